/*
 * Pairs a Wallet with its array of payment Sources. RetrofitApi's addPaymentSource decodes its
 * response into this holder, and both values are kept by reference.
 */
package com.talronex.data.entity.user;

public class WalletHolder {
    private Wallet wallet;
    private Source[] sources;

    public WalletHolder(Wallet wallet, Source[] sources) {
        this.wallet = wallet;
        this.sources = sources;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public Source[] getSources() {
        return sources;
    }

    public void setSources(Source[] sources) {
        this.sources = sources;
    }
}

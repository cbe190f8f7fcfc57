/*
 * Single no-argument callback signalling the wallet setup path.
 */
package com.talronex.ui.ride.availableRides;

public interface WalletSetupCallback {
    void onWalletSetupPath();
}

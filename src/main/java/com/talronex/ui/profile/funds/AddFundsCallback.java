/*
 * Lets a host screen receive the wallet balance after a deposit succeeds.
 */
package com.talronex.ui.profile.funds;

public interface AddFundsCallback {
    void fundsAdditionSuccess(double balance);
}

/*
 * Holds the main and bonus balances as observable values; WalletFragment obtains it at activity
 * scope and observes both.
 */
package com.talronex.ui.profile.wallet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BalanceViewModel extends ViewModel {

    private final MutableLiveData<Double> mBalance = new MutableLiveData<>();
    private final MutableLiveData<Double> mBonusBalance = new MutableLiveData<>();

    public MutableLiveData<Double> getBalance() {
        return mBalance;
    }

    public void setBalance(Double balance) {
        // postValue hands the value to the main thread later, so a setter may be called from any
        // thread. If several posts happen before dispatch, only the last one arrives.
        mBalance.postValue(balance);
    }

    public MutableLiveData<Double> getBonusBalance() {
        return mBonusBalance;
    }

    public void setBonusBalance(Double bonusBalance) {
        mBonusBalance.postValue(bonusBalance);
    }

    /**
     * Posts null to both values; WalletFragment's observers turn a null into 0.00.
     */
    public void clearAllData() {
        mBalance.postValue(null);
        mBonusBalance.postValue(null);
    }
}

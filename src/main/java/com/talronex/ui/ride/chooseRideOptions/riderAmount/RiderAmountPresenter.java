/*
 * Saves and reloads the rider counts and payment totals through PreferenceManager, and fetches the
 * user's wallet balance. Each result goes to RiderAmountView through getViewState(). The
 * constructor injects both dependencies, so they are set before any other method runs.
 * saveRiderAmount writes ten fields and getRidersAmount reads the same ten back into a new
 * RidersAmount, so the two must list the same fields for values to round-trip.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.SelectedPaymentMethod;
import com.talronex.data.entity.ride.RidersAmount;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import java.util.List;

import javax.inject.Inject;

public class RiderAmountPresenter extends MvpPresenter<RiderAmountView> {

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    RepositoryHandler mRepositoryHandler;

    public RiderAmountPresenter(){
        // Field injection happens inside the constructor, so RiderApplication's component must
        // already exist whenever a presenter is created.
        RiderApplication.getComponent().inject(this);
    }

    public void saveRiderAmount(RidersAmount ridersAmount, List<SelectedPaymentMethod> methods) {

        // The log line after these writes reads the values back from preferences, not from
        // ridersAmount.
        mPreferenceManager.setSeniorCount(ridersAmount.getSeniorAmount());
        mPreferenceManager.setAdultCount(ridersAmount.getAdultAmount());
        mPreferenceManager.setYouthCount(ridersAmount.getYouthAmount());
        mPreferenceManager.setChildrenCount(ridersAmount.getChildrenAmount());
        mPreferenceManager.setIsAttendant(ridersAmount.getAttendant());
        mPreferenceManager.setIsApprovedDisability(ridersAmount.isApprovedDisability());
        mPreferenceManager.setTotalCredit(ridersAmount.getTotalCredit());
        mPreferenceManager.setTotalCash(ridersAmount.getTotalCash());
        mPreferenceManager.setTotalOrcaCard(ridersAmount.getTotalOrcaCard());
        mPreferenceManager.setTotalGoinWallet(ridersAmount.getTotalGoinWallet());

        Log.d("Payment3", "getSeniorCount: " + mPreferenceManager.getSeniorCount() +
                ",getAdultCount: " + mPreferenceManager.getAdultCount() +
                ",getYouthCount: " + mPreferenceManager.getYouthCount() +
                ",getChildrenCount: " + mPreferenceManager.getChildrenCount() +
                ",isAttendant: " + mPreferenceManager.isAttendant() +
                ",isApprovedDisability: " + mPreferenceManager.isApprovedDisability() +
                ",getTotalCredit: " + mPreferenceManager.getTotalCredit() +
                ",getTotalCash: " + mPreferenceManager.getTotalCash() +
                ",getTotalOrcaCard: " + mPreferenceManager.getTotalOrcaCard() +
                ",getTotalGoinWallet: " + mPreferenceManager.getTotalGoinWallet() +
                "," );

        // The view gets the rider total computed by RidersAmount and the payment method list,
        // which this presenter passes on without storing.
        getViewState().onRiderAmountSaved(ridersAmount.riderTotal(), methods);
    }


    public void getRidersAmount() {
        // Starts from a fresh RidersAmount so the result holds only what is currently stored.
        RidersAmount ridersAmount = new RidersAmount();
        ridersAmount.setSeniorAmount(mPreferenceManager.getSeniorCount());
        ridersAmount.setAdultAmount(mPreferenceManager.getAdultCount());
        ridersAmount.setYouthAmount(mPreferenceManager.getYouthCount());
        ridersAmount.setChildrenAmount(mPreferenceManager.getChildrenCount());
        ridersAmount.setAttendant(mPreferenceManager.isAttendant());
        ridersAmount.setApprovedDisability(mPreferenceManager.isApprovedDisability());
        ridersAmount.setTotalCredit(mPreferenceManager.getTotalCredit());
        ridersAmount.setTotalCash(mPreferenceManager.getTotalCash());
        ridersAmount.setTotalOrcaCard(mPreferenceManager.getTotalOrcaCard());
        ridersAmount.setTotalGoinWallet(mPreferenceManager.getTotalGoinWallet());
        Log.d("Payment4", ridersAmount.toString());
        getViewState().loadRiderAmount(ridersAmount);
    }


    public void getUserBalance() {
        // Asynchronous: the view hears back later through onGetUserBalanceSuccess or
        // onGetUserBalanceError, whichever the repository callback calls.
        mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(), new CommonPresenterCallback<UserResponseDTO>() {

            @Override
            public void onSuccess(UserResponseDTO userModel) {
                // The balance is divided by 100.0 to give a double; a balance of 1250 is reported
                // as 12.5.
                getViewState().onGetUserBalanceSuccess(userModel.getWallet().getWallet().getBalance() / 100.0);
            }

            @Override
            public void onError(String error) {
                getViewState().onGetUserBalanceError(error);
            }
        });

    }
}

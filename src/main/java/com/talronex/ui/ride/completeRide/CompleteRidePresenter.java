/*
 * Sends the rider's rating for a ride through the repository and reports the outcome to the view
 * state. Either outcome marks the ride completed in preferences.
 */
package com.talronex.ui.ride.completeRide;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.Rating;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import javax.inject.Inject;

public class CompleteRidePresenter extends MvpPresenter<CompleteRideView> {

    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;

    public CompleteRidePresenter() {
        // Fills both injected fields from the application component; they are null until this call
        // returns.
        RiderApplication.getComponent().inject(this);
    }

    public void submitFeedBack(String rideId, Rating rating) {
        mRepositoryHandler.submitRideRating(rideId, rating, new CommonPresenterCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse response) {
                // The view is told first, then preferences record completion, and the error path
                // keeps the same order.
                getViewState().onSubmitFeedBackSuccess(true);
                mPreferenceManager.rideCompleted();
            }

            @Override
            public void onError(String error) {
                getViewState().onSubmitFeedBackError(error);
                mPreferenceManager.rideCompleted();
            }
        });
    }
}

/*
 * Decides where the onboarding screen leads by checking connectivity, then the stored user id,
 * then the user record from the repository, which it saves locally. If an active ride id is
 * stored, it also fetches that trip. It reports a DriverDetailsModel only when the ride status is
 * not one of the cancelled ones. Every outcome reaches the activity through getViewState, as
 * either getUserDataSuccess or getUserDataError plus hideCheckingUserData. It also stores the
 * current location and base domain in preferences.
 */
package com.talronex.ui.splash;

import android.content.Context;
import android.location.Location;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.utils.NetworkHelper;

import javax.inject.Inject;

public class GetStartedPresenter extends MvpPresenter<GetStartedView> {

    @Inject
    Context mContext;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    DatabaseManager mDatabaseManager;

    public GetStartedPresenter() {
        // Injection runs in the constructor, so every @Inject field is set before any public
        // method can be called.
        RiderApplication.getComponent().inject(this);
    }

    public void checkInternetStatus() {
        if (NetworkHelper.isConnecting(mContext)) {

            checkUserIsAuthenticated();

        } else {
            // Offline, the user check is skipped entirely and only a message is shown; it runs
            // again on the next onStart.
            getViewState().internetIsNotConnected(mContext.getString(R.string.no_internet_connection));
        }
    }

    public void setCurrentLocation(Location location) {
        // Example: latitude 12.5 and longitude -3.25 are stored as "12.5,-3.25".
        String locationStr = String.valueOf(location.getLatitude()).concat(",").concat(String.valueOf(location.getLongitude()));

        mPreferenceManager.setCurrentLocation(locationStr);
    }

    private void checkUserIsAuthenticated() {
        getViewState().showCheckingUserData();

        String userId = mPreferenceManager.getUserId();

        // An empty id means no signed-in user, which takes the error path so the activity reveals
        // the start buttons.
        if (!userId.isEmpty())
            getUserData(userId);
        else {
            getViewState().hideCheckingUserData();
            getViewState().getUserDataError();
        }
    }

    public void clearTempRiderId() {
        mPreferenceManager.setTempRiderId("");
        mPreferenceManager.setTempRiderPhone("");
    }

    private void getUserData(String userId) {
        mRepositoryHandler.getCurrentUserById(userId, new CommonPresenterCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO data) {
                // The user record is saved before the ride check, so it stays stored even when the
                // later trip request fails.
                mDatabaseManager.saveUserData(data);

                // With no active ride stored, success is reported with no driver details and the
                // activity opens the home screen.
                if (mPreferenceManager.getActiveRideId().isEmpty()) {
                    getViewState().getUserDataSuccess(null, null);
                    getViewState().hideCheckingUserData();
                } else {
                    getDriverDetailsModel();
                }
            }

            @Override
            public void onError(String error) {
                // Clears the stored user id so the next check takes the no-user path instead of
                // repeating a failing request.
                mPreferenceManager.saveUserId("");
                getViewState().getUserDataError();
                getViewState().hideCheckingUserData();
            }
        });
    }

    private RoutesModel getRoutesModel(UserResponseDTO data) {
        return null;
    }

    public boolean isFirstLaunch() {
        return mPreferenceManager.isFirstLaunch();
    }

    public void setFirstLaunch(boolean firstLaunch) {
        mPreferenceManager.setIsFirstLaunch(firstLaunch);
    }

    private void getDriverDetailsModel() {
        String activeRideId = mPreferenceManager.getActiveRideId();

        mRepositoryHandler.getTripUpdates(activeRideId, new CommonPresenterCallback<TripDTO>() {
            @Override
            public void onSuccess(TripDTO data) {
                DriverDetailsModel model = new DriverDetailsModel(data);

                // Any of these statuses counts as finished, so the home screen opens with no
                // driver details; any other status passes the built model on.
                String[] cancelledRideStatus = new String[]{"RIDER_CANCELLED", "DRIVER_CANCELLED", "CANCELLED", "REJECTED"};

                boolean ifCancelled = Stream.of(cancelledRideStatus)
                        .anyMatch(val -> val.equals(model.getRideStatus()));

                if (ifCancelled) {
                    getViewState().getUserDataSuccess(null, null);
                    getViewState().hideCheckingUserData();
                } else {
                    getViewState().getUserDataSuccess(model, null);
                    getViewState().hideCheckingUserData();
                }
            }

            @Override
            public void onError(String error) {
                // A failed trip request is reported like a missing user, so the activity shows the
                // start buttons even though the user data was saved.
                getViewState().getUserDataError();
                getViewState().hideCheckingUserData();
            }
        });
    }

    public String getBaseDomainUrl() {
        return mPreferenceManager.getBaseDomainUrl();
    }

    public void setBaseDomainUrl(String domainUrl) {
        mPreferenceManager.setBaseDomainUrl(domainUrl);
    }
}

/*
 * Drives the profile screen: it reads the cached user from the local database, fetches the current
 * user from the repository to get the wallet balance and notification preference, and runs logout.
 * Its three collaborators are filled by the application component in the constructor, so they are
 * set before any method runs. Every result goes to the view through getViewState(), so the view
 * state queues it when no view is attached. Logout keeps a fixed order: the device token request
 * is built from preferences and sent, and only once it is answered does finishLogout wipe the
 * database, clear the session and notify the view.
 */
package com.talronex.ui.profile;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.DeviceToken;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

public class ProfilePresenter extends MvpPresenter<ProfileView> {

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    DatabaseManager mDatabaseManager;

    /**
     * Injection runs inside the constructor, so the three fields below are assigned before any
     * caller can reach the public methods.
     */
    ProfilePresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void getUserData() {
        UserModel user = mDatabaseManager.getUser();
        getViewState().onGetUserDataSuccess(user);
        // A missing notification type becomes an empty string, so the view never gets null from
        // this path.
        getViewState().showNotificationType(user.getNotificationType() == null ? "" : user.getNotificationType());
    }

    public void getUserBalance() {
        getViewState().showLoadingLayout();
        // The loading layout shown above is dismissed in both callbacks, so every answered request
        // hides it again.
        mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(), new CommonPresenterCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO modelList) {
                // A null response skips the balance update entirely but still falls through to
                // dismiss the loading layout.
                if (modelList != null) {
                    if (modelList.getWallet() != null) {
                        if (modelList.getWallet().getWallet() != null) {
                            // The wallet balance is divided by 100.0, so 1250 is shown as 12.5; a
                            // missing wallet at either level reports 0.0 instead.
                            getViewState().onGetUserBalanceSuccess(modelList.getWallet().getWallet().getBalance() / 100.0);
                        } else {
                            getViewState().onGetUserBalanceSuccess(0.0);
                        }
                    } else {
                        getViewState().onGetUserBalanceSuccess(0.0);
                    }
                }
                getViewState().dismissLoadingLayout();
            }

            @Override
            public void onError(String errorMsg) {
                getViewState().dismissLoadingLayout();
                getViewState().onGetUserBalanceError(errorMsg);
            }
        });
    }

    public void getNotificationType() {
        mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(), new CommonPresenterCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO responseDTO) {

                // A null response and a null preference both become an empty string.
                String notificationType = responseDTO == null || responseDTO.getNotificationPreference() == null
                        ? "" : responseDTO.getNotificationPreference();
                Log.d("notification_response", notificationType);

                getViewState().showNotificationType(notificationType);

            }

            @Override
            public void onError(String errorMsg) {
                // Failure is only logged, so the view keeps whatever type it showed last.
                Log.d("notification_response", "Notification error");
            }
        });
    }

    public void logout() {
        DeviceToken deviceToken = new DeviceToken();
        deviceToken.setUserId(mPreferenceManager.getUserId());
        deviceToken.setDeviceToken(mPreferenceManager.getRiderFirebaseToken());
        // The token is filled from preferences before clearSession runs, so the delete request
        // still carries the user id and token. The delete outcome is only logged, and logout
        // continues once it is answered, either way.
        deleteDeviceToken(deviceToken);
    }

    /**
     * Runs once the token removal has been answered: the request reads the session's token when it
     * is sent, so the session is cleared only after that.
     */
    private void finishLogout() {
        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
        getViewState().onLogoutSuccess();
    }

    //Delete Device Token
    public void deleteDeviceToken(DeviceToken deviceToken) {
        Log.d(getClass().getName(), "deleteDeviceToken: " + deviceToken.getDeviceToken());
        mRepositoryHandler.deleteDeviceToken(deviceToken, new RepositoryCallback<DeviceToken>() {
            @Override
            public void onSuccess(DeviceToken modelList) {
                if (modelList != null) {
                    // Any status other than 200 is simply not logged as success; finishLogout
                    // below still runs.
                    if (modelList.getStatusCode() == 200) {
                        Log.d(getClass().getName(), "deleteDeviceToken: success");
                    }
                } else {
                    Log.d(getClass().getName(), "deleteDeviceToken: null response");
                }
                finishLogout();
            }

            @Override
            public void onError(String errorMsg) {
                Log.d(getClass().getName(), "deleteDeviceToken: error");
                finishLogout();
            }
        });
    }

    /**
     * Returns the token held in preferences directly; no repository call is made.
     */
    public String getFirebaseToken() {
        return mPreferenceManager.getRiderFirebaseToken();
    }
}

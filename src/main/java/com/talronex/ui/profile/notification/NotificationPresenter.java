/*
 * Saves a new notification type for the current user in two steps. First it sends an update built
 * from the cached user record with only the type replaced. When that update succeeds, it fetches
 * the user again by the stored id, saves the fresh record to the local database and reports the
 * server's notification preference to the view. If either step fails, the error is passed to the
 * view.
 */
package com.talronex.ui.profile.notification;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.entity.user.UserEmailResponseDTO;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

public class NotificationPresenter extends MvpPresenter<NotificationView> {

  @Inject
  RepositoryHandler mRepositoryHandler;
  @Inject
  PreferenceManager mPreferenceManager;
  @Inject
  DatabaseManager mDatabaseManager;

  public NotificationPresenter() {

    // Fills the three @Inject fields before any method uses them. Each new presenter injects
    // itself.
    RiderApplication.getComponent().inject(this);
  }

  public void changeNotificationType(String type) {
    getViewState().showLoadingIndicator();

    // The update resends every other field from the cached user, so only the type changes. The
    // cached user must be present.
    UserModel userInfo = mDatabaseManager.getUser();
    UserPhoneNumberDTO phoneNumber =
      new UserPhoneNumberDTO(userInfo.getPhoneNumber(), "1");
    UserEmailResponseDTO emailInfo =
      new UserEmailResponseDTO(userInfo.getEmail(), true, "");

    UserInfoDTO userPersonalInfo = new UserInfoDTO(userInfo.getId(),
      userInfo.getDob(), userInfo.getFirstName(), userInfo.getLastName(),
      type, userInfo.getUserName(), new UserPhoneNumberDTO[]{phoneNumber},
      emailInfo, userInfo.getProfileNote(), userInfo.getOrcaSerial(), userInfo.getPaymentMode());

    // The refetch runs only after the update succeeds, so the type reported to the view is the
    // server's copy and not the value that was sent.
    mRepositoryHandler.updatePersonalInformation(userPersonalInfo, new CommonPresenterCallback<DummyResponse>() {
      @Override
      public void onSuccess(DummyResponse response) {
        getUserDetails();
      }

      @Override
      public void onError(String error) {

        getViewState().onError(error);
      }
    });
  }

  private void getUserDetails() {
    mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(), new CommonPresenterCallback<UserResponseDTO>() {
      @Override
      public void onSuccess(UserResponseDTO response) {
        // The record is saved before the view is told. That way the next changeNotificationType
        // call builds on the updated cache.
        mDatabaseManager.saveUserData(response);
        getViewState().hideLoadingIndicator();
        getViewState().onSuccess(response.getNotificationPreference());
      }

      @Override
      public void onError(String error) {
        getViewState().onError(error);
      }
    });
  }

}

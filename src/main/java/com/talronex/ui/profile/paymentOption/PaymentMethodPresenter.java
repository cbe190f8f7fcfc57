/*
 * Saves a new payment method for the stored user in two server steps. changePaymentMethod rebuilds
 * the full personal-information request from the user in DatabaseManager, taking only the payment
 * mode from the argument. On success, getUserDetails reloads the user from the server and then
 * updates the local payment mode. The loading indicator is shown first and hidden on every
 * completion path, each followed by onSuccess or onError on the view state.
 */
package com.talronex.ui.profile.paymentOption;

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

public class PaymentMethodPresenter extends MvpPresenter<PaymentMethodView> {

    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    DatabaseManager mDatabaseManager;

    /**
     * Fields are filled by the application component here, so they are ready before any method
     * runs.
     */
    public PaymentMethodPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void changePaymentMethod(String mPaymentMode) {
        getViewState().showLoadingIndicator();
        UserModel user = mDatabaseManager.getUser();
        // The single phone entry pairs the stored number with a fixed "1".
        UserPhoneNumberDTO[] phones = new UserPhoneNumberDTO[]{
                new UserPhoneNumberDTO(user.getPhoneNumber(), "1")
        };
        UserEmailResponseDTO UserEmailResponseDTO = new UserEmailResponseDTO(user.getEmail(), true, "");
        UserInfoDTO request = new UserInfoDTO(user.getId(),
                user.getDob(),
                user.getFirstName(),
                user.getLastName(),
                user.getNotificationType(),
                user.getUserName(),
                phones,
                UserEmailResponseDTO,
                user.getProfileNote(),
                user.getOrcaSerial(),
                mPaymentMode);
        mRepositoryHandler.updatePersonalInformation(request, new CommonPresenterCallback<DummyResponse>() {

            @Override
            public void onSuccess(DummyResponse response) {
                // The mode is passed along because getUserDetails writes it to the local database.
                getUserDetails(mPaymentMode);
            }

            @Override
            public void onError(String message) {
                // A failed update stops here, and getUserDetails is not called.
                getViewState().hideLoadingIndicator();
                getViewState().onError(message);
            }
        });
    }

    private void getUserDetails(String mPaymentMode) {
        mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(), new CommonPresenterCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO userResponseDTO) {
                // The local record takes the requested mode, while the view gets the mode the
                // server returned.
                mDatabaseManager.updateUserPaymentMode(mPreferenceManager.getUserId(), mPaymentMode);
                getViewState().hideLoadingIndicator();
                getViewState().onSuccess(userResponseDTO.getPaymentMode());
            }

            @Override
            public void onError(String message) {
                getViewState().hideLoadingIndicator();
                getViewState().onError(message);
            }
        });
    }
}

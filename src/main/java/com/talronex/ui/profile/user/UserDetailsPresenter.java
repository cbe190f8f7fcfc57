/*
 * Validates profile edits, sends them to the server and refreshes the locally stored user.
 * getUserData reads the user from the database and pushes it to the view. updateUserDetails
 * validates the input, then sendUpdateRequest merges the edited fields with the stored user's
 * other fields and sends them. After a successful update, getUserDetails fetches the user by the
 * id kept in preferences, saves it to the database and passes the re-read model to the view. The
 * loading indicator stays visible across both requests and is hidden in each callback.
 */
package com.talronex.ui.profile.user;

import android.util.Patterns;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.entity.user.UserEmailResponseDTO;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

public class UserDetailsPresenter extends MvpPresenter<UserDetailsView> {

    /**
     * All four dependencies are filled by the constructor's inject call, before any public method
     * can run.
     */
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    ResourceManager mResourceManager;

    UserDetailsPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void getUserData() {
        UserModel userModel = mDatabaseManager.getUser();
        // Without a stored user the view receives nothing and keeps its current field contents.
        if (userModel != null) {
            getViewState().userDataReceived(userModel);
        }
    }

    public void updateUserDetails(String firstName,
                                  String lastName,
                                  String email,
                                  String birthdate,
                                  String profileNote) {
        if (isValidData(firstName, lastName, email, birthdate)) {
            sendUpdateRequest(firstName, lastName, email, birthdate, profileNote);
        }
    }

    private void sendUpdateRequest(final String firstName,
                                   final String lastName,
                                   final String email,
                                   final String birthdate,
                                   final String profileNote) {
        getViewState().showLoadingIndicator();
        UserModel userModel = mDatabaseManager.getUser();
        // Without a stored user there is no id to update, so the indicator is hidden and the view
        // gets no error message.
        if (userModel == null) {
            getViewState().hideLoadingIndicator();
            return;
        }
        // The stored phone number is sent unchanged in a single-entry array, because this screen
        // does not edit it.
        UserPhoneNumberDTO[] phoneNumberDTOs
                = {new UserPhoneNumberDTO(userModel.getPhoneNumber(), "1")};
        UserEmailResponseDTO userEmailResponseDTO
                = new UserEmailResponseDTO(email, true, "");

        // Id, user name, notification type, serial and payment mode come from the stored user
        // unchanged; only names, email, birthdate text and note come from the form.
        UserInfoDTO userInfoDTO = new UserInfoDTO(userModel.getId(),
                birthdate,
                firstName,
                lastName,
                userModel.getNotificationType(),
                userModel.getUserName(),
                phoneNumberDTOs,
                userEmailResponseDTO,
                profileNote,
                userModel.getOrcaSerial(),
                userModel.getPaymentMode());
        // The indicator is not hidden on success here, because getUserDetails hides it once the
        // follow-up fetch finishes.
        mRepositoryHandler.updatePersonalInformation(userInfoDTO, new CommonPresenterCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse response) {
                // Reload the user from the server after a successful update
                getUserDetails();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().userDetailsError(errorMessage);
                getViewState().hideLoadingIndicator();
            }
        });
    }

    private void getUserDetails() {
        mRepositoryHandler.getCurrentUserById(mPreferenceManager.getUserId(),
                new CommonPresenterCallback<UserResponseDTO>() {
                    @Override
                    public void onSuccess(UserResponseDTO userResponseDTO) {
                        // The response is saved before getUser is read, so the view receives the
                        // refreshed copy from the database rather than the earlier one.
                        mDatabaseManager.saveUserData(userResponseDTO);
                        getViewState().hideLoadingIndicator();
                        getViewState().userDetailsSuccess(mDatabaseManager.getUser());
                        getViewState().hideLoadingIndicator();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // A failed fetch reports an error even though the update itself already
                        // succeeded on the server.
                        getViewState().userDetailsError(errorMessage);
                        getViewState().hideLoadingIndicator();
                    }
                });
    }

    private boolean isValidData(String firstName,
                                String lastName,
                                String email,
                                String birthDate) {
        // Checks run in a fixed order and stop at the first failure, so only one error appears per
        // submit; for example, a first name of "  " trims to empty and reports only the first name
        // error.
        if (firstName.trim().isEmpty()) {
            getViewState().showFirstNameError(mResourceManager
                    .getStringResource(R.string.enter_first_name));
            return false;
        } else if (lastName.trim().isEmpty()) {
            getViewState().showLastNameError(mResourceManager
                    .getStringResource(R.string.enter_last_name));
            return false;
        } else if (email.trim().isEmpty()) {
            getViewState().showEmailError(mResourceManager.getStringResource(R.string.enter_email));
            return false;
        } else if (birthDate.trim().isEmpty()) {
            getViewState().showBirthdateError(mResourceManager
                    .getStringResource(R.string.enter_birthdate));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            getViewState().showEmailError(mResourceManager
                    .getStringResource(R.string.invalid_email));
            return false;
        } else {
            return true;
        }
    }
}

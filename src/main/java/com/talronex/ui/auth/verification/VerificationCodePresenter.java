/*
 * Drives the phone-code sign-in screen. It sends the entered one-time code, phone number and
 * country code to be checked. On a token response it decodes the access token, stores the user id,
 * organization id and tokens in preferences, and registers the device's Firebase push token. It
 * can also request a new code, send a code by email, and update and then reload the user's name
 * and email. Every request goes through the injected repository handler and reports back through
 * callbacks, which call the view state rather than a view, so results are queued for screens that
 * attach later. The profile methods read the user id that validateUser writes to preferences, and
 * a failed reload or a duplicate-email error clears the stored session.
 */
package com.talronex.ui.auth.verification;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.DeviceToken;
import com.talronex.data.entity.Organization;
import com.talronex.data.entity.user.AuthTokenDTO;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.entity.user.EmailPinCodeDTO;
import com.talronex.data.entity.user.EmailResponseDTO;
import com.talronex.data.entity.user.GeneratePinCodeResponseDTO;
import com.talronex.data.entity.user.LoginByMobileTokenDTO;
import com.talronex.data.entity.user.UserEmailResponseDTO;
import com.talronex.data.entity.user.UserIdSelector;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserModelEmail;
import com.talronex.data.entity.user.UserModelProfile;
import com.talronex.data.entity.user.UserModelUpsert;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VerificationCodePresenter extends MvpPresenter<VerificationCodeView> {

    /**
     * The four fields below are filled by the application component inside the constructor, so
     * each method can use them once the presenter exists.
     */
    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    ResourceManager mResourceManager;

    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    PreferenceManager mPreferenceManager;

    public VerificationCodePresenter() {
        // Field injection runs here, before any other method can be called; without it all four
        // fields stay null.
        RiderApplication.getComponent().inject(this);
    }

    /**
     * Checks the entered code, choosing among three cases. With a country code, the code and
     * number are sent as given. With no country code but a code, "+1" is used, provided a mobile
     * number is given. Otherwise the view gets the invalid-token message and no request is made.
     * The loading indicator is shown first and hidden in both server callbacks.
     */
    public void verifyOtp(String mobileNumber, String countryCode, String code) {
        getViewState().showLoadingIndicator();

        if (countryCode != null) {
            String newCountryCode;
            // Example: "+44 " loses its plus and then its spaces and becomes "44", while "+91"
            // skips this step and keeps its plus.
            if (!countryCode.equals("+91")) {
                newCountryCode = countryCode.replace("+", "").trim();
            } else {
                newCountryCode = countryCode;
            }

            // The request carries the trimmed code, number and country code plus the fixed client
            // tag "RIDER_APP". Code and mobileNumber are trimmed here without a null check, so
            // both must be non-null whenever a country code is given.
            mRepositoryHandler.validatePinCode(
                    new LoginByMobileTokenDTO(
                            code.trim(),
                            mobileNumber.trim(),
                            newCountryCode.trim(),
                            "RIDER_APP"
                    ), new CommonPresenterCallback<AuthTokenDTO>() {

                        @Override
                        public void onSuccess(AuthTokenDTO authTokenDTO) {
                            getViewState().hideLoadingIndicator();
                            // A response holding a creation token does not count as a login: the
                            // view gets the literal text "creationToken" as its error and no token
                            // is stored. Only a response without one goes on to validateUser.
                            if (authTokenDTO.getCreationToken() != null) {
                                getViewState().onVerifyError("creationToken");
                            } else {
                                validateUser(authTokenDTO);
                            }
                        }


                        @Override
                        public void onError(String errorMessage) {
                            // The server's message reaches the view unchanged.
                            getViewState().onVerifyError(errorMessage);
                            getViewState().hideLoadingIndicator();
                        }
                    }
            );
        } else if (code != null) {
            // Reached only when countryCode is null, so the default "+1" is sent with its plus
            // kept.
            if (mobileNumber != null) {
                mRepositoryHandler.validatePinCode(
                        new LoginByMobileTokenDTO(
                                code.trim(),
                                mobileNumber.trim(),
                                "+1",
                                "RIDER_APP"
                        ), new CommonPresenterCallback<AuthTokenDTO>() {

                            @Override
                            public void onSuccess(AuthTokenDTO authTokenDTO) {
                                getViewState().hideLoadingIndicator();
                                // Same creation-token rule as the country-code branch above.
                                if (authTokenDTO.getCreationToken() != null) {
                                    getViewState().onVerifyError("creationToken");
                                } else {
                                    validateUser(authTokenDTO);
                                }
                            }


                            @Override
                            public void onError(String errorMessage) {
                                getViewState().onVerifyError(errorMessage);
                                getViewState().hideLoadingIndicator();
                            }
                        }
                );
            } else {
                // A code without a number is rejected locally, with the invalid-number message.
                getViewState().onVerifyError(
                        mResourceManager.getStringResource(R.string.invalid_number)
                );
            }
        } else {
            getViewState().onVerifyError(
                    mResourceManager.getStringResource(R.string.invalid_token)
            );
        }
    }

    /**
     * Asks the server to email a code. On success the view gets true and the address echoed in the
     * response; on any error it gets false and null, and the server's error text is dropped.
     */
    public void sendEmailCode(EmailPinCodeDTO emailPinCodeDTO) {
        getViewState().showLoadingIndicator();
        mRepositoryHandler.sendEmailCode(emailPinCodeDTO, new CommonPresenterCallback<EmailResponseDTO>() {
            @Override
            public void onSuccess(EmailResponseDTO emailResponseDTO) {
                getViewState().hideLoadingIndicator();
                getViewState().onSendPinByEmail(true, emailResponseDTO.getEmailAddress());
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().hideLoadingIndicator();
                getViewState().onSendPinByEmail(false, null);
            }
        });
    }

    /**
     * Requests a new code for the number. The country code follows the same rules as verifyOtp:
     * "+91" is kept, any other loses its plus, and null becomes "+1". mobileNumber must be
     * non-null because it is trimmed.
     */
    public void resendOtp(String mobileNumber, String countryCode) {
        if (countryCode != null) {
            if (!countryCode.equals("+91")) {
                countryCode = countryCode.replace("+", "").trim();
            }
        } else {
            countryCode = "+1";
        }

        mRepositoryHandler.generatePinCode(
                new UserPhoneNumberDTO(
                        mobileNumber.trim(),
                        countryCode.trim()
                ), new CommonPresenterCallback<GeneratePinCodeResponseDTO>() {
                    @Override
                    public void onSuccess(GeneratePinCodeResponseDTO generatePinCodeResponseDTO) {
                        // The view gets the number exactly as it was passed in, untrimmed.
                        getViewState().onResendSuccess(mobileNumber);
                    }


                    @Override
                    public void onError(String errorMessage) {
                        getViewState().onResendError(errorMessage);
                        getViewState().hideLoadingIndicator();
                    }
                }
        );

    }

    /**
     * Fetches this install's Firebase push token asynchronously. Only if the fetch succeeds is the
     * token sent with the user id and the device type "Android"; a failed fetch is ignored without
     * any message.
     */
    private void initFirebaseMessaging(String userId) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            Log.d("Fire push", token);

                            DeviceToken deviceToken = new DeviceToken();
                            deviceToken.setUserId(userId);
                            deviceToken.setDeviceToken(token);
                            deviceToken.setDeviceType("Android");

                            updateDeviceToken(deviceToken);
                        }
                    }
                });
    }

    /**
     * Registers the device token with the server. The token is saved to preferences only when the
     * response is non-null and reports status 200; errors are only logged.
     */
    public void updateDeviceToken(DeviceToken deviceToken) {
        Log.d(getClass().getName(), "updateDeviceToken: " + deviceToken.getDeviceToken());
        mRepositoryHandler.updateDeviceToken(deviceToken, new RepositoryCallback<DeviceToken>() {
            @Override
            public void onSuccess(DeviceToken responseDeviceToken) {
                if (responseDeviceToken != null && responseDeviceToken.getStatusCode() == 200) {
                    // Stores the token that was sent, not a value read from the response.
                    mPreferenceManager.setRiderFirebaseToken(deviceToken.getDeviceToken());
                    Log.d(getClass().getName(), "updateDeviceToken: success");
                }
            }

            @Override
            public void onError(String message) {
                Log.d(getClass().getName(), "updateDeviceToken: error");
            }
        });
    }

    /**
     * Sends the first name, last name and email for the stored user id, with every other field of
     * the request null. On success getUserDetails reloads the profile and hides the loading
     * indicator; on failure handleEmailError reports the message.
     */
    public void updateUserDetails(UserModel body) {
        convertToJSON(body);
        mRepositoryHandler.updatePersonalInformation(new UserInfoDTO(mPreferenceManager.getUserId(), null,
                body.getFirstName(), body.getLastName(), null, null, null,
                new UserEmailResponseDTO(body.getEmail()), null, null, null), new CommonPresenterCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse response) {
                getUserDetails();
            }

            @Override
            public void onError(String errorMessage) {
                handleEmailError(errorMessage);
            }
        });
    }

    /**
     * Loads the current user by the id held in preferences, caches the response in the local
     * database, then tells the view. A failed load also runs logout, which clears both the cached
     * user and the session.
     */
    public void getUserDetails() {
        String userId = mPreferenceManager.getUserId();

        mRepositoryHandler.getCurrentUserById(userId, new CommonPresenterCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO response) {
                mDatabaseManager.saveUserData(response);

                String fullName = "";
                if (response.getFirstName() != null && response.getLastName() != null) {
                    fullName = response.getFirstName() + " " + response.getLastName();
                }

                getViewState().hideLoadingIndicator();
                getViewState().onGetUserDetailsSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().hideLoadingIndicator();
                getViewState().onGetUserDetailsError(errorMessage);

                logout();
            }
        });
    }

    /**
     * Turns a token response into a signed-in session. The access token is decoded as a JWT: its
     * "id" claim gives the user id, and the first entry of its "organizations" claim gives the
     * organization id. Both claims must be present and the organization list must be non-empty.
     * The tokens are saved before push registration starts.
     */
    private void validateUser(AuthTokenDTO authTokenDTO) {
        String accessToken = authTokenDTO.getAccessToken();
        String refreshToken = authTokenDTO.getRefreshToken();

        JWT jwt = new JWT(accessToken);
        Map<String, Claim> mapJWT = jwt.getClaims();

        Claim idClaim = mapJWT.get("id");
        String userId = idClaim.asString();

        Claim idOrganizationsClaim = mapJWT.get("organizations");
        // Each element of the claim's JSON array is mapped onto an Organization object.
        List<Organization> listOrganizations = idOrganizationsClaim.asList(Organization.class);
        String organizationID = listOrganizations.get(0).getId();
        mPreferenceManager.setOrganizationID(organizationID);

        saveUserData(userId, accessToken, refreshToken);
        // Runs asynchronously, so onVerifySuccess below fires before the push token is known or
        // registered.
        initFirebaseMessaging(userId);
        getViewState().onVerifySuccess();
    }

    private void convertToJSON(UserModel body) {
        UserIdSelector selector = new UserIdSelector();
        UserModelUpsert update = new UserModelUpsert();
        UserModelProfile profile = new UserModelProfile();
        UserModelEmail email = new UserModelEmail();
        Gson gson = new Gson();

        selector.setId(mPreferenceManager.getUserId());
        profile.setFirstName(body.getFirstName());
        profile.setLastName(body.getLastName());
        email.setAddress(body.getEmail());
        update.setAuthEmail(email);
        update.setProfile(profile);
        update.setId(mPreferenceManager.getUserId());

        String query = gson.toJson(selector);
        String payLoad = gson.toJson(update);
    }

    /**
     * errorMessage must be non-null here because equals is called on it. The duplicate-email text
     * clears the local session before the view is told. The view always receives a message,
     * translated when it is that error, and the loading indicator is then hidden.
     */
    private void handleEmailError(String errorMessage) {
        if (errorMessage.equals("duplicate key# Email already exists")) {
            logout();
        }

        getViewState().onUserDetailsError(getCorrectedMessage(errorMessage));
        getViewState().hideLoadingIndicator();
    }

    /**
     * Maps the server's duplicate-email text to a localized string. Any other message, including
     * null, is returned unchanged.
     */
    private String getCorrectedMessage(String errorMessage) {
        String correctedMessage = errorMessage;
        if (errorMessage != null) {
            if (errorMessage.equals("duplicate key# Email already exists")) {
                correctedMessage = mResourceManager.getStringResource(R.string.msg_email_already_exists);
            }
        }

        return correctedMessage;
    }

    /**
     * Persists the session in preferences. The user id stored here is what getUserDetails and
     * updateUserDetails read back.
     */
    private void saveUserData(String userId, String accessToken, String refreshToken) {
        mPreferenceManager.saveUserId(userId);
        mPreferenceManager.saveToken(accessToken);
        mPreferenceManager.saveRefreshToken(refreshToken);
    }

    /**
     * Removes the cached user from the database and the stored session from preferences; the view
     * is not notified here.
     */
    private void logout() {
        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
    }
}

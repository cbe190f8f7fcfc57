/*
 * Drives the account-creation screen: it checks the entered name, email and birthday, gets tokens
 * by logging in with a stored credential pair, creates the rider through the repository, and loads
 * a country list from an asset off the main thread. Results reach the screen only through
 * getViewState(), which records each call and forwards it. The login step saves both tokens before
 * telling the view. createNewRider saves the new rider's id, first phone number and organization
 * id before it reports success. The loading indicator turned on by getValidTokenFromCsr is turned
 * off by its own error path or by either callback of createNewRider.
 */
package com.talronex.ui.auth.createAccount;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.LoginRequestInfo;
import com.talronex.data.entity.LoginResponseInfo;
import com.talronex.data.entity.user.UserIdDTO;
import com.talronex.data.entity.user.UserIdSelector;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserModelEmail;
import com.talronex.data.entity.user.UserModelProfile;
import com.talronex.data.entity.user.UserModelUpsert;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class CreateAccPresenter extends MvpPresenter<CreateAccView> {

    @Inject
    Context mContext;

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    PreferenceManager mPreferenceManager;

    @Inject
    ResourceManager mResourceManager;

    /**
     * Key under which the constructor stores the only credential pair; getValidTokenFromCsr reads
     * the pair back with this same key.
     */
    private String defaultOrgId;
    // CSR login credentials (username, password) keyed by organization id; a build sets them in
    // strings.xml
    private HashMap<String, Pair<String, String>> credentialsMap = new HashMap<>();

    /**
     * Injection must come first: the fields stay null until the component fills them, and the next
     * statement already reads mResourceManager.
     */
    CreateAccPresenter() {
        RiderApplication.getComponent().inject(this);

        Pair<String,String> pair = new Pair<>(mResourceManager.getStringResource(R.string.csr_username),
                mResourceManager.getStringResource(R.string.csr_password));
        defaultOrgId = "YOUR_ORGANIZATION_ID";
        credentialsMap.put(defaultOrgId,pair);

    }

    /**
     * Nothing is sent unless every field passes dataAreFilled; a failing field is reported to the
     * view instead.
     */
    public void updateUserDetails(String firstName, String lastName, String email, String birthday) {
        if(dataAreFilled(firstName,lastName,email,birthday))
            sendRequest(firstName,lastName,email);
    }

    public void getCountryFlags(){
        // The asset is read on a new thread, and the view is called on the main thread.
        new Thread(() -> {
            // Without a context the asset can't be opened, so the thread exits and the view gets
            // no callback.
            if(mContext == null) return;

            ArrayList<CountryModel> countries = new ArrayList<>();

            BufferedReader in = null;
            // Zero-based line index passed to each CountryModel, so the third line of
            // countries.dat gets 2.
            int i = 0;
            try {
                in = new BufferedReader(
                        new InputStreamReader(mContext.getAssets()
                                .open("countries.dat"),
                                "UTF-8"));
                String mLine;
                while ((mLine = in.readLine()) != null) {
                    countries.add(new CountryModel(mContext, mLine, i));
                    i++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The view is called only after a successful close, so if the asset never opened
                // (in still null) or closing throws, flagParsingSuccess never fires.
                if (in != null) {
                    try {
                        in.close();
                        // Posting to the main looper moves the view call off this worker thread
                        // onto the thread Android requires for UI work.
                        new Handler(Looper.getMainLooper()).post(() ->
                                getViewState().flagParsingSuccess(countries));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Fields are checked in order and the first failure stops the check, so only one error shows
     * per attempt; e.g. a blank first name plus a malformed email reports only the first-name
     * error. Names and email are trimmed before the emptiness test, but the birthday is not, so a
     * whitespace-only birthday passes.
     */
    private boolean dataAreFilled(String firstName, String lastName, String email, String birthday){

        if(firstName.trim().isEmpty()) {
            getViewState().showFirstNameError(mResourceManager.getStringResource(R.string.enter_first_name));
            return false;
        }
        if(lastName.trim().isEmpty()) {
            getViewState().showLastNameError(mResourceManager.getStringResource(R.string.enter_last_name));
            return false;
        }
        if(email.trim().isEmpty()) {
            getViewState().showEmailError(mResourceManager.getStringResource(R.string.enter_email));
            return false;
        }
        // Reached only with a non-blank email, so this branch reports format errors, not missing
        // input.
        if(!email.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            getViewState().showEmailError(mResourceManager.getStringResource(R.string.invalid_email));
            return false;
        }
        if(birthday.isEmpty()){
            getViewState().showBirthdayError(mResourceManager.getStringResource(R.string.enter_birthdate));
            return false;
        }

        return true;
    }

    /**
     * The lookup always finds a pair because the constructor stored it under defaultOrgId. On
     * success the loading indicator stays on for the rider-creation step.
     */
    public void getValidTokenFromCsr() {
        getViewState().showLoadingIndicator();
        String username = credentialsMap.get(defaultOrgId).first;
        String password = credentialsMap.get(defaultOrgId).second;
        LoginRequestInfo loginRequestInfo = new LoginRequestInfo(username, password);

        mRepositoryHandler.loginByCredentials(loginRequestInfo, new CommonPresenterCallback<LoginResponseInfo>() {
            @Override
            public void onSuccess(LoginResponseInfo loginResponseInfo) {
                validateUser(loginResponseInfo);
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().hideLoadingIndicator();
                // The repository's errorMessage is dropped and a fixed text is shown instead.
                getViewState().onCsrLoginError("There was an error trying to create a new account");
            }
        });
    }


    /**
     * Both tokens are stored before onCsrLogged, so they are already in preferences when the view
     * reacts.
     */
    private void validateUser(LoginResponseInfo loginResponseInfo) {
        mPreferenceManager.saveToken(loginResponseInfo.getAccessToken());
        mPreferenceManager.saveRefreshToken(loginResponseInfo.getRefreshToken());

        getViewState().onCsrLogged();
    }

    /**
     * On success this saves the returned id, the first phone's number and orgId, then hides the
     * loader and reports the new account. userInfoDTO must hold at least one phone, since index 0
     * is read.
     */
    public void createNewRider(UserInfoDTO userInfoDTO, String orgId){
        mRepositoryHandler.createRider(userInfoDTO, new CommonPresenterCallback<UserIdDTO>() {
            @Override
            public void onSuccess(UserIdDTO userIdDTO) {
                mPreferenceManager.setTempRiderId(userIdDTO.getId());
                mPreferenceManager.setTempRiderPhone(userInfoDTO.getPhones()[0].getPhoneNumber());
                mPreferenceManager.setOrganizationID(orgId);
                getViewState().hideLoadingIndicator();
                getViewState().onRiderAccountCreated();
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().hideLoadingIndicator();
                // Only messages containing "Email already exists" reach the view unchanged; e.g.
                // "duplicate key# Email already exists" passes through, while any other message
                // becomes the generic text.
                if (!errorMessage.contains("Email already exists")) {
                    errorMessage = "There was an error trying to create a new account";
                }
                getViewState().onCsrLoginError(errorMessage);
            }
        });
    }

    private void sendRequest(String firstName, String lastName, String email){
        getViewState().showLoadingIndicator();

        UserIdSelector userIdSelector = new UserIdSelector();
        UserModelUpsert userModelUpsert = new UserModelUpsert();
        UserModelProfile userModelProfile = new UserModelProfile();
        UserModelEmail userModelEmail = new UserModelEmail();

        // The selector and the upsert both carry the user id from preferences; the upsert also
        // holds the profile names and the email address.
        userIdSelector.setId(mPreferenceManager.getUserId());

        userModelProfile.setFirstName(firstName);
        userModelProfile.setLastName(lastName);

        userModelEmail.setAddress(email);

        userModelUpsert.setAuthEmail(userModelEmail);
        userModelUpsert.setProfile(userModelProfile);
        userModelUpsert.setId(mPreferenceManager.getUserId());



        String jsonElementSelector = new Gson().toJson(userIdSelector);
        String jsonElementUpsert = new Gson().toJson(userModelUpsert);
    }

    private String getCorrectedMessage(String msg){
        if(msg != null && msg.equals("duplicate key# Email already exists")) return mResourceManager.getStringResource(R.string.msg_email_already_exists);
        return msg;
    }
}

/*
 * Base fragment that signs a user in with Google or Facebook and hands the first name, last name
 * and email it obtains to the subclass through showFetchedData. onCreate builds the Google client
 * and the Facebook callback manager, onViewCreated registers the Facebook callback on that
 * manager, and subclasses start a flow with loginWithGoogle or loginWithFacebook. Both flows
 * return through onActivityResult. The Google result is picked out by its request code, while the
 * Facebook result is handed to the callback manager, which drives the registered callback.
 */
package com.talronex.ui.auth.social;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.talronex.ui.BaseFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

import org.json.JSONException;

public abstract class SocialIntegration extends BaseFragment {

    /**
     * Built in onCreate, so loginWithGoogle must not be called before onCreate has run.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager mCallbackManager;
    /**
     * Tells the Google sign-in result apart from any other result reaching onActivityResult,
     * including the Facebook login result.
     */
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 55;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getCheckedActivity(), gso);
        // This must exist before onViewCreated, because registerFacebookCallback binds the
        // callback to it.
        mCallbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerFacebookCallback();
    }

    protected void loginWithFacebook() {
        // The outcome comes back through onActivityResult into mCallbackManager and then to the
        // callback registered in registerFacebookCallback.
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    protected void loginWithGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the Facebook manager, which is how a Facebook login reaches
        // its callback. The Google result is then matched separately by its request code.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in failed or was cancelled, so showFetchedData is
            // skipped and only the status code is logged.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String userFirstName = account.getGivenName();
            String userLastName = account.getFamilyName();
            String userEmail = account.getEmail();
            showFetchedData(userFirstName, userLastName, userEmail);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("GOOGLE_ERROR", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The callback reads three keys from the returned JSON. If any is absent,
                        // for example email when it was not granted, getString throws
                        // JSONException, the trace is printed and showFetchedData is not called.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                            Log.v("FACEBOOK", response.toString());
                            try {
                                showFetchedData(object.getString("first_name"), object.getString("last_name"),
                                        object.getString("email"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        Bundle parameters = new Bundle();
                        // Limits which profile fields the request returns. The callback needs
                        // first_name, last_name and email among them.
                        parameters.putString("fields", "id,name,first_name,last_name, email,gender,birthday");
                        request.setParameters(parameters);
                        // Runs asynchronously, so the callback above fires later, after onSuccess
                        // has already returned.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.d("FACEBOOK", "REQUEST_CANCELLED");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e("FACEBOOK", exception.getMessage());
                    }
                });
    }

    /**
     * Receives the names and email from whichever provider succeeded. It is not called on a Google
     * failure, a Facebook cancel or error, or a JSON read failure.
     */
    protected abstract void showFetchedData(String firstName, String lastName, String email);
}

/*
 * Callbacks the authentication pages use to ask their host to change page or screen: next page,
 * verification, account creation, chat, splash, login or finished registration.
 */
package com.talronex.ui.auth;

import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.user.UserModel;

public interface AuthAdapterListener {
    void goToNextFragment();

    void showCrispChat(String text);

    void goToSplashActivity();

    void goToLoginScreen();

    void goToVerificationCode(String phoneNumber, String countryCode, UserModel userModel);

    void goToCreateAccountScreen(String countryCode, CountryModel model);

    void accountRegistrationFinished();
}

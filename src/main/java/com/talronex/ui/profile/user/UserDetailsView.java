/*
 * Declares what a user-details presenter can tell its screen: that user data has loaded, that a
 * first-name, last-name, email or birthdate field is invalid, and whether the save succeeded or
 * failed.
 */
package com.talronex.ui.profile.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.user.UserModel;
import com.talronex.ui.ProgressView;

/**
 * Set at the interface level, so every method here, inherited ones included, is queued with
 * AddToEndSingleStrategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface UserDetailsView extends MvpView, ProgressView {

    void userDataReceived(UserModel userModel);

    void showFirstNameError(String errorMsg);

    void showLastNameError(String errorMsg);

    void showEmailError(String errorMsg);

    void showBirthdateError(String errorMsg);

    void userDetailsSuccess(UserModel userModel);

    void userDetailsError(String errorMessage);
}

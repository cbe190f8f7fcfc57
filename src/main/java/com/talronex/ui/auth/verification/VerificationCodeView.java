/*
 * Declares what the verification screen must handle: the loading indicator, results of checking
 * and resending the code, loading and updating the profile, and sending the code by email. Under
 * the interface-wide strategy, only the latest call of each method is kept for replay.
 * onVerifySuccess instead replaces every queued call.
 */
package com.talronex.ui.auth.verification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.ui.ProgressView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface VerificationCodeView extends MvpView, ProgressView {

    void showUserNotFound();

    void onVerifyError(String errorMessage);

    @StateStrategyType(SingleStateStrategy.class)
    void onVerifySuccess();

    void onUserDetailsError(String errorMessage);

    void onGetUserDetailsSuccess();

    void onGetUserDetailsError(String error);

    void onResendSuccess(String mobileNumber);

    void onResendError(String error);

    void onSendPinByEmail(Boolean success, String email);

}

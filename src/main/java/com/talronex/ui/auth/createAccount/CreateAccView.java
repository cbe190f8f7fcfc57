/*
 * Declares the calls the create-account presenter makes on its screen: per-field error messages,
 * update and login outcomes, account creation, the parsed country list and number-error toggling.
 * The loading calls come from ProgressView. The type-level strategy gives every method
 * AddToEndSingleStrategy, so the view state keeps only the latest call of each kind.
 */
package com.talronex.ui.auth.createAccount;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.CountryModel;
import com.talronex.ui.ProgressView;

import java.util.ArrayList;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CreateAccView extends MvpView, ProgressView{

    void showFirstNameError(String error);
    void showLastNameError(String error);
    void showEmailError(String error);
    void showBirthdayError(String error);
    void onUpdateDetailsSuccess();
    void onUpdateDetailsError(String msg);
    void onCsrLoginError(String msg);
    void onRiderAccountCreated();
    void onCsrLogged();
    void flagParsingSuccess(ArrayList<CountryModel> countries);
    void showNumberError(String msg);
    void hideNumberError();
}

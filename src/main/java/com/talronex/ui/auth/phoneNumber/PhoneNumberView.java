/*
 * Declares the calls the phone-number presenter makes on its screen: the country list, the request
 * result, number-error display and, through ProgressView, progress display.
 */
package com.talronex.ui.auth.phoneNumber;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.CountryModel;
import com.talronex.ui.ProgressView;

import java.util.ArrayList;

/**
 * By default only the latest call of each method is kept for replay, and onRequestSuccess instead
 * replaces the whole queue.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface PhoneNumberView extends MvpView, ProgressView {
	@StateStrategyType(SingleStateStrategy.class)
	void onRequestSuccess(Boolean isActivePhoneNumber, String number, String countryCode);

	void onRequestError(String msg);

	void flagParsingSuccess(ArrayList<CountryModel> countries);

	void showNumberError(String error);

	void hideNumberError();
}

/*
 * Logic behind the phone-number screen. It validates the typed number with libphonenumber, asks
 * the repository for a PIN code, and loads the country list from an asset. requestOTP goes through
 * validateNumber, which either shows an error or calls getMobileToken, whose callback reports the
 * result and hides the loading indicator. getCountryFlags reads on a worker thread and delivers on
 * the main thread, and the fields are injected from the application component in the constructor.
 */
package com.talronex.ui.auth.phoneNumber;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.user.GeneratePinCodeResponseDTO;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.inject.Inject;

public class PhoneNumberPresenter extends MvpPresenter<PhoneNumberView> {

    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferencesManager;
    @Inject
    Context mContext;

    public PhoneNumberPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void requestOTP(PhoneNumberUtil phoneUtil, String number, String countryCode, String countryISO) {
        validateNumber(phoneUtil, number, countryCode, countryISO);
    }

    private void validateNumber(PhoneNumberUtil phoneUtil, String number, String countryCode, String countryISO) {
        // An empty field gets its own message and is never parsed.
        if (number.isEmpty()) {
            getViewState().showNumberError(mContext.getString(R.string.enter_phone_number));
        } else {
            try {
                // A NumberParseException is shown to the view as an invalid number; the loading
                // state is not changed.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, countryISO);
                // isValidNumber checks the parsed number against the region's length and prefix
                // rules, not just its syntax.
                boolean isValid = phoneUtil.isValidNumber(phoneNumber);
                if (!isValid) {
                    getViewState().showNumberError(mContext.getString(R.string.enter_valid_number));
                } else {
                    getViewState().hideNumberError();
                    // Only the national part is sent, e.g. "+1 202 555 0123" with region US gives
                    // 2025550123, and the country code travels separately.
                    getMobileToken(String.valueOf(phoneNumber.getNationalNumber()), countryCode);
                }
            } catch (NumberParseException e) {
                e.printStackTrace();
                getViewState().showNumberError(mContext.getString(R.string.enter_valid_number));
            }
        }
    }

    public String getTempRiderPhone() {
        return mPreferencesManager.getTempRiderPhone();
    }

    private void getMobileToken(final String number, String strCountryCode) {
        // "+91" is sent as given; any other code loses its plus, so "+1" goes out as "1".
        String requestCountryCode = strCountryCode;
        if (!strCountryCode.equals("+91"))
            requestCountryCode = strCountryCode.replace("+", "").trim();

        mRepositoryHandler.generatePinCode(new UserPhoneNumberDTO(number.trim(), requestCountryCode.trim()), new CommonPresenterCallback<GeneratePinCodeResponseDTO>() {

            @Override
            public void onSuccess(GeneratePinCodeResponseDTO data) {
                // The view gets true when the response's error flag is false, together with the
                // number before trimming and the country code as passed in, plus sign included.
                getViewState().onRequestSuccess(!data.getHasError(), number, strCountryCode);
                getViewState().hideLoadingIndicator();
            }

            @Override
            public void onError(String errorMessage) {
                // The error text is passed on unchanged, and the view uses it to start its resend
                // countdown.
                getViewState().onRequestError(errorMessage);
                getViewState().hideLoadingIndicator();
            }
        });
    }

    public void getCountryFlags() {
        new Thread(() -> {
            // Without an injected context there is no asset manager, so nothing loads and the view
            // is never notified.
            if (PhoneNumberPresenter.this.mContext == null) {
                return;
            }
            ArrayList<CountryModel> objList = new ArrayList<>();
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(
                        new InputStreamReader(PhoneNumberPresenter.this.mContext.getAssets().open("countries.dat"), "UTF-8"));

                String line;
                int index = 0;

                while ((line = reader.readLine()) != null) {
                    // Each line becomes one CountryModel, indexed from 0 in file order.
                    CountryModel obj = new CountryModel(PhoneNumberPresenter.this.mContext, line, index++);
                    objList.add(obj);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                        // Posting to the main looper makes the view state run on the UI thread.
                        // This runs only when the asset opened, so a read failure midway still
                        // delivers the rows read so far.
                        new Handler(Looper.getMainLooper()).post(() ->
                                PhoneNumberPresenter.this.getViewState().flagParsingSuccess(objList));
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }).start();
    }
}

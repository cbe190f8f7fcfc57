/*
 * Phone-number step of sign-in. The user picks a country, types a number whose formatted text a
 * watcher reports, and presses Continue to ask PhoneNumberPresenter for a one-time code. The
 * presenter answers through the PhoneNumberView methods: success moves to code verification or
 * offers account creation, and an error starts a countdown that hides Continue until it ends.
 * Country data arrives through flagParsingSuccess and is handed to the country picker, and
 * countrySelected swaps the flag, hint, length limit and formatter. showFetchedData keeps a name
 * and email that travel on to verification.
 */
package com.talronex.ui.auth.phoneNumber;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.method.TextKeyListener;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.FragmentPhoneNumberBinding;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.auth.NumberFormatTextWatcher;
import com.talronex.ui.auth.phoneNumber.countries.CountriesFragment;
import com.talronex.ui.auth.social.SocialIntegration;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;

public class PhoneNumberFragment extends SocialIntegration implements View.OnClickListener, PhoneNumberView {

    @InjectPresenter
    PhoneNumberPresenter mPresenter;

    /**
     * Empty until initPhoneInput sets US with code 1; countrySelected replaces it.
     */
    private CountryModel mCountryModel;
    /**
     * Only key 0 is used. flagParsingSuccess stores the list there and the country button reads
     * it, getting null before the list arrives.
     */
    private SparseArray<ArrayList<CountryModel>> mCountriesMap;

    private NumberFormatTextWatcher mFormatTextWatcher;
    private PhoneNumberUtil mPhoneNumberUtil;

    private FragmentPhoneNumberBinding binding;
    /**
     * Resend countdown, kept so that onDestroyView can cancel it.
     */
    private CountDownTimer mTimer;

    private AuthAdapterListener mListener;

    /**
     * Null unless showFetchedData has run; passed to the verification screen as is.
     */
    private UserModel mUserModel;

    public PhoneNumberFragment() {
        mPhoneNumberUtil = PhoneNumberUtil.getInstance();
        mCountryModel = new CountryModel();
        mCountriesMap = new SparseArray<>();
        mUserModel = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelled here because its ticks write into this view's binding.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the background country load before the inputs are set up; the list comes back
        // later through flagParsingSuccess.
        mPresenter.getCountryFlags();
        initUI();
        initPhoneInput();
    }

    private void initUI() {
        binding.btnContinue.setOnClickListener(this);
        binding.btnCountry.setOnClickListener(this);
        binding.btnFbLogin.setOnClickListener(this);
        binding.btnGoogleLogin.setOnClickListener(this);
        binding.tvTerms.setOnClickListener(this);
    }

    private void initPhoneInput() {
        mCountryModel.setmCountryISO("US");
        mCountryModel.setCountryCode(1);
        mCountryModel.setResId(R.drawable.us);
        mFormatTextWatcher = new NumberFormatTextWatcher() {
            @Override
            protected void onTextChanged(String formattedText) {
                // Continue is enabled only when the formatted text is exactly as long as the
                // country's example number, e.g. at 15 characters for a 15-character hint.
                binding.btnContinue.setEnabled(formattedText.length() == getHint(mCountryModel.getCountryISO()).length());
            }
        };
        // The formatter learns the country before it is attached and before any text is set, so
        // the prefix is formatted for that country.
        mFormatTextWatcher.onPhoneChanged(mCountryModel.getCountryISO(), String.valueOf(mCountryModel.getCountryCode()));
        binding.etNumber.addTextChangedListener(mFormatTextWatcher);
        binding.etNumber.setText(mCountryModel.getCountryCodeStr());
        binding.etNumber.setSelection(binding.etNumber.getText().length());

        InputFilter[] fArray = new InputFilter[1];
        // Caps input at the hint's length, so no more can be typed than a full formatted number.
        fArray[0] = new InputFilter.LengthFilter(getHint(mCountryModel.getCountryISO()).length());
        binding.etNumber.setFilters(fArray);

        // A stored temporary rider phone replaces the prefix, always with "+1" in front whatever
        // the country.
        if (!mPresenter.getTempRiderPhone().isEmpty()) {
            binding.etNumber.setText("+1" + mPresenter.getTempRiderPhone());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // AuthAdapterListener.
        this.mListener = (AuthAdapterListener) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                mPresenter.requestOTP(mPhoneNumberUtil, binding.etNumber.getText().toString(),
                        mCountryModel.getCountryCodeStr(), mCountryModel.getCountryISO());
                break;
            case R.id.btnCountry:
                // Opens CountriesFragment in authContainer with the country list under
                // "BUNDLE_FLAGS_LIST".
                getTransactionManager().addFragmentWithArguments(new CountriesFragment(), R.id.authContainer, getCountriesList(mCountriesMap.get(0)));
                break;
            case R.id.btnGoogleLogin:
                loginWithGoogle();
                break;
            case R.id.btnFbLogin:
                loginWithFacebook();
                break;
            case R.id.tvTerms:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_terms_and_conditions))));
                break;
        }
    }

    /**
     * Shows the error plus the seconds left once a second, with Continue hidden, and onFinish
     * hides the message and shows Continue again. The CountDownTimer is built inside runOnUiThread
     * because it delivers its ticks through a Handler on the thread that creates it.
     */
    private void startTimer(String erroMessage, final long timer) {
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                PhoneNumberFragment.this.mTimer = new CountDownTimer(timer, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // getResources throws if the fragment is detached mid-countdown; any
                        // exception here is printed and that tick is skipped.
                        try {
                            String bindingString = erroMessage.concat("\n\n").concat(String.format(getResources().getString(R.string.code_resend_info), (millisUntilFinished / 1000)));
                            binding.tvTimeRemaining.setText(bindingString);

                            if (binding.tvTimeRemaining.getVisibility() != View.VISIBLE)
                                binding.tvTimeRemaining.setVisibility(View.VISIBLE);
                            if (binding.btnContinue.getVisibility() != View.GONE)
                                binding.btnContinue.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (binding.tvTimeRemaining != null)
                            binding.tvTimeRemaining.setVisibility(View.GONE);
                        if (binding.btnContinue != null)
                            binding.btnContinue.setVisibility(View.VISIBLE);
                    }
                }.start();
            }
        });
    }

    /**
     * Order matters. The old text is cleared, then the flag, hint, length filter and formatter
     * change, and only then is the new country code written, so it is formatted and limited for
     * the new country.
     */
    public void countrySelected(CountryModel data) {
        mCountryModel = data;
        if (binding.etNumber.length() > 0)
            TextKeyListener.clear(binding.etNumber.getText());
        binding.btnCountry.setImageResource(data.getResId());
        String hint = getHint(data.getCountryISO());
        binding.etNumber.setHint(hint);
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(hint.length());
        binding.etNumber.setFilters(fArray);
        mFormatTextWatcher.onPhoneChanged(data.getCountryISO(), String.valueOf(data.getCountryCode()));
        binding.etNumber.setText(data.getCountryCodeStr());
        binding.etNumber.setSelection(binding.etNumber.getText().length());
    }

    private String getHint(String countryISO) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        // Uppercased since libphonenumber region codes are upper-case, e.g. "us" becomes "US".
        Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.getExampleNumberForType(countryISO.toUpperCase(), PhoneNumberUtil.PhoneNumberType.MOBILE);
        if (phoneNumber != null) {
            // The international format of the region's example mobile number serves as both the
            // hint and the length target.
            return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } else {
            return "";
        }
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    @Override
    public void onRequestSuccess(Boolean isValidNumber, String phone, String countryCode) {
        // isValidNumber is false when the repository flagged an error. The dialog then lets the
        // user create an account with the same phone and country, or dismiss it.
        if (isValidNumber) {
            mListener.goToVerificationCode(phone, countryCode, mUserModel);
        } else {
            new AlertDialog.Builder(getCheckedActivity())
                    .setMessage(R.string.phone_number_unregistered)
                    .setPositiveButton(getString(R.string.yes_i_do),
                            (dialog, which) -> {
                                mListener.goToCreateAccountScreen(phone, mCountryModel);
                            })
                    .setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    @Override
    public void onRequestError(String erroMessage) {
        // 125000 ms gives a countdown of about 125 seconds.
        startTimer(erroMessage, 125000);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showNumberError(String message) {
        binding.etNumber.setError(message);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void hideNumberError() {
        binding.etNumber.setError(null);
    }

    @Override
    protected void showFetchedData(String fName, String lName, String email) {
        // Keeps the profile for goToVerificationCode and hides both social buttons, so it is not
        // fetched again from this screen.
        mUserModel = new UserModel();
        mUserModel.setFirstName(fName);
        mUserModel.setLastName(lName);
        mUserModel.setEmail(email);
        binding.btnFbLogin.setVisibility(View.GONE);
        binding.btnGoogleLogin.setVisibility(View.GONE);
    }

    private Bundle getCountriesList(ArrayList<CountryModel> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BUNDLE_FLAGS_LIST", list);
        return bundle;
    }

    @Override
    public void flagParsingSuccess(ArrayList<CountryModel> list) {
        // A second delivery replaces the list at key 0, since append falls back to put for a key
        // not larger than the last.
        mCountriesMap.append(0, list);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_phone_number;
    }
}

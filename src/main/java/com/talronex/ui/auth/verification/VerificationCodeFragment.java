/*
 * Screen where the user enters the code sent to their phone, with a countdown that holds back the
 * resend options. The host supplies the number through numberToGetCode, typing four characters
 * sends the code to the presenter, and the presenter answers through the VerificationCodeView
 * callbacks. Those callbacks move to the next screen, finish registration or show errors. When the
 * page becomes visible a 60-second timer starts and keeps the resend and email buttons hidden
 * until it ends; when the page is hidden the timer is cancelled and the input cleared. mNumber,
 * mCountryCode and mModel are shared state filled by numberToGetCode and read by the click handler
 * and the callbacks.
 */
package com.talronex.ui.auth.verification;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.user.EmailPinCodeDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.FragmentVerificationCodeBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.utils.AndroidUtils;

import java.util.Locale;

public class VerificationCodeFragment extends BaseFragment implements View.OnClickListener, TextWatcher,
        VerificationCodeView {

    private FragmentVerificationCodeBinding binding;
    private AuthAdapterListener mListener;
    /**
     * Filled by the generated presenter binder, which assigns this field directly.
     */
    @InjectPresenter
    VerificationCodePresenter mPresenter;
    private CountDownTimer mTimer;

    /**
     * Null until numberToGetCode runs; requests made before then pass them on as they are.
     */
    private String mNumber;
    private String mCountryCode;
    private UserModel mModel = null;
    /**
     * Length of each countdown. The remaining-seconds text counts down from about 60.
     */
    private final long retryWaitTimeMillis = 60000;

    public VerificationCodeFragment() {
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_verification_code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerificationCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etVerificationCode.addTextChangedListener(this);
        binding.btnResendPin.setOnClickListener(this);
        binding.btnSendPinByEmail.setOnClickListener(this);
        binding.chatBtn.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts a fresh countdown. Becoming hidden stops it and clears any typed
        // code; binding may still be null here if the hint is set before onCreateView.
        if (isVisibleToUser) {
            startTimer(retryWaitTimeMillis);
        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (binding != null) {
                binding.etVerificationCode.getText().clear();
            }
        }
    }

    private void startTimer(long retryWaitTimeMillis) {
        // Ticks every second. Each tick shows the remaining whole seconds, for example 42 when l
        // is 42300, and keeps the resend and email buttons hidden. onFinish shows them again and
        // hides the countdown text.
        mTimer = new CountDownTimer(retryWaitTimeMillis, 1000) {
            @Override
            public void onTick(long l) {
                // Formatting the text needs an attached activity, so a tick that arrives after
                // detaching skips the text update.
                if (getActivity() != null) {
                    String str = String.format(getActivity().getString(R.string.code_resend_info), l / 1000);
                    binding.tvTimeRemaining.setText(str);
                }
                if (binding.tvTimeRemaining.getVisibility() != View.VISIBLE) {
                    binding.tvTimeRemaining.setVisibility(View.VISIBLE);
                }
                if (binding.btnResendPin.getVisibility() != View.GONE) {
                    binding.btnResendPin.setVisibility(View.GONE);
                }
                if (binding.btnSendPinByEmail.getVisibility() != View.GONE) {
                    binding.btnSendPinByEmail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                binding.tvTimeRemaining.setVisibility(View.GONE);
                binding.btnResendPin.setVisibility(View.VISIBLE);
                binding.btnSendPinByEmail.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener = (AuthAdapterListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks that would otherwise write to the views of the destroyed layout.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Stores the number, code and model for the later verify, resend and email requests, then
     * shows them in the info text.
     */
    public void numberToGetCode(String phoneCodeNumber, String phoneCode, UserModel model) {
        saveCountryCodeAndNumber(phoneCodeNumber, phoneCode, model);
        String textData = String.format(getString(R.string.verification_info), phoneCode, phoneCodeNumber);
        // getSpannableString bolds from a fixed character offset, so it is used only when the
        // default language is English.
        if (Locale.getDefault().getLanguage().equals("en")) {
            binding.tvVerificationInfo.setText(getSpannableString(textData));
        } else {
            binding.tvVerificationInfo.setText(textData);
        }
    }

    private SpannableStringBuilder getSpannableString(String textData) {
        SpannableStringBuilder sb = new SpannableStringBuilder(textData);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        sb.setSpan(boldSpan, 68, textData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private SpannableStringBuilder getResendSpannableString(String textData, int callingCode) {
        SpannableStringBuilder sb = new SpannableStringBuilder(textData);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Bolds callingCode characters starting at offset 27. For example, a code of "+1" and a
        // number of "5551234567" give 12, so the span runs from 27 to 39.
        sb.setSpan(boldSpan, 27, callingCode + 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.btnResendPin.getId()) {
            mPresenter.resendOtp(mNumber, mCountryCode);
        } else if (view.getId() == binding.chatBtn.getId()) {
            mListener.showCrispChat(mNumber);
        } else if (view.getId() == binding.btnSendPinByEmail.getId()) {
            // The code is sent without '+' and surrounding spaces, so "+44 " becomes "44". When no
            // code was set, "1" is used and also kept in mCountryCode for later requests.
            if (mCountryCode != null) {
                mPresenter.sendEmailCode(new EmailPinCodeDTO(mNumber, mCountryCode.replace("+", "").trim()));
            } else {
                mCountryCode = "1";
                mPresenter.sendEmailCode(new EmailPinCodeDTO(mNumber, mCountryCode));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Verification starts when exactly four characters are present. Clearing the field, as
        // hideErrorLayout and the hidden-page path do, reaches length 0 and sends nothing.
        if (editable.length() == 4) {
            mPresenter.verifyOtp(mNumber, mCountryCode, editable.toString());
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
    public void onSendPinByEmail(Boolean success, String email) {
        if (success) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getCheckedActivity());
            alertDialog
                    .setMessage(String.format(getString(R.string.send_pin_by_email_success), email))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        } else {
            Toast.makeText(requireContext(), R.string.send_pin_by_email_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVerifySuccess() {
        // With no model, or one lacking a first or last name, the details are fetched. Otherwise
        // the model is sent as an update.
        if (mModel == null || mModel.getFirstName() == null || mModel.getLastName() == null) {
            mPresenter.getUserDetails();
        } else {
            mPresenter.updateUserDetails(mModel);
        }
    }

    @Override
    public void onVerifyError(String error) {
        // "creationToken" sends the user back to the splash activity with a toast instead of
        // showing an inline error.
        if (error.equals("creationToken")) {
            mListener.goToSplashActivity();
            Toast.makeText(requireContext(), R.string.create_account_error, Toast.LENGTH_LONG).show();
        } else {
            showErrorLayout(error);
        }
    }

    @Override
    public void showUserNotFound() {
        // A missing user is not treated as an error; it continues to the next sign-up step.
        mListener.goToNextFragment();
    }

    @Override
    public void onUserDetailsError(String errorShow) {
        AndroidUtils.showSnackBar(getCheckedActivity(), errorShow);
    }

    @Override
    public void onGetUserDetailsSuccess() {
        mListener.accountRegistrationFinished();
    }

    @Override
    public void onGetUserDetailsError(String error) {
        // Only this server message produces a dialog; any other error here is shown as a snackbar.
        if (error.contains("No rider found by this id")) {
            new MaterialDialog.Builder(requireContext())
                    .title("That number is not registered yet. Please sign up first.")
                    .neutralText(R.string.ok).neutralColor(getResources().getColor(R.color.colorCommonGreen)).show();
        } else {
            AndroidUtils.showSnackBar(getCheckedActivity(), error);
        }
    }

    @Override
    public void onResendSuccess(String phoneNumber) {
        hideErrorLayout();
        // Without a stored country code the message uses "1", matching the default used by onClick
        // for the email request.
        String textData = String.format(getString(R.string.code_resent_notification),
                mCountryCode != null ? mCountryCode.replace("+", "").trim() : "1", phoneNumber);
        if (mNumber != null) {
            binding.tvVerificationInfo.setText(getResendSpannableString(textData,
                    mCountryCode.length() + mNumber.length()));
        }
        // Restarting the countdown hides the resend and email options for another 60 seconds.
        startTimer(retryWaitTimeMillis);
    }

    @Override
    public void onResendError(String errorShow) {
        // Only this exact message is handled. Restarting the countdown keeps resend hidden for
        // another 60 seconds; other errors are shown as a snackbar.
        if (errorShow.equals("You have requested token recently. Please try again later")) {
            binding.tvVerificationCode.setTextColor(getResources().getColor(R.color.colorVerificationError));
            binding.tvVerificationCode.setText(R.string.token_recently_error);
            binding.etVerificationCode.setError("Please try again later");
            startTimer(retryWaitTimeMillis);
        } else {
            AndroidUtils.showSnackBar(getCheckedActivity(), errorShow);
        }
    }

    private void showErrorLayout(String error) {
        // Once the timer has ended and resend is visible, the error asks for a new code whatever
        // the message. Before that, the message is shown, or a generic invalid-code text when it
        // is empty.
        if (binding.btnResendPin.getVisibility() == View.VISIBLE) {
            binding.etVerificationCode.setError(getString(R.string.request_new_sms_code));
        } else {
            binding.etVerificationCode.setError(TextUtils.isEmpty(error) ?
                    getString(R.string.invalid_code) : error);
        }
        binding.tvVerificationCode.setTextColor(getResources().getColor(R.color.colorVerificationError));
    }

    private void hideErrorLayout() {
        // Resets the input and its error and restores the label's normal colour and text. This
        // undoes both showErrorLayout and the message set by onResendError.
        binding.etVerificationCode.setText("");
        binding.etVerificationCode.setError(null);
        binding.tvVerificationCode.setTextColor(getResources().getColor(R.color.colorAuthTextColor));
        binding.tvVerificationCode.setText(getResources().getString(R.string.verification_code));
    }


    private void saveCountryCodeAndNumber(String phoneCodeNumber, String phoneCode, UserModel model) {
        mNumber = phoneCodeNumber;
        mCountryCode = phoneCode;
        mModel = model;
    }
}

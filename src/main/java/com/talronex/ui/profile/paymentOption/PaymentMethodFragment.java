/*
 * Screen where the user picks Wallet, Cash or Orca as payment method. The initial choice comes
 * from the "paymentMethod" argument and selects a radio button, and every selection change maps
 * the checked button back to a string kept in mPaymentMethod. Save sends that string to
 * PaymentMethodPresenter, which later calls onSuccess or onError on this view. Success reports the
 * presenter's value to the callback and closes the screen, while cancel only closes it.
 */
package com.talronex.ui.profile.paymentOption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.databinding.FragmentPaymentMethodBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;

public class PaymentMethodFragment extends BaseFragment implements PaymentMethodView, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private FragmentPaymentMethodBinding binding;
    private String mPaymentMethod;
    private PaymentMethodCallback mPaymentMethodCallback;

    @InjectPresenter
    PaymentMethodPresenter mPresenter;

    /**
     * The callback is held only on the instance, while the current method goes into the arguments.
     */
    public static PaymentMethodFragment newInstance(PaymentMethodCallback callback, String paymentMethod) {
        Bundle bundle = new Bundle();
        bundle.putString("paymentMethod", paymentMethod);
        PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
        paymentMethodFragment.setPaymentMethodCallback(callback);
        paymentMethodFragment.setArguments(bundle);
        return paymentMethodFragment;
    }

    public void setPaymentMethodCallback(PaymentMethodCallback paymentMethodCallback) {
        mPaymentMethodCallback = paymentMethodCallback;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_payment_method;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentMethodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRadioGroup();
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    private void setRadioGroup() {
        // Registering the listener before check() lets the initial selection, when it changes the
        // group's state, also set mPaymentMethod.
        binding.typeGroup.setOnCheckedChangeListener(this);
        if (getArguments() != null) {
            String value = getArguments().getString("paymentMethod");
            binding.typeGroup.check(getButtonToCheck(value));
        }
    }

    /**
     * Any value other than "Wallet" or "Cash" selects the Orca button, so for example "Card" shows
     * Orca checked.
     */
    private int getButtonToCheck(String value) {
        switch (value) {
            case "Wallet":
                return R.id.button_wallet;
            case "Cash":
                return R.id.button_cash;
            default:
                return R.id.button_orca;
        }
    }

    @Override
    public void onSuccess(String paymentMethod) {
        // Forwards the presenter's reported method, not mPaymentMethod, then leaves the screen.
        mPaymentMethodCallback.onPaymentMethodSelected(paymentMethod);
        getCheckedActivity().onBackPressed();
    }

    @Override
    public void onError(String error) {
        // Errors stay on this screen as a snackbar, and the selection is kept so the user can save
        // again.
        AndroidUtils.showSnackBar(getCheckedActivity(), error);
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mPaymentMethod = getPaymentMethod(checkedId);
    }

    /**
     * Inverse of getButtonToCheck: a checked id of button_cash gives "Cash", button_wallet gives
     * "Wallet", and any other id gives "Orca".
     */
    private String getPaymentMethod(int checkedId) {
        switch (checkedId) {
            case R.id.button_cash:
                return "Cash";
            case R.id.button_wallet:
                return "Wallet";
            default:
                return "Orca";
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // The save request goes out only when buttonClickedOnce() returns true.
                if (buttonClickedOnce()) {
                    mPresenter.changePaymentMethod(mPaymentMethod);
                }
                break;
            case R.id.btn_cancel:
                getCheckedActivity().onBackPressed();
                break;
            default:
                // do nothing
        }
    }
}

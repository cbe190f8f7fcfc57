/*
 * Shows the payment form, collects the card or serial input and passes it to BasePaymentPresenter,
 * then routes the presenter's results back. Field errors go onto the inputs, failures go into a
 * snackbar, and successes go to the two abstract hooks. The MVP library's binder assigns
 * mPresenter, and the view binding is created in onCreateView, so the listeners and containers are
 * set up only once the view exists. setType must be called before onViewCreated, because the type
 * chooses both the visible container and the presenter call that Save makes.
 */
package com.talronex.ui.base.basePayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.CardModel;
import com.talronex.databinding.FragmentPaymentBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;

import java.util.List;

/**
 * The card form: a credit card ("credit") or a transit card ("orca"), as setType says. Subclasses
 * decide what follows a saved card.
 */
public abstract class BasePaymentFragment extends BaseFragment implements BasePaymentView, View.OnClickListener {

    @InjectPresenter
    BasePaymentPresenter mPresenter;

    /**
     * Any value other than "orca", null included, gives the credit card form.
     */
    private String mType;
    private FragmentPaymentBinding binding;

    public void setType(String type) {
        mType = type;
    }

    protected abstract void onAddCardSuccess(List<CardModel> cardModels);

    protected abstract void onOrcaCardSuccess();

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_payment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean orca = "orca".equals(mType);
        binding.llCreditCardContainer.setVisibility(orca ? View.GONE : View.VISIBLE);
        binding.llOrcaCardContainer.setVisibility(orca ? View.VISIBLE : View.GONE);
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // When BaseFragment's buttonClickedOnce returns false, the save is skipped and
                // nothing is sent.
                if (!buttonClickedOnce()) return;
                hideKeyboard();
                if ("orca".equals(mType)) {
                    mPresenter.saveOrcaCard(binding.etOrcaCardSerial.getText().toString());
                } else {
                    // Raw text goes to the presenter, which strips spaces and dashes from the
                    // number and trims the CCV before checking.
                    mPresenter.addPaymentCard(binding.etCardNumber.getText().toString(),
                            binding.etExpiryDate.getText().toString(), binding.etCCV.getText().toString());
                }
                break;
            case R.id.btnCancel:
                getCheckedActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onAddPaymentCardSuccess(List<CardModel> sourcesList) {
        onAddCardSuccess(sourcesList);
    }

    @Override
    public void onAddPaymentCardError(String error) {
        // Reached only from a failed repository call, after the presenter has hidden the
        // indicator; the form stays as it was.
        AndroidUtils.showSnackBar(getCheckedActivity(), error);
    }

    @Override
    public void onOrcaCardSaveSuccess(String uniqueId) {
        onOrcaCardSuccess();
    }

    @Override
    public void onOrcaCardSaveError(String error) {
        // Covers both an empty serial and a failed update or refetch; the form stays as it was.
        AndroidUtils.showSnackBar(getCheckedActivity(), error);
    }

    @Override
    public void onOrcaRequestResult(String uniqueId) {
    }

    @Override
    public void showCardNumberError(String error) {
        binding.etCardNumber.setError(error);
    }

    @Override
    public void showExpiryDateError(String error) {
        binding.etExpiryDate.setError(error);
    }

    @Override
    public void showCCVError(String error) {
        binding.etCCV.setError(error);
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }
}

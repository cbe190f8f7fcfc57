package com.talronex.ui.base.basePayment;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.CardModel;
import com.talronex.ui.BaseFragment;

import java.util.List;

/**
 * The card form: a credit card ("credit") or a transit card ("orca"), as setType says. Subclasses
 * decide what follows a saved card.
 */
public abstract class BasePaymentFragment extends BaseFragment implements BasePaymentView {

    @InjectPresenter
    BasePaymentPresenter mPresenter;

    private String mType;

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
    public void onAddPaymentCardSuccess(List<CardModel> sourcesList) {
        onAddCardSuccess(sourcesList);
    }

    @Override
    public void onAddPaymentCardError(String error) {
    }

    @Override
    public void onOrcaCardSaveSuccess(String uniqueId) {
        onOrcaCardSuccess();
    }

    @Override
    public void onOrcaCardSaveError(String error) {
    }

    @Override
    public void onOrcaRequestResult(String uniqueId) {
    }

    @Override
    public void showCardNumberError(String error) {
    }

    @Override
    public void showExpiryDateError(String error) {
    }

    @Override
    public void showCCVError(String error) {
    }

    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {
    }
}

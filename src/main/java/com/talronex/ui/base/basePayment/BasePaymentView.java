/*
 * Callbacks a payment presenter uses to report card-add and card-save results and per-field
 * validation errors; the loading show and hide calls arrive through ProgressView.
 */
package com.talronex.ui.base.basePayment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.CardModel;
import com.talronex.ui.ProgressView;

import java.util.List;

/**
 * The type-level strategy covers every method, so each result is kept as the latest of its kind
 * for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface BasePaymentView extends MvpView, ProgressView {

    void onAddPaymentCardSuccess(List<CardModel> sourcesList);
    void onAddPaymentCardError(String error);

    void onOrcaCardSaveSuccess(String uniqueId);
    void onOrcaCardSaveError(String error);
    void onOrcaRequestResult(String uniqueId);

     void showCardNumberError(String error);
     void showExpiryDateError(String error);
     void showCCVError(String error);
}

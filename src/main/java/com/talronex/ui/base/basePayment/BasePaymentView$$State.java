/*
 * Records and forwards every BasePaymentView call for the Moxy view-state machinery. Each override
 * wraps its arguments in a command and passes it to mViewCommands.beforeApply, which updates the
 * queue. When at least one view is attached, it then calls the same method on every attached view,
 * followed by afterApply. When no view is attached it returns right after beforeApply, so the
 * command waits in the queue and its apply replays it on a view that attaches later. All commands
 * use AddToEndSingleStrategy, so the queue holds at most one command of each kind, always the
 * latest.
 */
package com.talronex.ui.base.basePayment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.CardModel;

import java.util.List;

public class BasePaymentView$$State extends MvpViewState<BasePaymentView> implements BasePaymentView {
  @Override
  public void onAddPaymentCardSuccess(List<CardModel> sourcesList) {
    // The command keeps the list reference it is given, so this card list is what a later
    // reattached view receives.
    OnAddPaymentCardSuccessCommand onAddPaymentCardSuccessCommand = new OnAddPaymentCardSuccessCommand(sourcesList);
    // beforeApply must run before the attached-view check so the result is queued even when no
    // view is present; placed after the return, results arriving with no view attached would be
    // lost.
    mViewCommands.beforeApply(onAddPaymentCardSuccessCommand);

    // With no attached view, both delivery and afterApply are skipped, and the queued command
    // stands in for the missed call.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.onAddPaymentCardSuccess(sourcesList);
    }

    // afterApply lets the strategy adjust the queue after delivery; with AddToEndSingleStrategy
    // the command stays queued, so a view that reattaches gets it again.
    mViewCommands.afterApply(onAddPaymentCardSuccessCommand);
  }

  @Override
  public void onAddPaymentCardError(String error) {
    OnAddPaymentCardErrorCommand onAddPaymentCardErrorCommand = new OnAddPaymentCardErrorCommand(error);
    mViewCommands.beforeApply(onAddPaymentCardErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.onAddPaymentCardError(error);
    }

    mViewCommands.afterApply(onAddPaymentCardErrorCommand);
  }

  @Override
  public void onOrcaCardSaveSuccess(String uniqueId) {
    OnOrcaCardSaveSuccessCommand onOrcaCardSaveSuccessCommand = new OnOrcaCardSaveSuccessCommand(uniqueId);
    mViewCommands.beforeApply(onOrcaCardSaveSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.onOrcaCardSaveSuccess(uniqueId);
    }

    mViewCommands.afterApply(onOrcaCardSaveSuccessCommand);
  }

  @Override
  public void onOrcaCardSaveError(String error) {
    OnOrcaCardSaveErrorCommand onOrcaCardSaveErrorCommand = new OnOrcaCardSaveErrorCommand(error);
    mViewCommands.beforeApply(onOrcaCardSaveErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.onOrcaCardSaveError(error);
    }

    mViewCommands.afterApply(onOrcaCardSaveErrorCommand);
  }

  @Override
  public void onOrcaRequestResult(String uniqueId) {
    OnOrcaRequestResultCommand onOrcaRequestResultCommand = new OnOrcaRequestResultCommand(uniqueId);
    mViewCommands.beforeApply(onOrcaRequestResultCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.onOrcaRequestResult(uniqueId);
    }

    mViewCommands.afterApply(onOrcaRequestResultCommand);
  }

  @Override
  public void showCardNumberError(String error) {
    ShowCardNumberErrorCommand showCardNumberErrorCommand = new ShowCardNumberErrorCommand(error);
    mViewCommands.beforeApply(showCardNumberErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.showCardNumberError(error);
    }

    mViewCommands.afterApply(showCardNumberErrorCommand);
  }

  @Override
  public void showExpiryDateError(String error) {
    ShowExpiryDateErrorCommand showExpiryDateErrorCommand = new ShowExpiryDateErrorCommand(error);
    mViewCommands.beforeApply(showExpiryDateErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.showExpiryDateError(error);
    }

    mViewCommands.afterApply(showExpiryDateErrorCommand);
  }

  @Override
  public void showCCVError(String error) {
    ShowCCVErrorCommand showCCVErrorCommand = new ShowCCVErrorCommand(error);
    mViewCommands.beforeApply(showCCVErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.showCCVError(error);
    }

    mViewCommands.afterApply(showCCVErrorCommand);
  }

  /**
   * Show and hide are separate command kinds, so both can sit in the queue and per-kind
   * replacement reorders them: show, hide, show leaves hide then show, and a reattached view
   * replays hide first and ends with the indicator shown.
   */
  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BasePaymentView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * Carries the argument of one onAddPaymentCardSuccess call so it can be replayed; the command
   * classes below follow the same shape with their own argument.
   */
  public class OnAddPaymentCardSuccessCommand extends ViewCommand<BasePaymentView> {
    public final List<CardModel> sourcesList;

    OnAddPaymentCardSuccessCommand(List<CardModel> sourcesList) {
      // The string is the command's tag; the strategy class decides how this command replaces
      // earlier ones in the queue.
      super("onAddPaymentCardSuccess", AddToEndSingleStrategy.class);
      this.sourcesList = sourcesList;
    }

    /**
     * Used when the queue is replayed to a newly attached view; live delivery above calls the
     * views directly instead.
     */
    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.onAddPaymentCardSuccess(sourcesList);
    }
  }

  public class OnAddPaymentCardErrorCommand extends ViewCommand<BasePaymentView> {
    public final String error;

    OnAddPaymentCardErrorCommand(String error) {
      super("onAddPaymentCardError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.onAddPaymentCardError(error);
    }
  }

  public class OnOrcaCardSaveSuccessCommand extends ViewCommand<BasePaymentView> {
    public final String uniqueId;

    OnOrcaCardSaveSuccessCommand(String uniqueId) {
      super("onOrcaCardSaveSuccess", AddToEndSingleStrategy.class);
      this.uniqueId = uniqueId;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.onOrcaCardSaveSuccess(uniqueId);
    }
  }

  public class OnOrcaCardSaveErrorCommand extends ViewCommand<BasePaymentView> {
    public final String error;

    OnOrcaCardSaveErrorCommand(String error) {
      super("onOrcaCardSaveError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.onOrcaCardSaveError(error);
    }
  }

  public class OnOrcaRequestResultCommand extends ViewCommand<BasePaymentView> {
    public final String uniqueId;

    OnOrcaRequestResultCommand(String uniqueId) {
      super("onOrcaRequestResult", AddToEndSingleStrategy.class);
      this.uniqueId = uniqueId;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.onOrcaRequestResult(uniqueId);
    }
  }

  public class ShowCardNumberErrorCommand extends ViewCommand<BasePaymentView> {
    public final String error;

    ShowCardNumberErrorCommand(String error) {
      super("showCardNumberError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.showCardNumberError(error);
    }
  }

  public class ShowExpiryDateErrorCommand extends ViewCommand<BasePaymentView> {
    public final String error;

    ShowExpiryDateErrorCommand(String error) {
      super("showExpiryDateError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.showExpiryDateError(error);
    }
  }

  public class ShowCCVErrorCommand extends ViewCommand<BasePaymentView> {
    public final String error;

    ShowCCVErrorCommand(String error) {
      super("showCCVError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.showCCVError(error);
    }
  }

  /**
   * With no arguments there is nothing to store; only this command's position in the queue
   * matters.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<BasePaymentView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<BasePaymentView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BasePaymentView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

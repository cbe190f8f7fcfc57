/*
 * Stands in front of every attached WalletView so that presenter calls survive views that come and
 * go. Each interface method wraps its arguments in a command object and passes it to
 * mViewCommands.beforeApply so the queue can record it. It then forwards the call to each attached
 * view and finishes with afterApply. When no view is attached the method returns right after
 * recording, so the queued command is what a view gets replayed once it attaches. Every command is
 * built with AddToEndSingleStrategy, and each command's apply repeats the same single call on one
 * view.
 */
package com.talronex.ui.profile.wallet;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.CardModel;

import java.util.List;

public class WalletView$$State extends MvpViewState<WalletView> implements WalletView {
  @Override
  public void onDeleteCardSuccess(CardModel m) {
    WalletView$$State.OnDeleteCardSuccessCommand onDeleteCardSuccessCommand = new WalletView$$State.OnDeleteCardSuccessCommand(m);
    // Recording happens before the empty-view check, so the deletion result is kept even when no
    // view is attached to show it.
    mViewCommands.beforeApply(onDeleteCardSuccessCommand);

    // With a null or empty view set the method stops here and afterApply is never called for this
    // command; the same pattern repeats in every method below.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.onDeleteCardSuccess(m);
    }

    // Runs only after every attached view has handled the call.
    mViewCommands.afterApply(onDeleteCardSuccessCommand);
  }

  @Override
  public void onDeleteCardError(String msg) {
    WalletView$$State.OnDeleteCardErrorCommand onDeleteCardErrorCommand = new WalletView$$State.OnDeleteCardErrorCommand(msg);
    mViewCommands.beforeApply(onDeleteCardErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.onDeleteCardError(msg);
    }

    mViewCommands.afterApply(onDeleteCardErrorCommand);
  }

  @Override
  public void showLoadingLayout() {
    WalletView$$State.ShowLoadingLayoutCommand showLoadingLayoutCommand = new WalletView$$State.ShowLoadingLayoutCommand();
    mViewCommands.beforeApply(showLoadingLayoutCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.showLoadingLayout();
    }

    mViewCommands.afterApply(showLoadingLayoutCommand);
  }

  @Override
  public void dismissLoadingLayout() {
    WalletView$$State.DismissLoadingLayoutCommand dismissLoadingLayoutCommand = new WalletView$$State.DismissLoadingLayoutCommand();
    mViewCommands.beforeApply(dismissLoadingLayoutCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.dismissLoadingLayout();
    }

    mViewCommands.afterApply(dismissLoadingLayoutCommand);
  }

  @Override
  public void onGetUserWalletSuccess(List<CardModel> sourcesList, double strBalance) {
    // The list reference and the balance are stored in the command as they are, so a later replay
    // hands the view the same list object.
    WalletView$$State.OnGetUserWalletSuccessCommand onGetUserWalletSuccessCommand = new WalletView$$State.OnGetUserWalletSuccessCommand(sourcesList, strBalance);
    mViewCommands.beforeApply(onGetUserWalletSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.onGetUserWalletSuccess(sourcesList, strBalance);
    }

    mViewCommands.afterApply(onGetUserWalletSuccessCommand);
  }

  @Override
  public void onGetUserWalletError(String msg) {
    WalletView$$State.OnGetUserWalletErrorCommand onGetUserWalletErrorCommand = new WalletView$$State.OnGetUserWalletErrorCommand(msg);
    mViewCommands.beforeApply(onGetUserWalletErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.onGetUserWalletError(msg);
    }

    mViewCommands.afterApply(onGetUserWalletErrorCommand);
  }

  @Override
  public void showLoadingIndicator() {
    // showLoadingIndicator and hideLoadingIndicator come from ProgressView, which WalletView
    // extends; they are queued like the wallet calls.
    WalletView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new WalletView$$State.ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void hideLoadingIndicator() {
    WalletView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new WalletView$$State.HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(WalletView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * Under AddToEndSingleStrategy a new command of this class replaces any earlier one in the queue
   * and goes to its end, so only the latest deletion result is replayed.
   */
  public class OnDeleteCardSuccessCommand extends ViewCommand<WalletView> {
    public final CardModel model;

    OnDeleteCardSuccessCommand(CardModel model) {
      // The first argument is the command's tag, matching the view method it calls.
      super("onDeleteCardSuccess", AddToEndSingleStrategy.class);
      this.model = model;
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.onDeleteCardSuccess(model);
    }
  }

  public class OnDeleteCardErrorCommand extends ViewCommand<WalletView> {
    public final String msg;

    OnDeleteCardErrorCommand(String msg) {
      super("onDeleteCardError", AddToEndSingleStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.onDeleteCardError(msg);
    }
  }

  /**
   * Holds no arguments; replaying it just calls showLoadingLayout again.
   */
  public class ShowLoadingLayoutCommand extends ViewCommand<WalletView> {
    ShowLoadingLayoutCommand() {
      super("showLoadingLayout", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.showLoadingLayout();
    }
  }

  public class DismissLoadingLayoutCommand extends ViewCommand<WalletView> {
    DismissLoadingLayoutCommand() {
      super("dismissLoadingLayout", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.dismissLoadingLayout();
    }
  }

  /**
   * Keeps both arguments of a successful wallet load; replay passes them back unchanged.
   */
  public class OnGetUserWalletSuccessCommand extends ViewCommand<WalletView> {
    public final List<CardModel> sourcesList;

    public final double strBalance;

    OnGetUserWalletSuccessCommand(List<CardModel> sourcesList, double strBalance) {
      super("onGetUserWalletSuccess", AddToEndSingleStrategy.class);
      this.sourcesList = sourcesList;
      this.strBalance = strBalance;
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.onGetUserWalletSuccess(sourcesList, strBalance);
    }
  }

  /**
   * Holds the error message from a failed wallet load for replay.
   */
  public class OnGetUserWalletErrorCommand extends ViewCommand<WalletView> {
    public final String msg;

    OnGetUserWalletErrorCommand(String msg) {
      super("onGetUserWalletError", AddToEndSingleStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.onGetUserWalletError(msg);
    }
  }

  /**
   * Show and hide are separate command classes, so calling show then hide leaves the queue as
   * show, hide; a later show moves behind hide, so replay ends with whichever was called last.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<WalletView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<WalletView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(WalletView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

/*
 * Sits between the presenter and the screen and records every call so it can be replayed. Each
 * view method wraps its arguments in a command and passes it to the queue's beforeApply. It then
 * forwards the call to every attached view and calls afterApply; with no view attached it returns
 * after beforeApply and leaves the command queued. Every command uses AddToEndSingleStrategy,
 * under which a new command removes a queued one of the same class and is appended at the end, so
 * each kind of call is remembered once, with its latest arguments. When a view attaches, the
 * queued commands are replayed through their apply methods.
 */
package com.talronex.ui.auth.createAccount;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.CountryModel;

import java.util.ArrayList;

public class CreateAccView$$State extends MvpViewState<com.talronex.ui.auth.createAccount.CreateAccView> implements com.talronex.ui.auth.createAccount.CreateAccView {

  /**
   * Example: calls with "A" then "B" while detached leave one ShowFirstNameErrorCommand, holding
   * "B", in the queue.
   */
  @Override
  public void showFirstNameError(String error) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowFirstNameErrorCommand showFirstNameErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowFirstNameErrorCommand(error);
    mViewCommands.beforeApply(showFirstNameErrorCommand);

    // With no view attached the command stays queued and afterApply is skipped, so the call
    // reaches a view only on replay.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.showFirstNameError(error);
    }

    // afterApply runs only once every attached view has received the call.
    mViewCommands.afterApply(showFirstNameErrorCommand);
  }

  /**
   * Last-name errors have their own command class, so they queue alongside a first-name error
   * instead of replacing it.
   */
  @Override
  public void showLastNameError(String error) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowLastNameErrorCommand showLastNameErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowLastNameErrorCommand(error);
    mViewCommands.beforeApply(showLastNameErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.showLastNameError(error);
    }

    mViewCommands.afterApply(showLastNameErrorCommand);
  }

  /**
   * The presenter uses this for both the blank-email and the invalid-email text; both share
   * ShowEmailErrorCommand, so the later message replaces the earlier one in the queue.
   */
  @Override
  public void showEmailError(String error) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowEmailErrorCommand showEmailErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowEmailErrorCommand(error);
    mViewCommands.beforeApply(showEmailErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.showEmailError(error);
    }

    mViewCommands.afterApply(showEmailErrorCommand);
  }

  /**
   * Queued as ShowBirthdayErrorCommand, which holds at most one entry at any time.
   */
  @Override
  public void showBirthdayError(String error) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowBirthdayErrorCommand showBirthdayErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowBirthdayErrorCommand(error);
    mViewCommands.beforeApply(showBirthdayErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.showBirthdayError(error);
    }

    mViewCommands.afterApply(showBirthdayErrorCommand);
  }

  /**
   * No arguments, so the queued command only records that the call happened; repeated calls still
   * leave one entry.
   */
  @Override
  public void onUpdateDetailsSuccess() {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.OnUpdateDetailsSuccessCommand onUpdateDetailsSuccessCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.OnUpdateDetailsSuccessCommand();
    mViewCommands.beforeApply(onUpdateDetailsSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.onUpdateDetailsSuccess();
    }

    mViewCommands.afterApply(onUpdateDetailsSuccessCommand);
  }

  /**
   * Kept apart from onUpdateDetailsSuccess, so after a success and an error both stay queued and
   * replay in the order they were last issued.
   */
  @Override
  public void onUpdateDetailsError(String msg) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.OnUpdateDetailsErrorCommand onUpdateDetailsErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.OnUpdateDetailsErrorCommand(msg);
    mViewCommands.beforeApply(onUpdateDetailsErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.onUpdateDetailsError(msg);
    }

    mViewCommands.afterApply(onUpdateDetailsErrorCommand);
  }

  /**
   * Receives the generic text or the email-exists text from the presenter; the queued command
   * keeps whichever message came last.
   */
  @Override
  public void onCsrLoginError(String msg) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.OnCsrLoginErrorCommand onCsrLoginErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.OnCsrLoginErrorCommand(msg);
    mViewCommands.beforeApply(onCsrLoginErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.onCsrLoginError(msg);
    }

    mViewCommands.afterApply(onCsrLoginErrorCommand);
  }

  /**
   * Because it is queued, a view that attaches after account creation still receives
   * onRiderAccountCreated on replay.
   */
  @Override
  public void onRiderAccountCreated() {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.OnRiderAccountCreatedCommand onRiderAccountCreatedCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.OnRiderAccountCreatedCommand();
    mViewCommands.beforeApply(onRiderAccountCreatedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.onRiderAccountCreated();
    }

    mViewCommands.afterApply(onRiderAccountCreatedCommand);
  }

  /**
   * No payload; the presenter calls this only after it has saved both tokens.
   */
  @Override
  public void onCsrLogged() {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.OnCsrLoggedCommand onCsrLoggedCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.OnCsrLoggedCommand();
    mViewCommands.beforeApply(onCsrLoggedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.onCsrLogged();
    }

    mViewCommands.afterApply(onCsrLoggedCommand);
  }

  /**
   * The command keeps the presenter's list reference, not a copy, so replay hands the view that
   * same list object.
   */
  @Override
  public void flagParsingSuccess(ArrayList<CountryModel> countries) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.FlagParsingSuccessCommand flagParsingSuccessCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.FlagParsingSuccessCommand(countries);
    mViewCommands.beforeApply(flagParsingSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.flagParsingSuccess(countries);
    }

    mViewCommands.afterApply(flagParsingSuccessCommand);
  }

  /**
   * The msg parameter is stored in the command's field named error.
   */
  @Override
  public void showNumberError(String msg) {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowNumberErrorCommand showNumberErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowNumberErrorCommand(msg);
    mViewCommands.beforeApply(showNumberErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.showNumberError(msg);
    }

    mViewCommands.afterApply(showNumberErrorCommand);
  }

  /**
   * Show and hide number-error are separate command classes, so both can be queued; e.g. show,
   * hide, show while detached leaves hide then show, and replay ends with the error visible.
   */
  @Override
  public void hideNumberError() {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.HideNumberErrorCommand hideNumberErrorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.HideNumberErrorCommand();
    mViewCommands.beforeApply(hideNumberErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.hideNumberError();
    }

    mViewCommands.afterApply(hideNumberErrorCommand);
  }

  /**
   * Paired with hideLoadingIndicator the same way: show then hide while detached replays both in
   * that order and ends with the indicator hidden.
   */
  @Override
  public void showLoadingIndicator() {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void hideLoadingIndicator() {
    com.talronex.ui.auth.createAccount.CreateAccView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new com.talronex.ui.auth.createAccount.CreateAccView$$State.HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.auth.createAccount.CreateAccView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * Each nested command keeps the call's arguments in final fields and a tag naming the view
   * method; apply repeats that call on the view it is given.
   */
  public class ShowFirstNameErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String error;

    ShowFirstNameErrorCommand(String error) {
      // The strategy class passed to super decides how the queue treats this command; every
      // command here passes AddToEndSingleStrategy.
      super("showFirstNameError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.showFirstNameError(error);
    }
  }

  public class ShowLastNameErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String error;

    ShowLastNameErrorCommand(String error) {
      super("showLastNameError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.showLastNameError(error);
    }
  }

  public class ShowEmailErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String error;

    ShowEmailErrorCommand(String error) {
      super("showEmailError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.showEmailError(error);
    }
  }

  public class ShowBirthdayErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String error;

    ShowBirthdayErrorCommand(String error) {
      super("showBirthdayError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.showBirthdayError(error);
    }
  }

  /**
   * Payload-free commands differ only in class and tag, which is enough for the strategy to keep
   * one of each.
   */
  public class OnUpdateDetailsSuccessCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    OnUpdateDetailsSuccessCommand() {
      super("onUpdateDetailsSuccess", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.onUpdateDetailsSuccess();
    }
  }

  public class OnUpdateDetailsErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String msg;

    OnUpdateDetailsErrorCommand(String msg) {
      super("onUpdateDetailsError", AddToEndSingleStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.onUpdateDetailsError(msg);
    }
  }

  public class OnCsrLoginErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String msg;

    OnCsrLoginErrorCommand(String msg) {
      super("onCsrLoginError", AddToEndSingleStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.onCsrLoginError(msg);
    }
  }

  public class OnRiderAccountCreatedCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    OnRiderAccountCreatedCommand() {
      super("onRiderAccountCreated", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.onRiderAccountCreated();
    }
  }

  public class OnCsrLoggedCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    OnCsrLoggedCommand() {
      super("onCsrLogged", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.onCsrLogged();
    }
  }

  /**
   * Replaying this command rebuilds the country list on a newly attached view without reading the
   * asset again.
   */
  public class FlagParsingSuccessCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final ArrayList<CountryModel> countries;

    FlagParsingSuccessCommand(ArrayList<CountryModel> countries) {
      super("flagParsingSuccess", AddToEndSingleStrategy.class);
      this.countries = countries;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.flagParsingSuccess(countries);
    }
  }

  public class ShowNumberErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    public final String error;

    ShowNumberErrorCommand(String error) {
      super("showNumberError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.showNumberError(error);
    }
  }

  public class HideNumberErrorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    HideNumberErrorCommand() {
      super("hideNumberError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.hideNumberError();
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  /**
   * On replay this leaves the indicator hidden on a newly attached view whenever hide was the
   * later of the two loading calls.
   */
  public class HideLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.auth.createAccount.CreateAccView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.auth.createAccount.CreateAccView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

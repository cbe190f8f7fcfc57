/*
 * Records each call made on the phone-number screen's view as a command object and forwards it to
 * every attached view, so the presenter can call the view whether or not one is attached. Each
 * method builds its command, hands it to the command queue, returns early if no view is attached,
 * otherwise calls each view and then notifies the queue again. The strategy class named in each
 * command's constructor decides which past commands are kept for replay when a view attaches. Each
 * nested command class holds the call's arguments and makes the same call again in apply.
 */
package com.talronex.ui.auth.phoneNumber;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.talronex.data.entity.CountryModel;

import java.util.ArrayList;

public class PhoneNumberView$$State extends MvpViewState<PhoneNumberView> implements PhoneNumberView {

  @Override
  public void onRequestSuccess(Boolean isActivePhoneNumber, String number, String countryCode) {
    OnRequestSuccessCommand onRequestSuccessCommand = new OnRequestSuccessCommand(isActivePhoneNumber, number, countryCode);
    // The command is queued before the empty check, so the call is stored for replay even when no
    // view is attached yet.
    mViewCommands.beforeApply(onRequestSuccessCommand);

    // With no attached view there is nothing to call now; the queued command reaches the next view
    // that attaches through its apply method.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PhoneNumberView view : mViews) {
      view.onRequestSuccess(isActivePhoneNumber, number, countryCode);
    }

    // The queue is notified a second time only after live delivery, because the early return above
    // skips this step.
    mViewCommands.afterApply(onRequestSuccessCommand);
  }

  @Override
  public void onRequestError(String msg) {
    OnRequestErrorCommand onRequestErrorCommand = new OnRequestErrorCommand(msg);
    mViewCommands.beforeApply(onRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PhoneNumberView view : mViews) {
      view.onRequestError(msg);
    }

    mViewCommands.afterApply(onRequestErrorCommand);
  }

  @Override
  public void flagParsingSuccess(ArrayList<CountryModel> countries) {
    FlagParsingSuccessCommand flagParsingSuccessCommand = new FlagParsingSuccessCommand(countries);
    mViewCommands.beforeApply(flagParsingSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PhoneNumberView view : mViews) {
      view.flagParsingSuccess(countries);
    }

    mViewCommands.afterApply(flagParsingSuccessCommand);
  }

  @Override
  public void showNumberError(String error) {
    ShowNumberErrorCommand showNumberErrorCommand = new ShowNumberErrorCommand(error);
    mViewCommands.beforeApply(showNumberErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PhoneNumberView view : mViews) {
      view.showNumberError(error);
    }

    mViewCommands.afterApply(showNumberErrorCommand);
  }

  @Override
  public void hideNumberError() {
    HideNumberErrorCommand hideNumberErrorCommand = new HideNumberErrorCommand();
    mViewCommands.beforeApply(hideNumberErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PhoneNumberView view : mViews) {
      view.hideNumberError();
    }

    mViewCommands.afterApply(hideNumberErrorCommand);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(PhoneNumberView view : mViews) {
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

    for(PhoneNumberView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * SingleStateStrategy clears every earlier queued command when this one is added, so an
   * attaching view replays only the request result and not earlier loading or error calls.
   */
  public class OnRequestSuccessCommand extends ViewCommand<PhoneNumberView> {
    public final Boolean isActivePhoneNumber;

    public final String number;

    public final String countryCode;

    OnRequestSuccessCommand(Boolean isActivePhoneNumber, String number, String countryCode) {
      // The tag string is the method name, and each strategy uses it to tell queued commands
      // apart.
      super("onRequestSuccess", SingleStateStrategy.class);
      this.isActivePhoneNumber = isActivePhoneNumber;
      this.number = number;
      this.countryCode = countryCode;
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.onRequestSuccess(isActivePhoneNumber, number, countryCode);
    }
  }

  /**
   * AddToEndSingleStrategy removes any earlier queued command with the same tag and appends this
   * one, so only the latest error message is replayed.
   */
  public class OnRequestErrorCommand extends ViewCommand<PhoneNumberView> {
    public final String msg;

    OnRequestErrorCommand(String msg) {
      super("onRequestError", AddToEndSingleStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.onRequestError(msg);
    }
  }

  /**
   * The command stores the list reference it was given, and replay hands that same list to the
   * view.
   */
  public class FlagParsingSuccessCommand extends ViewCommand<PhoneNumberView> {
    public final ArrayList<CountryModel> countries;

    FlagParsingSuccessCommand(ArrayList<CountryModel> countries) {
      super("flagParsingSuccess", AddToEndSingleStrategy.class);
      this.countries = countries;
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.flagParsingSuccess(countries);
    }
  }

  /**
   * Because "showNumberError" and "hideNumberError" are different tags, both commands can stay
   * queued at once, and they replay in the order they were last issued.
   */
  public class ShowNumberErrorCommand extends ViewCommand<PhoneNumberView> {
    public final String error;

    ShowNumberErrorCommand(String error) {
      super("showNumberError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.showNumberError(error);
    }
  }

  public class HideNumberErrorCommand extends ViewCommand<PhoneNumberView> {
    HideNumberErrorCommand() {
      super("hideNumberError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.hideNumberError();
    }
  }

  /**
   * Show and hide loading keep separate tags, so a later hide does not remove a queued show; both
   * replay, in the order they were last issued.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<PhoneNumberView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<PhoneNumberView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PhoneNumberView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

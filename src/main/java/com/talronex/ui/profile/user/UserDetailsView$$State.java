/*
 * Records each call made on the user-details view as a command and forwards it to the views that
 * are currently attached. Every method wraps its arguments in a matching inner command and passes
 * it to mViewCommands.beforeApply. If no view is attached it stops there; otherwise it calls the
 * same method on each attached view and then passes the command to afterApply. The queued commands
 * let the MvpViewState base replay the latest state to a view that attaches later. Every command
 * uses AddToEndSingleStrategy, so a new command replaces an older queued command of the same kind.
 */
package com.talronex.ui.profile.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.user.UserModel;

public class UserDetailsView$$State extends MvpViewState<com.talronex.ui.profile.user.UserDetailsView> implements UserDetailsView {
  @Override
  public void userDataReceived(UserModel userModel) {
    com.talronex.ui.profile.user.UserDetailsView$$State.UserDataReceivedCommand userDataReceivedCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.UserDataReceivedCommand(userModel);

    // The command is queued before the attachment check, so the user model still reaches a view
    // that attaches after this call.
    mViewCommands.beforeApply(userDataReceivedCommand);

    // With no attached view the method returns here, so afterApply is skipped and the command
    // stays in the queue for a later replay.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Attached views are called directly with the argument, not through the command's apply.
    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.userDataReceived(userModel);
    }

    // Reached only after every attached view has received the call.
    mViewCommands.afterApply(userDataReceivedCommand);
  }

  @Override
  public void showFirstNameError(String errorMsg) {
    // The command keeps the error text so it can be shown again when a view reattaches; a second
    // first-name error replaces the first one in the queue.
    com.talronex.ui.profile.user.UserDetailsView$$State.ShowFirstNameErrorCommand showFirstNameErrorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.ShowFirstNameErrorCommand(errorMsg);

    mViewCommands.beforeApply(showFirstNameErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.showFirstNameError(errorMsg);
    }

    mViewCommands.afterApply(showFirstNameErrorCommand);
  }

  @Override
  public void showLastNameError(String errorMsg) {
    // Follows the same sequence as showFirstNameError but uses its own command type, so last-name
    // and first-name errors are queued independently.
    com.talronex.ui.profile.user.UserDetailsView$$State.ShowLastNameErrorCommand showLastNameErrorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.ShowLastNameErrorCommand(errorMsg);

    mViewCommands.beforeApply(showLastNameErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.showLastNameError(errorMsg);
    }

    mViewCommands.afterApply(showLastNameErrorCommand);
  }

  @Override
  public void showEmailError(String errorMsg) {
    // Email errors have their own command type, so they do not displace the name errors in the
    // queue.
    com.talronex.ui.profile.user.UserDetailsView$$State.ShowEmailErrorCommand showEmailErrorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.ShowEmailErrorCommand(errorMsg);

    mViewCommands.beforeApply(showEmailErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.showEmailError(errorMsg);
    }

    mViewCommands.afterApply(showEmailErrorCommand);
  }

  @Override
  public void showBirthdateError(String errorMsg) {
    // The birthdate error is queued as a separate kind, alongside the other field errors.
    com.talronex.ui.profile.user.UserDetailsView$$State.ShowBirthdateErrorCommand showBirthdateErrorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.ShowBirthdateErrorCommand(errorMsg);

    mViewCommands.beforeApply(showBirthdateErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.showBirthdateError(errorMsg);
    }

    mViewCommands.afterApply(showBirthdateErrorCommand);
  }

  @Override
  public void userDetailsSuccess(UserModel userModel) {
    // This uses a different command type from userDataReceived, so the loaded data and the save
    // result can both be replayed.
    com.talronex.ui.profile.user.UserDetailsView$$State.UserDetailsSuccessCommand userDetailsSuccessCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.UserDetailsSuccessCommand(userModel);

    mViewCommands.beforeApply(userDetailsSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.userDetailsSuccess(userModel);
    }

    mViewCommands.afterApply(userDetailsSuccessCommand);
  }

  @Override
  public void userDetailsError(String errorMessage) {
    // Only the message string is kept, and that string is what gets replayed to a later view.
    com.talronex.ui.profile.user.UserDetailsView$$State.UserDetailsErrorCommand userDetailsErrorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.UserDetailsErrorCommand(errorMessage);

    mViewCommands.beforeApply(userDetailsErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.userDetailsError(errorMessage);
    }

    mViewCommands.afterApply(userDetailsErrorCommand);
  }

  @Override
  public void showLoadingIndicator() {
    // This takes no argument, so its command carries no data.
    com.talronex.ui.profile.user.UserDetailsView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.ShowLoadingIndicatorCommand();

    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void hideLoadingIndicator() {
    // Show and hide are separate command types, so under this strategy the queue can hold one of
    // each at the same time.
    com.talronex.ui.profile.user.UserDetailsView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new com.talronex.ui.profile.user.UserDetailsView$$State.HideLoadingIndicatorCommand();

    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (com.talronex.ui.profile.user.UserDetailsView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * Holds the model that was passed to userDataReceived. The tag given to the base constructor
   * names the view method, and the strategy class decides where the command sits in the queue.
   */
  public class UserDataReceivedCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final UserModel model;

    UserDataReceivedCommand(UserModel model) {
      super("userDataReceived", AddToEndSingleStrategy.class);
      this.model = model;
    }

    /**
     * Runs when the queued command is replayed and gives the stored model to the view being
     * restored.
     */
    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.userDataReceived(model);
    }
  }

  /**
   * Stores the first-name error text, which apply passes back to showFirstNameError on replay.
   */
  public class ShowFirstNameErrorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final String error;

    ShowFirstNameErrorCommand(String error) {
      super("showFirstNameError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.showFirstNameError(error);
    }
  }

  /**
   * Stores the last-name error text for replay through showLastNameError.
   */
  public class ShowLastNameErrorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final String error;

    ShowLastNameErrorCommand(String error) {
      super("showLastNameError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.showLastNameError(error);
    }
  }

  /**
   * Stores the email error text for replay through showEmailError.
   */
  public class ShowEmailErrorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final String error;

    ShowEmailErrorCommand(String error) {
      super("showEmailError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.showEmailError(error);
    }
  }

  /**
   * Stores the birthdate error text for replay through showBirthdateError.
   */
  public class ShowBirthdateErrorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final String error;

    ShowBirthdateErrorCommand(String error) {
      super("showBirthdateError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.showBirthdateError(error);
    }
  }

  /**
   * Holds the model from a successful save, to be replayed through userDetailsSuccess.
   */
  public class UserDetailsSuccessCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final UserModel model;

    UserDetailsSuccessCommand(UserModel model) {
      super("userDetailsSuccess", AddToEndSingleStrategy.class);
      this.model = model;
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.userDetailsSuccess(model);
    }
  }

  /**
   * Holds the failure message, to be replayed through userDetailsError.
   */
  public class UserDetailsErrorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    public final String msg;

    UserDetailsErrorCommand(String msg) {
      super("userDetailsError", AddToEndSingleStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.userDetailsError(msg);
    }
  }

  /**
   * Has no fields; replaying it only calls showLoadingIndicator.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  /**
   * Has no fields; replaying it only calls hideLoadingIndicator.
   */
  public class HideLoadingIndicatorCommand extends ViewCommand<com.talronex.ui.profile.user.UserDetailsView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.talronex.ui.profile.user.UserDetailsView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

/*
 * Stands in for AddFavoriteView on the presenter's side. Every view method is wrapped in a command
 * object, recorded in the command queue and then forwarded to each attached view. Commands are
 * recorded before the views are checked, so a call made while no view is attached is still kept.
 * It can then be replayed to a view that attaches later through the command's apply method. All
 * five commands use AddToEndSingleStrategy, under which a new command replaces any queued command
 * of the same class and goes to the end.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class AddFavoriteView$$State extends MvpViewState<AddFavoriteView> implements AddFavoriteView
{
  @Override
  public void locationSavedSuccess(boolean isEdit) {
    LocationSavedSuccessCommand locationSavedSuccessCommand = new LocationSavedSuccessCommand(isEdit);
    // Recording comes before the view check, so the call survives even when nothing is attached
    // yet.
    mViewCommands.beforeApply(locationSavedSuccessCommand);

    // With no attached views the method returns here, which leaves the command queued and skips
    // afterApply.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(AddFavoriteView view : mViews) {
      view.locationSavedSuccess(isEdit);
    }

    // afterApply runs only after every attached view has handled the call.
    mViewCommands.afterApply(locationSavedSuccessCommand);
  }

  @Override
  public void locationSavedFailed() {
    LocationSavedFailedCommand locationSavedFailedCommand = new LocationSavedFailedCommand();
    mViewCommands.beforeApply(locationSavedFailedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(AddFavoriteView view : mViews) {
      view.locationSavedFailed();
    }

    mViewCommands.afterApply(locationSavedFailedCommand);
  }

  @Override
  public void locationDeleted() {
    LocationDeletedCommand locationDeletedCommand = new LocationDeletedCommand();
    mViewCommands.beforeApply(locationDeletedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(AddFavoriteView view : mViews) {
      view.locationDeleted();
    }

    mViewCommands.afterApply(locationDeletedCommand);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(AddFavoriteView view : mViews) {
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

    for(AddFavoriteView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * Keeps the isEdit flag so that a replay to a newly attached view passes the same value the
   * presenter gave.
   */
  public class LocationSavedSuccessCommand extends ViewCommand<AddFavoriteView> {
    public final boolean isEdit;

    LocationSavedSuccessCommand(boolean isEdit) {
      // The first argument is the command's tag, and the strategy class decides how the command is
      // kept in the queue.
      super("locationSavedSuccess", AddToEndSingleStrategy.class );
      this.isEdit = isEdit;
    }

    @Override
    public void apply(AddFavoriteView mvpView) {
      mvpView.locationSavedSuccess(isEdit);
    }
  }

  /**
   * Carries no arguments, so a replay simply repeats the plain call.
   */
  public class LocationSavedFailedCommand extends ViewCommand<AddFavoriteView> {
    LocationSavedFailedCommand() {
      super("locationSavedFailed", AddToEndSingleStrategy.class );
    }

    @Override
    public void apply(AddFavoriteView mvpView) {
      mvpView.locationSavedFailed();
    }
  }

  public class LocationDeletedCommand extends ViewCommand<AddFavoriteView> {
    LocationDeletedCommand() {
      super("locationDeleted", AddToEndSingleStrategy.class );
    }

    @Override
    public void apply(AddFavoriteView mvpView) {
      mvpView.locationDeleted();
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<AddFavoriteView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class );
    }

    @Override
    public void apply(AddFavoriteView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<AddFavoriteView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class );
    }

    @Override
    public void apply(AddFavoriteView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

/*
 * View state that stands between the presenter and its real views. Each view method builds a
 * command object, records it, then forwards the call to every attached view. With no view
 * attached, the call returns after recording, and the stored command's apply replays it once a
 * view attaches. All six commands use AddToEndSingleStrategy, which keeps only the newest command
 * of each name, moved to the end of the queue. A view that attaches later therefore gets the last
 * call of each kind, in the order those calls were made.
 */
package com.talronex.ui.ride.confirmLocations;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.gtfsmodel.StopTimeGtfs;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.gtfsmodel.TripsGtfs;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class ConfirmLocationView$$State extends MvpViewState<ConfirmLocationView> implements ConfirmLocationView {
  @Override
  public void onGetCurrentLocationSuccess(LatLng latLng) {
    // The command is recorded before delivery; afterApply runs only when at least one view
    // actually received the call.
    ConfirmLocationView$$State.OnGetCurrentLocationSuccessCommand onGetCurrentLocationSuccessCommand = new ConfirmLocationView$$State.OnGetCurrentLocationSuccessCommand(latLng);
    mViewCommands.beforeApply(onGetCurrentLocationSuccessCommand);

    // With no attached view, the command stays recorded for replay and afterApply is skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every attached view receives the same latLng object.
    for (ConfirmLocationView view : mViews) {
      view.onGetCurrentLocationSuccess(latLng);
    }

    mViewCommands.afterApply(onGetCurrentLocationSuccessCommand);
  }

  @Override
  public void getAvailableSelectedProducts(List<AvailableProviderDTO> availableProductDTOList) {
    // The command keeps the list reference, not a copy, so a replay shows the list as it is at
    // replay time.
    ConfirmLocationView$$State.GetAvailableSelectedProductsCommand getAvailableSelectedProductsCommand = new ConfirmLocationView$$State.GetAvailableSelectedProductsCommand(availableProductDTOList);
    mViewCommands.beforeApply(getAvailableSelectedProductsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ConfirmLocationView view : mViews) {
      view.getAvailableSelectedProducts(availableProductDTOList);
    }

    mViewCommands.afterApply(getAvailableSelectedProductsCommand);
  }

  @Override
  public void onGetSaveLocationList(List<SavedLocation> list) {
    ConfirmLocationView$$State.OnGetSaveLocationListCommand onGetSaveLocationListCommand = new ConfirmLocationView$$State.OnGetSaveLocationListCommand(list);
    mViewCommands.beforeApply(onGetSaveLocationListCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ConfirmLocationView view : mViews) {
      view.onGetSaveLocationList(list);
    }

    mViewCommands.afterApply(onGetSaveLocationListCommand);
  }

  @Override
  public void showGtfs(List<StopsGtfs> stopsGtfsList, List<StopTimeGtfs> stopTimeGtfs,
      List<TripsGtfs> tripsGtfs) {
    // All three list references are stored as given. The presenter keeps adding to the same
    // stopsGtfsList but swaps in new stop-time and trip lists. A replayed command therefore shows
    // later stops but the stop times and trips from when it was made.
    ConfirmLocationView$$State.ShowGtfsCommand showGtfsCommand = new ConfirmLocationView$$State.ShowGtfsCommand(stopsGtfsList, stopTimeGtfs, tripsGtfs);
    mViewCommands.beforeApply(showGtfsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ConfirmLocationView view : mViews) {
      view.showGtfs(stopsGtfsList, stopTimeGtfs, tripsGtfs);
    }

    mViewCommands.afterApply(showGtfsCommand);
  }

  @Override
  public void showLoadingIndicator() {
    // Nothing to store. Show and hide have different names, so the strategy can keep both queued,
    // in the order they were called.
    ConfirmLocationView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ConfirmLocationView$$State.ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ConfirmLocationView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void hideLoadingIndicator() {
    ConfirmLocationView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new ConfirmLocationView$$State.HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ConfirmLocationView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  /**
   * Replays onGetCurrentLocationSuccess with the stored location. The string passed to super is
   * the name the strategy matches on when it drops an older command of the same kind.
   */
  public class OnGetCurrentLocationSuccessCommand extends ViewCommand<ConfirmLocationView> {
    public final LatLng location;

    OnGetCurrentLocationSuccessCommand(LatLng location) {
      super("onGetCurrentLocationSuccess", AddToEndSingleStrategy.class);
      this.location = location;
    }

    @Override
    public void apply(ConfirmLocationView mvpView) {
      mvpView.onGetCurrentLocationSuccess(location);
    }
  }

  public class GetAvailableSelectedProductsCommand extends ViewCommand<ConfirmLocationView> {
    public final List<AvailableProviderDTO> response;

    GetAvailableSelectedProductsCommand(List<AvailableProviderDTO> response) {
      super("getAvailableSelectedProducts", AddToEndSingleStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ConfirmLocationView mvpView) {
      mvpView.getAvailableSelectedProducts(response);
    }
  }

  public class OnGetSaveLocationListCommand extends ViewCommand<ConfirmLocationView> {
    public final List<SavedLocation> response;

    OnGetSaveLocationListCommand(List<SavedLocation> response) {
      super("onGetSaveLocationList", AddToEndSingleStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(ConfirmLocationView mvpView) {
      mvpView.onGetSaveLocationList(response);
    }
  }

  /**
   * Holds the three tables passed to showGtfs and passes them back unchanged on replay.
   */
  public class ShowGtfsCommand extends ViewCommand<ConfirmLocationView> {
    public final List<StopsGtfs> stopsGtfsList;

    public final List<StopTimeGtfs> stopTimeGtfs;

    public final List<TripsGtfs> tripsGtfsList;

    ShowGtfsCommand(List<StopsGtfs> stopsGtfsList, List<StopTimeGtfs> stopTimeGtfs,
        List<TripsGtfs> tripsGtfsList) {
      super("showGtfs", AddToEndSingleStrategy.class);
      this.stopsGtfsList = stopsGtfsList;
      this.stopTimeGtfs = stopTimeGtfs;
      this.tripsGtfsList = tripsGtfsList;
    }

    @Override
    public void apply(ConfirmLocationView mvpView) {
      mvpView.showGtfs(stopsGtfsList, stopTimeGtfs, tripsGtfsList);
    }
  }

  /**
   * Carries no data; apply only repeats the call.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<ConfirmLocationView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ConfirmLocationView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<ConfirmLocationView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ConfirmLocationView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }
}

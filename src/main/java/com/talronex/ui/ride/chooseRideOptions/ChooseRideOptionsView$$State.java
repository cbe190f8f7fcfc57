/*
 * Records each call a presenter makes on the ride-options screen as a replayable command and
 * forwards it to the views that are attached at that moment. Every interface method follows the
 * same steps. It wraps its arguments in a matching inner ViewCommand and passes that command to
 * the inherited mViewCommands queue through beforeApply. It then calls the same method on each
 * view in mViews and finishes with afterApply. The command is queued before the attached-view
 * check, so a call made while no view is attached still reaches a view that attaches later, when
 * the queue is replayed through apply.
 */
package com.talronex.ui.ride.chooseRideOptions;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.DropOffSpot;
import com.talronex.data.entity.LocationOrder;
import com.talronex.data.entity.PickupSpot;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.user.RideRequestDTO;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChooseRideOptionsView itself, so the presenter can call this object as if it were the
 * view; the real views are reached only through the inherited mViews collection.
 */
public class ChooseRideOptionsView$$State extends MvpViewState<ChooseRideOptionsView> implements ChooseRideOptionsView {
	/**
	 * Keeps the location so that a view attaching later gets the same value through apply; the
	 * string passed to super names the method being replayed.
	 */
	public class OnGetCurrentLocationSuccessCommand extends ViewCommand<ChooseRideOptionsView> {
		public final LatLng location;

		OnGetCurrentLocationSuccessCommand(LatLng location) {
			// AddToEndSingleStrategy removes any queued command of this same class before
			// appending the new one, so only the latest location is replayed.
			super("onGetCurrentLocationSuccess", AddToEndSingleStrategy.class);
			this.location = location;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.onGetCurrentLocationSuccess(location);
		}
	}

	@Override
	public void onGetCurrentLocationSuccess(LatLng location) {
		OnGetCurrentLocationSuccessCommand command = new OnGetCurrentLocationSuccessCommand(location);
		// The strategy edits the queue before the view check, which is why the command survives
		// even when no view is attached.
		mViewCommands.beforeApply(command);

		// With no attached view the method stops here; the command stays queued for replay and
		// afterApply is not reached.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Attached views get the raw arguments directly, and the command object exists only for
		// the queue.
		for(ChooseRideOptionsView v : mViews) {
			v.onGetCurrentLocationSuccess(location);
		}

		// Reached only after every attached view has been called, giving the strategy a last look
		// at the queue once delivery happened.
		mViewCommands.afterApply(command);
	}

	/**
	 * Success and error are separate classes, so each keeps its own slot. After a success and then
	 * an error, the queue is [success, error], and a new success makes it [error, success], which
	 * is the order a newly attached view sees.
	 */
	public class OnGetCurrentLocationErrorCommand extends ViewCommand<ChooseRideOptionsView> {
		public final String msg;

		OnGetCurrentLocationErrorCommand(String msg) {
			super("onGetCurrentLocationError", AddToEndSingleStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.onGetCurrentLocationError(msg);
		}
	}

	@Override
	public void onGetCurrentLocationError(String msg) {
		OnGetCurrentLocationErrorCommand command = new OnGetCurrentLocationErrorCommand(msg);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.onGetCurrentLocationError(msg);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Same single-slot rule as the current-location pair; a second result replaces the first
	 * rather than stacking.
	 */
	public class OnResultCallbackSuccessCommand extends ViewCommand<ChooseRideOptionsView> {
		public final LatLng latLng;

		OnResultCallbackSuccessCommand(LatLng latLng) {
			super("onResultCallbackSuccess", AddToEndSingleStrategy.class);
			this.latLng = latLng;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.onResultCallbackSuccess(latLng);
		}
	}

	@Override
	public void onResultCallbackSuccess(LatLng latLng) {
		OnResultCallbackSuccessCommand command = new OnResultCallbackSuccessCommand(latLng);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.onResultCallbackSuccess(latLng);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Kept apart from the success command, so a replay can deliver both an older success and a
	 * newer error.
	 */
	public class OnResultCallbackErrorCommand extends ViewCommand<ChooseRideOptionsView> {
		public final String msg;

		OnResultCallbackErrorCommand(String msg) {
			super("onResultCallbackError", AddToEndSingleStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.onResultCallbackError(msg);
		}
	}

	@Override
	public void onResultCallbackError(String msg) {
		OnResultCallbackErrorCommand command = new OnResultCallbackErrorCommand(msg);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.onResultCallbackError(msg);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Has its own slot, separate from showRouteError, so both route errors can be pending at once.
	 */
	public class CheckRouteDirectionErrorCommand extends ViewCommand<ChooseRideOptionsView> {
		public final String error;

		CheckRouteDirectionErrorCommand(String error) {
			super("checkRouteDirectionError", AddToEndSingleStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.checkRouteDirectionError(error);
		}
	}

	@Override
	public void checkRouteDirectionError(String error) {
		CheckRouteDirectionErrorCommand command = new CheckRouteDirectionErrorCommand(error);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.checkRouteDirectionError(error);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Replaces only an earlier showRouteError in the queue and leaves checkRouteDirectionError
	 * untouched.
	 */
	public class ShowRouteErrorCommand extends ViewCommand<ChooseRideOptionsView> {
		public final String error;

		ShowRouteErrorCommand(String error) {
			super("showRouteError", AddToEndSingleStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.showRouteError(error);
		}
	}

	@Override
	public void showRouteError(String error) {
		ShowRouteErrorCommand command = new ShowRouteErrorCommand(error);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.showRouteError(error);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Holds all five arguments together so a replay passes the same ride sections, route points,
	 * distance and duration as the original call.
	 */
	public class FetchAvailableRidesSuccessCommand extends ViewCommand<ChooseRideOptionsView> {
		public final List<SectionRideModel> rideSectionList;

		public final ArrayList<LatLng> latLngArrayList;

		public final float distance;

		public final int duration;

		public final RideRequestDTO requestDTO;

		/**
		 * Stores the references as given, so later changes made to these lists by the caller are
		 * what a replay would show.
		 */
		FetchAvailableRidesSuccessCommand(List<SectionRideModel> rideSectionList, ArrayList<LatLng> latLngArrayList,
										  float distance, int duration, RideRequestDTO requestDTO) {
			super("fetchAvailableRidesSuccess", AddToEndSingleStrategy.class);
			this.rideSectionList = rideSectionList;
											  this.latLngArrayList = latLngArrayList;
											  this.distance = distance;
											  this.duration = duration;
											  this.requestDTO = requestDTO;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.fetchAvailableRidesSuccess(rideSectionList, latLngArrayList, distance, duration, requestDTO);
		}
	}

	@Override
	public void fetchAvailableRidesSuccess(List<SectionRideModel> rideSectionList, ArrayList<LatLng> latLngArrayList,
										   float distance, int duration, RideRequestDTO requestDTO) {
		FetchAvailableRidesSuccessCommand command = new FetchAvailableRidesSuccessCommand(rideSectionList, latLngArrayList, distance, duration, requestDTO);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.fetchAvailableRidesSuccess(rideSectionList, latLngArrayList, distance, duration, requestDTO);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Keeps the RideRequestDTO beside the message so the replayed error arrives with the same
	 * request object that was passed in.
	 */
	public class FetchAvailableRidesErrorCommand extends ViewCommand<ChooseRideOptionsView> {
		public final String msg;

		public final RideRequestDTO requestDTO;

		FetchAvailableRidesErrorCommand(String msg, RideRequestDTO requestDTO) {
			super("fetchAvailableRidesError", AddToEndSingleStrategy.class);
			this.msg = msg;
											this.requestDTO = requestDTO;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.fetchAvailableRidesError(msg, requestDTO);
		}
	}

	/**
	 * Success and error for available rides sit in different slots. After a success and then an
	 * error, a new view receives the success first and the error second.
	 */
	@Override
	public void fetchAvailableRidesError(String msg, RideRequestDTO requestDTO) {
		FetchAvailableRidesErrorCommand command = new FetchAvailableRidesErrorCommand(msg, requestDTO);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.fetchAvailableRidesError(msg, requestDTO);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Holds the recent-location list; a newer fillRecentLocation call replaces it in the queue.
	 */
	public class FillRecentLocationCommand extends ViewCommand<ChooseRideOptionsView> {
		public final ArrayList<LocationDataModel> locationList;

		FillRecentLocationCommand(ArrayList<LocationDataModel> locationList) {
			super("fillRecentLocation", AddToEndSingleStrategy.class);
			this.locationList = locationList;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.fillRecentLocation(locationList);
		}
	}

	@Override
	public void fillRecentLocation(ArrayList<LocationDataModel> locationList) {
		FillRecentLocationCommand command = new FillRecentLocationCommand(locationList);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.fillRecentLocation(locationList);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Replays the saved-location response. It is a separate slot from loadSavedLocations even
	 * though both deal with saved places.
	 */
	public class OnGetSaveLocationListCommand extends ViewCommand<ChooseRideOptionsView> {
		public final List<SavedLocation> response;

		OnGetSaveLocationListCommand(List<SavedLocation> response) {
			super("onGetSaveLocationList", AddToEndSingleStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.onGetSaveLocationList(response);
		}
	}

	@Override
	public void onGetSaveLocationList(List<SavedLocation> response) {
		OnGetSaveLocationListCommand command = new OnGetSaveLocationListCommand(response);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.onGetSaveLocationList(response);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Holds LocationOrder items, distinct from the SavedLocation list above; each has its own
	 * queued command.
	 */
	public class LoadSavedLocationsCommand extends ViewCommand<ChooseRideOptionsView> {
		public final List<LocationOrder> locations;

		LoadSavedLocationsCommand(List<LocationOrder> locations) {
			super("loadSavedLocations", AddToEndSingleStrategy.class);
			this.locations = locations;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.loadSavedLocations(locations);
		}
	}

	@Override
	public void loadSavedLocations(List<LocationOrder> locations) {
		LoadSavedLocationsCommand command = new LoadSavedLocationsCommand(locations);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.loadSavedLocations(locations);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Carries the whole nearby-search result object, and only the most recent one is kept for
	 * replay.
	 */
	public class LoadNearbyLocationsCommand extends ViewCommand<ChooseRideOptionsView> {
		public final NearbySearchResultNextBillion resultsItemNextBillions;

		LoadNearbyLocationsCommand(NearbySearchResultNextBillion resultsItemNextBillions) {
			super("loadNearbyLocations", AddToEndSingleStrategy.class);
			this.resultsItemNextBillions = resultsItemNextBillions;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.loadNearbyLocations(resultsItemNextBillions);
		}
	}

	@Override
	public void loadNearbyLocations(NearbySearchResultNextBillion resultsItemNextBillions) {
		LoadNearbyLocationsCommand command = new LoadNearbyLocationsCommand(resultsItemNextBillions);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.loadNearbyLocations(resultsItemNextBillions);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Previous pickup spots and previous drop-off spots use separate classes, so both lists can be
	 * replayed to a new view.
	 */
	public class LoadPreviousPickupSpotsCommand extends ViewCommand<ChooseRideOptionsView> {
		public final List<PickupSpot> pickupSpotList;

		LoadPreviousPickupSpotsCommand(List<PickupSpot> pickupSpotList) {
			super("loadPreviousPickupSpots", AddToEndSingleStrategy.class);
			this.pickupSpotList = pickupSpotList;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.loadPreviousPickupSpots(pickupSpotList);
		}
	}

	@Override
	public void loadPreviousPickupSpots(List<PickupSpot> pickupSpotList) {
		LoadPreviousPickupSpotsCommand command = new LoadPreviousPickupSpotsCommand(pickupSpotList);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.loadPreviousPickupSpots(pickupSpotList);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Only the latest drop-off list stays queued, whatever pickup list is pending.
	 */
	public class LoadPreviousDropOffLocationsCommand extends ViewCommand<ChooseRideOptionsView> {
		public final List<DropOffSpot> dropOffSpotList;

		LoadPreviousDropOffLocationsCommand(List<DropOffSpot> dropOffSpotList) {
			super("loadPreviousDropOffLocations", AddToEndSingleStrategy.class);
			this.dropOffSpotList = dropOffSpotList;
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.loadPreviousDropOffLocations(dropOffSpotList);
		}
	}

	@Override
	public void loadPreviousDropOffLocations(List<DropOffSpot> dropOffSpotList) {
		LoadPreviousDropOffLocationsCommand command = new LoadPreviousDropOffLocationsCommand(dropOffSpotList);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.loadPreviousDropOffLocations(dropOffSpotList);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Show and hide are different classes, so both stay queued. Show then hide gives [show, hide],
	 * and a later show removes the old show and appends itself, giving [hide, show], so a new view
	 * ends up showing the indicator.
	 */
	public class ShowLoadingIndicatorCommand extends ViewCommand<ChooseRideOptionsView> {
		ShowLoadingIndicatorCommand() {
			super("showLoadingIndicator", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.showLoadingIndicator();
		}
	}

	@Override
	public void showLoadingIndicator() {
		// The command carries no data, so replay only repeats the call.
		ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.showLoadingIndicator();
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Hide does not remove a pending show. Whichever of the two was called last is the one a newly
	 * attached view ends on.
	 */
	public class HideLoadingIndicatorCommand extends ViewCommand<ChooseRideOptionsView> {
		HideLoadingIndicatorCommand() {
			super("hideLoadingIndicator", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ChooseRideOptionsView mvpView) {
			mvpView.hideLoadingIndicator();
		}
	}

	@Override
	public void hideLoadingIndicator() {
		// Like show, it is queued before the view check, so hiding requested while detached still
		// reaches the view on attach.
		HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for(ChooseRideOptionsView v : mViews) {
			v.hideLoadingIndicator();
		}

		mViewCommands.afterApply(command);
	}
}

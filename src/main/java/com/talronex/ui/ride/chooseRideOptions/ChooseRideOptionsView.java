/*
 * Declares the callbacks a presenter uses to drive the ride-options screen. They cover
 * current-location and route results, available rides with their route data, and lists of recent,
 * saved, nearby and previous pickup and drop-off places. The loading-indicator calls that the
 * state class overrides are inherited through ProgressView and are not declared here.
 */
package com.talronex.ui.ride.chooseRideOptions;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.DropOffSpot;
import com.talronex.data.entity.LocationOrder;
import com.talronex.data.entity.PickupSpot;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.ui.ProgressView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * This strategy matches the one every command in ChooseRideOptionsView$$State passes to its
 * constructor: one queued command per method, with the newest at the end.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ChooseRideOptionsView extends MvpView, ProgressView {

    void onGetCurrentLocationSuccess(LatLng response);

    void onGetCurrentLocationError(String msg);

    void onResultCallbackSuccess(LatLng latLng);

    void onResultCallbackError(String msg);

    void checkRouteDirectionError(String msg);

    void showRouteError(String error);

    /**
     * The argument order is the order the state class stores and replays, so changing it means
     * changing the matching command too.
     */
    void fetchAvailableRidesSuccess(List<SectionRideModel> rideSectionList, ArrayList<LatLng> rideCoordinates,
                                    float distance, int duration, RideRequestDTO requestDTO);

    void fetchAvailableRidesError(String msg, RideRequestDTO requestDTO);

    void fillRecentLocation(ArrayList<LocationDataModel> locationList);

    void onGetSaveLocationList(List<SavedLocation> response);

    void loadSavedLocations(List<LocationOrder> locations);

    void loadNearbyLocations(NearbySearchResultNextBillion resultsItemNextBillion);

    void loadPreviousPickupSpots(List<PickupSpot> pickupSpotList);

    void loadPreviousDropOffLocations(List<DropOffSpot> dropOffSpotList);

}

/*
 * Contract the presenter drives through its view state: current location, saved locations,
 * available providers and the three GTFS tables. It also includes showLoadingIndicator and
 * hideLoadingIndicator, which ProgressView supplies and which the state class implements.
 */
package com.talronex.ui.ride.confirmLocations;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.gtfsmodel.StopTimeGtfs;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.gtfsmodel.TripsGtfs;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.ui.ProgressView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Sets AddToEndSingleStrategy for every method, which is why each command in the state class uses
 * that strategy.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ConfirmLocationView extends MvpView, ProgressView {

    void onGetCurrentLocationSuccess(LatLng latLng);

    void onGetSaveLocationList(List<SavedLocation> list);

    void getAvailableSelectedProducts(List<AvailableProviderDTO> availableProductDTOList);
    void showGtfs(List<StopsGtfs> stopsGtfsList, List<StopTimeGtfs> stopTimeGtfs, List<TripsGtfs> tripsGtfs);
}

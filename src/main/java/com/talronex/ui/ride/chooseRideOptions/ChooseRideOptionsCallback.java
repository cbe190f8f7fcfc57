/*
 * Operations that the ride-options screen asks its host to carry out: placing markers and routes
 * on the map, resetting zoom, turning dragging on or off, entering location-pick mode, passing
 * pickup and drop-off notes, closing the options panel and starting wallet setup.
 */
package com.talronex.ui.ride.chooseRideOptions;

import com.talronex.data.entity.ride.RoutesModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface ChooseRideOptionsCallback {
    void emptyLocation();

    void resetZoomLevel();

    void closeRideOption(boolean emptyData);

    /**
     * The listener passed here is how the host hands a chosen location back to the fragment.
     */
    void onLocationSelectMode(ChooseRideOptionsFragment.OnLocationSelectedListener onLocationSelectedListener);

    void showMarkerSelected(RoutesModel mRoutesModel, LatLng currentLatLng, boolean isSourceClick, String sourceName, String destName, boolean isAttachSwap);

    void clearRoute();

    void setDraggingEnabled(boolean enabled);

    void setNoteSource(String sourceNote);

    void setNoteDestinations(String sourceNote);

    void onWalletSetupPath();

    void showLocationMarkers(ArrayList<LatLng> locations, boolean isSource, String sourceLocName, String destLocName, LatLng currentLatLng);
}

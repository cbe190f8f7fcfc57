/*
 * Callbacks the available-rides list sends to its host: showing out-of-service locations, going
 * back to the ride tools, requesting or scheduling a ride with the chosen product and options,
 * opening product info, switching to a scheduled ride and changing a row's state.
 */
package com.talronex.ui.ride.availableRides;

import android.view.View;
import android.widget.LinearLayout;

import com.talronex.data.entity.user.AmbleLoc;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface AvailableRidesAdapterCallback {
    void onShowOutOfServiceLocation(LatLng src, LatLng dest, String url, boolean warning);

    void onGoBackToChooseRideTools();

    /**
     * Books an immediate ride. Fare, distance, duration, ETA, payment method, seat count and tip
     * are ints, surge values are strings, and the waypoints are included.
     */
    void requestRide(String srcName, String srcPlaceId, String destName, String destPlaceId, String productId, int fare
            , int distance
            , int duration
            , int eta
            , int pMethod
            , String surgeAmount
            , String surgeMultiplier
            , int seatCount
            , String couponId
            , int driverTip
            , List<AmbleLoc> waypointList);

    /**
     * Same data as requestRide plus the ride date as text, and without a waypoint list.
     */
    void scheduleRide(String srcName, String srcPlaceId, String destName, String destPlaceId, String productId, int fare
            , int distance, int duration, String rideDate
            , int eta
            , int pMethod
            , String surgeAmount
            , String surgeMultiplier
            , int seatCount
            , String couponId
            , int driverTip
    );

    void onSeeMoreProductInfoClicked(String productId, View imageView);

    void onRevertAndSwitchToScheduleRide();

    void changeRowState(LinearLayout row);
}

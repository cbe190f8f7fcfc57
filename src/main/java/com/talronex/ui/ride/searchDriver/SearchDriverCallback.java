/*
 * Declares one callback that carries every field of a ride request at once: addresses and place
 * IDs, provider, counts, notes, promo code, distance, tip and AmbleLoc entries.
 */
package com.talronex.ui.ride.searchDriver;

import com.talronex.data.entity.user.AmbleLoc;

import java.util.List;

public interface SearchDriverCallback {
    void requestRide(String pickupAddress, String destinationAddress, String pickAddressPlaceId, String destAddressPlaceId, String uniqueProviderName, int category, int passengers, int dropOffs, int luggage, int childSeat, String notes, String promoCodeStr, int distance, String passengerType, int tipAmount, List<AmbleLoc> ambleLocs);
}

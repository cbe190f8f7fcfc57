/*
 * Actions a host receives from the confirm-location screen: going back with two origin flags,
 * registering a confirm listener, choosing a provider, hot spot or transit stop, and showing stops
 * on a map.
 */
package com.talronex.ui.ride.confirmLocations;

import com.talronex.data.entity.HotSpotDetail;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.user.AvailableProviderDTO;

import java.util.List;

public interface ConfirmationLocationCallback {
  void backConfirmationLocation(boolean fromBooking, boolean fromMain);

  void setLocationConfirm(
      final ConfirmLocationFragment.OnConfirmLocationListener onConfirmLocationListener);

  void setProductConfirm(AvailableProviderDTO data);

  void selectHotSpot(HotSpotDetail hotSpotDetail);

  void selectGtfsStop(StopsGtfs gtfsStop, int allowServiceType);

  void showGtfsStopMap(List<StopsGtfs> stopsGtfsList);
}

/*
 * Declares the calls a presenter makes on the home screen for location, routes, ride requests and
 * cancellation, services, the trip queue, notifications and dialogs. The type-level strategy
 * annotation makes the state class queue each call as a command, keeping only the latest one per
 * method so it can be replayed to a newly attached view.
 */
package com.talronex.ui.home;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.Hotspot;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.TripQueueResponse;
import com.talronex.data.entity.location.ServiceZone;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RouteDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.ui.ProgressView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets AddToEndSingleStrategy for the methods of this interface, which is why each command in the
 * state class names that strategy.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface HomeActivityView extends MvpView,ProgressView
{
    void onCurrentLocationSuccess(LatLng data);
    void onCurrentLocationError(String msg);
    void onCancelRideRequestSuccess(DriverDetailsModel data);
    void onCancelRideRequestError(String msg);
    void onGetRouteListSuccess(RouteDetailsModel routeModel);
    void onGetRouteListError(String msg);
    void switchToActiveRideState(DriverDetailsModel driverDetailsModel);
    void activeRideDetailsSuccess(DriverDetailsModel driverDetailsModel);
    /**
     * The state class passes mMap through as routeList and b as isPickUpTarget.
     */
    void showRouteOnMap(List<LatLng> mMap, boolean b,RoutesModel routesModel);
    void  showDirectionOnMap(ArrayList<LatLng> listLatLng,RoutesModel routesModel);
    void updateEta(String eta);
    void showNoResponseFromOperator();
    void onAverageEtaAvailable(int eta);
    void onGetServiceZonesSuccess(List<ServiceZone> response);
    /**
     * The state class stores the first argument in a field named serviceId.
     */
    void onGetServiceHourSuccess(String todayDate, List<ServiceHours> serviceHoursList);
    void onGetServicesByZone(AvailableServiceResponse services);
    void scheduleLocalTripNotification(ScheduleTrip scheduleTrip);
    void destroyLocalNotification();
    void getAvailableSelectedProducts(List<AvailableProviderDTO> response);
    void showRouteError(String error);
    void showSearchingDriver(RouteDetailsModel data, RoutesModel routesModel);
    void checkRouteDirectionError(String error);
    void showError(String error);
    void recentTripWaiting(DriverDetailsModel driverDetailsModel);
    void requestingTrip(TripDTO tripDTO);
    void showMessageAndRetry(TripDTO request,DriverDetailsModel driverDetails, String activeServiceName);
    /**
     * Boxed, so callers may pass null, and the state class forwards it unchanged.
     */
    void isWaitingDriver(Boolean isWaiting);
    /**
     * The state class calls this value millis.
     */
    void showRideCancelledDialog(long userCancellation);
    void userCancelledDialogPrompt();
    void updateTripQue(TripQueueResponse tripQueueResponse);
    void updateTripQueError(String message);
    void setuserhasnotcancelledride();
    void showRemindDialog();
    void showHotSpotZone(List<Hotspot> hotspotList);
    void updateList(List<AvailableProviderDTO> updatedList);
    void showFeedback();
}

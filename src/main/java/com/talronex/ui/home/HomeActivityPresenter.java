/*
 * Coordinates the rider home screen: it fetches trips, zones, hotspots, service hours, providers
 * and routes through the repository and pushes each result to the HomeActivityView view state. A
 * single Handler-driven polling loop tracks the ride whose ID is held in mRideId. In that loop
 * pollForData reads the ride's last status and either re-posts itself after 30 or 60 seconds or
 * stops, and the route steps getInitialPolyline and continueToRideState feed back into it. The
 * active-ride ID, current location, polyline and requesting flag are shared with the rest of the
 * app through PreferenceManager, while route polylines are also cached in static AppUtils fields.
 * Polling is started by handleActiveRide, getRecentTrip or startRideDetailsPolling, and ended by
 * terminal statuses, cancelRequest or stopRideDetailsPolling.
 */
package com.talronex.ui.home;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.DynamicPaymentModel;
import com.talronex.data.entity.Hotspot;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.data.entity.ScheduleTripResult;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.Status;
import com.talronex.data.entity.TripQueueResponse;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.RiderLocationLogBody;
import com.talronex.data.entity.location.RiderLocationLogResponse;
import com.talronex.data.entity.location.ServiceZone;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RecentTripResponse;
import com.talronex.data.entity.ride.RouteDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.ride.group.GroupRidesModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.StatusUpdateDto;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.data.entity.user.UserLocation;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.utils.AppUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

@InjectViewState
public class HomeActivityPresenter extends MvpPresenter<HomeActivityView> {
    @Inject
    RepositoryHandler mRepositoryHandler;
    /**
     * Runs the polling runnable on the thread that created the presenter; every post below is
     * preceded by removeCallbacks(mRunnable), so at most one poll is ever queued.
     */
    private Handler mPollingHandler = new Handler();
    /**
     * 30000 ms between polls for statuses other than waiting for a driver.
     */
    private static long INTERVAL_MILLIS = 30 * 1000L;
    /**
     * 60000 ms between polls while the ride is REQUESTED or WAITING.
     */
    private static long INTERVAL_MILLIS_WAIING = 60 * 1000L;
    /**
     * Time the first REQUESTED/WAITING response was seen; 0 means not yet recorded, and a failed
     * poll resets it to 0.
     */
    private Long mWaitingStartTime = 0L;
    private String mRideId;
    /**
     * Reads mRideId when it runs, not when it is created, so setRideId changes which ride later
     * polls fetch; passing false means these polls never force a switch to the active-ride state.
     */
    private Runnable mRunnable = () -> pollForData(mRideId, false);
    @Inject
    PreferenceManager mPreferenceManager;
    /**
     * Last fix from setCurrentLocationBillion; it stays null until then, and
     * requestAvailableProvider falls back to 0.0, 0.0 coordinates while it is null.
     */
    private LatLng myCurrentLocation = null;
    /**
     * Keeps pollForData from fetching service zones more than once per ride; terminal statuses
     * reset it for the next ride.
     */
    private boolean serviceZoneDisplay = false;
    @Inject
    DatabaseManager mDataBaseManager;
    @Inject
    ResourceManager mResourceManager;

    /**
     * Trips of the current group ride, replaced each time a group-status response arrives.
     */
    private List<TripDTO> groupTripList = new ArrayList<>();
    /**
     * Route being requested; set by checkRouteAvailability and, when onDirectionSuccess is true,
     * by checkDirectionSuccess.
     */
    private RoutesModel mRoutesModel = new RoutesModel();

    public HomeActivityPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void getCurrentLocation() {

    }

    /**
     * Stores the fix both as a "lat,lng" string (12.5 and 77.25 give "12.5,77.25") and as
     * coordinates, then notifies the view; ride requests later use these stored values as the
     * pickup.
     */
    public void setCurrentLocationBillion(Location location) {
        myCurrentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        String currentLocation = String.valueOf(myCurrentLocation.latitude).concat(",").concat(String.valueOf(myCurrentLocation.longitude));
        mPreferenceManager.setCurrentLocation(currentLocation);
        mPreferenceManager.setCurrentLocationCoordinates(myCurrentLocation);
        getViewState().onCurrentLocationSuccess(myCurrentLocation);

    }

    public String getActiveRideId() {
        return mPreferenceManager.getActiveRideId();
    }

    /**
     * An empty ID is what handleActiveRide and pollForData's error path treat as no active ride.
     */
    public void clearCurrentRideDetails() {
        mPreferenceManager.setActiveRideId("");

    }

    public String getUserFirstName() {
        return mDataBaseManager.getUser().getFirstName();
    }

    public boolean isMirrorFlyConnected() {
        return mPreferenceManager.isMirrorFlyConnected();
    }

    /**
     * Looks for an in-progress ride among the rider's scheduled trips between
     * AppUtils.getStartDayCalendar() and AppUtils.getLastDayOfMonth(); if one is found, or a
     * stored active ride ID exists, that ride is polled at once.
     */
    public void handleActiveRide() {
        Log.d(getClass().getName(), "handleActiveRide");
        String organizationId = mDataBaseManager.getUser().getOrganizationId();
        String startDate = AppUtils.formatTime(AppUtils.getStartDayCalendar());
        String endDate = AppUtils.formatTime(AppUtils.getLastDayOfMonth());
        String userId = mPreferenceManager.getUserId();
        mRepositoryHandler.getScheduledTrips(organizationId, startDate, endDate, "pickup", "", userId, "0",
                "10", new RepositoryCallback<ScheduleTripResult>() {
                    @Override
                    public void onSuccess(ScheduleTripResult result) {
                        // Starts from the stored active ride ID, so that ID is still polled when
                        // no fetched trip is in progress.
                        String rideId = getActiveRideId();
                        Log.d(getClass().getName(), "rideId00: " + rideId);
                        if (!result.getScheduleTripList().isEmpty()) {
                            for (ScheduleTrip trip : result.getScheduleTripList()) {
                                // Trips without any status entry are skipped; only the first
                                // status entry of each trip is examined.
                                if (trip.getStatus() == null || trip.getStatus().isEmpty())
                                    continue;
                                Status status = trip.getStatus().get(0).getStatus();

                                // Skip trips that are not in progress
                                if (status == null || status == Status.COMPLETED
                                        || status == Status.CANCELLED
                                        || status == Status.SCHEDULE_REQUESTED
                                        || status == Status.SCHEDULED
                                        || status == Status.MANUALLY_COMPLETED
                                        || status == Status.RIDER_CANCELLED
                                        || status == Status.CANCEL_BILLABLE
                                        || status == Status.COMPLETED_PENDING_PAYMENT
                                        || status == Status.RIDER_CANCELLED) {
                                    continue;
                                }
                                // A status that is neither in the skip list nor among these cases
                                // reaches default, and the loop moves on to the next trip.
                                switch (status) {
                                    case REQUESTED:
                                    case WAITING:
                                    case ACCEPTED:
                                    case ARRIVED_AT_PICK_UP:
                                    case ARRIVED_AT_DROP_OFF:
                                    case DRIVING_TO_PICK_UP:
                                    case PICKED_UP:
                                    case DRIVING_TO_DROP_OFF:
                                        // The fetched trip's ID replaces the stored ID.
                                        rideId = trip.getId();
                                        break;
                                    default:
                                        continue;
                                }
                                // The loop ends at the first trip whose status is one of the
                                // cases above.
                                break;

                            }
                        }
                        // Nothing is polled when neither a fetched trip nor storage supplies an
                        // ID.
                        if (TextUtils.isEmpty(rideId)) {
                            Log.d(getClass().getName(), "rideId is empty!");
                            return;
                        }
                        // Pending polls are cancelled and the ride is polled immediately with
                        // calledFromResume true, so the view switches to the active-ride state
                        // once the route is ready; later polls run from mRunnable for the same ID.
                        setRideId(rideId);
                        mPollingHandler.removeCallbacks(mRunnable);
                        Log.d(getClass().getName(), "rideId01: " + rideId);
                        pollForData(rideId, true);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(getClass().getName(), "error!: " + error);

                    }
                });
    }

    /**
     * Finds the first SCHEDULED trip whose pickup is still ahead but no more than
     * AppUtils.MIN_SCHEDULE_TIME_DIFF ms away and schedules a local notification for it; if none
     * qualifies, the local notification is destroyed.
     */
    public void getScheduleTrips() {
        final String organizationId = mDataBaseManager.getUser().getOrganizationId();
        String startDate = AppUtils.formatTime(AppUtils.getStartDayCalendar());
        String endDate = AppUtils.formatTime(AppUtils.getNextMonth());
        String userId = mPreferenceManager.getUserId();
        mRepositoryHandler.getScheduledTrips(organizationId, startDate, endDate, "pickup", "SCHEDULED", userId, "0", "30", new RepositoryCallback<ScheduleTripResult>() {
            @Override
            public void onSuccess(ScheduleTripResult result) {
                ScheduleTrip nextScheduledTrip = null;
                for (ScheduleTrip trip : result.getScheduleTripList()) {
                    // only pickups that are still in the future

                    long pickupTimeMillis = AppUtils.convertDateToLong(trip.getScheduledPickupTime());
                    if (pickupTimeMillis > System.currentTimeMillis()) {
                        // and within the minimum schedule time difference from now
                        if (pickupTimeMillis - AppUtils.MIN_SCHEDULE_TIME_DIFF <= System.currentTimeMillis()) {
                            nextScheduledTrip = trip;
                            // save the pickup time in millis
                            mPreferenceManager.saveNextScheduleTimeMillis(pickupTimeMillis);
                            getViewState().scheduleLocalTripNotification(trip);
                            break;
                        }
                    }
                }
                if (nextScheduledTrip == null) {
                    getViewState().destroyLocalNotification();
                }
            }

            // Errors leave the notification state untouched.
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Fetches the zones for a service in the stored organization and hands them to the view;
     * errors are dropped, so the view receives nothing.
     */
    public void getZonesByServiceId(String serviceId) {
        String organizationId = mPreferenceManager.getOrganizationID();
        mRepositoryHandler.getZoneByServiceId(organizationId, serviceId, new CommonPresenterCallback<List<ServiceZone>>() {
            @Override
            public void onSuccess(List<ServiceZone> serviceZoneList) {
                getViewState().onGetServiceZonesSuccess(serviceZoneList);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Same lookup as getZonesByServiceId, but the caller's callback receives both the success and
     * the error.
     */
    public void getZoneByServiceIdForOFSZ(String serviceid, CommonPresenterCallback<List<ServiceZone>> onGetServiceZonesForOFSZ) {
        String organizationId = mPreferenceManager.getOrganizationID();
        mRepositoryHandler.getZoneByServiceId(organizationId, serviceid, onGetServiceZonesForOFSZ);
    }

    /**
     * Shows hotspots when the list has any; an empty list or an error falls back to drawing the
     * service's zones instead.
     */
    public void getHotSpotByServiceId(String serviceID) {
        mRepositoryHandler.getListHotSpot(serviceID, new CommonPresenterCallback<List<Hotspot>>() {
            @Override
            public void onSuccess(List<Hotspot> hotspotList) {
                if (!hotspotList.isEmpty()) {
                    Log.e("HOTSPOT", "size: " + hotspotList.size());
                    getViewState().showHotSpotZone(hotspotList);
                } else {
                    getZonesByServiceId(serviceID);
                }
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("HOTSPOT", "error: " + errorMsg);
                getZonesByServiceId(serviceID);
            }
        });
    }

    /**
     * A null or empty hour list is reported to the view as null, giving the view one case for no
     * hours; errors produce no view call.
     */
    public void getServiceHours(String productID) {
        mRepositoryHandler.getServiceHours(productID, new CommonPresenterCallback<List<ServiceHours>>() {
            @Override
            public void onSuccess(List<ServiceHours> hourList) {
                if (hourList != null && !hourList.isEmpty()) {
                    getViewState().onGetServiceHourSuccess(productID, hourList);
                } else {
                    getViewState().onGetServiceHourSuccess(productID, null);
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Sets the ride and posts an immediate poll, dropping any pending one.
     */
    public void startRideDetailsPolling(String rideId) {
        setRideId(rideId);
        restartHandler();
    }

    public void stopRideDetailsPolling() {
        mPollingHandler.removeCallbacks(mRunnable);
    }

    /**
     * Removing before posting keeps a single poll queued even when this is called repeatedly.
     */
    private void restartHandler() {
        mPollingHandler.removeCallbacks(mRunnable);
        mPollingHandler.post(mRunnable);
    }

    private void setRideId(String rideId) {
        mRideId = rideId;
    }

    /**
     * Fetches the ride's latest state and, from its last status, updates the view and either
     * re-posts mRunnable or stops the loop; calledFromResume is only passed on to the route steps.
     */
    private void pollForData(String rideId, boolean calledFromResume) {
        Log.d("pollForData", "pollForData");
        // The indicator is turned on before every request; only the REQUESTED/WAITING branch turns
        // it off here.
        getViewState().isWaitingDriver(true);

        mRepositoryHandler.getTripUpdates(rideId, new CommonPresenterCallback<TripDTO>() {
            @Override
            public void onSuccess(TripDTO tripDTO) {

                // A trip with no status yet is retried after 30 s without any further view update.
                if (tripDTO.getLastStatus() == null) {
                    // no status yet, poll again
                    mPollingHandler.removeCallbacks(mRunnable);
                    mPollingHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
                } else {
                    DriverDetailsModel driverDetailsModel = new DriverDetailsModel(tripDTO);
                    // Any response that has a status clears the requesting flag that isRequesting
                    // reports.
                    mPreferenceManager.setRequesting(false);
                    String status = tripDTO.getLastStatus().name();
                    Log.d("pollForData", "status: " + status);
                    Log.d("pollForData", "averageEta: " + driverDetailsModel.getAverageEta());
                    Log.d("pollForData", "groupRideId: " + tripDTO.getGroupRideId());

                    // The list returned here is the group trips held from the previous group
                    // response (empty before the first one); the group-status callback later
                    // writes the fresh trips into the same model.
                    if (tripDTO.getGroupRideId() != null) {
                        List<TripDTO> group = getGroupRideStatus(tripDTO.getGroupRideId(), status, driverDetailsModel, tripDTO, calledFromResume);

                        driverDetailsModel.setTripDTOGroupList(group);

                    }
                    driverDetailsModel.setService(tripDTO.getService());
                    // A status name not listed in this switch leaves no poll scheduled.
                    switch (status) {
                        case "REQUESTED":
                        case "WAITING":
                            // Shows the providers saved by the last successful
                            // requestAvailableProvider while a driver is being sought.
                            final List<AvailableProviderDTO> list = mDataBaseManager.getAvailableProviderDTOList();
                            Log.d("SEARCH_DRIVER_PROVIDER_LIST", "home presenter database providers " + list.size());
                            getViewState().updateList(list);
                            // Recorded only once, so later waiting polls keep the first time.
                            if (mWaitingStartTime == 0) {
                                mWaitingStartTime = System.currentTimeMillis();
                            }

                            getViewState().isWaitingDriver(false);
                            mPollingHandler.removeCallbacks(mRunnable);
                            // Waiting rides are polled every 60 s instead of 30 s.
                            mPollingHandler.postDelayed(mRunnable, INTERVAL_MILLIS_WAIING);
                            getViewState().onAverageEtaAvailable(driverDetailsModel.getAverageEta());
                            getViewState().requestingTrip(tripDTO);
                            // Zones are fetched only on the first waiting poll of a ride.
                            if (!serviceZoneDisplay) {
                                getZonesByServiceId(tripDTO.getService().getServiceId());
                                serviceZoneDisplay = true;
                            }

                            // The rider's trip queue is refreshed on every waiting poll.
                            getTripQueue(mPreferenceManager.getUserId());
                            break;

                        case "ACCEPTED":
                        case "DRIVING_TO_PICK_UP":
                        case "DRIVING_TO_DROP_OFF":
                            // Draws the route first; on route success continueToRideState re-posts
                            // the poll, replacing the one posted here.
                            getInitialPolyline(driverDetailsModel, tripDTO, calledFromResume);
                            mPollingHandler.removeCallbacks(mRunnable);
                            mPollingHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
                            break;
                        case "PICKED_UP":
                        case "ARRIVED_AT_DROP_OFF":
                        case "ARRIVED_AT_PICK_UP":
                            getViewState().activeRideDetailsSuccess(driverDetailsModel);
                            mPollingHandler.removeCallbacks(mRunnable);
                            mPollingHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
                            break;
                        // Completion stops polling and shows feedback; unlike the cancellation
                        // branches, this one does not call rideCompleted.
                        case "COMPLETED_PENDING_PAYMENT":
                        case "COMPLETED":
                            mPollingHandler.removeCallbacks(mRunnable);
                            getViewState().showFeedback();
                            serviceZoneDisplay = false;
                            break;
                        case "CANCELLED":
                            // The ride is marked completed in preferences, polling stops, and the
                            // zone flag is reset for the next ride.
                            mPreferenceManager.rideCompleted();
                            getViewState().onCancelRideRequestSuccess(driverDetailsModel);
                            mPollingHandler.removeCallbacks(mRunnable);
                            serviceZoneDisplay = false;
                            break;
                        case "MANUALLY_COMPLETED":
                        case "REJECTED":
                        case "CANCEL_BILLABLE":
                            mPollingHandler.removeCallbacks(mRunnable);
                            mPreferenceManager.rideCompleted();
                            getViewState().onCancelRideRequestSuccess(driverDetailsModel);
                            serviceZoneDisplay = false;
                            break;
                        // This branch neither removes nor re-posts the poll, so this response
                        // schedules no further poll.
                        case "NO_RESPONSE_OPERATOR":
                            getViewState().showMessageAndRetry(tripDTO, driverDetailsModel, tripDTO.getService().getName());
                            serviceZoneDisplay = false;
                            break;
                        case "DRIVER_CANCELLED":
                        case "RIDER_CANCELLED":
                            mPollingHandler.removeCallbacks(mRunnable);
                            mPreferenceManager.rideCompleted();
                            getViewState().onCancelRideRequestSuccess(driverDetailsModel);
                            serviceZoneDisplay = false;

                            break;
                    }
                }


            }

            @Override
            public void onError(String errorMsg) {
                // A failed fetch resets the waiting start time and retries after 30 s only while a
                // stored active ride ID exists; the retry still polls mRideId.
                mPollingHandler.removeCallbacks(mRunnable);
                mWaitingStartTime = 0L;
                String rideId = mPreferenceManager.getActiveRideId();
                if (!rideId.isEmpty())
                    mPollingHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
            }
        });
    }

    /**
     * Requests the group's trips asynchronously and returns groupTripList as it stands when the
     * request is sent; the callback later stores the fresh trips in the field and in
     * driverDetailsModel.
     */
    private List<TripDTO> getGroupRideStatus(String groupRideId, String status, DriverDetailsModel driverDetailsModel, TripDTO tripDTO, boolean calledFromResume) {
        mRepositoryHandler.getGroupRideStatus(groupRideId, new CommonPresenterCallback<GroupRidesModel>() {
            @Override
            public void onSuccess(GroupRidesModel groupRidesModel) {
                Log.d("pollForData", "group Ride Status: " + groupRidesModel.getGroupStatus());
                groupTripList = groupRidesModel.getTrips();
                driverDetailsModel.setTripDTOGroupList(groupTripList);
            }

            @Override
            public void onError(String error) {
                Log.d("pollForData", "group Ride ERROR: " + error);
            }
        });

        return groupTripList;
    }



    /**
     * Looks only at the first of today's trips. An in-progress status makes it the active ride and
     * starts polling, and REQUESTED or WAITING does the same and also tells the view it is
     * waiting; any other status, or no trips today, leaves state unchanged.
     */
    public void getRecentTrip(String mUserId, String organizationId) {

        mRepositoryHandler.getRecentTrip(mUserId, organizationId, new CommonPresenterCallback<RecentTripResponse>() {
            @Override
            public void onSuccess(RecentTripResponse recentTrip) {

                recentTrip.getRecent().size();
                    TripDTO tripDTO = null;
                    if ((recentTrip.getToday() != null) && (!recentTrip.getToday().isEmpty())) {
                        tripDTO = recentTrip.getToday().get(0);
                    }


                    if (tripDTO != null) {
                        if (tripDTO.getLastStatusRaw() != null) {
                            String status = tripDTO.getLastStatusRaw().name();
                            if (status.equals("ACCEPTED") || status.equals("DRIVING_TO_PICK_UP")
                                    || status.equals("ARRIVED_AT_PICK_UP") || status.equals("PICKED_UP")
                                    || status.equals("DRIVING_TO_DROP_OFF") || status.equals("ARRIVED_AT_DROP_OFF")) {
                                // The ID is stored before polling starts, so pollForData's error
                                // path keeps retrying this ride.
                                mPreferenceManager.setActiveRideId(tripDTO.getId());

                                DriverDetailsModel driverDetailsModel = new DriverDetailsModel(tripDTO);

                                // Polling starts with calledFromResume false, so this path does
                                // not force the switch to the active-ride view.
                                startRideDetailsPolling(driverDetailsModel.getRideId());
                                Log.d("startRideDetailsPolling", "recenttrip1");

                                Log.d("Recent_Trip", "Active");
                            } else  if (tripDTO.getLastStatusRaw().name().equals("REQUESTED") || tripDTO.getLastStatusRaw().name().equals("WAITING")) {

                                DriverDetailsModel driverDetailsModel = new DriverDetailsModel(tripDTO);
                                mPreferenceManager.setActiveRideId(tripDTO.getId());
                                startRideDetailsPolling(driverDetailsModel.getRideId());
                                getViewState().recentTripWaiting(driverDetailsModel);
                                Log.d("startRideDetailsPolling", "recenttrip2");

                                Log.d("Recent_Trip", "Requested_waiting");

                            }
                        } else {
                            Log.d("Recent_Trip", "not active");
                        }
                    }


            }

            @Override
            public void onError(String error) {
                Log.d("recentTrip", error);
            }
        });
    }

    /**
     * Any non-empty static pickupTripPolyline is reused without a request; once it is cached here
     * or by checkDirectionSuccess, later polls skip the fetch.
     */
    private void getInitialPolyline(DriverDetailsModel driverDetailsModel, TripDTO tripDTO, boolean calledFromResume) {
        if (AppUtils.pickupTripPolyline != null && !AppUtils.pickupTripPolyline.isEmpty()) {
            driverDetailsModel.setInitialPolyline(AppUtils.pickupTripPolyline);
            continueToRideState(driverDetailsModel, calledFromResume);
        } else {

            Log.d("getDirectionNextBillion", "getDirectionNextBillion 1");
            FirebaseCrashlytics.getInstance().log("getDirectionNextBillion, getInitialPolyline" + tripDTO.getId());

            // Fetches the pickup-to-dropoff route and caches its polyline in AppUtils as both the
            // pickup and the dropoff polyline, along with the whole route model.
            mRepositoryHandler.getDirectionNextBillion(
                    new LatLng[]{(tripDTO.getPickupLocation().getLatLng()),
                            (tripDTO.getDropoffLocation().getLatLng())},
                    mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<RouteDetailsModel>() {
                        @Override
                        public void onSuccess(RouteDetailsModel routeDetailsModel) {
                            AppUtils.pickupTripPolyline = routeDetailsModel.getPolyline();
                            driverDetailsModel.setInitialPolyline(routeDetailsModel.getPolyline());
                            AppUtils.dropoffTripPolyline = routeDetailsModel.getPolyline();
                            AppUtils.routeDetailsModel = routeDetailsModel;
                            driverDetailsModel.setNextDestPolyline(routeDetailsModel.getPolyline());

                            continueToRideState(driverDetailsModel, calledFromResume);
                        }

                        // On failure the chain stops: the view gets no active-ride update from
                        // this poll, but the poll already posted by pollForData still runs.
                        @Override
                        public void onError(String msg) {
                            Log.d("Poly ", "FAILED");
                            Log.e("com.talronex", "initial polyline failed onError msg: " + msg);

                        }
                    });
        }
    }

    /**
     * Picks the leg to time: to the pickup for ACCEPTED and DRIVING_TO_PICK_UP, otherwise from the
     * driver location to the driver destination (the PICKED_UP case repeats this default).
     */
    private void continueToRideState(final DriverDetailsModel driverDetailsModel, boolean calledFromResume) {
        LatLng start = driverDetailsModel.getDriverLocation();
        LatLng end = driverDetailsModel.getDriverDestination();
        if (driverDetailsModel.getLastStatus() != null) {
            String statuss = driverDetailsModel.getLastStatus().name();
            switch (statuss) {
                case "ACCEPTED":
                case "DRIVING_TO_PICK_UP":
                    start = driverDetailsModel.getDriverLocation();
                    end = new LatLng(driverDetailsModel.getPickupLocation().getLatitude(),
                            driverDetailsModel.getPickupLocation().getLongitude());
                    break;
                case "PICKED_UP":
                    start = driverDetailsModel.getDriverLocation();
                    end = driverDetailsModel.getDriverDestination();
                    break;
            }
        }

        // If either end is missing, no ETA request is made and the view gets no update from this
        // poll; the poll already posted by pollForData keeps the loop going.
        if (start != null && end != null) {
            Log.d("getDirectionNextBillion", "getDirectionNextBillion 2");
            FirebaseCrashlytics.getInstance().log("getDirectionNextBillion, continueToRideState" + driverDetailsModel.getRideId());

            mRepositoryHandler.getDirectionNextBillion(new LatLng[]{start, end},
                    mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<RouteDetailsModel>() {
                        @Override
                        public void onSuccess(RouteDetailsModel routeDetailsModel) {
                            // The route duration becomes the ETA through String.valueOf, with no
                            // unit formatting.
                            driverDetailsModel.setEta(String.valueOf(routeDetailsModel.getDuration()));
                            mPollingHandler.removeCallbacks(mRunnable);
                            mPollingHandler.postDelayed(mRunnable, INTERVAL_MILLIS);
                            // Only calls that came from handleActiveRide switch the view into the
                            // active-ride state; every successful call refreshes the details.
                            if (calledFromResume) {
                                getViewState().switchToActiveRideState(driverDetailsModel);
                            }
                            getViewState().activeRideDetailsSuccess(driverDetailsModel);
                        }

                        @Override
                        public void onError(String msg) {
                            Log.e("com.talronex", "error: " + msg);

                        }
                    });
        }
    }

    /**
     * Runs a nearby reverse lookup for the given location string and forwards the result, or the
     * error message wrapped in a Throwable, to the caller's callback.
     */
    public void searchForNearbyReverseNextBillion(String latlng, String levelOfDetail, HomeActivity.OnNearbyReverseSearchResultNextBillion callBack) {
        mRepositoryHandler.getNearbyReverseListNextBillion(latlng, levelOfDetail, mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<NearbySearchResultNextBillion>() {
            @Override
            public void onSuccess(NearbySearchResultNextBillion searchResult) {
                callBack.onNearbyResultNextBillionSuccess(searchResult);
            }

            @Override
            public void onError(String errorMsg) {
                callBack.onNearbyResultNextBillionFailed(new Throwable(errorMsg));
            }
        });
    }

    public UserModel getCurrentUser() {
        return mDataBaseManager.getUser();
    }

    /**
     * Cancels the stored active ride as RIDER_CANCELLED; an empty reason is sent as "Other".
     */
    public void cancelRequest(String reason) {
        String rideId = mPreferenceManager.getActiveRideId();
        if (reason.isEmpty()) {
            reason = "Other";
        }
        // If rider did not re-confirm, reset the cancellation dialog timer to 2 mins.
        if (reason.equals("Rider did not re-confirm")) {
            mPreferenceManager.setCancelDialogCountdown(120000L);
            mPreferenceManager.setCancelCountdownDialog(false);
        }
        StatusUpdateDto body = new StatusUpdateDto(rideId, com.talronex.data.entity.user.Status.RIDER_CANCELLED, reason);
        mRepositoryHandler.updateRideStatus(body, new CommonPresenterCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                mPreferenceManager.setActiveRideId("");
                Log.d("cancel ", "success");
                // Stores the cancel moment as epoch milliseconds; the GMT zone set on the calendar
                // does not change getTimeInMillis.
                try {
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeZone(timeZone);

                    mPreferenceManager.setRiderCancelledCreateDate(String.valueOf(cal.getTimeInMillis()));
                } catch (Exception e) {
                    Log.d("cancel ", e.getMessage());
                }

                // Clears the ride ID a second time and cancels any pending poll, so the loop ends
                // with the cancellation.
                clearCurrentRideDetails();
                stopRideDetailsPolling();
            }

            // On failure the ride ID and polling are kept, and the view shows the error.
            @Override
            public void onError(String errorMsg) {
                Log.d("cancel ", "error");
                getViewState().onCancelRideRequestError(errorMsg);
            }
        });
    }

    /**
     * Asks for providers for an instant trip whose pickup and destination are both the stored
     * current location; while no fix has been set, the coordinates are 0.0, 0.0.
     */
    public void requestAvailableProvider(String scheduledPickupTime, String dispatchLoadId) {
        final String userId = mPreferenceManager.getUserId();
        String organizationId = mPreferenceManager.getOrganizationID();
        UserLocation pickup = new UserLocation(mPreferenceManager.getCurrentLocation(), 0.0, 0.0, "");
        if (myCurrentLocation != null) {
            pickup = new UserLocation(mPreferenceManager.getCurrentLocation(), myCurrentLocation.latitude,
                    myCurrentLocation.longitude, "");
        }
        UserLocation destination = pickup;
        boolean isInstantTrip = true;
        RideRequestDTO rideRequestDTO = new RideRequestDTO(pickup, destination,
                "default provider", scheduledPickupTime, organizationId,
                isInstantTrip, 1, 0, 0f, dispatchLoadId);
        Gson gson = new Gson();
        String jsonString = gson.toJson(rideRequestDTO);
        Log.d("GSON PRODUCTS: ", jsonString);

        mRepositoryHandler.getAvailableProviders(userId, rideRequestDTO, new CommonPresenterCallback<List<AvailableProviderDTO>>() {
            @Override
            public void onSuccess(List<AvailableProviderDTO> availableProvider) {
                // The saved list fully replaces the old one; pollForData reads it back while the
                // ride waits for a driver.
                getViewState().getAvailableSelectedProducts(availableProvider);
                mDataBaseManager.clearAvailableProviderDTOList();
                mDataBaseManager.saveAvailableProviderDTOList(availableProvider);
            }

            @Override
            public void onError(String msg) {
                Log.e("com.talronex", "fetchAvailableRides onError msg: " + msg);

            }
        });
    }

    public boolean isRequesting() {
        return mPreferenceManager.getRequesting();
    }

    /**
     * Validates the route, checks wallet fares against the user's balance, then requests
     * directions with onDirectionSuccess false, so a successful route also opens the driver
     * search.
     */
    public void checkRouteAvailability(Geocoder geocoder, RoutesModel routesModel, List<DynamicPaymentModel> dynamicFareList) {
        mRoutesModel = routesModel;

        if (checkRouteDetailsFilled(geocoder, mRoutesModel)) {
            // isListNull holds dynamicFareList != null, so a null fare list returns with no
            // message and no route request.
            boolean isListNull = dynamicFareList != null;
            if (!isListNull) {
                return;
            }

            // Wallet fares need enough balance
            double walletBalance = 0;
            // Each wallet fare is compared with the user's wallet balance in cents: an amount
            // above the balance, or a zero balance, shows the insufficient-balance error and
            // stops. For example, a balance of 500 fails against a wallet fare of 750 and passes
            // against 300.
            for (DynamicPaymentModel dynamicPaymentModel : dynamicFareList) {
                if (dynamicPaymentModel.getFareType().toLowerCase().contains("wallet")) {
                    walletBalance = dynamicPaymentModel.getAmount();
                    if (getCurrentUser().getWalletBalanceInCents() < walletBalance || (getCurrentUser().getWalletBalanceInCents() == 0 || getCurrentUser().getWalletBalanceInCents() == 0.0)) {
                        getViewState().showError(mResourceManager.getStringResource(R.string.insufficient_balance));
                        getViewState().hideLoadingIndicator();
                        return;
                    }
                }
            }

            // Request the route directions
            checkDirectionSuccess(new LatLng[]{mRoutesModel.getSourceLatLng(), mRoutesModel.getDestLatLng()}, false, null);
            return;

        } else {
            getViewState().showRouteError("Error");
        }

    }

    /**
     * Returns false with a message naming what is missing (both ends, the pickup only or the
     * drop-off only); a null routesModel counts as both missing, and with both present
     * checkRouteIsValid decides.
     */
    private boolean checkRouteDetailsFilled(Geocoder geocoder, RoutesModel routesModel) {
        double[] sourceCoordinates = null, destinationCoordinates = null;
        if (routesModel != null) {
            sourceCoordinates = routesModel.getSourceCoordinates();
            destinationCoordinates = routesModel.getDestinationCoordinates();
        }
        if (sourceCoordinates == null && destinationCoordinates == null) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.choose_your_route_locations));
            return false;
        } else if (sourceCoordinates == null) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.choose_your_pickup_location));
            return false;
        } else if (destinationCoordinates == null) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.choose_your_dropoff_location));
            return false;
        }
        return checkRouteIsValid(geocoder, mRoutesModel);
    }

    /**
     * Geocodes both ends, but the result is always true, so any route with both coordinates
     * passes.
     */
    private boolean checkRouteIsValid(Geocoder geocoder, RoutesModel mRoutesModel) {
        LatLng sourceLatLng = mRoutesModel.getSourceLatLng();
        LatLng destinationLatLng = mRoutesModel.getDestLatLng();

        List<Address> sourceAddresses = getAddresses(geocoder, sourceLatLng);
        List<Address> destAddresses = getAddresses(geocoder, destinationLatLng);
        return true;
    }

    /**
     * Runs the geocoder lookup on a background AsyncTask and blocks until it finishes; an
     * IOException, an interruption, an execution failure or a null geocoder yields an empty list.
     */
    private List<Address> getAddresses(Geocoder geocoder, LatLng latLng) {
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = new AsyncTask<Geocoder, Void, List<Address>>() {
                @Override
                protected List<Address> doInBackground(Geocoder... geocoders) {
                    List<Address> addresses = new ArrayList<>();
                    try {
                        if (geocoder != null)
                            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return addresses;
                }
            }.execute(geocoder).get();

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    private boolean checkValidAdminArea(String adminArea) {
        return adminArea != null;
    }

    /**
     * Shows the loader and requests directions for the waypoints; with onDirectionSuccess true the
     * given route replaces mRoutesModel and the searching screen is not shown.
     */
    public void checkDirectionSuccess(LatLng[] waypointsLatLng, boolean onDirectionSuccess, RoutesModel route) {
        getViewState().showLoadingIndicator();
        if (onDirectionSuccess) {
            mRoutesModel = route;
        }

        Log.d("getDirectionNextBillion", "getDirectionNextBillion 3");
        FirebaseCrashlytics.getInstance().log("getDirectionNextBillion, checkDirectionSuccess: on trip created");

        mRepositoryHandler.getDirectionNextBillion(waypointsLatLng, mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<RouteDetailsModel>() {
            @Override
            public void onSuccess(RouteDetailsModel mJsonResponse) {
                getViewState().hideLoadingIndicator();
                // The polyline goes to preferences and to AppUtils.pickupTripPolyline, which
                // getInitialPolyline later reuses instead of fetching a route.
                mPreferenceManager.setPolyline(mJsonResponse.getPolyline());
                AppUtils.pickupTripPolyline = mJsonResponse.getPolyline();
                getViewState().showDirectionOnMap(mJsonResponse.getRouteList(), mRoutesModel);
                if (!onDirectionSuccess) {
                    // Show Requesting
                    getViewState().showSearchingDriver(mJsonResponse, mRoutesModel);
                }

            }

            // Errors report the route error to the view, then hide the loader.
            @Override
            public void onError(String msg) {
                Log.e("com.talronex", "checkDirectionSuccess onError msg: " + msg);
                getViewState().checkRouteDirectionError(msg);
                getViewState().hideLoadingIndicator();
            }
        });

    }

    /**
     * Null queue responses are ignored; errors are passed to the view.
     */
    public void getTripQueue(String riderId) {
        mRepositoryHandler.getTripQueues(riderId, new CommonPresenterCallback<TripQueueResponse>() {
            @Override
            public void onSuccess(TripQueueResponse tripQueueResponse) {
                if (tripQueueResponse != null) {
                    getViewState().updateTripQue(tripQueueResponse);
                }
            }

            @Override
            public void onError(String error) {
                getViewState().updateTripQueError(error);
                Log.d("trip_queue failed", error);
            }
        });


    }

    /**
     * Sends the rider location log; success and failure are only logged.
     */
    public void postRiderLocationLog(RiderLocationLogBody body) {
        mRepositoryHandler.postRiderLocationLog(body, new CommonPresenterCallback<RiderLocationLogResponse>() {
            @Override
            public void onSuccess(RiderLocationLogResponse riderLocationLogResponse) {
                Log.d("Submit Rider Location Log success", riderLocationLogResponse.toString());
            }

            @Override
            public void onError(String error) {
                Log.d("Submit Rider Location Log failed", error);
            }
        });

    }

    /**
     * A missing selected date is returned as an empty string.
     */
    public String getDateSelected() {
        return mPreferenceManager.getDateSelected() == null ? "" : mPreferenceManager.getDateSelected();

    }
}

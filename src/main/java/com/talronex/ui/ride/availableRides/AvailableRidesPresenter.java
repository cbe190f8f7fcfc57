/*
 * Runs the ride-request screen: it submits on-demand or scheduled trip requests, retries failed
 * on-demand requests, cancels them, and loads available providers, services and products for the
 * view. startProcessSearchingDrivers checks the wallet, then sendRequestRide builds the trip
 * payload and posts it. On-demand failures are posted again 30 seconds later, until 290 seconds
 * have passed since the timer started. The scheduledFuture field also serves as the "still
 * requesting" flag that the retry path and cancelRequest share, so cancelRequest must null it to
 * stop pending retries. Results reach the screen only through getViewState() calls, and the active
 * ride id is kept in PreferenceManager.
 */
package com.talronex.ui.ride.availableRides;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.ride.AvailableRidesModel;
import com.talronex.data.entity.ride.RidersAmount;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.ride.SaveRiderModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.EstimateDTO;
import com.talronex.data.entity.user.LocationDTO;
import com.talronex.data.entity.user.ProductDTO;
import com.talronex.data.entity.user.RequestTripDTO;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.RiderDTO;
import com.talronex.data.entity.user.ServiceDTO;
import com.talronex.data.entity.user.Status;
import com.talronex.data.entity.user.StatusUpdateDto;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AvailableRidesPresenter extends MvpPresenter<AvailableRidesView> {

    private static final int POLLING_INTERVAL = 5000;
    /**
     * Retry window in milliseconds (290 s), measured from rideRequestStartTime; on-demand errors
     * after this point stop retrying and report the error instead.
     */
    private static final long AVAILABLE_DRIVER_REQUEST_WAIT = 290000;
    /**
     * Set when the timer starts and reset to 0 when a request succeeds; the onError branch
     * subtracts it from the current time to decide whether to retry.
     */
    private long rideRequestStartTime = 0;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    ResourceManager mResourceManager;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    DatabaseManager mDatabaseManager;
    private String requestedProductName;
    /**
     * Single-threaded, so at most one elapsed-time logger runs at once; it is shut down in
     * onDestroy.
     */
    private final ScheduledExecutorService timeElapsedExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Non-null while an on-demand request is still being pursued; cancelRequest sets it to null,
     * and the retry code reads that as a user cancellation.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Posts delayed retries; a new Handler is created before each retry, and cancelRequest removes
     * the pending runnable from whichever Handler is current.
     */
    private Handler handler = new Handler();
    /**
     * Reused for every provider fetch: requestRide clears it before getSortedRidesList refills it,
     * and the view receives this same list object.
     */
    private List<SectionRideModel> mRideSectionList = new ArrayList<>();
    private Runnable retryRequestRunnable = null;

    public AvailableRidesPresenter() {
        RiderApplication.getComponent().inject(this);
    }


    public UserModel getCurrentUser() {
        return mDatabaseManager.getUser();
    }

    /**
     * Entry point for a ride request: an empty scheduleRideDate means an on-demand ride. For
     * wallet payment, the balance in cents must cover estFare. For example, a balance of 500 with
     * estFare 700 stops the timer, shows the insufficient-balance error and sends nothing.
     */
    public void startProcessSearchingDrivers(String productName, String pricingId, RoutesModel routesModel,
                                             String productId, String serviceId, String serviceName,
                                             int estFare, int price, int eta, String scheduleRideDate, String paymentMode, float distance, int duration, int additionalRiders) {
        requestedProductName = productName;
        //startTimer if no schedule pickup time is present
        if (scheduleRideDate.isEmpty()) {
            // The timer also sets rideRequestStartTime, which the retry window depends on;
            // scheduled rides skip it.
            startRequestTimeWatcher();
        }
        getViewState().showLoadingIndicator();

        UserModel currentUser = mDatabaseManager.getUser();
        if (paymentMode.equalsIgnoreCase("wallet") && (currentUser.getWalletBalanceInCents() < estFare ||
                currentUser.getWalletBalanceInCents() == 0)) {
            stopRequestTimeWatcher();
            getViewState().showError(mResourceManager.getStringResource(R.string.insufficient_balance));
            getViewState().hideLoadingIndicator();
        } else {

            sendRequestRide(productName, pricingId, routesModel,
                    productId, serviceId, serviceName,
                    estFare, price, eta, scheduleRideDate, paymentMode, distance, duration, additionalRiders);
        }
    }

    /**
     * Builds a RequestTripDTO from the arguments, the stored user and preferences, and posts it.
     * The error callback calls this method again with the same arguments, so each retry rebuilds
     * the payload from scratch.
     */
    private void sendRequestRide(String productName, String pricingId, RoutesModel routesModel,
                                 String productId, String serviceId, String serviceName,
                                 int estFare, int price, int eta, String scheduleRideDate, String paymentMode, float distance, int duration, int additionalRiders) {
        boolean isAnOnDemandRequest = scheduleRideDate.isEmpty();

        RequestTripDTO requestTripDTO = new RequestTripDTO();
        UserModel currentUser = mDatabaseManager.getUser();
        requestTripDTO.setOrganizationId(currentUser.getOrganizationId());
        requestTripDTO.setProduct(new ProductDTO(pricingId, productId, true, productName, estFare));
        requestTripDTO.setService(new ServiceDTO(serviceId, serviceName));
        // A null routesModel leaves the pickup, dropoff and notes unset on the request.
        if (routesModel != null) {
            if (routesModel.getSourceLocation() == null) {
                // Writes back into the caller's routesModel, so the default label persists in
                // later retries; the same string serves as both the location name and the address.
                routesModel.setSourceLocation("Current Location");
            }
            // Coordinates are read as index 0 and index 1 of each array; arrays shorter than two
            // elements throw here.
            requestTripDTO.setPickupLocation(new LocationDTO(routesModel.getSourceLocation(), routesModel.getSourceCoordinates()[0], routesModel.getSourceCoordinates()[1], routesModel.getSourceLocation()));
            requestTripDTO.setDropoffLocation(new LocationDTO(routesModel.getDestinationLocation(), routesModel.getDestinationCoordinates()[0], routesModel.getDestinationCoordinates()[1], routesModel.getDestinationLocation()));
            // Notes are built from the profile note, then "\nPO:" plus the pickup notes, then
            // "\nDO:" plus the dropoff notes. For example, profile "cane" with pickup notes "gate
            // B" and no dropoff notes gives "cane\nPO:gate B".
            String notes = "";
            if (currentUser.getProfileNote() != null && !currentUser.getProfileNote().isEmpty()) {
                notes += currentUser.getProfileNote();
            }
            if (!routesModel.getSourceNotes().isEmpty()) {
                notes += "\nPO:" + routesModel.getSourceNotes();
            }

            if (!routesModel.getDestinationNotes().isEmpty()) {
                notes += "\nDO:" + routesModel.getDestinationNotes();
            }
            requestTripDTO.setNotes(notes);
        }

        requestTripDTO.setRider(new RiderDTO(currentUser));
        requestTripDTO.setAdditionalRiders(additionalRiders);
        // The distance is rounded for the estimate (3.6 becomes 4), while setDistance below keeps
        // the float value.
        requestTripDTO.setEstimates(new EstimateDTO(price, estFare, eta, Math.round(distance), duration));
        requestTripDTO.setPaymentMode(paymentMode);
        requestTripDTO.setDistance(distance);
        requestTripDTO.setDuration(duration);
        // Only scheduled rides carry a pickup time and the route polyline saved in preferences.
        if (!isAnOnDemandRequest) {
            requestTripDTO.setScheduledPickupTime(scheduleRideDate);
            requestTripDTO.setRoutePolyline(mPreferenceManager.getPolyline());
        }

        mRepositoryHandler.requestTrip(requestTripDTO, new CommonPresenterCallback<TripDTO>() {
            @Override
            public void onSuccess(TripDTO tripDTO) {
                String rideId = tripDTO.getId();
                // Resets the start time so that stale elapsed-time arithmetic does not carry into
                // later requests.
                rideRequestStartTime = 0;
                //Send information payment
                RidersAmount r = getRidersAmount();
                Log.d("Payment1", r.toString());
                SaveRiderModel saveRiderModel = new SaveRiderModel(r);
                saveRiderModel.setTripId(rideId);
                postGroupTravelersBreakdown(saveRiderModel);

                // On-demand success saves the ride id and the requesting flag in preferences
                // before the view starts its handler, so the view reads the id through getRideId.
                if (isAnOnDemandRequest) {

                    mPreferenceManager.setActiveRideId(rideId);
                    mPreferenceManager.setRequesting(true);
                    getViewState().runHandler();
                } else {
                    //IF THIS PROCESS WAS FOR SCHEDULE REQUEST
                    getViewState().hideLoadingIndicator();
                    getViewState().hideLoadingIndicator();
                    getViewState().showRideScheduledSuccess();

                }
            }

            @Override
            public void onError(String msg) {
                getViewState().hideLoadingIndicator();
                getViewState().showCancelIndicator();
                Log.e(this.getClass().getName(), "rideRequestError!: " + msg);
                // Scheduled-ride errors are reported once and never retried.
                if (isAnOnDemandRequest) {
                    // Example: the timer starts at 0 and an error arrives at 100 s; 100000 is less
                    // than 290000, so a retry is posted for about 130 s. An error at 295 s reports
                    // the failure, clears the request and stops the timer instead.
                    if (System.currentTimeMillis() - rideRequestStartTime < AVAILABLE_DRIVER_REQUEST_WAIT) {
                        // A null future here means cancelRequest already ran, so no retry is
                        // scheduled.
                        if (scheduledFuture != null) {
                            handler = new Handler();
                            retryRequestRunnable = () -> {
                                Log.w("Rides", "retrying request after " + (System.currentTimeMillis() - rideRequestStartTime));
                                // Checked when the retry fires, 30 s later: once the request
                                // has been cancelled, the retry does nothing.
                                if (scheduledFuture != null) {
                                    sendRequestRide(productName, pricingId, routesModel,
                                            productId, serviceId, serviceName,
                                            estFare, price, eta, scheduleRideDate, paymentMode, distance, duration, additionalRiders);
                                }
                            };
                            // 30-second delay between an error and the repeated request.
                            handler.postDelayed(retryRequestRunnable, 30 * 1000);
                        } else {
                            Log.d("ARP", "user has cancelled the request for drivers");
                        }
                    } else {
                        // Once the window has expired, the view gets the last error message and
                        // its request is cleared.
                        getViewState().onRequestRideError(msg);
                        getViewState().clearRequest();
                        stopRequestTimeWatcher();

                    }

                } else {
                    getViewState().showRideScheduledError();
                }
            }
        });
    }

    /**
     * Copies the traveler counts, flags and per-method payment totals from preferences into one
     * RidersAmount, which is then saved with the trip id.
     */
    private RidersAmount getRidersAmount() {
        RidersAmount amount = new RidersAmount();
        amount.setSeniorAmount(mPreferenceManager.getSeniorCount());
        amount.setAdultAmount(mPreferenceManager.getAdultCount());
        amount.setYouthAmount(mPreferenceManager.getYouthCount());
        amount.setChildrenAmount(mPreferenceManager.getChildrenCount());
        amount.setAttendant(mPreferenceManager.isAttendant());
        amount.setApprovedDisability(mPreferenceManager.isApprovedDisability());
        amount.setTotalCredit(mPreferenceManager.getTotalCredit());
        amount.setTotalCash(mPreferenceManager.getTotalCash());
        amount.setTotalOrcaCard(mPreferenceManager.getTotalOrcaCard());
        amount.setTotalGoinWallet(mPreferenceManager.getTotalGoinWallet());
        Log.d("Payment2",
                "getSeniorCount: " + mPreferenceManager.getSeniorCount() +
                        ",getAdultCount: " + mPreferenceManager.getAdultCount() +
                        ",getYouthCount: " + mPreferenceManager.getYouthCount() +
                        ",getChildrenCount: " + mPreferenceManager.getChildrenCount() +
                        ",isAttendant: " + mPreferenceManager.isAttendant() +
                        ",isApprovedDisability: " + mPreferenceManager.isApprovedDisability() +
                        ",getTotalCredit: " + mPreferenceManager.getTotalCredit() +
                        ",getTotalCash: " + mPreferenceManager.getTotalCash() +
                        ",getTotalOrcaCard: " + mPreferenceManager.getTotalOrcaCard() +
                        ",getTotalGoinWallet: " + mPreferenceManager.getTotalGoinWallet() +
                        ",");
        return amount;
    }

    /**
     * Fire-and-forget: success and failure are only logged, so a failure here never affects the
     * trip request or the view.
     */
    public void postGroupTravelersBreakdown(SaveRiderModel m) {
        mRepositoryHandler.saveRidersPayments(m, new RepositoryCallback<SaveRiderModel>() {
            @Override
            public void onSuccess(SaveRiderModel saveRiderModel) {
                Log.d("RidesPayment", "Payment model saved!" + saveRiderModel.toString());
            }

            @Override
            public void onError(String msg) {
                Log.d("RidesPayment", "There was an error with your request: " + msg);
            }
        });
    }

    public String getRideId() {
        return mPreferenceManager.getActiveRideId();
    }

    /**
     * Stops the request on the device first (timer, flag and pending retry), then asks the backend
     * to mark the active ride as rider-cancelled with reason "Other".
     */
    public void cancelRequest() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
        // Nulling the future is what the retry runnable and onError check, so a retry already
        // queued or an error arriving later does nothing.
        scheduledFuture = null;
        if (handler != null && retryRequestRunnable != null) {
            handler.removeCallbacks(retryRequestRunnable);
        }
        getViewState().showCancellingRequest();
        String rideId = mPreferenceManager.getActiveRideId();
        StatusUpdateDto statusUpdateDto = new StatusUpdateDto(rideId, Status.RIDER_CANCELLED, "Other");
        mRepositoryHandler.updateRideStatus(statusUpdateDto, new CommonPresenterCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The stored ride id is cleared only after the backend confirms; on error it
                // stays, so cancelling can be tried again.
                mPreferenceManager.setActiveRideId("");

                getViewState().dismissCancellingRequest();
                getViewState().hideCancelIndicator();
                getViewState().hideLoadingIndicator();
                getViewState().clearRequest();

            }

            @Override
            public void onError(String msg) {
                getViewState().hideCancelIndicator();
                getViewState().showError(msg);
                getViewState().dismissCancellingRequest();
            }

        });

    }

    /**
     * First half of a two-step lookup: it fetches the service, then getServiceHours adds its
     * hours. The cancel indicator shown here is hidden on each final branch.
     */
    public void getServiceById(String serviceId) {
        getViewState().showCancelIndicator();
        mRepositoryHandler.getServiceById(serviceId, new CommonPresenterCallback<AvailableService>() {
            @Override
            public void onSuccess(AvailableService availableService) {
                getServiceHours(availableService);
            }

            @Override
            public void onError(String msg) {
                getViewState().hideCancelIndicator();
                getViewState().onGetService(null, null, msg);
            }
        });
    }

    /**
     * The View argument is handed back to onGetProduct only on success; the error path passes null
     * for both the product and the view.
     */
    public void getProductById(String productId, View v) {
        getViewState().showCancelIndicator();
        mRepositoryHandler.getProductById(productId, new CommonPresenterCallback<Product>() {
            @Override
            public void onSuccess(Product product) {
                getViewState().hideCancelIndicator();
                getViewState().onGetProduct(product, v, "");

            }

            @Override
            public void onError(String msg) {
                getViewState().hideCancelIndicator();
                getViewState().onGetProduct(null, null, msg);
            }
        });
    }

    /**
     * Only the first ServiceHours entry is passed to the view; an empty list, a null list or a
     * failure gives null hours, and the error message is passed only on failure.
     */
    private void getServiceHours(AvailableService availableService) {
        mRepositoryHandler.getServiceHours(availableService.getId(), new CommonPresenterCallback<List<ServiceHours>>() {
            @Override
            public void onSuccess(List<ServiceHours> serviceHours) {
                getViewState().hideCancelIndicator();
                if (serviceHours != null && !serviceHours.isEmpty()) {
                    getViewState().onGetService(availableService, serviceHours.get(0), "");
                } else {
                    getViewState().onGetService(availableService, null, "");
                }
            }

            @Override
            public void onError(String msg) {
                getViewState().hideCancelIndicator();
                getViewState().onGetService(availableService, null, msg);
            }
        });
    }


    /**
     * Deletes the stored user from the database, then clears the preference session.
     */
    public void logout() {

        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
    }
    public String getDateSelected() {
        return mPreferenceManager.getDateSelected();
    }
    /**
     * Cancels the timer but leaves scheduledFuture non-null, unlike cancelRequest, so the retry
     * checks still treat the request as active.
     */
    public void stopRequestTimeWatcher() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
    }

    /**
     * Stops any earlier timer first so only one runs, then records the start time and logs the
     * elapsed milliseconds every 10 seconds, starting immediately.
     */
    private void startRequestTimeWatcher() {
        stopRequestTimeWatcher();
        rideRequestStartTime = System.currentTimeMillis();
        int initialDelay = 0;

        // The lambda only logs; the retry decision is made in onError from rideRequestStartTime,
        // not here.
        scheduledFuture = timeElapsedExecutor.scheduleAtFixedRate(() -> {
            long timeSinceRequestMs = System.currentTimeMillis() - rideRequestStartTime;
            Log.d(this.getClass().getName(), "timeElapsedExecutor: " +
                    timeSinceRequestMs);
        }, initialDelay, 10, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdownNow the executor rejects new schedules, so startRequestTimeWatcher must
        // not run on a destroyed presenter.
        timeElapsedExecutor.shutdownNow();
    }

    /**
     * Maps the wait time to a message. Up to 60 s gives message 0, up to 120 s gives message 1
     * formatted with the product name, up to 300 s gives message 2, and longer gives message 3.
     * For example, 90000 gives message 1, and 0 or a negative value gives an empty string.
     */
    private String getMessageOnTime(long requestWaitTimeMs) {
        if (requestWaitTimeMs > 0 && requestWaitTimeMs <= 60000) {
            return mResourceManager.getStringResource(R.string.transitional_message_0);

        } else if (requestWaitTimeMs > 60000 && requestWaitTimeMs <= 120000) {
            return String.format(mResourceManager.getStringResource(R.string.transitional_message_1), requestedProductName);
        } else if (requestWaitTimeMs > 120000 && requestWaitTimeMs <= 300000) {
            return mResourceManager.getStringResource(R.string.transitional_message_2);
        } else if (requestWaitTimeMs > 300000) {
            return mResourceManager.getStringResource(R.string.transitional_message_3);
        }
        return "";
    }

    /**
     * Fetches providers for the category, groups them into sections, and reports either the
     * sections or a no-rides message to the view, along with the original rideRequestDTO.
     */
    public void requestRide(String rideCategory, RideRequestDTO rideRequestDTO) {

        mRepositoryHandler.getAvailableProviders(rideCategory, rideRequestDTO, new CommonPresenterCallback<List<AvailableProviderDTO>>() {
            @Override
            public void onSuccess(List<AvailableProviderDTO> availableProviderDTOList) {
                // Clearing first stops sections from the previous fetch from being mixed with the
                // new ones.
                mRideSectionList.clear();
                showListIfNotEmpty(getSortedRidesList(availableProviderDTOList), rideRequestDTO);
            }

            @Override
            public void onError(String msg) {
                Log.e("com.talronex", "fetchAvailableRides onError msg: " + msg);
                getViewState().hideLoadingIndicator();
            }
        });
    }

    /**
     * An empty section list counts as an error for the view, with the no-available-rides message.
     */
    private void showListIfNotEmpty(List<SectionRideModel> availableRidesModelList, RideRequestDTO rideRequestDTO) {
        if (!availableRidesModelList.isEmpty()) {
            getViewState().fetchAvailableRidesSuccess(availableRidesModelList,rideRequestDTO);
        } else {
            getViewState().fetchAvailableRidesError(mResourceManager.getStringResource(R.string.msg_no_available_rides),rideRequestDTO);
        }
    }

    /**
     * Groups providers by service name into one section per name. Section order follows the
     * iteration order of the HashMap keys, so it is not sorted and can differ between runs.
     */
    private List<SectionRideModel> getSortedRidesList(List<AvailableProviderDTO> availableTripsDTO) {

        HashMap<String, List<AvailableRidesModel>> mRidesMap = new HashMap<>();

        for (AvailableProviderDTO trip : availableTripsDTO) {

            // Providers whose name equals this fixed string are left out of every section.
            if (!trip.getName().equals("Lyft")) {
                if (!mRidesMap.containsKey(trip.getServiceName())) {
                    mRidesMap.put(trip.getServiceName(), new LinkedList<AvailableRidesModel>());
                }
                mRidesMap.get(trip.getServiceName()).add(new AvailableRidesModel(trip));
            }
        }


        // Each section takes the service id of the last ride in its group. Its expiry is set only
        // from rides of type TEMPORARY_LIMITED_PERIOD whose expiry date is already in the past,
        // and a later ride overwrites an earlier one.
        for (String key : mRidesMap.keySet()) {
            SectionRideModel mSectionRideModel = new SectionRideModel();
            mSectionRideModel.setHeader(key);
            mSectionRideModel.setAvailableRideList(mRidesMap.get(key));
            for (AvailableRidesModel availableRidesModel : mRidesMap.get(key)) {
                mSectionRideModel.setServiceId(availableRidesModel.getServiceId());
                if (availableRidesModel.getServiceExpiresAt() != null && !availableRidesModel.getServiceExpiresAt().isEmpty() && availableRidesModel.getServiceType() != null) {
                    if (availableRidesModel.getServiceType().equals("TEMPORARY_LIMITED_PERIOD")) {
                        long expiredAt = AppUtils.convertDateToLong(availableRidesModel.getServiceExpiresAt());
                        if (expiredAt < System.currentTimeMillis()) {
                            mSectionRideModel.setExpiredAt(AppUtils.convertLongToUSFormat(expiredAt));
                        }
                    }
                }
            }
            mRideSectionList.add(mSectionRideModel);
        }
        // Returns the mRideSectionList field itself, not a copy, so the next requestRide clears
        // the list the view was given.
        return mRideSectionList;

    }


}

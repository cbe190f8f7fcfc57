/*
 * Drives the ride request screen by sending a trip request, retrying it on failure and cancelling
 * it when the rider asks, with results passed to the view through Moxy's view state.
 * processSearchingDrivers checks the product and the wallet balance, starts a time watcher, then
 * calls sendRequestRideNewFlow, whose error callback reposts that same call every 30 seconds. The
 * watcher's scheduledFuture also serves as the "request still active" flag: a retry fires only
 * while it is non-null, and both cancelRequest and a failed wallet check clear it. Trip state such
 * as the active ride id and the rider counts is read from and written to PreferenceManager.
 */
package com.talronex.ui.ride.searchDriver;

import android.os.Handler;
import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.DynamicPaymentModel;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.ride.RidersAmount;
import com.talronex.data.entity.ride.SaveRiderModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.RequestTripDTO;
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
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchDriverPresenter extends MvpPresenter<SearchDriverView> {
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    ResourceManager mResourceManager;
    @Inject
    DatabaseManager mDatabaseManager;

    /**
     * Retry window in milliseconds, 290000 ms or 4 min 50 s, measured from rideRequestStartTime;
     * an error that arrives after this is shown instead of retried.
     */
    private static final long AVAILABLE_DRIVER_REQUEST_WAIT = 290000;
    /**
     * Pending retry posted on handler, kept so cancelRequest can remove it before it runs.
     */
    private Runnable retryRequestRunnable = null;

    private String requestedProductName;
    /**
     * Future of the time watcher; non-null means a request is in progress, so the retry logic
     * checks it and the cancel and wallet paths clear it.
     */
    private ScheduledFuture<?> scheduledFuture;

    /**
     * Single background thread whose only task is the elapsed-time logger; it is shut down in
     * onDestroy.
     */
    private final ScheduledExecutorService timeElapsedExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Epoch milliseconds when the current request started; set by startRequestTimeWatcher, reset
     * to 0 on a successful request, and the base of the retry window.
     */
    private long rideRequestStartTime = 0L;
    /**
     * Android Handler bound to the looper of the thread that creates it, so a posted retry runs on
     * that thread.
     */
    private Handler handler = new Handler();

    private List<SectionRideModel> mRideSectionList = new ArrayList<>();

    public SearchDriverPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watcher thread and interrupts its task so the executor does not outlive the
        // presenter.
        timeElapsedExecutor.shutdownNow();
    }

    public UserModel getCurrentUser() {

        return mDatabaseManager.getUser();
    }

    /**
     * A null product ends the flow with a generic error before any timer starts. Otherwise the
     * watcher starts first, so the retry logic sees a non-null scheduledFuture, and a wallet
     * payment must pass a balance check before the request is sent.
     */
    public void processSearchingDrivers(RequestTripDTO requestTripDTO, List<DynamicPaymentModel> paymentModelList) {
        if (requestTripDTO.getProduct() == null) {
            getViewState().onRequestRideError("Error");
            getViewState().clearRequest();
        } else {
            String paymentMode = requestTripDTO.getPaymentMode();
            startRequestTimeWatcher();
            getViewState().showLoadingIndicator();

            UserModel user = mDatabaseManager.getUser();

            if(paymentMode.equalsIgnoreCase("wallet")){
                // Rejects when the balance is below the fare or is exactly zero; for example, a
                // balance of 500 against a fare of 650 fails, and a zero balance fails even
                // against a zero fare.
                if (user.getWalletBalanceInCents() < requestTripDTO.getProduct().getFare() || user.getWalletBalanceInCents() == 0){
                    getViewState().showError(mResourceManager.getStringResource(R.string.insufficient_balance));
                    getViewState().hideLoadingIndicator();
                    // Cancelling and nulling the watcher marks the request inactive, which is the
                    // same state cancelRequest leaves behind.
                    scheduledFuture.cancel(true);
                    scheduledFuture = null;
                }else{
                    sendRequestRideNewFlow(requestTripDTO, paymentModelList);
                }
            }else{
                sendRequestRideNewFlow(requestTripDTO, paymentModelList);
            }
        }
    }

    /**
     * Position of the next item saveDynamicPaymentMethods will send; it stays on the presenter
     * between calls, and nothing in this class sets it back to zero.
     */
    int paymentIndex = 0;

    /**
     * Sends the trip request; each failure inside the retry window reschedules this same method
     * with the same arguments, so the chain goes on until success, timeout or cancellation.
     */
    public void sendRequestRideNewFlow(RequestTripDTO requestTripDTO, List<DynamicPaymentModel> paymentModelList){
        String requestTripJson2 = new Gson().toJson(requestTripDTO);
        Log.d("TRIP_DTO", requestTripJson2);
        mRepositoryHandler.requestTrip(requestTripDTO, new CommonPresenterCallback<TripDTO>() {
            @Override
            public void onSuccess(TripDTO tripDTO) {
                final String tripId = tripDTO.getId();

                // With the start time at zero, any later error on this presenter computes a huge
                // elapsed time, so it is reported instead of retried until startRequestTimeWatcher
                // runs again.
                rideRequestStartTime = 0L;
                RidersAmount ridersAmount = getRidersAmount();
                Log.d("Payment1", ridersAmount.toString());
                SaveRiderModel saveRiderModel = new SaveRiderModel(ridersAmount);
                saveRiderModel.setTripId(tripId);
                // Stores the rider counts and the payment split for the new trip; the result is
                // only logged and does not change this flow.
                postGroupTravelersBreakdown(saveRiderModel);

                final String tripScheduledTime = requestTripDTO.getScheduledPickupTime();

                // A null scheduled time means an immediate ride, saved as the active ride; a
                // non-empty one means a scheduled ride, which clears the active ride id. An empty
                // string takes neither branch and leaves the preferences unchanged.
                if (tripScheduledTime == null) {
                    mPreferenceManager.setActiveRideId(tripId);
                    mPreferenceManager.setRequesting(true);
                } else {
                    if (!tripScheduledTime.isEmpty()) {
                        mPreferenceManager.setActiveRideId("");
                        mPreferenceManager.setRequesting(false);
                        getViewState().onScheduleRequestSuccess("Request added");
                    }
                }
                // Called after every successful request, whichever branch above was taken.
                getViewState().runHandler();
            }

            @Override
            public void onError(String error) {
                Log.e(getClass().getName(), "rideRequestError!: " + error);

                getViewState().hideLoadingIndicator();
                getViewState().showCancelIndicator();
                // Time since the request began; for example, an error at 100000 ms is retried,
                // while one at 290000 ms or later is final.
                final long timeRetrying = System.currentTimeMillis() - rideRequestStartTime;
                // Keep retrying every 30 seconds until the waiting time runs out or the user cancels
                if (timeRetrying < AVAILABLE_DRIVER_REQUEST_WAIT) {
                    // A null future means the request was cancelled or already finished, so no
                    // retry is queued.
                    if (scheduledFuture != null) {
                        // A fresh Handler for each retry; cancelRequest removes the runnable only
                        // from the handler stored last.
                        handler = new Handler();
                        retryRequestRunnable = () -> {
                            Log.w("Rides", "retrying request after " + (System.currentTimeMillis() - rideRequestStartTime));
                            // A cancel clears scheduledFuture, so a retry already posted sends
                            // nothing after that.
                            if (scheduledFuture != null) {
                                sendRequestRideNewFlow(requestTripDTO, paymentModelList);
                            }
                        };
                        // Delay is 30000 ms; if each error returns at once, errors arrive at about
                        // 0, 30, …, 270 s, so about ten retries fit in the 290 s window before the
                        // error at 300 s is final.
                        handler.postDelayed(retryRequestRunnable, 30000);
                    } else {
                        Log.d("ARP", "user has cancelled the request for drivers");
                    }
                } else {
                    // Timeout path: shows the error, clears the request on the view and stops the
                    // watcher, so later callbacks see the request as inactive.
                    getViewState().onRequestRideError(error);
                    getViewState().clearRequest();
                    if (scheduledFuture != null) scheduledFuture.cancel(true);
                    scheduledFuture = null;
                }
            }
        });
    }


    /**
     * Sends the group traveler breakdown to the repository; success and failure are only logged.
     */
    public void postGroupTravelersBreakdown(SaveRiderModel saveRiderModel) {
        mRepositoryHandler.saveRidersPayments(saveRiderModel, new RepositoryCallback<SaveRiderModel>() {
            @Override
            public void onSuccess(SaveRiderModel paymentModel) {
                Log.d("RidesPayment", "Payment model saved!" + paymentModel.toString());
            }

            @Override
            public void onError(String error) {
                Log.d("RidesPayment", "There was an error with your request: " + error);
            }
        });
    }

    /**
     * Sends the payment methods one at a time: each success increments paymentIndex and recurses
     * for the next item, so the calls never overlap. An error stops the chain with the index still
     * on the failed item, and an index at or past the list size sends nothing.
     */
    public void saveDynamicPaymentMethods(List<DynamicPaymentModel> paymentModelList){

        Gson gson = new Gson();
        if (paymentIndex < paymentModelList.size()) {

            Log.d("GSON ADDI PAYMENT: ", gson.toJson(paymentModelList.get(paymentIndex)));
            mRepositoryHandler.saveDynamicPaymentMethods(paymentModelList.get(paymentIndex), new RepositoryCallback<DynamicPaymentModel>() {
                @Override
                public void onSuccess(DynamicPaymentModel paymentModel) {

                    paymentIndex++;
                    if(paymentIndex<paymentModelList.size()) {
                        saveDynamicPaymentMethods(paymentModelList);
                    }

                    Log.d("RidesPayment", "Payment model saved!" + paymentModel.toString());
                }

                @Override
                public void onError(String error) {
                    Log.d("RidesPayment", "There was an error with your request: " + error);
                }
            });
        }
    }

    /**
     * Copies the rider counts, the attendant and disability flags, and the per-method payment
     * totals from preferences into one object for the trip's breakdown.
     */
    private RidersAmount getRidersAmount() {
        RidersAmount ridersAmount = new RidersAmount();
        ridersAmount.setSeniorAmount(mPreferenceManager.getSeniorCount());
        ridersAmount.setAdultAmount(mPreferenceManager.getAdultCount());
        ridersAmount.setYouthAmount(mPreferenceManager.getYouthCount());
        ridersAmount.setChildrenAmount(mPreferenceManager.getChildrenCount());
        ridersAmount.setAttendant(mPreferenceManager.isAttendant());
        ridersAmount.setApprovedDisability(mPreferenceManager.isApprovedDisability());

        ridersAmount.setTotalCredit(mPreferenceManager.getTotalCredit());
        ridersAmount.setTotalCash(mPreferenceManager.getTotalCash());
        ridersAmount.setTotalOrcaCard(mPreferenceManager.getTotalOrcaCard());
        ridersAmount.setTotalGoinWallet(mPreferenceManager.getTotalGoinWallet());

        Log.d("Payment2",
                "getSeniorCount: " + mPreferenceManager.getSeniorCount() + "," +
                        "getAdultCount: " + mPreferenceManager.getAdultCount() + "," +
                        "getYouthCount: " + mPreferenceManager.getYouthCount() + "," +
                        "getChildrenCount: " + mPreferenceManager.getChildrenCount() + "," +
                        "isAttendant: " + mPreferenceManager.isAttendant() + "," +
                        "isApprovedDisability: " + mPreferenceManager.isApprovedDisability() + "," +
                        "getTotalCredit: " + mPreferenceManager.getTotalCredit() + "," +
                        "getTotalCash: " + mPreferenceManager.getTotalCash() + "," +
                        "getTotalOrcaCard: " + mPreferenceManager.getTotalOrcaCard() + "," +
                        "getTotalGoinWallet: " + mPreferenceManager.getTotalGoinWallet() + ","
        );

        return ridersAmount;
    }

    /**
     * Stops the watcher and removes any queued retry before contacting the server, so the retry
     * logic sends no further request.
     */
    public void cancelRequest(String stopDescription) {
        if (scheduledFuture != null) scheduledFuture.cancel(true);
        scheduledFuture = null;

        if (handler != null && retryRequestRunnable != null) {
            handler.removeCallbacks(retryRequestRunnable);
        }

        getViewState().showCancellingRequest();

        // The ride id comes from preferences, where the immediate-ride branch of a successful
        // request stored it.
        String rideId = mPreferenceManager.getActiveRideId();
        StatusUpdateDto cancelUpdate = new StatusUpdateDto(
                rideId,
                Status.RIDER_CANCELLED,
                stopDescription
        );

        String requestTripJson2 = new Gson().toJson(cancelUpdate);
        Log.d("cancel_body", requestTripJson2);
        mRepositoryHandler.updateRideStatus(cancelUpdate, new CommonPresenterCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                mPreferenceManager.setActiveRideId("");
                try {
                    TimeZone utc = TimeZone.getTimeZone("GMT");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeZone(utc);
                    // getTimeInMillis returns epoch milliseconds whatever zone is set, so the
                    // stored value is the current instant as a decimal string.
                    mPreferenceManager.setRiderCancelledCreateDate(String.valueOf(cal.getTimeInMillis()));
                } catch (Exception ignored) {
                }
                // Stores 120000 ms, two minutes, along with a false flag before the view is told
                // that the rider cancelled.
                mPreferenceManager.setCancelDialogCountdown(120000L);
                mPreferenceManager.setCancelCountdownDialog(false);
                getViewState().onRiderCancelled();
                getViewState().hideCancelIndicator();
                getViewState().hideLoadingIndicator();
                getViewState().clearRequest();
                getViewState().dismissCancellingRequest();
            }

            @Override
            public void onError(String error) {
                // On failure, the stored ride id and the cleared watcher stay as they are, so the
                // request is no longer retried but can be cancelled again.
                getViewState().hideCancelIndicator();
                getViewState().showError(error);
                getViewState().dismissCancellingRequest();
            }
        });
    }

    /**
     * Cancels any earlier watcher so only one runs, then records the start time that the retry
     * window measures from.
     */
    private void startRequestTimeWatcher() {
        if (scheduledFuture != null) scheduledFuture.cancel(true);
        rideRequestStartTime = System.currentTimeMillis();
        // Logs the elapsed time every 10 seconds, starting at once; the returned future is what
        // marks the request as active.
        scheduledFuture = timeElapsedExecutor.scheduleAtFixedRate(() -> {
            long timeElapsed = System.currentTimeMillis() - rideRequestStartTime;
            Log.d(getClass().getName(), "timeElapsedExecutor: " + timeElapsed);
        }, 0, 10, TimeUnit.SECONDS);
    }

    /**
     * Reads the providers from the local database; nothing is fetched from the network here.
     */
    public List<AvailableProviderDTO> updateProviderLocally() {

        return mDatabaseManager.getAvailableProviderDTOList();
    }
}

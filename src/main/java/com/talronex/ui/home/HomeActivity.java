/*
 * Acts as the presenter's view and as the callback of every ride screen, keeping the rider's
 * choices in fields and the route in the activity-scoped RideViewModel. The Next button reads that
 * state in a fixed order, so each screen's callback moves the flow on by setting one field:
 * confirmListener while the spot screen is open, selectedProduct after a product, selectedPayments
 * after the rider split. Presenter results drive the later screens: requestingTrip opens the
 * search screen and times the reminder, activeRideDetailsSuccess the current ride, showFeedback
 * the rating. The services list appears after the first location callback, success or failure, and
 * map picks need the stored fix. setAppInitialState clears the choices and the route and returns
 * the sheet to the services list.
 */
package com.talronex.ui.home;

import android.app.NotificationManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.maps.model.LatLng;
import com.talronex.R;
import com.talronex.data.entity.DynamicPaymentModel;
import com.talronex.data.entity.HotSpotDetail;
import com.talronex.data.entity.Hotspot;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.data.entity.SelectedPaymentMethod;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.TripQueueResponse;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.RiderLocationLogBody;
import com.talronex.data.entity.location.ServiceZone;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RidersAmountModel;
import com.talronex.data.entity.ride.RouteDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.user.AmbleLoc;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.entity.user.EstimateDTO;
import com.talronex.data.entity.user.LocationDTO;
import com.talronex.data.entity.user.ProductDTO;
import com.talronex.data.entity.user.RequestTripDTO;
import com.talronex.data.entity.user.RiderDTO;
import com.talronex.data.entity.user.ServiceDTO;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.ActivityHomeBinding;
import com.talronex.ui.BaseActivity;
import com.talronex.ui.ProgressView;
import com.talronex.ui.custom.CustomDialogListener;
import com.talronex.ui.custom.NRONewDialog;
import com.talronex.ui.custom.NRONewDialogListener;
import com.talronex.ui.custom.NonDraggableBottomSheet;
import com.talronex.ui.custom.RemindRiderDialogListener;
import com.talronex.ui.custom.RemindRidersDialog;
import com.talronex.ui.custom.RideCancelledListener;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.home.services.ServicesFragmentCallback;
import com.talronex.ui.profile.ProfileFragment;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment;
import com.talronex.ui.profile.savedLocation.addLocation.SavedLocationCallback;
import com.talronex.ui.ride.RideViewModel;
import com.talronex.ui.ride.availableRides.AvailableRidesFragmentCallback;
import com.talronex.ui.ride.cancel_driver.CancelCallback;
import com.talronex.ui.ride.cancel_driver.CancelDialogFragment;
import com.talronex.ui.ride.cancelledride.CancelledRideDialog;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsCallback;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountFragment;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderPaymentInformationCallback;
import com.talronex.ui.ride.completeRide.CompleteRideCallback;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationFragment;
import com.talronex.ui.ride.confirmLocations.ConfirmationLocationCallback;
import com.talronex.ui.ride.currentRideTools.CurrentRideCallback;
import com.talronex.ui.ride.currentRideTools.CurrentRideToolsFragment;
import com.talronex.ui.ride.currentRideTools.RideFeedBackFragment;
import com.talronex.ui.ride.searchDriver.SearchDriverCallback;
import com.talronex.ui.ride.searchDriver.SearchDriverFragment;
import com.talronex.ui.schedule.MultipleScheduleTabFragment;
import com.talronex.utils.MyWorker;

import ai.nextbillion.maps.location.engine.LocationEngineCallback;
import ai.nextbillion.maps.location.engine.LocationEngineProvider;
import ai.nextbillion.maps.location.engine.LocationEngineResult;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Main screen. The ride screens live in the bottom sheet (bottom_window_container): services, then
 * pickup and drop-off (ChooseRideOptionsFragment), then the spot and product (ConfirmLocationFragment),
 * then riders and payment (RiderAmountFragment). The card above the sheet shows the chosen places and
 * "Next" moves on. The app has no map view, so "choose on map" takes the point under the fixed centre
 * marker, which is the rider's position. Then Next requests the ride: the search screen, the
 * current ride and the rating follow the trip the presenter polls, and each poll result goes into
 * the shared RideViewModel.
 */
public class HomeActivity extends BaseActivity implements HomeActivityView, ProgressView, HomeScreenController,
        ServicesFragmentCallback, ChooseRideOptionsCallback, ConfirmationLocationCallback, SearchDriverCallback,
        CurrentRideCallback, CompleteRideCallback, CancelCallback, AvailableRidesFragmentCallback,
        RiderPaymentInformationCallback, SavedLocationCallback, NRONewDialogListener, RemindRiderDialogListener,
        RideCancelledListener, CustomDialogListener {

    /**
     * Server calls and ride polling go through it, and its results come back through the
     * HomeActivityView methods below.
     */
    @InjectPresenter
    HomeActivityPresenter mPresenter;

    /**
     * Null until a service is picked; Next and the place card show only while it is set, so the
     * code behind Next reads its id without a null check.
     */
    public AvailableService selectedService;

    private ActivityHomeBinding binding;
    /**
     * Activity-scoped, so the route and ride details stored here outlive configuration changes and
     * are the values the ride screens share.
     */
    private RideViewModel rideViewModel;
    /**
     * Last fix passed in by the presenter; null until onCurrentLocationSuccess, and map picks are
     * refused while it is null.
     */
    private LatLng currentLatLng;
    /**
     * Hotspot circles of the chosen service; null for a service with zones, in which case
     * hotspotAt matches none.
     */
    private List<Hotspot> hotspots;
    /**
     * Set while the spot screen is open; Next then confirms the spot instead of asking for places.
     */
    private ConfirmLocationFragment.OnConfirmLocationListener confirmListener;
    /**
     * Product chosen on the spot screen; together with selectedPayments it makes Next send the
     * route check.
     */
    private AvailableProviderDTO selectedProduct;
    /**
     * Payment groups from the riders screen; null until the split is completed.
     */
    private List<SelectedPaymentMethod> selectedPayments;
    /**
     * Receiver of the current map pick; called once with the point and address, or with nulls on
     * cancel, then cleared.
     */
    private BiConsumer<LatLng, String> mapPick;
    /**
     * Fares of every chosen payment group, rebuilt on each Next and copied into the search screen.
     */
    private List<DynamicPaymentModel> fares = new ArrayList<>();
    /**
     * Last request built for the search screen; Try again resends it.
     */
    private RequestTripDTO lastRequest;
    /**
     * Providers last sent by the presenter; offered in the no-operator dialog and copied into the
     * search screen.
     */
    private List<AvailableProviderDTO> providers = new ArrayList<>();
    /**
     * Passed to the profile screen, together with the presenter's requesting state, so it knows a
     * ride is under way.
     */
    private boolean waitingDriver;
    /**
     * elapsedRealtime of the poll that started or last reset the reminder clock; 0 means no wait
     * is being timed.
     */
    private long waitingSince;
    /**
     * Kept so that a second cool-down dialog is not opened while one is still showing.
     */
    private CancelledRideDialog cancelledRideDialog;

    /** A rider waiting this long in the queue is asked to confirm the request. */
    private static final long REMIND_AFTER_MILLIS = 10 * 60 * 1000L;

    /**
     * Receiver for the reverse search in startMapPick: on success the first result's label fills
     * the address line.
     */
    public interface OnNearbyReverseSearchResultNextBillion {
        void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion nearbySearchResult);

        void onNearbyResultNextBillionFailed(Throwable throwable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        binding = ActivityHomeBinding.bind(findViewById(R.id.commonContainer));
        rideViewModel = new ViewModelProvider(this).get(RideViewModel.class);

        // A route passed in the intent goes into the view model before any screen reads it.
        RoutesModel routes = getIntent().getParcelableExtra("routes");
        if (routes != null) rideViewModel.setRoutesLiveData(routes);
        DriverDetailsModel details = getIntent().getParcelableExtra("details");
        // Details in the intent mean a ride is active, so the presenter resumes it; without them
        // the server is asked for the rider's recent trip instead.
        if (details != null) {
            rideViewModel.setDetailsModel(details);
            mPresenter.handleActiveRide();
        } else {
            getRecentTrip();
        }

        // Not focusable, so a tap opens the chooser through the click listener instead of focusing
        // the field; the source field edits the pickup, the destination field the drop-off.
        binding.tvSourceLocation.setFocusable(false);
        binding.tvDestinationLocation.setFocusable(false);
        binding.tvSourceLocation.setOnClickListener(v -> showChooseRideOptions(true));
        binding.tvDestinationLocation.setOnClickListener(v -> showChooseRideOptions(false));
        binding.btnHomeNext.setOnClickListener(v -> onHomeNext());
        // Confirming hands back the stored fix and whatever address the reverse search filled in,
        // which may be empty.
        binding.toolbarLocation.locationConfirm.imgBtnConfirmLocation.setOnClickListener(v ->
                endMapPick(currentLatLng, binding.txtSelectedAddressFromMap.getText().toString()));
        binding.toolbarLocation.locationConfirm.imgBtnCancelLocation.setOnClickListener(v -> endMapPick(null, null));
        binding.toolbarLogo.btnMainBack.setOnClickListener(v -> onBackPressed());
        binding.toolbarLogo.homeRideIcon.setOnClickListener(v -> getTransactionManager()
                .addFragment(ProfileFragment.instance(mPresenter.isRequesting() || waitingDriver), R.id.profile_container));
        binding.toolbarLogo.scheduleRideIcon.setOnClickListener(v -> getTransactionManager()
                .addFragment(new MultipleScheduleTabFragment(), R.id.bottom_window_container));
        mPresenter.getScheduleTrips();

        // The services are listed once the fix has been stored, since they are looked up around it.
        LocationEngineProvider.getBestLocationEngine(this).getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
            @Override
            public void onSuccess(LocationEngineResult result) {
                mPresenter.setCurrentLocationBillion(result.getLastLocation());
            }

            @Override
            public void onFailure(Exception exception) {
                // Without a fix the services are still listed, but map picks stay refused until a
                // fix arrives.
                showError(exception.getMessage());
                showServicesIfEmpty();
            }
        });
    }

    /**
     * Lists the services only when the sheet is empty, so a ride screen already shown for an
     * active trip is not replaced.
     */
    private void showServicesIfEmpty() {
        if (getTransactionManager().getFragmentFromContainer(R.id.bottom_window_container) == null) {
            getTransactionManager().replaceFragment(new ServicesFragment(), R.id.bottom_window_container, false);
        }
    }

    private void showChooseRideOptions(boolean pickup) {
        Bundle args = new Bundle();
        args.putParcelable("AVAILABLE_SERVICE", selectedService);
        // PICKUP tells the chooser which of the two places it edits.
        args.putBoolean("PICKUP", pickup);
        getTransactionManager().addFragmentWithArguments(new ChooseRideOptionsFragment(), R.id.bottom_window_container, args);
    }

    /**
     * Pops the back-stack entry named after the screen's class together with every entry above it.
     */
    private void popTo(Class<?> screen) {
        getSupportFragmentManager().popBackStack(screen.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Next: ask for the missing place, then the products for both places, then confirm the spot,
     * and once riders and payment are chosen, request the ride.
     */
    private void onHomeNext() {
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        // Checks run from the latest step back: payment done, spot screen open, then the places.
        // For example, with no route at all the pickup chooser opens, and with only a pickup the
        // drop-off chooser opens.
        if (selectedProduct != null && selectedPayments != null) {
            // Rebuilt rather than appended, so pressing Next twice does not count a payment
            // group's fares twice.
            fares = new ArrayList<>();
            for (SelectedPaymentMethod payment : selectedPayments) fares.addAll(payment.getDynamicPaymentModelList());
            mPresenter.checkRouteAvailability(new Geocoder(this), routes, fares);
        } else if (confirmListener != null) {
            confirmListener.onLocationSelected(true);
        } else if (routes == null || routes.getSourceCoordinates() == null) {
            showChooseRideOptions(true);
        } else if (routes.getDestinationCoordinates() == null) {
            showChooseRideOptions(false);
        } else {
            // Both places are set and no spot screen is open, so the products are asked for; the
            // answer arrives in getAvailableSelectedProducts.
            mPresenter.requestAvailableProvider(getDateSelected(), selectedService.getId());
        }
    }

    /**
     * The card shows the places of the shared route, and the line between them once both are set.
     */
    private void updateLocationCard(RoutesModel routes) {
        binding.tvSourceLocation.setText(routes.getSourceLocation());
        binding.tvDestinationLocation.setText(routes.getDestinationLocation());
        boolean both = routes.getSourceCoordinates() != null && routes.getDestinationCoordinates() != null;
        binding.lineView.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    /**
     * The first hotspot whose circle holds the point, or null.
     */
    private Hotspot hotspotAt(LatLng point) {
        // Services with zones leave the list null, so no hotspot matches.
        if (hotspots == null) return null;
        for (Hotspot hotspot : hotspots) {
            // distanceBetween writes the distance in metres into the first element.
            float[] metres = new float[1];
            android.location.Location.distanceBetween(point.latitude, point.longitude,
                    hotspot.getCoordinates().getLat(), hotspot.getCoordinates().getLng(), metres);
            // The radius string is parsed on each check and compared as metres: a point 120 m from
            // a centre with radius "150" matches, and where circles overlap the first one in list
            // order wins.
            if (metres[0] <= Double.parseDouble(hotspot.getRadius())) return hotspot;
        }
        return null;
    }

    private void setPickup(double lat, double lng, String name) {
        // The route must already exist; it is changed in place and set again so observers of the
        // live data see the new pickup.
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        routes.setSourceCoordinates(new double[]{lat, lng});
        routes.setSourceLocation(name);
        rideViewModel.setRoutesLiveData(routes);
        updateLocationCard(routes);
    }

    private void startMapPick(BiConsumer<LatLng, String> pick) {
        // Without a fix there is no point to pick, so the receiver gets nulls at once, as if
        // cancelled.
        if (currentLatLng == null) {
            showError(getString(R.string.home_location_not_ready));
            pick.accept(null, null);
            return;
        }
        mapPick = pick;
        // The map and its marker show alone while the rider picks; the screens over them come back after.
        binding.bottomSheet.setVisibility(View.GONE);
        binding.profileContainer.setVisibility(View.GONE);
        binding.toolbarLocation.getRoot().setVisibility(View.VISIBLE);
        binding.virtualLocationMarker.setVisibility(View.VISIBLE);
        binding.txtSelectedAddressFromMap.setVisibility(View.VISIBLE);
        // Cleared first so a failed or empty search leaves no address from an earlier pick.
        binding.txtSelectedAddressFromMap.setText("");
        mPresenter.searchForNearbyReverseNextBillion(String.valueOf(currentLatLng.latitude),
                String.valueOf(currentLatLng.longitude), new OnNearbyReverseSearchResultNextBillion() {
                    @Override
                    public void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion result) {
                        // An empty result list leaves the address empty; confirming still passes
                        // the point.
                        if (!result.getResults().isEmpty())
                            binding.txtSelectedAddressFromMap.setText(result.getResults().get(0).getAddress().getLabel());
                    }

                    @Override
                    public void onNearbyResultNextBillionFailed(Throwable throwable) {
                        showError(throwable.getMessage());
                    }
                });
    }

    private void endMapPick(LatLng latLng, String address) {
        // The views come back before the receiver runs.
        binding.bottomSheet.setVisibility(View.VISIBLE);
        binding.profileContainer.setVisibility(View.VISIBLE);
        binding.toolbarLocation.getRoot().setVisibility(View.GONE);
        binding.virtualLocationMarker.setVisibility(View.GONE);
        binding.txtSelectedAddressFromMap.setVisibility(View.GONE);
        // The receiver runs once and is dropped, so a later confirm or cancel tap only restores
        // the views.
        if (mapPick != null) mapPick.accept(latLng, address);
        mapPick = null;
    }

    public String getDateSelected() {
        return mPresenter.getDateSelected();
    }

    public void setDateSelected(String date) {
        mPresenter.mPreferenceManager.setDateSelected(date);
    }

    /**
     * Ends ride tracking; each caller then resets the screens with setAppInitialState.
     */
    public void setCompleteRide() {
        mPresenter.stopRideDetailsPolling();
        mPresenter.clearCurrentRideDetails();
    }

    /**
     * A ride screen takes the whole sheet: the place card and the screens before it go.
     */
    private void showRideScreen(Fragment screen) {
        // The back stack is emptied first, so Back from a ride screen cannot return to the booking
        // screens.
        getTransactionManager().clearBackStack();
        getTransactionManager().replaceFragment(screen, R.id.bottom_window_container, false);
        hideCardLocation();
    }

    /**
     * The search screen sends the request when it has one, else it follows the polled trip.
     */
    private void showSearchDriver(RequestTripDTO request) {
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        // Providers and fares are copied, so later changes to these fields leave the screen's
        // lists as they were; the hotspot flag comes from the shared route.
        showRideScreen(SearchDriverFragment.newInstance(new ArrayList<>(providers), request, new ArrayList<>(fares),
                routes != null && routes.isInsideHotSpot(), null));
    }

    /**
     * Clears the choices, the wait clock and the route; lastRequest is kept, so Try again can
     * still resend it.
     */
    public void setAppInitialState() {
        selectedService = null;
        selectedProduct = null;
        selectedPayments = null;
        confirmListener = null;
        waitingDriver = false;
        waitingSince = 0;
        // With no route, the next Next press starts again from the pickup chooser.
        rideViewModel.setRoutesLiveData(null);
        getTransactionManager().clearBackStack();
        getTransactionManager().replaceFragment(new ServicesFragment(), R.id.bottom_window_container, false);
        changeForServiceList();
    }

    // ---- HomeActivityView / ProgressView

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    @Override
    public void onCurrentLocationSuccess(LatLng data) {
        currentLatLng = data;
        // Each fix is also logged to the server with the rider's id.
        mPresenter.postRiderLocationLog(new RiderLocationLogBody(data.latitude, data.longitude,
                mPresenter.mPreferenceManager.getUserId()));
        showServicesIfEmpty();
    }

    @Override
    public void onCurrentLocationError(String msg) {
        showError(msg);
    }

    @Override
    public void onCancelRideRequestSuccess(DriverDetailsModel data) {
        rideViewModel.setDetailsModel(data);
        CancelDialogFragment.newInstance(data).show(getSupportFragmentManager(), CancelDialogFragment.class.getName());
    }

    @Override
    public void onCancelRideRequestError(String msg) {
        showError(msg);
    }

    @Override
    public void onGetRouteListSuccess(RouteDetailsModel routeModel) {
    }

    @Override
    public void onGetRouteListError(String msg) {
        showError(msg);
    }

    @Override
    public void switchToActiveRideState(DriverDetailsModel driverDetailsModel) {
        rideViewModel.setDetailsModel(driverDetailsModel);
    }

    @Override
    public void activeRideDetailsSuccess(DriverDetailsModel driverDetailsModel) {
        rideViewModel.setDetailsModel(driverDetailsModel);
        // Every poll result updates the details, but the ride screen is opened only when it is not
        // already shown, so polls do not rebuild it.
        if (!(getTransactionManager().getFragmentFromContainer(R.id.bottom_window_container) instanceof CurrentRideToolsFragment)) {
            showRideScreen(new CurrentRideToolsFragment());
        }
    }

    @Override
    public void showRouteOnMap(List<LatLng> mMap, boolean b, RoutesModel routesModel) {
    }

    @Override
    public void showDirectionOnMap(ArrayList<LatLng> listLatLng, RoutesModel routesModel) {
        updateLocationCard(routesModel);
    }

    @Override
    public void updateEta(String eta) {
    }

    @Override
    public void showNoResponseFromOperator() {
    }

    @Override
    public void onAverageEtaAvailable(int eta) {
        // Read later by the reminder dialog.
        rideViewModel.setAverageEta(eta);
    }

    /**
     * The service has zones and no hotspots.
     */
    @Override
    public void onGetServiceZonesSuccess(List<ServiceZone> response) {
        hotspots = null;
    }

    @Override
    public void onGetServiceHourSuccess(String todayDate, List<ServiceHours> serviceHoursList) {
        // A null list shows the no-hours text; otherwise only the first entry's from and until
        // appear.
        binding.tvBottomWindowTitle.setText(serviceHoursList == null ? getString(R.string.home_no_service_hours)
                : getString(R.string.home_service_hours, serviceHoursList.get(0).getFrom(), serviceHoursList.get(0).getUntil()));
    }

    @Override
    public void onGetServicesByZone(AvailableServiceResponse services) {
    }

    @Override
    public void scheduleLocalTripNotification(ScheduleTrip scheduleTrip) {
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(MyWorker.class));
    }

    @Override
    public void destroyLocalNotification() {
        // The reminder that MyWorker posts under its fixed id.
        ((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).cancel(99999);
    }

    /**
     * Products for the chosen places: confirm the pickup spot (a hotspot's bays when the pickup lies
     * in one) and choose a product.
     */
    @Override
    public void getAvailableSelectedProducts(List<AvailableProviderDTO> response) {
        // The route and service are set here, since Next asks for products only with both places
        // chosen.
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        // The service type comes from the first product; an empty list gives an empty type.
        String serviceType = response.isEmpty() ? "" : response.get(0).getServiceType();
        // The fragment shows the unsupported-region text when isOutofServiceZone is false, so true
        // is passed for places the server answered for.
        ConfirmLocationFragment fragment = ConfirmLocationFragment.newInstance(routes.getDestinationLocation(),
                routes.getSourceLocation(), routes.getDestinationLocation(), routes.getSourceLocation(),
                new ArrayList<>(response), selectedService.getId(), serviceType, selectedService.getViewOption(),
                routes.getSourceLatLng(), true, false, false, false,
                new ArrayList<>(), new ArrayList<>(), hotspotAt(routes.getSourceLatLng()), false);
        // Added on top of the stack, so popTo on this class closes it together with anything above
        // it.
        getTransactionManager().addFragment(fragment, R.id.bottom_window_container);
    }

    @Override
    public void showRouteError(String error) {
        showError(error);
    }

    @Override
    public void showSearchingDriver(RouteDetailsModel data, RoutesModel routesModel) {
        // Builds the request from the chosen product, the service, the route's places, riders,
        // payment and notes, and the route check's distance and duration, and keeps it for Try
        // again.
        UserModel user = mPresenter.getCurrentUser();
        LatLng from = routesModel.getSourceLatLng();
        LatLng to = routesModel.getDestLatLng();
        // An empty selected date is sent as null in the request.
        String date = getDateSelected();
        lastRequest = new RequestTripDTO(user.getOrganizationId(),
                new ProductDTO(selectedProduct.getPricingId(), selectedProduct.getId(), true, selectedProduct.getName(), selectedProduct.getFare()),
                new ServiceDTO(selectedService.getId(), selectedService.getName()),
                new LocationDTO(routesModel.getSourceLocation(), from.latitude, from.longitude, routesModel.getSourceLocation()),
                new LocationDTO(routesModel.getDestinationLocation(), to.latitude, to.longitude, routesModel.getDestinationLocation()),
                new RiderDTO(user), rideNotes(user.getProfileNote(), routesModel),
                new EstimateDTO(selectedProduct.getPrice(), selectedProduct.getFare(), selectedProduct.getEta(),
                        Math.round(data.getDistance()), data.getDuration()),
                date.isEmpty() ? null : date, routesModel.getAdditionalRiders(), routesModel.getPaymentMode(),
                data.getDistance(), data.getDuration());
        showSearchDriver(lastRequest);
    }

    /** The trip's notes as the ride-request screen writes them: the profile note, then "PO:" and "DO:" lines. */
    private static String rideNotes(String profileNote, RoutesModel routes) {
        // A null profile note counts as empty: with note "Ramp", pickup note "Gate B" and no
        // drop-off note the result is "Ramp\nPO:Gate B"; an empty or null place note adds no line.
        String notes = profileNote != null ? profileNote : "";
        if (routes.getSourceNotes() != null && !routes.getSourceNotes().isEmpty()) notes += "\nPO:" + routes.getSourceNotes();
        if (routes.getDestinationNotes() != null && !routes.getDestinationNotes().isEmpty()) notes += "\nDO:" + routes.getDestinationNotes();
        return notes;
    }

    @Override
    public void checkRouteDirectionError(String error) {
        showError(error);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void recentTripWaiting(DriverDetailsModel driverDetailsModel) {
        rideViewModel.setDetailsModel(driverDetailsModel);
    }

    @Override
    public void requestingTrip(TripDTO tripDTO) {
        // Each poll while the trip waits comes here; the search screen opens only once, and with
        // no request it follows the polled trip.
        if (!(getTransactionManager().getFragmentFromContainer(R.id.bottom_window_container) instanceof SearchDriverFragment)) {
            showSearchDriver(null);
        }
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so the wait
        // is measured in real time.
        long now = SystemClock.elapsedRealtime();
        // The first poll starts the clock; a poll 10 minutes or more later shows the reminder and
        // restarts it. For example, a first poll at 5,000 ms brings the reminder at the first poll
        // at 605,000 ms or later.
        if (waitingSince == 0) {
            waitingSince = now;
        } else if (now - waitingSince >= REMIND_AFTER_MILLIS) {
            waitingSince = now;
            showRemindDialog();
        }
    }

    /**
     * No operator answered: other providers are offered, and Try again sends the request anew.
     */
    @Override
    public void showMessageAndRetry(TripDTO request, DriverDetailsModel driverDetails, String activeServiceName) {
        // The dialog offers the providers last received from the presenter.
        NRONewDialog dialog = new NRONewDialog();
        dialog.NRODialog(this, providers, this, activeServiceName);
        dialog.showDialog();
    }

    /**
     * True while a driver is on the trip (the poll of a trip still waiting for one says false).
     */
    @Override
    public void isWaitingDriver(Boolean isWaiting) {
        waitingDriver = isWaiting;
    }

    @Override
    public void showRideCancelledDialog(long userCancellation) {
    }

    @Override
    public void userCancelledDialogPrompt() {
    }

    @Override
    public void updateTripQue(TripQueueResponse tripQueueResponse) {
        rideViewModel.setTripQue(tripQueueResponse);
    }

    @Override
    public void updateTripQueError(String message) {
    }

    @Override
    public void setuserhasnotcancelledride() {
    }

    @Override
    public void showRemindDialog() {
        // The ETA is divided by 60, the upper figure after adding 300: 600 gives "10" and "15",
        // and 90 gives "1" and "6" after integer division. With no ETA the second line is empty.
        Integer eta = rideViewModel.getAverageEta().getValue();
        RemindRidersDialog dialog = new RemindRidersDialog();
        dialog.RemindDialog(this, getString(R.string.ride_remind_still_waiting), eta == null ? ""
                : getString(R.string.next_driver_time, String.valueOf(eta / 60), String.valueOf((eta + 300) / 60)), this);
        dialog.showDialog();
    }

    @Override
    public void showHotSpotZone(List<Hotspot> hotspotList) {
        hotspots = hotspotList;
    }

    @Override
    public void updateList(List<AvailableProviderDTO> updatedList) {
        // Replaced whole; screens already given a copy keep theirs.
        providers = updatedList;
    }

    @Override
    public void showFeedback() {
        showRideScreen(new RideFeedBackFragment());
    }

    // ---- HomeScreenController

    @Override
    public void noAvailableServiceList() {
        selectedService = null;
        changeForServiceList();
    }

    @Override
    public void showProcessingDialog(String title) {
        showProgressBar(title);
    }

    @Override
    public void dismissProcessingDialog() {
        dismissProgressBar();
    }

    /**
     * The place card and Next show once a service is chosen.
     */
    @Override
    public void changeForServiceList() {
        int visibility = selectedService == null ? View.GONE : View.VISIBLE;
        binding.cardSelectLocation.setVisibility(visibility);
        binding.btnHomeNext.setVisibility(visibility);
    }

    @Override
    public void changeForTripConfirmation() {
    }

    @Override
    public void resizeForCollapsedView() {
    }

    @Override
    public void resizeForExpandedView() {
    }

    @Override
    public void expandedBottomSheetState() {
    }

    @Override
    public void scrollToTop() {
        binding.bottomSheet.scrollTo(0, 0);
    }

    @Override
    public void getRecentTrip() {
        // Asks for the current user's latest trip by user and organization id; onCreate calls it
        // when no ride was passed in.
        mPresenter.getRecentTrip(mPresenter.getCurrentUser().getId(), mPresenter.getCurrentUser().getOrganizationId());
    }

    @Override
    public void changeForWindowState() {
    }

    @Override
    public void startPollingService(DriverDetailsModel driverDetailsModel) {
        mPresenter.startRideDetailsPolling(mPresenter.getActiveRideId());
    }

    @Override
    public void showProfileForPayment() {
    }

    @Override
    public void updateCurrentRideStatus() {
        mPresenter.startRideDetailsPolling(mPresenter.getActiveRideId());
    }

    @Override
    public void cancelCurrentRideStatus() {
        // Tracking ends first, the screens reset, then the cool-down dialog opens over the
        // services list.
        setCompleteRide();
        setAppInitialState();
        showCancelCountdownDialog();
    }

    /**
     * The cool-down after a rider's cancel, which set its countdown and cleared its shown flag.
     */
    @Override
    public void showCancelCountdownDialog() {
        // Skipped when the preference says the dialog was already shown, or when this activity's
        // dialog is still showing.
        if (mPresenter.mPreferenceManager.isCancelCountdownDialog()
                || (cancelledRideDialog != null && cancelledRideDialog.isShowing())) return;
        cancelledRideDialog = new CancelledRideDialog();
        cancelledRideDialog.cancelledDialog(this, this, mPresenter.mPreferenceManager.getCancelDialogCountdown());
        cancelledRideDialog.showDialog();
    }

    @Override
    public void setDraggingEnabled(boolean enabled) {
        NonDraggableBottomSheet.from(binding.bottomSheet).setAllowUserDragging(enabled);
    }

    @Override
    public void showOutOfServiceZoneAndArea(LatLng southwestBounds, LatLng northeastBounds, String message, boolean enforceBounds) {
    }

    // ---- ServicesFragmentCallback

    @Override
    public void onSelectedService(AvailableService availableService) {
        // Stored first, since Next and the place card depend on it; the presenter then loads the
        // service's hotspots and hours.
        selectedService = availableService;
        mPresenter.getHotSpotByServiceId(availableService.getId());
        mPresenter.getServiceHours(availableService.getId());
    }

    // ---- ChooseRideOptionsCallback

    @Override
    public void emptyLocation() {
        // An emptied place hides the joining line; the card text stays as it was.
        clearRoute();
    }

    @Override
    public void resetZoomLevel() {
        // No map view.
    }

    @Override
    public void closeRideOption(boolean emptyData) {
        // Closes the chooser and anything above it, then shows whatever places the route now
        // holds.
        popTo(ChooseRideOptionsFragment.class);
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        if (routes != null) updateLocationCard(routes);
    }

    @Override
    public void onLocationSelectMode(ChooseRideOptionsFragment.OnLocationSelectedListener onLocationSelectedListener) {
        // The method reference adapts the chooser's listener to the pick receiver, which gets
        // nulls when there is no fix or the rider cancels.
        startMapPick(onLocationSelectedListener::onLocationSelected);
    }

    @Override
    public void showMarkerSelected(RoutesModel mRoutesModel, LatLng currentLatLng, boolean isSourceClick, String sourceName, String destName, boolean isAttachSwap) {
        updateLocationCard(mRoutesModel);
    }

    @Override
    public void clearRoute() {
        binding.lineView.setVisibility(View.GONE);
    }

    @Override
    public void setNoteSource(String sourceNote) {
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        // Set on the route in place without setting the live data again, so observers are not
        // told; rideNotes later turns it into a "PO:" line.
        if (routes != null) routes.setSourceNotes(sourceNote);
    }

    @Override
    public void setNoteDestinations(String sourceNote) {
        RoutesModel routes = rideViewModel.getRoutesLiveData().getValue();
        // Same as the pickup note; rideNotes turns it into a "DO:" line.
        if (routes != null) routes.setDestinationNotes(sourceNote);
    }

    @Override
    public void onWalletSetupPath() {
        getTransactionManager().addFragment(ProfileFragment.instance(false), R.id.profile_container);
    }

    @Override
    public void showLocationMarkers(ArrayList<LatLng> locations, boolean isSource, String sourceLocName, String destLocName, LatLng currentLatLng) {
        // No caller.
    }

    // ---- ConfirmationLocationCallback

    @Override
    public void backConfirmationLocation(boolean fromBooking, boolean fromMain) {
        // The product is dropped in both cases, so Next no longer sends the route check; only a
        // back from the main screen also closes the spot screen and stops Next from confirming it.
        selectedProduct = null;
        if (fromMain) {
            confirmListener = null;
            popTo(ConfirmLocationFragment.class);
        }
    }

    @Override
    public void setLocationConfirm(ConfirmLocationFragment.OnConfirmLocationListener onConfirmLocationListener) {
        confirmListener = onConfirmLocationListener;
    }

    @Override
    public void setProductConfirm(AvailableProviderDTO data) {
        // The product is kept for the request; the riders screen gets it with the service's
        // payment methods and passenger types and opens above the spot screen.
        selectedProduct = data;
        RiderAmountFragment fragment = new RiderAmountFragment();
        fragment.setRideLimitList(data, selectedService.getPaymentMethods(), selectedService.getPassengerTypes());
        getTransactionManager().addFragment(fragment, R.id.bottom_window_container);
    }

    @Override
    public void selectHotSpot(HotSpotDetail hotSpotDetail) {
        // The bay's point becomes the pickup, then the same route object is flagged as inside a
        // hotspot, which the search screen receives.
        setPickup(hotSpotDetail.getCoordinates().getLat(), hotSpotDetail.getCoordinates().getLng(), hotSpotDetail.getFullAddress());
        rideViewModel.getRoutesLiveData().getValue().setInsideHotSpot(true);
    }

    @Override
    public void selectGtfsStop(StopsGtfs gtfsStop, int allowServiceType) {
        // Stop coordinates arrive as strings and are parsed; the stop's name becomes the pickup
        // name.
        setPickup(Double.parseDouble(gtfsStop.getStop_lat()), Double.parseDouble(gtfsStop.getStop_lon()), gtfsStop.getStop_name());
    }

    @Override
    public void showGtfsStopMap(List<StopsGtfs> stopsGtfsList) {
        // The stop count goes into the sheet title.
        binding.tvBottomWindowTitle.setText(getString(R.string.home_transit_stops, stopsGtfsList.size()));
    }

    // ---- SearchDriverCallback (no caller)

    @Override
    public void requestRide(String pickupAddress, String destinationAddress, String pickAddressPlaceId, String destAddressPlaceId, String uniqueProviderName, int category, int passengers, int dropOffs, int luggage, int childSeat, String notes, String promoCodeStr, int distance, String passengerType, int tipAmount, List<AmbleLoc> ambleLocs) {
    }

    // ---- other callbacks

    @Override
    public void hideCardLocation() {
        binding.cardSelectLocation.setVisibility(View.GONE);
        binding.btnHomeNext.setVisibility(View.GONE);
    }

    @Override
    public void completeRide() {
        setCompleteRide();
        setAppInitialState();
    }

    @Override
    public void verifyPressed() {
        setCompleteRide();
        setAppInitialState();
    }

    @Override
    public void resetMapZoomLevel() {
        // No map view.
    }

    /**
     * RiderAmountFragment has already cleared the back stack, which also closed the spot screen.
     */
    @Override
    public void backRiderAmount() {
        selectedProduct = null;
        confirmListener = null;
    }

    /**
     * The riders are counted from the split, since the model counts only the fixed age groups and
     * not the service's own passenger types. The rider who books is one of them; the others are
     * the request's additional riders.
     */
    @Override
    public void completedRiderPayment(RidersAmountModel model, List<SelectedPaymentMethod> selectedPaymentMethodList) {
        selectedPayments = selectedPaymentMethodList;
        // For example, groups of 2 and 1 give 3 riders: the route gets 2 additional riders and the
        // plural text is chosen for 3.
        int riders = 0;
        for (SelectedPaymentMethod group : selectedPaymentMethodList) riders += group.getRiderTotal();
        rideViewModel.getRoutesLiveData().getValue().setAdditionalRiders(riders - 1);
        binding.riderCount.setText(getResources().getQuantityString(R.plurals.home_riders, riders, riders));
        binding.riderCountContainer.setVisibility(View.VISIBLE);
        // Closing the riders screen leaves product and payments set, so the next Next press sends
        // the route check.
        popTo(RiderAmountFragment.class);
    }

    @Override
    public void onLocationSelectMode(AddFavoriteLocationFragment.onLocationSelectedListener onLocationSelectedListener) {
        startMapPick(onLocationSelectedListener::onLocationSelected);
    }

    @Override
    public void onTryAgain() {
        // With a request built earlier, the search screen sends it again; otherwise the ride state
        // ends and the app starts over.
        if (lastRequest != null) {
            showSearchDriver(lastRequest);
        } else {
            setCompleteRide();
            setAppInitialState();
        }
    }

    @Override
    public void onOpenExternalBrowser(String url) {
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    @Override
    public void onDismissRemind() {
        // Restarts the wait clock, so the next reminder comes no sooner than 10 minutes after this
        // dismissal.
        waitingSince = SystemClock.elapsedRealtime();
    }

    /**
     * The request goes (its id is read at once), and the app returns to its first state with the
     * cool-down the presenter set for this reason.
     */
    @Override
    public void onCancel() {
        mPresenter.cancelRequest("Rider did not re-confirm");
        cancelCurrentRideStatus();
    }

    @Override
    public void onDismissCancelledRide() {
    }

    @Override
    public void onCancelButtonClicked(String reason) {
        // Only the request is cancelled here; unlike onCancel, the screens and polling are left as
        // they are.
        mPresenter.cancelRequest(reason);
    }
}

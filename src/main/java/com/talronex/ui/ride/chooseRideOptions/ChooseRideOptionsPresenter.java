/*
 * Drives the ride-options screen and passes work between the view state, the local database,
 * preferences and the repository handler. Lookups go to the repository asynchronously, and each
 * callback either updates the view state or calls a listener object the fragment passes in. The
 * available-provider flow groups providers into header sections and shows them or a no-rides
 * message. Route validation first checks that both ends have coordinates, then reverse-geocodes
 * each end and requires an administrative area. The constructor's inject call must fill the four
 * injected managers before any other method runs, because every method except the constructor
 * reads one of them.
 */
package com.talronex.ui.ride.chooseRideOptions;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.DropOffSpotResponse;
import com.talronex.data.entity.LocationSavedResponse;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.PickupSpotsResponse;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.location.GeometryModel;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.ride.AvailableRidesModel;
import com.talronex.data.entity.ride.RideDetailsModel;
import com.talronex.data.entity.ride.RouteDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.utils.AppUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class ChooseRideOptionsPresenter extends MvpPresenter<ChooseRideOptionsView> {

    /**
     * The four injected fields stay null until the constructor's inject call returns, and the
     * members injector writes them directly, so they must stay at package visibility.
     */
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    ResourceManager mResourceManager;
    @Inject
    RepositoryHandler mRepositoryHandler;

    private RoutesModel mRoutesModel;
    /**
     * Starts as an empty instance and is never reassigned in this class; showListIfNotEmpty reads
     * its route list, distance and duration, and convertDataForRideRequest reads its polyline and
     * duration.
     */
    private RouteDetailsModel mRouteDetailsModel;
    /**
     * getSortedRidesList replaces this with a new list on every call, so a list it returned
     * earlier is not changed by later calls.
     */
    private List<SectionRideModel> mRideSectionList;
    private int mRiderCount;

    public ChooseRideOptionsPresenter() {
        super();
        // Must run before anything else in the presenter, since every other method reads at least
        // one of the injected managers.
        RiderApplication.getComponent().inject(this);
        mRoutesModel = new RoutesModel();
        mRouteDetailsModel = new RouteDetailsModel();
        mRiderCount = 1;
        mRideSectionList = new ArrayList<>();
    }

    public MobilityNeedsModel getPrimaryDevice() {
        return mDatabaseManager.getPrimaryMobilityDevice();
    }

    public UserModel getCurrentUser() {
        return mDatabaseManager.getUser();
    }

    public void setResultCallback(GoogleApiClient googleApiClient, String rideTabTitle) {
        getViewState().showLoadingIndicator();

    }
    public void getCurrentLocation() {
    }
    /**
     * Resets the four passenger category counts, the attendant flag and the four payment-method
     * totals to zero or false.
     */
    public void clearRiderAmountData() {
        mPreferenceManager.setSeniorCount(0);
        mPreferenceManager.setAdultCount(0);
        mPreferenceManager.setYouthCount(0);
        mPreferenceManager.setChildrenCount(0);
        mPreferenceManager.setIsAttendant(false);
        mPreferenceManager.setTotalCash(0);
        mPreferenceManager.setTotalCredit(0);
        mPreferenceManager.setTotalGoinWallet(0);
        mPreferenceManager.setTotalOrcaCard(0);
    }

    /**
     * On success, providers are grouped into sections and shown, or reported as no available rides
     * when no section results; on failure, the repository message goes to the view. Both paths
     * pass rideRequestDTO back to the view and then hide the loading indicator.
     */
    private void requestRide(String customerId, RideRequestDTO rideRequestDTO) {
        mRepositoryHandler.getAvailableProviders(customerId, rideRequestDTO, new CommonPresenterCallback<List<AvailableProviderDTO>>() {
            @Override
            public void onSuccess(List<AvailableProviderDTO> model) {
                showListIfNotEmpty(getSortedRidesList(model), rideRequestDTO);
                getViewState().hideLoadingIndicator();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("com.talronex", "fetchAvailableRides onError msg: " + errorMsg);
                getViewState().fetchAvailableRidesError(errorMsg, rideRequestDTO);
                getViewState().hideLoadingIndicator();
            }
        });
    }

    /**
     * Picks one error in a fixed order: no coordinates at either end, then no pickup, then no
     * dropoff. A null routesModel leaves both arrays null, so it gets the first message; for
     * example, pickup set and dropoff null gives the dropoff message. Only when both ends are
     * present does it go on to geocoding.
     */
    private boolean checkRouteDetailsFilled(Geocoder geocoder, RoutesModel routesModel) {
        double[] startCoordinates = null, endCoordinates = null;
        if (routesModel != null) {
            startCoordinates = routesModel.getSourceCoordinates();
            endCoordinates = routesModel.getDestinationCoordinates();
        }
        if (startCoordinates == null && endCoordinates == null) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.choose_your_route_locations));
            return false;
        } else if (routesModel == null || startCoordinates == null) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.choose_your_pickup_location));
            return false;
        } else if (endCoordinates == null) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.choose_your_dropoff_location));
            return false;
        } else {
            return checkRouteIsValid(geocoder, routesModel);
        }
    }

    /**
     * Runs two blocking reverse-geocode lookups. If either returns null or empty, it returns false
     * without showing an error. Pickup is checked before dropoff, so when both lack an admin area
     * only the pickup message is shown.
     */
    private boolean checkRouteIsValid(Geocoder geocoder, RoutesModel routesModel) {
        LatLng start = routesModel.getSourceLatLng();
        LatLng end = routesModel.getDestLatLng();
        List<Address> addressStart = getAddresses(geocoder, start);
        List<Address> addressEnd = getAddresses(geocoder, end);
        if (addressStart == null || addressStart.isEmpty() || addressEnd == null || addressEnd.isEmpty()) {
            return false;
        }
        // Only the first address is read, which is all getAddresses asks for.
        String startLocAdministrative = addressStart.get(0).getAdminArea();
        String endLocAdministrative = addressEnd.get(0).getAdminArea();
        if (!checkValidAdminArea(startLocAdministrative)) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.unsupported_region_pickup_location));
            return false;
        } else if (!checkValidAdminArea(endLocAdministrative)) {
            getViewState().showRouteError(mResourceManager.getStringResource(R.string.unsupported_region_dropoff_location));
            return false;
        }
        return true;
    }

    public void logout() {
        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
    }

    /**
     * Any non-null admin area counts as valid, including an empty string.
     */
    private boolean checkValidAdminArea(String administrativeArea) {
        return administrativeArea != null;
    }

    // Runs the reverse geocoding on a background task and blocks until it finishes
    private List<Address> getAddresses(Geocoder geocoder, LatLng place) {
        // Starts as an empty list, so an interrupted or failed task yields an empty result, which
        // checkRouteIsValid treats as invalid.
        List<Address> result = new ArrayList<>();
        try {
            result = new AsyncTask<Geocoder, Void, List<Address>>() {
                @Override
                protected List<Address> doInBackground(Geocoder... params) {
                    List<Address> resultList = new ArrayList<>();
                    try {
                        // Requests at most one address. On IOException the empty list created
                        // above is returned instead.
                        resultList = geocoder.getFromLocation(place.latitude, place.longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return resultList;
                }
            }.execute(geocoder).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getDateSelected() {
        return mPreferenceManager.getDateSelected();
    }

    /**
     * firstRegion must not be null; a null secondRegion counts as a different region.
     */
    private boolean checkForDifferentRegions(String firstRegion, String secondRegion) {
        return !firstRegion.equals(secondRegion);
    }

    /**
     * Saves the location to the database first, then serialises the same model with Gson. The
     * address fills both the name and the full-address fields, and the coordinates are wrapped in
     * a GeometryModel.
     */
    private String convertLocationToJSON(String placeId, String address, double[] startCoordinates, String message) {
        LocationDataModel locationDataModel = new LocationDataModel();
        GeometryModel geometryModel;
        locationDataModel.setName(address);
        locationDataModel.setFullAddress(address);
        locationDataModel.setNotes(message);
        locationDataModel.setPlaceId(placeId);
        geometryModel = new GeometryModel();
        geometryModel.setCoordinates(startCoordinates);
        locationDataModel.setGeometryModel(geometryModel);
        mDatabaseManager.saveLocation(locationDataModel);
        return new Gson().toJson(locationDataModel);
    }

    /**
     * Pickup time is the current epoch milliseconds, and the customer id comes from preferences.
     * The mobility id array is set only when plannedRouteId is neither null nor empty; otherwise
     * that field is left unset before serialising.
     */
    private String convertDataForRideRequest(String startRouteId, String routeId, String plannedRouteId, int riderCount) {
        RideDetailsModel rideDetailsModel = new RideDetailsModel();
        rideDetailsModel.setRiderCount(riderCount);
        rideDetailsModel.setPickUpTime(new Date().getTime());
        rideDetailsModel.setPickUpLocId(startRouteId);
        rideDetailsModel.setDropOffLocId(routeId);
        rideDetailsModel.setCustomerId(mPreferenceManager.getUserId());
        rideDetailsModel.setRideInitialPolyline(mRouteDetailsModel.getPolyline());
        rideDetailsModel.setExpectedTimeTravel(mRouteDetailsModel.getDuration());
        if (!TextUtils.isEmpty(plannedRouteId)) {
            rideDetailsModel.setMobilityId(new String[]{plannedRouteId});
        }
        return new Gson().toJson(rideDetailsModel);
    }

    /**
     * listToCheck must not be null. An empty list reaches the view as an error carrying the
     * no-available-rides string, not as an empty success.
     */
    private void showListIfNotEmpty(List<SectionRideModel> listToCheck, RideRequestDTO rideRequestDTO) {
        if (!listToCheck.isEmpty()) {
            getViewState().fetchAvailableRidesSuccess(listToCheck, mRouteDetailsModel.getRouteList(), mRouteDetailsModel.getDistance(),
                    mRouteDetailsModel.getDuration(), rideRequestDTO);
        } else {
            getViewState().fetchAvailableRidesError(mResourceManager.getStringResource(R.string.msg_no_available_rides), rideRequestDTO);
        }
    }

    /**
     * Groups providers into one section per service name. For example, A (service X), B (service
     * Y) and C (service X) give sections X [A, C] and Y [B]. Sections come out in HashMap key
     * order, which is neither sorted nor stable, while rides inside a section keep their input
     * order.
     */
    private List<SectionRideModel> getSortedRidesList(List<AvailableProviderDTO> listToCheck) {
        Map<String, List<AvailableRidesModel>> serviceMap = new HashMap<>();
        mRideSectionList = new ArrayList<>();
        for (AvailableProviderDTO dto : listToCheck) {
            // Providers whose name equals this fixed string are left out. getName() must not
            // return null, because equals is called on it.
            if(!dto.getName().equals("Lyft")){
                if(!serviceMap.containsKey(dto.getServiceName())){
                    serviceMap.put(dto.getServiceName(), new LinkedList<AvailableRidesModel>());
                }
                serviceMap.get(dto.getServiceName()).add(new AvailableRidesModel(dto));
            }
        }

        // An empty input list produces an empty section list, which showListIfNotEmpty turns into
        // the no-rides message.
        for (String key : serviceMap.keySet()){
            SectionRideModel sectionRideModel = new SectionRideModel();
            sectionRideModel.setHeader(key);
            sectionRideModel.setAvailableRideList(serviceMap.get(key));
            for(AvailableRidesModel model: serviceMap.get(key)){
                // Overwritten on each pass, so the section keeps the service id of its last ride.
                sectionRideModel.setServiceId(model.getServiceId());
                String expiredDate = model.getServiceExpiresAt();
                // Expiry is considered only for TEMPORARY_LIMITED_PERIOD services with a non-empty
                // expiry string.
                if(expiredDate != null && !expiredDate.isEmpty() && model.getServiceType() != null && model.getServiceType().equals("TEMPORARY_LIMITED_PERIOD")){
                    long expiredLong = AppUtils.convertDateToLong(expiredDate);
                    // Sets the expiry text only when the date is already past, so a future expiry
                    // leaves it unset. A later expired ride in the same section replaces an
                    // earlier one's text.
                    if(expiredLong < System.currentTimeMillis()){
                        sectionRideModel.setExpiredAt(AppUtils.convertLongToUSFormat(expiredLong));
                    }
                }
            }
            mRideSectionList.add(sectionRideModel);
        }
        return mRideSectionList;
    }

    public void setDateSelected(String date) {
        mPreferenceManager.setDateSelected(date);
        Log.d("SELECTED_DATE", date);
    }

    public void setPolyline(String polyline) {
        mPreferenceManager.setPolyline(polyline);
    }

    /**
     * Sends the string-resource API key along with the caller's parameters. Results go to the
     * fragment's listener instead of the view state, and an error message is wrapped in a
     * Throwable.
     */
    public void searchForNearbyLocationNextBillion(String location, String key, String radius, String type, String keyword, ChooseRideOptionsFragment.OnNearbySearchResultNextBillion listener) {
        mRepositoryHandler.getNearbyLocationListNextBillion(location, key, radius, type, keyword, mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<NearbySearchResultNextBillion>() {
            @Override
            public void onSuccess(NearbySearchResultNextBillion nearbySearchResult) {
                listener.onNearbyResultNextBillionSuccess(nearbySearchResult);
            }

            @Override
            public void onError(String errorMessage) {
                listener.onNearbyResultNextBillionFailed(new Throwable(errorMessage));
            }
        });
    }

    /**
     * Reverse lookup that takes only a location and key. The result type and listener handling
     * match the nearby search above.
     */
    public void searchForNearbyReverseNextBillion(String location, String key, ChooseRideOptionsFragment.OnNearbyReverseResultNextBillion listener) {
        mRepositoryHandler.getNearbyReverseListNextBillion(location, key, mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<NearbySearchResultNextBillion>() {
            @Override
            public void onSuccess(NearbySearchResultNextBillion nearbySearchResult) {
                listener.onNearbyResultNextBillionSuccess(nearbySearchResult);
            }

            @Override
            public void onError(String errorMessage) {
                listener.onNearbyResultNextBillionFailed(new Throwable(errorMessage));
            }
        });
    }

    /**
     * On success, the list goes straight to the view.
     */
    public void getSaveLocationByServiceId(String serviceId) {
        mRepositoryHandler.getSavedLocation(serviceId, new RepositoryCallback<List<SavedLocation>>() {
            @Override
            public void onSuccess(List<SavedLocation> pendingOrderModels) {
                getViewState().onGetSaveLocationList(pendingOrderModels);
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    /**
     * Reverses the returned list in place before handing it to the view, so the view gets it in
     * the opposite order to the response. A null response or null list does not reach the view.
     */
    public void getLocationSave(String userId) {
        mRepositoryHandler.getLocationSaved(userId, new CommonPresenterCallback<LocationSavedResponse>() {
            @Override
            public void onSuccess(LocationSavedResponse model) {
               if(model != null && model.getLocationOrderList() != null){
                   Collections.reverse(model.getLocationOrderList());
                   getViewState().loadSavedLocations(model.getLocationOrderList());
               }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Calls the same repository search as searchForNearbyLocationNextBillion, but delivers results
     * to the view state instead of a listener.
     */
    public void getNearbyLocation(String latlng, String key, String radius, String type, String keyword) {
        mRepositoryHandler.getNearbyLocationListNextBillion(latlng, key, radius, type, keyword, mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY), new RepositoryCallback<NearbySearchResultNextBillion>() {
            @Override
            public void onSuccess(NearbySearchResultNextBillion results) {
                getViewState().loadNearbyLocations(results);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    public void getPreviousPickupSpots() {
        // getCurrentUser must return a stored user here; the user's id keys the request.
        String userId = getCurrentUser().getId();
        mRepositoryHandler.getPreviousPickupSpots(userId, new CommonPresenterCallback<PickupSpotsResponse>() {
            @Override
            public void onSuccess(PickupSpotsResponse model) {
                getViewState().loadPreviousPickupSpots(model.getPickupSpots());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void getPreviousDropOffLocation() {
        // Same pattern as the pickup lookup: the stored user's id keys the request, and the
        // response's spot list goes straight to the view.
        String userId = getCurrentUser().getId();
        mRepositoryHandler.getPreviousDropOffSpots(userId, new CommonPresenterCallback<DropOffSpotResponse>() {
            @Override
            public void onSuccess(DropOffSpotResponse model) {
                getViewState().loadPreviousDropOffLocations(model.getDropOffSpots());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }



}

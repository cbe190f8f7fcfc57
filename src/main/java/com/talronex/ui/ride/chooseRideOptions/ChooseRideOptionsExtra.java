/*
 * Abstract base for the ride-options screen, which edits the pickup and destination fields. It
 * keeps mRoutesModel in step with a RideViewModel shared across the activity. The fragment listens
 * to its own buttons and to text changes in both location fields, while subclasses supply the
 * listener methods and swapLocations. Autocomplete suggestions come from one adapter whose country
 * code is found by background geocoding of the current position. A chosen suggestion goes through
 * checkForLocationsNotEmpty, which writes it to the route model without re-triggering the text
 * watcher, publishes the model and shows ride details once both ends are set.
 */
package com.talronex.ui.ride.chooseRideOptions;

import android.app.Activity;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talronex.R;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.ride.RidersAmountModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.databinding.FragmentChooseRideOptionsBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.ride.RideViewModel;
import com.talronex.ui.ride.chooseRideOptions.adapters.DropOffSpotAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.LocationSavedChoosedAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.LocationsAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.NearByLocationAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.NextBillionResultAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.PickupSpotAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.SavedLocationAdapter;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.PermissionUtils;
import com.google.android.gms.maps.model.LatLng;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

abstract class ChooseRideOptionsExtra extends BaseFragment implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener, SavedLocationAdapter.SavedLocationHandler, DropOffSpotAdapter.DropOffSpotListener {

    public static String _LOCATION_ORIGIN = "origin";
    public static String _LOCATION_DESTINATION = "destination";
    protected NextBillionResultAdapter mNextBillionAdapter;
    protected SavedLocationAdapter mSavedLocAdapter;
    /**
     * Starts as an empty model; setRoutes replaces it with the ViewModel's value when that value
     * is not null.
     */
    protected RoutesModel mRoutesModel = new RoutesModel();
    protected RideViewModel mRideViewModel;
    /**
     * Defaults to one rider until updateRiderAmount receives a model.
     */
    protected int mRiderCount = 1;
    private String mCurrentLocation;

    private LatLng mCurrentLatLng;

    private List<SavedLocation> savedLocationList;

    protected FragmentChooseRideOptionsBinding binding;
    protected LocationSavedChoosedAdapter locationSavedChoosedAdapter;
    protected PickupSpotAdapter pickupSpotAdapter;
    protected NearByLocationAdapter nearByLocationAdapter;
    protected DropOffSpotAdapter dropOffSpotAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getCheckedActivity();
        // Scoping to the activity lets other fragments of the same activity share this route
        // state; it is obtained in onCreate so it is ready before any view callback.
        mRideViewModel = ViewModelProviders.of(activity).get(RideViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseRideOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUI();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores any route already published to the ViewModel; a null value keeps the empty
        // model.
        setRoutes(mRideViewModel.getRoutesLiveData().getValue());
    }

    private void initializeUI() {
        FragmentActivity activity = getCheckedActivity();
        // The font is loaded from assets on every view creation, so the file must be present
        // there.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf");

        binding.tvSourceLocation.setTypeface(typeface);
        binding.tvDestinationLocation.setTypeface(typeface);
        binding.tvSourceNote.setTypeface(typeface);
        binding.tvDestNote.setTypeface(typeface);
        binding.btnMobility.setTypeface(typeface);

        binding.btnClose.setOnClickListener(this);
        binding.icBackLocation.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnLeavingTime.setOnClickListener(this);
        binding.btnRiderNum.setOnClickListener(this);
        binding.btnSwapLocations.setOnClickListener(this);
        binding.btnClearEtSource.setOnClickListener(this);
        binding.btnClearEtDest.setOnClickListener(this);
        binding.txSelectedPaymentMode.setOnClickListener(this);
        binding.btnSelectPaymentMode.setOnClickListener(this);
        // The fragment is the TextWatcher for both fields; updateSourceLocation and
        // updateDestinationLocation detach it while they set text.
        binding.tvSourceLocation.addTextChangedListener(this);
        binding.tvDestinationLocation.addTextChangedListener(this);

        InputFilter[] filterArray = new InputFilter[1];
        // Caps both note fields at 200 characters.
        filterArray[0] = new InputFilter.LengthFilter(200);

        binding.tvSourceNote.setFilters(filterArray);
        binding.tvDestNote.setFilters(filterArray);
    }

    public LatLng getmCurrentLatLng() {
        return mCurrentLatLng;
    }

    protected void switchLocationInfoVisibility(boolean isVisible, Activity activity) {
        if (activity != null) {
            // Posted to the UI thread so callers on other threads can toggle the view; nothing
            // happens when the activity is null.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding.currentLocationInfo != null)
                        binding.currentLocationInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    protected void showRecentLocations(final ArrayList<LocationDataModel> locationArray) {
        // Taps on recent locations go to this fragment's onItemClick.
        LocationsAdapter mAdapter = new LocationsAdapter(getCheckedActivity(), locationArray);
        binding.locationListView.setAdapter(mAdapter);
        binding.locationListView.setOnItemClickListener(this);
    }

    protected void showSavedLocations(final ArrayList<SavedLocation> locationArray) {
        binding.rvSavedLocation.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvSavedLocation.setLayoutManager(mLayoutManager);
        mSavedLocAdapter = new SavedLocationAdapter(locationArray, this);
        binding.rvSavedLocation.setAdapter(mSavedLocAdapter);
    }

    /**
     * An empty or whitespace-only query shows the recent list; any other text shows the result
     * list. Each switch happens only from the opposite state.
     */
    protected void changeListViewData(String s) {
        if (!s.trim().isEmpty()) {
            if (binding.locationListView.getVisibility() == View.VISIBLE && binding.listView.getVisibility() == View.GONE) {
                binding.locationListView.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.locationListView.getVisibility() == View.GONE && binding.listView.getVisibility() == View.VISIBLE) {
                binding.locationListView.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
            }
        }
    }

    protected void initAdapter() {
        // One adapter instance serves both the pickup and destination fields.
        mNextBillionAdapter = new NextBillionResultAdapter(getCheckedActivity());
        if (binding.tvSourceLocation != null) {
            binding.tvSourceLocation.setAdapter(mNextBillionAdapter);
            binding.tvDestinationLocation.setAdapter(mNextBillionAdapter);
        }
    }

    protected void getLocaleCountryCode(LatLng currentLatLng) {
        GeocoderTask mGeocoder = new GeocoderTask();
        mGeocoder.execute(currentLatLng);
    }

    /**
     * Looks up the country code for a position off the main thread and hands it to the suggestion
     * adapter.
     */
    private class GeocoderTask extends AsyncTask<LatLng, Void, String> {
        @Override
        protected String doInBackground(LatLng... latLngs) {

            // "US" is returned when no position is given, location permission is missing, the
            // geocoder throws or no address is found.
            String countryCode = "US";
            if (latLngs == null || latLngs.length == 0) {
                return countryCode;
            }

            LatLng currentLatLng = latLngs[0];

            Geocoder geocoder;
            List<Address> addresses = null;
            if (!PermissionUtils.checkSelfPermission(getCheckedActivity())) {
                return countryCode;
            }

            try {
                geocoder = new Geocoder(getCheckedActivity(), Locale.getDefault());
                // Asks for at most one address; the one found gives the country code, which
                // Address may leave null.
                addresses = geocoder.getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && !addresses.isEmpty()) {
                countryCode = addresses.get(0).getCountryCode();
            }
            return countryCode;
        }


        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread and sets the country used for suggestions.
            mNextBillionAdapter.setCountryCode(result);
        }
    }

    protected void setLocationOnClick(CharSequence c) {
        // The currently focused view decides whether the text goes to pickup or destination; with
        // focus elsewhere, neither field changes, but the model is still published.
        checkForLocationsNotEmpty(getCheckedActivity().getCurrentFocus(), c.toString());
        clearAdapterFilter();
        switchLocationInfoVisibility(false, requireActivity());
    }

    protected void setCurrentLocation(String strLocation, LatLng latLng, FragmentActivity fragmentActivity, LatLng currentLatLng, boolean fillPickup) {
        // Runs on the UI thread. Each call records latLng and starts a country-code lookup, even
        // when fillPickup is false.
        fragmentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCurrentLatLng = latLng;
                getLocaleCountryCode(latLng);
                binding.txtCurrentLoc.setText(strLocation);
                // The position fills the pickup only while the rider chooses it and none is chosen.
                if (!fillPickup) return;
                if (mRoutesModel == null)
                    mRoutesModel = new RoutesModel();

                if (binding.tvSourceLocation != null) {
                    if (strLocation != null) {
                        binding.tvSourceLocation.setText(strLocation);
                    } else {
                        // With no address text, the field shows currentLatLng with six decimals,
                        // for example "40.712800, -74.006000".
                        binding.tvSourceLocation.setText(String.format(Locale.getDefault(), "%f, %f", currentLatLng.latitude, currentLatLng.longitude));
                    }
                    binding.tvSourceLocation.setSelection(binding.tvSourceLocation.getText().length());
                }
                // The model's source name is strLocation, which can be null even when the field
                // shows coordinates.
                String address = mCurrentLocation = strLocation;
                mRoutesModel.setSourceLocation(address);
                // Source coordinates are stored as {latitude, longitude} from latLng.
                double[] locationCooordinate = new double[]{
                        latLng.latitude,
                        latLng.longitude
                };
                mRoutesModel.setSourceCoordinates(locationCooordinate);
                mRideViewModel.setRoutesLiveData(mRoutesModel);

            }
        });
    }

    protected void checkForLocationsNotEmpty(View v, String message) {
        // Reference checks against the two fields; a view that is neither leaves the model's
        // locations as they were.
        if (v == binding.tvSourceLocation) {
            mRoutesModel.setSourceLocation(message);
            updateSourceLocation(message);
            binding.tvSourceLocation.setSelection(message.length());
        }

        if (v == binding.tvDestinationLocation) {
            mRoutesModel.setDestinationLocation(message);
            updateDestinationLocation(message);
            binding.tvDestinationLocation.setSelection(message.length());
        }
        mRideViewModel.setRoutesLiveData(mRoutesModel);
        RoutesModel routesModel = mRoutesModel;
        if (routesModel != null) {
            // Both ends being non-null, even as empty strings, reveals ride details and hides both
            // clear buttons.
            if (routesModel.getSourceLocation() != null && routesModel.getDestinationLocation() != null) {
                binding.RideDetailsLayout.setVisibility(View.VISIBLE);
                binding.btnClearEtSource.setVisibility(View.GONE);
                binding.btnClearEtDest.setVisibility(View.GONE);
            }
        }
    }

    protected void updateSourceLocation(CharSequence c) {
        // Detaching the watcher keeps this programmatic change from reaching the fragment's
        // TextWatcher callbacks.
        binding.tvSourceLocation.removeTextChangedListener(this);
        binding.tvSourceLocation.setText(c);
        binding.tvSourceLocation.addTextChangedListener(this);
    }

    protected void updateDestinationLocation(CharSequence c) {
        binding.tvDestinationLocation.removeTextChangedListener(this);
        binding.tvDestinationLocation.setText(c);
        binding.tvDestinationLocation.addTextChangedListener(this);
    }

    protected void updateDestinationNotes(String message) {
        binding.tvDestNote.setText(message);
    }

    protected void updateSourceNotes(String message) {
        binding.tvSourceNote.setText(message);
    }

    protected void checkSourceIsNotEmpty() {
        // Only shows the clear button; hiding it is left to clearSourceLocationData and
        // checkForLocationsNotEmpty.
        if (binding.tvSourceLocation.getText().toString().length() > 0) {
            binding.btnClearEtSource.setVisibility(View.VISIBLE);
        }
    }

    protected void checkDestinationIsNotEmpty() {
        if (binding.tvDestinationLocation.getText().toString().length() > 0) {
            binding.btnClearEtDest.setVisibility(View.VISIBLE);
        }
    }

    protected void updateRiderAmount(RidersAmountModel riderAmount) {
        if (riderAmount != null) {
            binding.btnRiderNum.setText(riderAmount.getStrAmount());
            // The display string and the numeric count come from the model separately; a null
            // model changes neither.
            mRiderCount = riderAmount.getAmount();
        }
    }

    protected void updateLeavingTime(String date) {
        binding.btnLeavingTime.setText(date);
    }

    protected void setRoutes(RoutesModel routesModel) {
        // Ignoring null means this method never leaves mRoutesModel null.
        if (routesModel == null) return;
        mRoutesModel = routesModel;
    }

    protected void showSnackBarNotification(String msg) {
        // The keyboard is hidden before the snackbar is shown.
        hideKeyboard();
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
    }

    protected void clearSourceLocationData() {
        binding.tvSourceLocation.requestFocus();
        // The watcher stays attached here, so clearing the text fires the TextWatcher callbacks.
        binding.tvSourceLocation.getText().clear();
        binding.btnClearEtSource.setVisibility(View.GONE);
        hideSwapButtonIfEmpty();
    }

    protected void clearDestinationLocationData() {
        binding.tvDestinationLocation.requestFocus();
        binding.tvDestinationLocation.getText().clear();
        binding.btnClearEtDest.setVisibility(View.GONE);
        hideSwapButtonIfEmpty();
    }

    /**
     * The swap button stays visible while either field has text.
     */
    protected void hideSwapButtonIfEmpty() {
        String destText = binding.tvDestinationLocation.getText().toString();
        String sourceText = binding.tvSourceLocation.getText().toString();
        if (destText.isEmpty() && sourceText.isEmpty()) {
            binding.btnSwapLocations.setVisibility(View.GONE);
        } else {
            binding.btnSwapLocations.setVisibility(View.VISIBLE);
        }
    }

    protected void swapLocations() {

    }

    protected void clearAdapterFilter() {
        if (mNextBillionAdapter != null)
            mNextBillionAdapter.getFilter().filter("");
    }

    protected NextBillionResultAdapter getNextBillionAdapter() {
        // Refreshes the adapter's current location before returning it; returns null before
        // initAdapter runs.
        if (mNextBillionAdapter != null)
            mNextBillionAdapter.setmCurrentLocation(mCurrentLatLng);

        return mNextBillionAdapter;
    }

    protected AutoCompleteTextView getSourceTextView() {
        return binding.tvSourceLocation;
    }

    protected AutoCompleteTextView getDestTextView() {
        return binding.tvDestinationLocation;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_choose_ride_options;
    }
}

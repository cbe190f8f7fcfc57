/*
 * Lets the user set a ride's pickup or drop-off point from autocomplete, saved, nearby and
 * previous-spot lists, the GPS fix or a map pick. Most paths write coordinates and a place id into
 * the shared mRoutesModel, push it to mRideViewModel and call mCallback.showMarkerSelected to
 * place a marker. The focused field decides which end is filled, with isPickUpLocation as the
 * fallback in some handlers. List highlights stay exclusive because every list's selected flags
 * are cleared before one is set. Presenter results arrive through overridden callbacks such as
 * loadNearbyLocations and fetchAvailableRidesSuccess. onAttach must run before onCreate, which
 * already uses mCallback.
 */
package com.talronex.ui.ride.chooseRideOptions;

import ai.nextbillion.maps.location.engine.LocationEngine;
import ai.nextbillion.maps.location.engine.LocationEngineCallback;
import ai.nextbillion.maps.location.engine.LocationEngineProvider;
import ai.nextbillion.maps.location.engine.LocationEngineResult;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.DropOffSpot;
import com.talronex.data.entity.LocationOrder;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.PickupSpot;
import com.talronex.data.entity.SaveLocationCoordinates;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.SimpleLocation;
import com.talronex.data.entity.location.Location;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.location.NearbySearchResult;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.ResultsItemNextBillion;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.ride.RidersAmountModel;
import com.talronex.data.entity.ride.RoutesModel;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.ride.availableRides.AvailableRidesFragment;
import com.talronex.ui.ride.availableRides.AvailableRidesFragmentCallback;
import com.talronex.ui.ride.availableRides.WalletSetupCallback;
import com.talronex.ui.ride.chooseRideOptions.adapters.DropOffSpotAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.LocationSavedChoosedAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.NearByLocationAdapter;
import com.talronex.ui.ride.chooseRideOptions.adapters.PickupSpotAdapter;
import com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimeCallback;
import com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimeFragment;
import com.talronex.ui.ride.chooseRideOptions.paymentmode.PaymentModeDialog;
import com.talronex.ui.ride.chooseRideOptions.paymentmode.PaymentModeCallback;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.CompletedRideInformationCallback;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.BaseItemSelectedCallback;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.AppUtils;
import com.talronex.utils.PermissionUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

/**
 * Besides being a fragment, the class is the listener for its own clicks, list items, the date
 * picker, the location engine, the pickup and drop-off spot adapters and the leaving-time, rider,
 * wallet and payment dialogs. binding, mRoutesModel, mRideViewModel and the list adapters are not
 * declared here; they come from ChooseRideOptionsExtra.
 */
public class ChooseRideOptionsFragment extends ChooseRideOptionsExtra implements View.OnClickListener,
        ChooseRideOptionsView, AdapterView.OnItemClickListener, LeavingTimeCallback,
        BaseItemSelectedCallback, AvailableRidesFragmentCallback, WalletSetupCallback,
        LocationEngineCallback<LocationEngineResult>, PickupSpotAdapter.PickupSpotListener, DatePickerDialog.OnDateSetListener, PaymentModeCallback {

    /**
     * Starts at GOIN and is replaced from the current user in onCreate and onResume and by
     * onPaymentSelected. checkForCorrectLocations copies its key into the route, and
     * fetchAvailableRidesSuccess hands it to the view model.
     */
    private PaymentModeDialog.PaymentMethod paymentMethod = PaymentModeDialog.PaymentMethod.GOIN;
    private ChooseRideOptionsCallback mCallback;
    private String mPlaceId;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Debounce timer for typing. onTextChanged cancels it while a location field has focus, and
     * afterTextChanged makes a new one, because a cancelled java.util.Timer cannot accept new
     * tasks.
     */
    private Timer mTimer = new Timer();
    /**
     * Set from outside through setConvertedToScheduleRide. onViewCreated then opens the schedule
     * picker after a delay, and the flag is cleared once that has run.
     */
    private boolean isConvertedToScheduleRide = false;
    private Geocoder mGeocoder;
    /**
     * These lists are kept alongside their adapters so that selection handlers can clear every
     * flag and then set one by adapter position. The position must index the same list the adapter
     * shows.
     */
    private List<SavedLocation> savedLocationList = new ArrayList<>();
    private List<LocationOrder> locationOrderList = new ArrayList<>();
    /**
     * Nearby results keep their selected flag on each item's address, not on the item itself.
     */
    private ArrayList<ResultsItemNextBillion> listNearbyLocation = new ArrayList<>();
    private List<PickupSpot> pickupSpotList = new ArrayList<>();
    private List<DropOffSpot> dropOffSpotList = new ArrayList<>();

    /**
     * Label of the first reverse-lookup result for the GPS fix; the current-location button puts
     * it into the focused field.
     */
    private String currentAddress = "";
    /**
     * Stays null until the first location fix; while it is null the current-location button only
     * shows a toast.
     */
    private LatLng currentLatLng = null;
    private AvailableService selectedService = null;
    /**
     * Address text of the last choice, passed to showMarkerSelected as its second text argument.
     */
    private String selectedAddress = "";
    /**
     * Read from the PICKUP argument and false when there are no arguments. It decides which field,
     * lists and pins the screen shows, and which end a selection fills when no field has focus.
     */
    private boolean isPickUpLocation = false;
    private LocationEngine locationEngine;
    /**
     * Written from the reverse-lookup callback and read by sendAppOpenAnalytics; it keeps its old
     * value when the first result has no label.
     */
    String address = "";
    /**
     * Any pending textWatchRunnable is removed from this main-thread handler in onDetach and
     * onDestroyView.
     */
    private Handler textWatchDispatcher = new Handler(Looper.getMainLooper());
    private Runnable textWatchRunnable = null;

    /**
     * Filled by the generated binder, which writes this package-visible field directly.
     */
    @InjectPresenter
    ChooseRideOptionsPresenter mPresenter;

    private GoogleApiClient mGoogleApiClient;

    /**
     * mCallback is already usable here because onAttach sets it and runs before onCreate. Each
     * time the fragment is created, map dragging is re-enabled, any drawn route is cleared and the
     * payment method is read from the current user.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCallback.setDraggingEnabled(true);
        mCallback.clearRoute();
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        paymentMethod = PaymentModeDialog.PaymentMethod.getPaymentMethodForUser(mPresenter.getCurrentUser());
        fragmentActivity = requireActivity();

    }

    /**
     * Reads the payment method from the current user again on every resume and shows its title, so
     * a method picked in the dialog is replaced by the user's stored one after a pause and resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentMethod = PaymentModeDialog.PaymentMethod.getPaymentMethodForUser(mPresenter.getCurrentUser());
        binding.txSelectedPaymentMode.setText(paymentMethod.getTitle());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Geocoder is built only with location permission; without it mGeocoder stays null.
        if (PermissionUtils.checkSelfPermission(getCheckedActivity())) {
            mGeocoder = new Geocoder(getCheckedActivity(), Locale.getDefault());
        }

        // Seeds the screen from the route already held by mRideViewModel. Source text, source
        // notes and the mobility button are restored, while the destination text is always set to
        // empty.
        RoutesModel model = mRideViewModel.getRoutesLiveData().getValue();
        setRoutes(model);

        if (mRoutesModel != null) {
            updateSourceLocation(mRoutesModel.getSourceLocation());
            updateDestinationLocation("");
            updateSourceNotes(mRoutesModel.getSourceNotes());
            checkMobilityDevice();
        }

        // Arguments carry the chosen service under AVAILABLE_SERVICE and the mode under PICKUP.
        // The saved, previous drop-off and previous pickup requests start only when the service
        // has a product list.
        if (getArguments() != null) {
            selectedService = getArguments().getParcelable("AVAILABLE_SERVICE");

            if (selectedService != null && selectedService.getProductList() != null) {
                mPresenter.getSaveLocationByServiceId(selectedService.getId());
                mPresenter.getPreviousDropOffLocation();
                mPresenter.getPreviousPickupSpots();
            }

            isPickUpLocation = getArguments().getBoolean("PICKUP");
            // In pickup mode the source field, current-location and nearby sections show, the pins
            // turn green and the schedule button hides. The existing source is marked on the map,
            // with its text passed for both labels. mRoutesModel must be non-null here.
            if (isPickUpLocation) {
                binding.nearbyDestinationContainer.setVisibility(View.GONE);
                binding.tvSourceLocation.requestFocus();
                binding.chooseLocationTitle.setText(getResources().getString(R.string.choose_pick_up_location));
                binding.sourceContainer.setVisibility(View.VISIBLE);
                binding.destinationContainer.setVisibility(View.GONE);
                binding.chooseCurrentContainer.setVisibility(View.VISIBLE);
                binding.nearbyPlacesContainer.setVisibility(View.VISIBLE);
                binding.imgPinFrequentlyUsed.setImageDrawable(getResources().getDrawable(R.drawable.pin_loc_green_new));
                binding.imgPinSavedHome.setImageDrawable(getResources().getDrawable(R.drawable.pin_loc_green_new));
                binding.imgPinSavedWork.setImageDrawable(getResources().getDrawable(R.drawable.pin_loc_green_new));
                binding.imgAddSavedLoc.setImageDrawable(getResources().getDrawable(R.drawable.add_new_loc_red));
                binding.imgChooseFromMap.setImageDrawable(getResources().getDrawable(R.drawable.ic_choose_from_map_green));
                // The source field text is passed as both the marker label and its address.
                mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true,
                        binding.tvSourceLocation.getText().toString(), binding.tvSourceLocation.getText().toString(), true);
                binding.btnScheduledTrip.setVisibility(View.GONE);
            } else {
                binding.tvDestinationLocation.requestFocus();
                binding.destinationContainer.setVisibility(View.VISIBLE);
                binding.sourceContainer.setVisibility(View.GONE);
                binding.chooseCurrentContainer.setVisibility(View.GONE);
                binding.nearbyPlacesContainer.setVisibility(View.GONE);
                // True when HomeActivity's stored date string is empty, which means no time is
                // scheduled and the button reads Now; any stored value shows Scheduled.
                boolean isDateSelected = ((HomeActivity)requireActivity()).getDateSelected().isEmpty();
                if (isDateSelected) {
                    binding.scheduleButtonText.setText("Now");
                } else {
                    binding.scheduleButtonText.setText("Scheduled");
                }
                binding.btnScheduledTrip.setVisibility(View.VISIBLE);
            }
        }

        // Reset the cached schedule date and trip polylines whenever user visits this page
        resetAppCahedValues();

        // When setConvertedToScheduleRide(true) was called before the view was built, the
        // leaving-time fragment is added in schedule mode 1500 ms later. The flag is cleared only
        // inside the runnable, so it stays true until the runnable runs.
        if (isConvertedToScheduleRide) {
            Runnable runnable = () -> {
                LeavingTimeFragment leavingTimeFragment = new LeavingTimeFragment();
                leavingTimeFragment.setCallback(this);
                leavingTimeFragment.toSelectSchedule(true);
                getTransactionManager().addFragment(leavingTimeFragment, R.id.bottom_window_container);
                isConvertedToScheduleRide = false;
            };
            // new Handler() binds to the calling thread's looper, which here is the main thread
            // running onViewCreated.
            new Handler().postDelayed(runnable, 1500);
        }

        UserModel userModel = mPresenter.getCurrentUser();
        // The destination hint is formatted with the current user's first name, so getCurrentUser
        // must return a user here.
        binding.tvDestinationLocation.setHint(String.format(getString(R.string.where_are_you_going), userModel.getFirstName()));
        binding.txSelectedPaymentMode.setText(paymentMethod.getTitle());

        // Choose-on-map: mCallback enters a map selection mode and later calls the lambda with the
        // picked LatLng and a string. That string is used as the place id and, through
        // updateSourceLocation or updateDestinationLocation, as the shown text. A null LatLng only
        // returns focus to the active field. The three list resets run right away, when map mode
        // starts, not after the pick.
        if (binding.chooseOnMapContainer != null) {
            binding.chooseOnMapContainer.setOnClickListener(v -> {
                hideKeyboard();
                mCallback.onLocationSelectMode((latLng, lastLocPlaceId) -> {
                    try {
                        if (latLng != null) {
                            mPlaceId = lastLocPlaceId;
                            // Coordinates are stored as a two-element array in latitude, longitude
                            // order, as they are everywhere else in this class.
                            double[] latLangParm = { latLng.latitude, latLng.longitude };
                            if (isPickUpLocation) {
                                binding.tvSourceNote.setText("");
                                updateSourceLocation(mPlaceId);
                                mRoutesModel.setSourceLocation(mPlaceId);
                                mRoutesModel.setSourceCoordinates(latLangParm);
                                mRoutesModel.setSourcePlaceId(mPlaceId);
                                mRideViewModel.setRoutesLiveData(mRoutesModel);

                                binding.tvSourceLocation.requestFocus();
                                mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true,
                                        binding.tvSourceLocation.getText().toString(), mPlaceId, true);
                            } else {
                                binding.tvDestNote.setText("");
                                updateDestinationLocation(mPlaceId);
                                mRoutesModel.setDestinationLocation(mPlaceId);
                                mRoutesModel.setDestinationCoordinates(latLangParm);
                                mRoutesModel.setDestPlaceId(mPlaceId);
                                mRideViewModel.setRoutesLiveData(mRoutesModel);
                                checkMobilityDevice();
                                binding.tvDestinationLocation.requestFocus();
                                mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getDestLatLng(), true,
                                        binding.tvDestinationLocation.getText().toString(), mPlaceId, false);
                            }
                        } else {
                            if (isPickUpLocation) {
                                binding.tvSourceLocation.requestFocus();
                            } else {
                                binding.tvDestinationLocation.requestFocus();
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                });
                resetNearbyDestinationList();
                resetPreviousPickupSpotsList();
                resetPreviousDropOffSpotList();
            });
        }
        if (binding.btnChooseOnMapCurrent != null) {
            // Current-location button: focus decides which end gets the GPS coordinates and
            // currentAddress. With neither field focused, no coordinates change, but the text is
            // still applied and the route is still pushed. The marker is always drawn at the
            // source position with the pickup flag set, whichever end was filled.
            binding.btnChooseOnMapCurrent.setOnClickListener(v -> {
                if (currentLatLng != null) {
                    hideKeyboard();
                    double[] latLangParm = { currentLatLng.latitude, currentLatLng.longitude };
                    if (mRoutesModel == null) {
                        mRoutesModel = new RoutesModel();
                    }
                    // Focus is compared by identity with the views returned by getSourceTextView
                    // and getDestTextView.
                    if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
                        binding.tvSourceLocation.requestFocus();
                        binding.tvSourceLocation.setText(currentAddress);
                        binding.tvSourceNote.setText("");
                        selectedAddress = currentAddress;
                        mRoutesModel.setSourceCoordinates(latLangParm);
                    } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
                        binding.tvDestinationLocation.requestFocus();
                        binding.tvDestinationLocation.setText(currentAddress);
                        mRoutesModel.setDestinationCoordinates(latLangParm);
                        checkMobilityDevice();
                    }
                    mRideViewModel.setRoutesLiveData(mRoutesModel);
                    setLocationOnClick(currentAddress);
                    mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true,
                            binding.tvSourceLocation.getText().toString(), selectedAddress, true);
                    resetNearbyDestinationList();
                    resetPreviousPickupSpotsList();
                    resetPreviousDropOffSpotList();
                } else {
                    AndroidUtils.showShortToast(getCheckedActivity(), "Location not ready, please wait for GPS");
                }
            });
        }

        // Source autocomplete pick: setLocationOnClick gets the title, and afterwards the label as
        // well when the address has no full form. selectedAddress takes the full address, or else
        // the label. For example, with title Cafe, a null full address and label Main St, both
        // calls run in that order and selectedAddress becomes Main St.
        binding.tvSourceLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ResultsItemNextBillion nextBillionModel = getNextBillionAdapter().getItem(i);
                if (nextBillionModel != null) {
                    if (nextBillionModel.getTitle() != null) {
                        setLocationOnClick(nextBillionModel.getTitle());
                        if (nextBillionModel.getAddress() != null) {
                            if (nextBillionModel.getAddress().getFullAddress() != null) {
                                selectedAddress = nextBillionModel.getAddress().getFullAddress();
                            } else if (nextBillionModel.getAddress().getLabel() != null) {
                                selectedAddress = nextBillionModel.getAddress().getLabel();
                                setLocationOnClick(nextBillionModel.getAddress().getLabel());
                            }
                        }
                    }
                }

                // Coordinates come from the item's position, or else its first access point; with
                // neither, the freshly built Location supplies them.
                Location position = new Location();
                if (nextBillionModel.getPosition() != null) {
                    position = nextBillionModel.getPosition();
                } else if (nextBillionModel.getAccessList() != null && nextBillionModel.getAccessList().size() > 0) {
                    position = nextBillionModel.getAccessList().get(0);
                }

                if (position != null) {
                    double[] latLangParm = { position.getLat(), position.getLng() };

                    if (mRoutesModel == null) { mRoutesModel = new RoutesModel(); }
                    // The end is chosen by which view has focus, not by isPickUpLocation, so a
                    // pick made with neither field focused writes no coordinates.
                    if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
                        mRoutesModel.setSourceCoordinates(latLangParm);
                    } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
                        mRoutesModel.setDestinationCoordinates(latLangParm);
                        checkMobilityDevice();
                    }
                }
                mRideViewModel.setRoutesLiveData(mRoutesModel);
                // The marker always uses the source position and the pickup flag, with the field's
                // text and selectedAddress as labels.
                mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true,
                        binding.tvSourceLocation.getText().toString(), selectedAddress, true);
                hideKeyboard();
                resetNearbyDestinationList();
                resetPreviousDropOffSpotList();
                resetPreviousPickupSpotsList();
            }
        });
        // Destination autocomplete pick: coordinates are handled as in the source listener, but
        // the marker goes to the destination position with the pickup flag false.
        binding.tvDestinationLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ResultsItemNextBillion nextBillionModel = getNextBillionAdapter().getItem(i);
                if (nextBillionModel != null) {
                    if (nextBillionModel.getTitle() != null) {
                        // Here the label is shown, or the title without an address. selectedAddress
                        // is the label when a full address exists, otherwise the title.
                        if (nextBillionModel.getAddress() != null) {
                            setLocationOnClick(nextBillionModel.getAddress().getLabel());

                            if (nextBillionModel.getAddress().getFullAddress() != null) {
                                selectedAddress = nextBillionModel.getAddress().getLabel();
                            } else {
                                selectedAddress = nextBillionModel.getTitle();
                            }
                        } else {
                            setLocationOnClick(nextBillionModel.getTitle());
                        }
                    }
                }

                Location position = new Location();
                if (nextBillionModel.getPosition() != null) {
                    position = nextBillionModel.getPosition();
                } else if (nextBillionModel.getAccessList() != null && nextBillionModel.getAccessList().size() > 0) {
                    position = nextBillionModel.getAccessList().get(0);
                }

                if (position != null) {
                    double[] latLangParm = { position.getLat(), position.getLng() };

                    if (mRoutesModel == null) { mRoutesModel = new RoutesModel(); }
                    if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
                        mRoutesModel.setSourceCoordinates(latLangParm);
                    } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
                        mRoutesModel.setDestinationCoordinates(latLangParm);
                        checkMobilityDevice();
                    }
                }
                mRideViewModel.setRoutesLiveData(mRoutesModel);
                mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getDestLatLng(), true,
                        binding.tvDestinationLocation.getText().toString(), selectedAddress, false);
                hideKeyboard();
                resetNearbyDestinationList();
                resetPreviousDropOffSpotList();
                resetPreviousPickupSpotsList();
            }
        });

        // Every edit to the destination note is logged and forwarded to mCallback keystroke by
        // keystroke. Setting the text from code, as the selection handlers do with an empty
        // string, forwards it too.
        binding.tvDestNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("Notes dest", binding.tvDestNote.getText().toString());
                mCallback.setNoteDestinations(binding.tvDestNote.getText().toString());
            }
        });

        // Same forwarding for the pickup note, through setNoteSource.
        binding.tvSourceNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("Notes source", binding.tvSourceNote.getText().toString());
                mCallback.setNoteSource(binding.tvSourceNote.getText().toString());
            }
        });

        // Scheduling opens when the service lists no options or includes option 2; otherwise a
        // toast says scheduled trips are unavailable. selectedService comes from the arguments and
        // must be non-null when this button is tapped.
        binding.btnScheduledTrip.setOnClickListener(view1 -> {
            if (selectedService.getServiceOptions().isEmpty() || selectedService.getServiceOptions().contains(2)) {
                showDatePickerDialog();
            } else {
                Toast.makeText(getContext(), "Scheduled trips unavailable", Toast.LENGTH_SHORT).show();
            }
            Log.d("SELECTED_SERVICE", selectedService.getServiceOptions().toString());
        });

    }

    /**
     * Two-step picker. The date dialog starts at today and allows no earlier day; choosing a date
     * opens a 12-hour time dialog preset to the current hour and minute. Cancelling either dialog
     * clears HomeActivity's stored date and sets the button to Now. Only a time later than now is
     * stored, as a UTC timestamp string.
     */
    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.setOkText("Schedule");
        datePickerDialog.setCancelText("Pick up now");
        datePickerDialog.show(getActivity().getFragmentManager(), "Date_Dialog");

        datePickerDialog.setOnCancelListener(dialog -> {
            ((HomeActivity) requireActivity()).setDateSelected("");
            binding.scheduleButtonText.setText("Now");
        });

        datePickerDialog.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            TimePickerDialog timePickerDialog = TimePickerDialog.newInstance((view1, hourOfDay, minute, second) -> {
                Calendar selectedTime = Calendar.getInstance();
                // Seconds come from the time dialog, while milliseconds keep the value
                // Calendar.getInstance gave, so the stored string carries them.
                selectedTime.set(year, month, dayOfMonth, hourOfDay, minute, second);
                Calendar currentDateTime = Calendar.getInstance();
                boolean isSameDay = year == currentDateTime.get(Calendar.YEAR) && month == currentDateTime.get(Calendar.MONTH) && dayOfMonth == currentDateTime.get(Calendar.DAY_OF_MONTH);
                // Both sides of the or require selectedTime.after(currentDateTime), so that
                // comparison alone decides. At 14:45 today, 14:30 is refused and 15:00 is
                // accepted.
                boolean isFutureTime = selectedTime.after(currentDateTime) || (isSameDay && selectedTime.after(currentDateTime));
                if (isFutureTime) {
                    // The time is converted to UTC and the pattern writes a literal Z, so a local
                    // 15:00:00 in a UTC+2 zone is stored as 13:00:00 in the string.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String formattedTime = sdf.format(selectedTime.getTime());
                    ((HomeActivity) requireActivity()).setDateSelected(formattedTime);
                    binding.scheduleButtonText.setText("Scheduled");
                    Log.d("DateTimePicker", "saved selected date: " + mPresenter.getDateSelected());
                    Toast.makeText(getActivity(), "Pickup time saved", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "Scheduled time must be in future", Toast.LENGTH_LONG).show();
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
            timePickerDialog.setOkText("Schedule");
            timePickerDialog.setCancelText("Pick up now");
            timePickerDialog.setOnCancelListener(dialog -> {
                ((HomeActivity) requireActivity()).setDateSelected("");
                binding.scheduleButtonText.setText("Now");
            });
            timePickerDialog.show(getActivity().getFragmentManager(), "Time_Dialog");
        });

    }


    /**
     * Clears the scheduled date and polyline both in the presenter and in the static AppUtils
     * fields. Those static fields live for the whole process and would otherwise carry a previous
     * trip into this screen.
     */
    private void resetAppCahedValues(){
        mPresenter.setDateSelected("");
        mPresenter.setPolyline("");
        AppUtils.pickupTripPolyline = "";
        AppUtils.dropoffTripPolyline = "";
    }

    /**
     * When permission is granted, the location engine is obtained off the main thread; its result
     * arrives in this fragment's onSuccess or onFailure.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (PermissionUtils.checkSelfPermission(getCheckedActivity())) {
            Thread thread = new Thread(this::obtainLocationEngine);
            thread.start();
        }
    }

    /**
     * Handles the fragment's buttons. A NullPointerException in any case, such as a null
     * mRoutesModel reaching checkForCorrectLocations, is caught and shown as a snackbar with its
     * message.
     */
    @Override
    public void onClick(View view) {

        try {
            switch (view.getId()) {
                // Close and back both dismiss the option screen for the current mode, drop the
                // stored rider data and empty both location fields.
                case R.id.btnClose:
                case R.id.icBackLocation:
                    mCallback.closeRideOption(isPickUpLocation);
                    mPresenter.clearRiderAmountData();
                    binding.tvSourceLocation.clearFocus();
                    binding.tvDestinationLocation.clearFocus();
                    binding.tvDestinationLocation.setText("");
                    binding.tvSourceLocation.setText("");
                    hideKeyboard();
                    break;
                case R.id.btnClearEtDest:
                    clearDestinationLocationData();
                    break;
                case R.id.btnClearEtSource:
                    clearSourceLocationData();
                    break;
                case R.id.btnSwapLocations:
                    swapLocations();
                    break;
                // Rider-count and Next both finish the screen: the payment key and mobility id are
                // copied into the route, the route is pushed, and the screen closes.
                case R.id.btnRiderNum:
                case R.id.btnNext:
                    checkForCorrectLocations(mRoutesModel);
                    mRideViewModel.setRoutesLiveData(mRoutesModel);
                    mCallback.closeRideOption(isPickUpLocation);
                    break;
                case R.id.txSelectedPaymentMode:
                case R.id.btnSelectPaymentMode:
                    // This fragment is passed as the dialog's callback; onPaymentSelected below
                    // updates paymentMethod and the label.
                    new PaymentModeDialog(paymentMethod, this, mPresenter.getCurrentUser(), null).show(getChildFragmentManager(), PaymentModeDialog.TAG);
                    break;
                case R.id.btnLeavingTime:
                    // The leaving-time fragment opens in the bottom container with this fragment
                    // as its callback, so the chosen time comes back through setLeavingTime.
                    LeavingTimeFragment leavingTimeFragment = new LeavingTimeFragment();
                    leavingTimeFragment.setCallback(this);
                    getTransactionManager().addFragment(leavingTimeFragment, R.id.bottom_window_container);
                    break;
            }
        } catch (NullPointerException e) {
            AndroidUtils.showSnackBar(getCheckedActivity(), e.getMessage());
        }
    }

    /**
     * Set in onAttach and again in onCreate, so the reverse-lookup callback can hand
     * setCurrentLocation an activity without calling requireActivity.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Runs for each location fix from onSuccess. The autocomplete adapter is rebuilt and given the
     * presenter, then a worker thread requests a reverse lookup of the fix. Its first result
     * becomes address and currentAddress. If the source field has focus, the country code is
     * geocoded, defaulting to US, and a nearby search is requested with that country and the
     * literal 15.
     */
    @Override
    public void onGetCurrentLocationSuccess(LatLng latLng) {
        initAdapter();
        getNextBillionAdapter().setPresenter(mPresenter, null);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (latLng != null) {
                    currentLatLng = latLng;
                    mPresenter.searchForNearbyReverseNextBillion(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), new OnNearbyReverseResultNextBillion() {
                        @Override
                        public void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion nearbySearchResult) {
                            List<ResultsItemNextBillion> resultArray = new ArrayList<>(nearbySearchResult.getResults());
                            if (resultArray.size() > 0) {
                                // Only the first result is used. A null label leaves address
                                // unchanged but still sets currentAddress to null.
                                if (resultArray.get(0).getAddress().getLabel() != null) {
                                    address = resultArray.get(0).getAddress().getLabel();
                                }
                                currentAddress = resultArray.get(0).getAddress().getLabel();
                                // The last argument is true only in pickup mode while the route
                                // has no source coordinates yet; mRoutesModel must be non-null
                                // whenever isPickUpLocation is true.
                                setCurrentLocation(address, latLng, fragmentActivity, new LatLng(latLng.latitude, latLng.longitude),
                                        isPickUpLocation && mRoutesModel.getSourceCoordinates() == null);
                                selectedAddress = address;

                            }
                            // The nearby list search runs only if the source field has focus at
                            // the moment the lookup answers.
                            if (binding.tvSourceLocation != null && binding.tvSourceLocation.hasFocus()) {
                                String location = latLng.latitude+","+latLng.longitude;
                                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                                List<Address> addresses = null;
                                try {
                                    addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // US is kept when geocoding throws or finds no address.
                                String country = "US";
                                if (addresses != null && addresses.size() > 0) {
                                    country = addresses.get(0).getCountryCode();
                                }
                                mPresenter.getNearbyLocation(location, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), country, "15");
                            }
                        }

                        @Override
                        public void onNearbyResultNextBillionFailed(Throwable throwable) {
                            Log.e("NearbySearchFailedBill", "nearbySearch: " + throwable.getMessage(), throwable);
                        }
                    });
                }
            }

            List<Address> addresses = new ArrayList<>();
        });
        thread.start();

        // Runs right after the thread starts, so the bundle carries whatever address held before
        // this lookup finishes, which is empty on the first fix.
        sendAppOpenAnalytics(address);

    }

    @Override
    public void onGetCurrentLocationError(String message) {
        showSnackBarNotification(message);
    }

    /**
     * Writes the LatLng and the current mPlaceId to the end whose field has focus, then pushes the
     * route. It places no marker, and with neither field focused only the push happens.
     */
    @Override
    public void onResultCallbackSuccess(LatLng latLng) {
        double[] latLangParm = { latLng.latitude, latLng.longitude };

        if (mRoutesModel == null) {
            mRoutesModel = new RoutesModel();
        }

        if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
            mRoutesModel.setSourceCoordinates(latLangParm);
            mRoutesModel.setSourcePlaceId(mPlaceId);
        } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
            mRoutesModel.setDestinationCoordinates(latLangParm);
            mRoutesModel.setDestPlaceId(mPlaceId);
            checkMobilityDevice();
        }

        mRideViewModel.setRoutesLiveData(mRoutesModel);
    }

    /**
     * Logs an App_Open event with the base user bundle and the given location text.
     */
    private void sendAppOpenAnalytics(String location) {

        Bundle bundle = getBaseAnalyticBundle(location);

        // Logs and sends an event
        firebaseAnalytics.logEvent("App_Open", bundle);


    }

    /**
     * Adds the destination and Driver_Found, as "true" or "false", to the base bundle, whose
     * Location is the request's origin address.
     */
    private void sendRideRequestAnalytics(RideRequestDTO model, Boolean driverFound) {
        Bundle bundle = getBaseAnalyticBundle(model.getOrigin().getAddress());
        bundle.putString("Destination", model.getDestination().getAddress());
        bundle.putString("Driver_Found", driverFound.toString());

        firebaseAnalytics.logEvent("Search_For_Driver", bundle);
    }

    /**
     * Base analytics bundle: the email falls back to no_email, the phone number is stored as
     * returned, and Time is the current moment formatted with SimpleDateFormat's default pattern
     * in the device time zone.
     */
    @NonNull
    private Bundle getBaseAnalyticBundle(String location) {
        UserModel userModel = mPresenter.getCurrentUser();

        SimpleDateFormat dateFormat = new SimpleDateFormat(); // the format of your date
        dateFormat.setTimeZone(TimeZone.getDefault()); // give a timezone reference for formatting
        String time = dateFormat.format(new Date()); // create a date object with the current time and format it to string

        Bundle bundle = new Bundle();
        bundle.putString("User_Email", userModel.getEmail() != null ? userModel.getEmail() : "no_email");
        bundle.putString("User_Phone", userModel.getPhoneNumber());
        bundle.putString("Time", time);
        bundle.putString("Location", location);

        return bundle;
    }

    /**
     * Shows the primary mobility device's name on its button, or hides the button when there is
     * none; the presenter is read on every call.
     */
    private void checkMobilityDevice() {
        MobilityNeedsModel device = mPresenter.getPrimaryDevice();
        if (device != null) {
            binding.btnMobility.setText(device.getMobilityName());
            binding.btnMobility.setVisibility(View.VISIBLE);
        } else {
            binding.btnMobility.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultCallbackError(String message) {
        AndroidUtils.showSnackBar(getCheckedActivity(), message);
    }

    /**
     * A null or empty message falls back to the route_is_unavailable string.
     */
    @Override
    public void checkRouteDirectionError(String message) {
        if (message == null || message.isEmpty()) {
            message = getString(R.string.route_is_unavailable);
        }

        AndroidUtils.showSnackBar(getCheckedActivity(), message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * While either location field has focus, typing cancels the pending debounce timer; an edit
     * with neither field focused shows the ride details layout instead.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (getCheckedActivity().getCurrentFocus() == getSourceTextView() || getCheckedActivity().getCurrentFocus() == getDestTextView()) {
            if (mTimer != null) {
                mTimer.cancel();
            }
        } else {
            binding.RideDetailsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On each edit, the list data and empty-field states are refreshed. A new 200 ms timer then
     * asks the autocomplete adapter for its filter unless the text equals the current_location
     * string. With a location fix, the focused field's dropdown opens; without one, 1 to 3
     * characters show an error toast. Empty text also calls mCallback.emptyLocation. For example,
     * typing ab before any fix shows the toast, and deleting to nothing calls emptyLocation.
     */
    @Override
    public void afterTextChanged(Editable s) {
        changeListViewData(s.toString());
        checkSourceIsNotEmpty();
        checkDestinationIsNotEmpty();
        hideSwapButtonIfEmpty();
        mTimer = new Timer();
        try {
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d("UserLocation", "getting current location...");
                    // Timer tasks run on a background thread, so the adapter work is posted to the
                    // UI thread; exceptions there are printed and dropped.
                    getCheckedActivity().runOnUiThread(() -> {
                        try {
                            if (!s.toString().equals(getString(R.string.current_location)) && getNextBillionAdapter() != null) {
                                getNextBillionAdapter().getFilter();
                            }
                        } catch (Exception e) {
                        e.printStackTrace();
                        }
                    });
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getmCurrentLatLng() != null) {
            if (binding.tvSourceLocation.hasFocus()) {
                binding.tvSourceLocation.showDropDown();
            } else if (binding.tvDestinationLocation.hasFocus()) {
                binding.tvDestinationLocation.showDropDown();
            }
        } else {
            if (s.toString().length() < 4 && !s.toString().isEmpty()) {
                Toast.makeText(requireContext(), "A problem occurred, please try again", Toast.LENGTH_SHORT).show();
            }
        }

        if (s.toString().length() == 0) {
            mCallback.emptyLocation();
        }
    }

    /**
     * Only items from locationListView are handled: their place id is kept, the full address is
     * shown, and the LatLng goes through onResultCallbackSuccess to the focused end.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        switch (adapterView.getId()) {
            case R.id.locationListView:
                LocationDataModel model = (LocationDataModel) adapterView.getItemAtPosition(position);
                mPlaceId = model.getPlaceId();
                setLocationOnClick(model.getFullAddress());
                onResultCallbackSuccess(model.getGeometryModel().getLatLng());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(getString(R.string.searching_for_available_rides));
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    /**
     * Copies the payment key, and the primary mobility device id when one exists, into the route
     * before it is pushed; model must be non-null.
     */
    private void checkForCorrectLocations(RoutesModel model) {
        model.setPaymentMode(paymentMethod.getKey());

        MobilityNeedsModel device = mPresenter.getPrimaryDevice();
        if (device != null) {
            model.setMobilityId(device.getId());
        }
    }

    private void checkSelectedDestination(RoutesModel model) {
    }

    @Override
    public void setLeavingTime(String leavingTime) {
        updateLeavingTime(leavingTime);
    }

    /**
     * Stores the additional-rider count on the route and pushes it; mRoutesModel must be non-null.
     */
    @Override
    public void setRiderAmount(RidersAmountModel riderAmount) {
        updateRiderAmount(riderAmount);
        mRoutesModel.setAdditionalRiders(riderAmount.getAmount());
        mRideViewModel.setRoutesLiveData(mRoutesModel);

    }

    /**
     * Wallet setup path: the stored route is cleared with postValue(null), which delivers later on
     * the main thread. Then the screen closes, rider data is dropped and the host continues to
     * wallet setup.
     */
    @Override
    public void onWalletSetupPath() {
        mRideViewModel.getRoutesLiveData().postValue(null);
        mCallback.closeRideOption(isPickUpLocation);
        mPresenter.clearRiderAmountData();
        mCallback.onWalletSetupPath();
    }

    /**
     * Stores the chosen method and shows its title; Next later reads it into the route.
     */
    @Override
    public void onPaymentSelected(PaymentModeDialog.PaymentMethod method, CompletedRideInformationCallback completionHandler) {
        paymentMethod = method;
        binding.txSelectedPaymentMode.setText(method.getTitle());
    }

    @Override
    public void showRouteError(String message) {
        AndroidUtils.showLongToast(getCheckedActivity(), message);
    }

    /**
     * Success path of the ride search. Analytics, distance and duration are recorded only when the
     * request model exists. The list and payment method then go to the view model and
     * AvailableRidesFragment replaces this one. setRefreshAvailableList runs after the replace is
     * requested, with the user id and the possibly null model.
     */
    @Override
    public void fetchAvailableRidesSuccess(List<SectionRideModel> availableRidesSectionList,
                                           ArrayList<LatLng> polyline,
                                           float distance,
                                           int duration,
                                           RideRequestDTO model) {
        hideKeyboard();

        if (model != null) {
            sendRideRequestAnalytics(model, true);

            mRideViewModel.setRideDistance(distance);
            mRideViewModel.setRideDuration(duration);
        }

        mRideViewModel.setAvailableList(availableRidesSectionList);
        mRideViewModel.setPaymentMethod(paymentMethod);
        UserModel userModel = mPresenter.getCurrentUser();
        AvailableRidesFragment availableRidesFragment = new AvailableRidesFragment();
        availableRidesFragment.setupWalletCallback(this);
        getTransactionManager().replaceFragment(availableRidesFragment,
                R.id.bottom_window_container, false);

        availableRidesFragment.setRefreshAvailableList(userModel.getId(), model);
    }

    /**
     * An exact Unauthorized message logs the user out, starts GetStartedActivity with CLEAR_TOP
     * and finishes this activity. The session_expired text is still shown as a toast afterwards,
     * and failed-search analytics are sent when a model exists.
     */
    @Override
    public void fetchAvailableRidesError(String message, RideRequestDTO model) {
        if (message.equals("Unauthorized")) {
            message = getString(R.string.session_expired);
            mPresenter.logout();
            Intent intent = new Intent(getCheckedActivity(), GetStartedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getCheckedActivity().finish();
        }

        if (model != null) {
            sendRideRequestAnalytics(model, false);
        }

        AndroidUtils.showLongToast(getCheckedActivity(), message);
    }

    @Override
    public void resetMapZoomLevel() {
        mCallback.clearRoute();
        mCallback.resetZoomLevel();
    }

    @Override
    public void fillRecentLocation(ArrayList<LocationDataModel> locationDataModelArrayList) {
        showRecentLocations(locationDataModelArrayList);
    }

    /**
     * Shows the list and keeps it for selection handling, then requests the saved locations for
     * the current user's id. The argument is shown through a copy but stored as given.
     */
    @Override
    public void onGetSaveLocationList(List<SavedLocation> savedLocationList) {
        showSavedLocations(new ArrayList<SavedLocation>(savedLocationList));
        this.savedLocationList = savedLocationList;
        mPresenter.getLocationSave(mPresenter.getCurrentUser().getId());
    }

    @Override
    public void loadSavedLocations(List<LocationOrder> locationOrderList) {
        showSavedLocations(locationOrderList);
    }

    /**
     * Results are deduplicated by title, ignoring case, before display.
     */
    @Override
    public void loadNearbyLocations(NearbySearchResultNextBillion model) {
        showNearByLocations(removeDuplicates(new ArrayList<>(model.getResults())));
    }

    /**
     * Kept so onPreviousPickupSpotSelected can flag an entry by position.
     */
    @Override
    public void loadPreviousPickupSpots(List<PickupSpot> pickupSpotList) {
        this.pickupSpotList = pickupSpotList;
        showPickupSpots(pickupSpotList);
    }

    /**
     * Kept so onPreviousDropOffSpotSelected can flag an entry by position.
     */
    @Override
    public void loadPreviousDropOffLocations(List<DropOffSpot> dropOffSpotList) {
        this.dropOffSpotList = dropOffSpotList;
        showDropOffSpots(dropOffSpotList);
    }


    /**
     * onViewCreated reads this flag, so it must be set before the view is created to affect the
     * next view.
     */
    public void setConvertedToScheduleRide(boolean isConvertedToScheduleRide) {
        this.isConvertedToScheduleRide = isConvertedToScheduleRide;
    }

    /**
     * Removes any pending text-watch runnable so it cannot run after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (textWatchRunnable != null) textWatchDispatcher.removeCallbacks(textWatchRunnable);
    }

    /**
     * Handles the one-shot last-location request. A null last location is ignored with no retry,
     * so currentLatLng stays null until a later request succeeds.
     */
    @Override
    public void onSuccess(LocationEngineResult result) {
        android.location.Location location = result.getLastLocation();
        if (location == null) {
            return;
        }

        onGetCurrentLocationSuccess(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        onGetCurrentLocationError(exception.getMessage());
    }

    /**
     * Besides removing the runnable, this drops the presenter's rider data whenever the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (textWatchRunnable != null) textWatchDispatcher.removeCallbacks(textWatchRunnable);
        mPresenter.clearRiderAmountData();
    }

    /**
     * The host activity must implement ChooseRideOptionsCallback and be a FragmentActivity, or the
     * casts throw ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCallback = (ChooseRideOptionsCallback) context;
        fragmentActivity = (FragmentActivity) context;

    }

    /**
     * Runs on the worker thread started in onStart. Permission is checked again, then a single
     * last-location request is made with this fragment as callback.
     */
    private void obtainLocationEngine() {
        if (PermissionUtils.checkSelfPermission(requireActivity())) {
            locationEngine = LocationEngineProvider.getBestLocationEngine(requireContext());
            locationEngine.getLastLocation(this);
        }

    }

    /**
     * Saved-location pick: all flags in every list are cleared, then only the tapped entry is set.
     * Coordinates and the saved place id go to the focused end, and isPickUpLocation picks the end
     * when no field has focus. The shown text is the place name and selectedAddress the full
     * address. The marker follows the mode, not the focus. mSavedLocAdapter must be non-null here.
     */
    @Override
    public void onSavedLocationSelected(SavedLocation savedLocation, int position) {

        int idx = 0;
        for (SavedLocation savedLoc : savedLocationList) {
            savedLocationList.get(idx).setSelected(false);
            idx++;
        }
        mSavedLocAdapter.notifyDataSetChanged();

        int idy = 0;
        for (LocationOrder locOrder : locationOrderList) {
            locationOrderList.get(idy).setSelected(false);
            idy++;
        }


        int idxx = 0;
        for (ResultsItemNextBillion item : listNearbyLocation) {
            listNearbyLocation.get(idxx).getAddress().setSelected(false);
            idxx++;
        }

        if (nearByLocationAdapter != null) {
            nearByLocationAdapter.notifyDataSetChanged();
        }

        resetPreviousDropOffSpotList();
        resetPreviousPickupSpotsList();

        // position must index savedLocationList, the same list the saved adapter shows.
        savedLocationList.get(position).setSelected(true);

        if (locationSavedChoosedAdapter != null) {
            locationSavedChoosedAdapter.notifyDataSetChanged();
        }

        // The point comes from the saved location's source coordinates, whichever end it fills.
        double[] latLangParm = { savedLocation.getSourceCoordinates().getLat(), savedLocation.getSourceCoordinates().getLng() };

        if (mRoutesModel == null) { mRoutesModel = new RoutesModel(); }
        mPlaceId = savedLocation.getGooglePlaceId();

        if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
            mRoutesModel.setSourceCoordinates(latLangParm);
            binding.tvSourceNote.setText("");
            mRoutesModel.setSourcePlaceId(mPlaceId);
        } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
            mRoutesModel.setDestinationCoordinates(latLangParm);
            mRoutesModel.setDestPlaceId(mPlaceId);
            binding.tvDestNote.setText("");
            checkMobilityDevice();
        } else if (isPickUpLocation) {
            binding.tvSourceNote.setText("");
            mRoutesModel.setSourceCoordinates(latLangParm);
            mRoutesModel.setSourcePlaceId(mPlaceId);
        } else {
            mRoutesModel.setDestinationCoordinates(latLangParm);
            mRoutesModel.setDestPlaceId(mPlaceId);
            binding.tvDestNote.setText("");
            checkMobilityDevice();
        }
        mRideViewModel.setRoutesLiveData(mRoutesModel);

        setLocationOnClick(savedLocation.getPlaceName());
        selectedAddress = savedLocation.getFullAddress();

        if (isPickUpLocation) {
            mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true, binding.tvSourceLocation.getText().toString(), selectedAddress, isPickUpLocation);
        } else {
            mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getDestLatLng(), true, binding.tvDestinationLocation.getText().toString(), selectedAddress, isPickUpLocation);
        }

    }

    /**
     * Previous drop-off pick: after other highlights are cleared, the tapped spot is flagged.
     * Coordinates and the spot id are written only when the destination field has focus, yet the
     * marker always goes to the destination position.
     */
    @Override
    public void onPreviousDropOffSpotSelected(DropOffSpot dropOffSpot, int position) {

        int idx = 0;
        for (SavedLocation savedLoc : savedLocationList) {
            savedLocationList.get(idx).setSelected(false);
            idx++;
        }

        mSavedLocAdapter.notifyDataSetChanged();

        int idy = 0;
        for (LocationOrder locOrder : locationOrderList) {
            locationOrderList.get(idy).setSelected(false);
            idy++;
        }


        int idxx = 0;
        for (ResultsItemNextBillion item : listNearbyLocation) {
            listNearbyLocation.get(idxx).getAddress().setSelected(false);
            idxx++;
        }

        if (nearByLocationAdapter != null) {
            nearByLocationAdapter.notifyDataSetChanged();
        }

        if (locationSavedChoosedAdapter != null) {
            locationSavedChoosedAdapter.notifyDataSetChanged();
        }

        resetPreviousDropOffSpotList();
        // position must index dropOffSpotList as stored by loadPreviousDropOffLocations.
        dropOffSpotList.get(position).setSelected(true);
        dropOffSpotAdapter.notifyDataSetChanged();

        double[] latLangParm = { dropOffSpot.getLatitude(), dropOffSpot.getLongitude() };

        if (mRoutesModel == null) { mRoutesModel = new RoutesModel(); }

        // The spot's id is written as the place id.
        mPlaceId = dropOffSpot.getId();

        if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
            mRoutesModel.setDestinationCoordinates(latLangParm);
            mRoutesModel.setDestPlaceId(mPlaceId);
            binding.tvDestNote.setText("");
            checkMobilityDevice();
        }
        mRideViewModel.setRoutesLiveData(mRoutesModel);

        setLocationOnClick(dropOffSpot.getFullAddress());
        selectedAddress = dropOffSpot.getFullAddress();

        mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getDestLatLng(), true, binding.tvDestinationLocation.getText().toString(), selectedAddress, isPickUpLocation);

    }

    /**
     * Previous pickup pick, mirrored. Coordinates and the spot id go in only when the source field
     * has focus, the mobility button is refreshed, and the marker always uses the source position.
     */
    @Override
    public void onPreviousPickupSpotSelected(PickupSpot pickupSpot, int position) {

        int idx = 0;
        for (SavedLocation savedLoc : savedLocationList) {
            savedLocationList.get(idx).setSelected(false);
            idx++;
        }

        mSavedLocAdapter.notifyDataSetChanged();

        int idy = 0;
        for (LocationOrder locOrder : locationOrderList) {
            locationOrderList.get(idy).setSelected(false);
            idy++;
        }


        int idxx = 0;
        for (ResultsItemNextBillion item : listNearbyLocation) {
            listNearbyLocation.get(idxx).getAddress().setSelected(false);
            idxx++;
        }

        if (nearByLocationAdapter != null) {
            nearByLocationAdapter.notifyDataSetChanged();
        }

        if (locationSavedChoosedAdapter != null) {
            locationSavedChoosedAdapter.notifyDataSetChanged();
        }

        resetPreviousPickupSpotsList();
        // position must index pickupSpotList as stored by loadPreviousPickupSpots.
        pickupSpotList.get(position).setSelected(true);
        pickupSpotAdapter.notifyDataSetChanged();

        double[] latLangParm = { pickupSpot.getLatitude(), pickupSpot.getLongitude() };

        if (mRoutesModel == null) { mRoutesModel = new RoutesModel(); }

        mPlaceId = pickupSpot.getId();

        if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
            mRoutesModel.setSourceCoordinates(latLangParm);
            mRoutesModel.setSourcePlaceId(mPlaceId);
            binding.tvSourceNote.setText("");
            checkMobilityDevice();
        }
        mRideViewModel.setRoutesLiveData(mRoutesModel);

        setLocationOnClick(pickupSpot.getFullAddress());
        selectedAddress = pickupSpot.getFullAddress();

        mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true, binding.tvSourceLocation.getText().toString(), selectedAddress, isPickUpLocation);

    }

    /**
     * Clears the selected flags in the saved, saved-order and nearby lists and refreshes each
     * adapter that exists; pickup and drop-off spots have their own reset methods below.
     */
    public void resetNearbyDestinationList() {
        int idx = 0;
        for (SavedLocation savedLoc : savedLocationList) {
            savedLocationList.get(idx).setSelected(false);
            idx++;
        }

        if (mSavedLocAdapter != null) {
            mSavedLocAdapter.notifyDataSetChanged();
        }

        int idy = 0;
        for (LocationOrder locOrder : locationOrderList) {
            locationOrderList.get(idy).setSelected(false);
            idy++;
        }

        if (locationSavedChoosedAdapter != null) {
            locationSavedChoosedAdapter.notifyDataSetChanged();
        }


        int idxx = 0;
        for (ResultsItemNextBillion item : listNearbyLocation) {
            listNearbyLocation.get(idxx).getAddress().setSelected(false);
            idxx++;
        }

        if (nearByLocationAdapter != null) {
            nearByLocationAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Null-safe: with no list or no adapter it only logs, and any exception while clearing is
     * logged, not thrown.
     */
    public void resetPreviousPickupSpotsList() {
        if (pickupSpotList != null && pickupSpotAdapter != null) {
            try {
                pickupSpotList.forEach(pickupSpot -> pickupSpot.setSelected(false));
                pickupSpotAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("ChooseRideOptionsFragment", "Error in resetPreviousPickupSpotsList: ", e);
            }
        } else {
            Log.d("ChooseRideOptionsFragment", "dropOffSpotList or dropOffSpotAdapter is null");
        }

    }

    /**
     * Same as the pickup reset, for drop-off spots.
     */
    public void resetPreviousDropOffSpotList() {
        if (dropOffSpotList != null && dropOffSpotAdapter != null) {
            try {
                dropOffSpotList.forEach(dropOffSpot -> dropOffSpot.setSelected(false));
                dropOffSpotAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("ChooseRideOptionsFragment", "Error in resetPreviousDropOffSpotList: ", e);
            }
        } else {
            Log.d("ChooseRideOptionsFragment", "dropOffSpotList or dropOffSpotAdapter is null");
        }

    }

    /**
     * Does nothing; the date choice is acted on by the lambda passed to setOnDateSetListener in
     * showDatePickerDialog.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(LatLng latLng, String currentPlaceId);
    }

    public interface OnNearbySearchResultNextBillion {
        void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion nearbySearchResult);

        void onNearbyResultNextBillionFailed(Throwable throwable);
    }

    /**
     * Implemented inline by onGetCurrentLocationSuccess to receive the reverse lookup for a GPS
     * fix.
     */
    public interface OnNearbyReverseResultNextBillion {
        void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion nearbySearchResult);

        void onNearbyResultNextBillionFailed(Throwable throwable);
    }

    public interface OnNearbySearchResult {
        void onNearbyResultSuccess(NearbySearchResult nearbySearchResult);

        void onNearbyResultFailed(Throwable throwable);
    }


    /**
     * Titles are compared ignoring case. Kept items stay in input order and the earlier item of a
     * matching pair is kept. A null title throws.
     */
    public ArrayList<ResultsItemNextBillion> removeDuplicates(ArrayList<ResultsItemNextBillion> list) {
        // The case-insensitive comparator makes add return false for a title that is equal
        // ignoring case, so Cafe, CAFE, Bar keeps Cafe and Bar.
        Set<String> set = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        ArrayList<ResultsItemNextBillion> result = new ArrayList<ResultsItemNextBillion>();

        for (ResultsItemNextBillion item : list) {
            if (set.add(item.getTitle())) {
                result.add(item);
            }
        }

        return result;
    }


    /**
     * Replaces locationOrderList and builds a fresh adapter on each call. Its tap handler copies
     * the tapped order into a SavedLocation and fills the note for the active mode. It then clears
     * every list's flags, flags the tapped entry, and writes the coordinates to the focused end,
     * or to the end given by the mode when nothing is focused.
     */
    protected void showSavedLocations(List<LocationOrder> locationOrders) {
        locationOrderList = locationOrders;
        binding.rvSavedLocationChoose.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvSavedLocationChoose.setLayoutManager(mLayoutManager);
        locationSavedChoosedAdapter = new LocationSavedChoosedAdapter(getContext(), isPickUpLocation, locationOrderList,
                new LocationSavedChoosedAdapter.SavedLocationHandler() {
                    @Override
                    public void onSavedLocationSelected(LocationOrder locationOrder, int adapterPos) {
                        SavedLocation savedLocation = new SavedLocation();
                        savedLocation.setPlaceName(locationOrder.getPlaceName());
                        savedLocation.setFullAddress(locationOrder.getFullAddress());
                        savedLocation.setNote(locationOrder.getNotes());
                        savedLocation.setId(locationOrder.getId());
                        SaveLocationCoordinates coordinates = new SaveLocationCoordinates();
                        coordinates.setLongitude(locationOrder.getCoordinates().getLng());
                        coordinates.setLatitude(locationOrder.getCoordinates().getLat());
                        SimpleLocation simpleLocation = new SimpleLocation(locationOrder.getCoordinates().getLat(),locationOrder.getCoordinates().getLng());

                        savedLocation.setSourceCoordinates(simpleLocation);

                        if (mRoutesModel == null) {
                            mRoutesModel = new RoutesModel();
                        }

                        // The note field and mCallback receive getNote(), while the route's
                        // destination notes take getNotes() here.
                        if (!isPickUpLocation) {
                            binding.tvDestNote.setText(locationOrder.getNote());
                            mRoutesModel.setDestinationNotes(locationOrder.getNotes());
                            mCallback.setNoteDestinations(locationOrder.getNote());
                        } else {
                            binding.tvSourceNote.setText(locationOrder.getNote());
                            mCallback.setNoteSource(locationOrder.getNote());
                        }


                        int idxx = 0;
                        for (ResultsItemNextBillion item : listNearbyLocation) {
                            listNearbyLocation.get(idxx).getAddress().setSelected(false);
                            idxx++;
                        }

                        if (nearByLocationAdapter != null) {
                            nearByLocationAdapter.notifyDataSetChanged();
                        }

                        int idx = 0;
                        for (SavedLocation savedLoc : savedLocationList) {
                            savedLocationList.get(idx).setSelected(false);
                            idx++;
                        }

                        mSavedLocAdapter.notifyDataSetChanged();

                        int idy = 0;
                        for (LocationOrder locOrder : locationOrderList) {
                            locationOrderList.get(idy).setSelected(false);
                            idy++;
                        }

                        resetPreviousDropOffSpotList();
                        resetPreviousPickupSpotsList();

                        // adapterPos must index locationOrderList, which this method replaced with
                        // its argument.
                        locationOrderList.get(adapterPos).setSelected(true);

                        locationSavedChoosedAdapter.notifyDataSetChanged();


                        double[] latLangParm = { savedLocation.getSourceCoordinates().getLat(), savedLocation.getSourceCoordinates().getLng() };

                        // This handler does not set mPlaceId, so the place id written is whatever
                        // the last selection stored.
                        if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
                            mRoutesModel.setSourceCoordinates(latLangParm);
                            mRoutesModel.setSourcePlaceId(mPlaceId);
                        } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
                            mRoutesModel.setDestinationCoordinates(latLangParm);
                            mRoutesModel.setDestPlaceId(mPlaceId);
                        } else if (isPickUpLocation) {
                            mRoutesModel.setSourceCoordinates(latLangParm);
                            mRoutesModel.setSourcePlaceId(mPlaceId);
                        } else {
                            mRoutesModel.setDestinationCoordinates(latLangParm);
                            mRoutesModel.setDestPlaceId(mPlaceId);
                            mRoutesModel.setDestinationNotes(locationOrder.getNote());
                        }
                        mRideViewModel.setRoutesLiveData(mRoutesModel);

                        setLocationOnClick(savedLocation.getFullAddress());
                        selectedAddress = savedLocation.getFullAddress();
                        if (isPickUpLocation) {
                            mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true, binding.tvSourceLocation.getText().toString(), selectedAddress, isPickUpLocation);
                        } else {
                            mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getDestLatLng(), true, binding.tvDestinationLocation.getText().toString(), selectedAddress, isPickUpLocation);
                        }
                    }
                });
        binding.rvSavedLocationChoose.setAdapter(locationSavedChoosedAdapter);
    }

    /**
     * Replaces listNearbyLocation and builds a new adapter. A tap takes the item's first access
     * point as coordinates and its label as address, then clears every list's flags and flags the
     * tapped item. It writes the focused end and places the marker, then writes the same end again
     * while clearing its note and refreshing the mobility button.
     */
    protected void showNearByLocations(ArrayList<ResultsItemNextBillion> resultsItems) {
        listNearbyLocation = resultsItems;
        binding.rvNearbyLocation.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvNearbyLocation.setLayoutManager(mLayoutManager);
        nearByLocationAdapter = new NearByLocationAdapter(getContext(), isPickUpLocation, listNearbyLocation,
                new NearByLocationAdapter.NearByLocationHandler() {
                    @Override
                    public void onNearByLocationSelected(ResultsItemNextBillion resultsItem, int adapterPos) {
                        SavedLocation savedLocation = new SavedLocation();
                        savedLocation.setPlaceName(resultsItem.getTitle());
                        savedLocation.setFullAddress(resultsItem.getAddress().getLabel());
                        savedLocation.setId(resultsItem.getAddress().getId());
                        // The first access point must exist; the position field used by the
                        // autocomplete listeners is not consulted here.
                        SimpleLocation simpleLocation = new SimpleLocation(resultsItem.getAccessList().get(0).getLat(),resultsItem.getAccessList().get(0).getLng());
                        savedLocation.setSourceCoordinates(simpleLocation);

                        if (mRoutesModel == null) {
                            mRoutesModel = new RoutesModel();
                        }

                        int idx = 0;
                        for (SavedLocation savedLoc : savedLocationList) {
                            savedLocationList.get(idx).setSelected(false);
                            idx++;
                        }

                        if (mSavedLocAdapter != null) {
                            mSavedLocAdapter.notifyDataSetChanged();
                        }

                        int idy = 0;
                        for (LocationOrder locOrder : locationOrderList) {
                            locationOrderList.get(idy).setSelected(false);
                            idy++;
                        }

                        if (locationSavedChoosedAdapter != null) {
                            locationSavedChoosedAdapter.notifyDataSetChanged();
                        }

                        int idxx = 0;
                        for (ResultsItemNextBillion item : listNearbyLocation) {
                            listNearbyLocation.get(idxx).getAddress().setSelected(false);
                            idxx++;
                        }

                        resetPreviousDropOffSpotList();
                        resetPreviousPickupSpotsList();

                        // adapterPos must index listNearbyLocation, the list this adapter was
                        // built with.
                        listNearbyLocation.get(adapterPos).getAddress().setSelected(true);

                        nearByLocationAdapter.notifyDataSetChanged();

                        double[] latLangParm = { savedLocation.getSourceCoordinates().getLat(), savedLocation.getSourceCoordinates().getLng() };

                        if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
                            mRoutesModel.setSourceCoordinates(latLangParm);
                            mRoutesModel.setSourcePlaceId(mPlaceId);
                        } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
                            mRoutesModel.setDestinationCoordinates(latLangParm);
                            mRoutesModel.setDestPlaceId(mPlaceId);

                        } else if (isPickUpLocation) {
                            mRoutesModel.setSourceCoordinates(latLangParm);
                            mRoutesModel.setSourcePlaceId(mPlaceId);
                        } else {
                            mRoutesModel.setDestinationCoordinates(latLangParm);
                            mRoutesModel.setDestPlaceId(mPlaceId);
                        }
                        mRideViewModel.setRoutesLiveData(mRoutesModel);

                        setLocationOnClick(savedLocation.getFullAddress());
                        selectedAddress = savedLocation.getFullAddress();
                        if (isPickUpLocation) {
                            mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getSourceLatLng(), true, binding.tvSourceLocation.getText().toString(), selectedAddress, isPickUpLocation);
                        } else {
                            mCallback.showMarkerSelected(mRoutesModel, mRoutesModel.getDestLatLng(), true, binding.tvDestinationLocation.getText().toString(), selectedAddress, isPickUpLocation);
                        }

                        // Second pass after the marker: the end is chosen the same way, with note
                        // clearing and the mobility check added. The route object is the one
                        // already pushed, so no new push follows.
                        if (getCheckedActivity().getCurrentFocus() == getSourceTextView()) {
                            mRoutesModel.setSourceCoordinates(latLangParm);
                            binding.tvSourceNote.setText("");
                            mRoutesModel.setSourcePlaceId(mPlaceId);
                        } else if (getCheckedActivity().getCurrentFocus() == getDestTextView()) {
                            mRoutesModel.setDestinationCoordinates(latLangParm);
                            mRoutesModel.setDestPlaceId(mPlaceId);
                            binding.tvDestNote.setText("");
                            checkMobilityDevice();
                        } else if (isPickUpLocation) {
                            binding.tvSourceNote.setText("");
                            mRoutesModel.setSourceCoordinates(latLangParm);
                            mRoutesModel.setSourcePlaceId(mPlaceId);
                        } else {
                            mRoutesModel.setDestinationCoordinates(latLangParm);
                            mRoutesModel.setDestPlaceId(mPlaceId);
                            binding.tvDestNote.setText("");
                            checkMobilityDevice();
                        }
                    }
                });
        binding.rvNearbyLocation.setAdapter(nearByLocationAdapter);
    }


    /**
     * The drop-off section shows only in destination mode. A null list becomes an empty one for
     * the adapter only, so the stored dropOffSpotList can still be null, which the reset method
     * checks.
     */
    protected void showDropOffSpots(List<DropOffSpot> dropOffSpotList){

        if (isPickUpLocation){
            binding.previousDropOffContainer.setVisibility(View.GONE);
        } else {
            binding.previousDropOffContainer.setVisibility(View.VISIBLE);
        }

        List<DropOffSpot> dropOffList = (dropOffSpotList == null) ? new ArrayList<>() : dropOffSpotList;
        binding.rvDropOffSpots.setVisibility(View.VISIBLE);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvDropOffSpots.setLayoutManager(mLayoutManager);
        dropOffSpotAdapter = new DropOffSpotAdapter(requireContext(), dropOffList, this);
        binding.rvDropOffSpots.setAdapter(dropOffSpotAdapter);

    }

    /**
     * Pickup counterpart: the section shows only in pickup mode, and a null list becomes an empty
     * one for the adapter only.
     */
    private void showPickupSpots(List<PickupSpot> pickupSpotList){

        if (isPickUpLocation){
            binding.previousPickupContainer.setVisibility(View.VISIBLE);
        } else {
            binding.previousPickupContainer.setVisibility(View.GONE);
        }

        List<PickupSpot> pickupList = (pickupSpotList == null) ? new ArrayList<>() : pickupSpotList;
        binding.rvPickupSpots.setVisibility(View.VISIBLE);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvPickupSpots.setLayoutManager(mLayoutManager);
        pickupSpotAdapter = new PickupSpotAdapter(requireContext(), pickupList, this);
        binding.rvPickupSpots.setAdapter(pickupSpotAdapter);

    }
}

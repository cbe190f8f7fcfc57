/*
 * Shows a form for adding a new favorite place or editing an existing one. The caller passes its
 * data through newInstance; in edit mode onViewCreated fills the form from the stored model.
 * Typing in the address field is debounced through a Timer before the search adapter is asked to
 * filter. Choosing a suggestion or a point from the map sets selectedAddress and
 * selectedLocationCoordinates, and checkCanSaveLocation enables the save button only once name,
 * address text and coordinates are all present. Saving builds a SaveLocationModel, hands it to
 * saveLocationCallback and closes the screen; in edit mode the second button deletes the entry
 * through a confirmation dialog.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.LocationOrder;
import com.talronex.data.entity.SaveLocationCoordinates;
import com.talronex.data.entity.SaveLocationModel;
import com.talronex.data.entity.location.Location;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.ResultsItemNextBillion;
import com.talronex.databinding.FragmentAddSavedLocationBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.profile.savedLocation.DeleteSavedLocationDialog;
import com.talronex.ui.profile.savedLocation.SavedLocationPresenter;
import com.talronex.ui.ride.chooseRideOptions.adapters.NextBillionResultAdapter;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements TextWatcher itself to drive the address search, and SavedLocationCallback only as an
 * empty onLocationSelectMode; map selection is routed to mCallback, the host.
 */
public class AddFavoriteLocationFragment extends BaseFragment implements AddFavoriteView, TextWatcher, SavedLocationCallback {

    /**
     * Filled by the generated binder, which creates a fresh AddFavoritePresenter for this
     * fragment.
     */
    @InjectPresenter
    AddFavoritePresenter mPresenter;

    private FragmentAddSavedLocationBinding binding;
    private SaveLocationModel savedLocation;
    private boolean isEdit = false;
    /**
     * Stays empty for a new place; in edit mode it takes the stored id so the saved model replaces
     * the right entry.
     */
    private String id = "";
    private List<LocationOrder> locationOrderList;

    /**
     * Each keystroke cancels the pending task in onTextChanged; a cancelled Timer cannot schedule
     * again, so afterTextChanged creates a new one every time.
     */
    private Timer mTimer = new Timer();
    protected NextBillionResultAdapter mNextBillionAdapter;
    private LatLng mCurrentLatLng;
    public AddFavoriteLocationFragment.SaveLocationCallback saveLocationCallback;
    private SavedLocationCallback mCallback;
    /**
     * Can differ from the visible text: a suggestion shows its title in the field but stores its
     * address label here.
     */
    private String selectedAddress = "";
    protected SavedLocationPresenter savedLocationPresenter;

    /**
     * Null until a place is chosen, and save stays disabled while it is null.
     */
    private LatLng selectedLocationCoordinates = null;

    /**
     * These values are put straight into fields, not into an arguments bundle, so they exist only
     * on this instance. A screen recreated by the system has none of them and goes back to the
     * list.
     */
    public static AddFavoriteLocationFragment newInstance(SaveLocationCallback callback,
                                                          LatLng mCurrentLatLng, SaveLocationModel saveLocation,
                                                          boolean isEdit, SavedLocationPresenter savedLocationPresenter, List<LocationOrder> locationOrderList) {
        AddFavoriteLocationFragment fragment = new AddFavoriteLocationFragment();
        fragment.mCurrentLatLng = mCurrentLatLng;
        fragment.isEdit = isEdit;
        fragment.savedLocation = saveLocation;
        fragment.saveLocationCallback = callback;
        fragment.savedLocationPresenter = savedLocationPresenter;
        fragment.locationOrderList = locationOrderList;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated, so the adapter exists when the address field is
        // bound to it.
        mNextBillionAdapter = new NextBillionResultAdapter(getCheckedActivity());
        // Without a callback the save button would have nowhere to send its result; popBackStack
        // only queues the removal, so the view is still created once.
        if (saveLocationCallback == null) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddSavedLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new entry starts with empty name and address, so save begins disabled until
        // checkCanSaveLocation allows it.
        binding.btnSaveLocFave.setEnabled(false);
        binding.btnSaveLocFave.setClickable(false);

        // Edit mode relabels the second button as remove, matching its click handler, and enables
        // save at once because the form is prefilled.
        if (isEdit) {
            binding.titleFave.setText(getResources().getString(R.string.edit_favorite_location));
            binding.btnSaveLocFave.setText(getResources().getString(R.string.save_location));
            binding.btnGoBack.setText(getResources().getString(R.string.remove_address));

            binding.btnSaveLocFave.setEnabled(true);
            binding.btnSaveLocFave.setClickable(true);
            binding.btnSaveLocFave.setBackground(getResources().getDrawable(R.drawable.background_auth_button));

            if (savedLocation != null) {
                binding.edtNameFavorite.setText(savedLocation.getPlaceName());
                binding.edtNoteFave.setText(savedLocation.getNote());
                binding.edtAddressFavorite.setText(savedLocation.getFullAddress());
                selectedAddress = savedLocation.getFullAddress();
                binding.edtPhone.setText(savedLocation.getPhone());
                // Copying the stored coordinates is what lets checkCanSaveLocation and the edit
                // save path treat the old address as already chosen.
                selectedLocationCoordinates = new LatLng(savedLocation.getSaveLocationCoordinates().getLatitude(), savedLocation.getSaveLocationCoordinates().getLongitude());

                id = savedLocation.getId();
            }
        }

        if (binding.edtAddressFavorite != null) {
            binding.edtAddressFavorite.setAdapter(mNextBillionAdapter);
            // The fragment's own onTextChanged and afterTextChanged run the debounced search for
            // this field.
            binding.edtAddressFavorite.addTextChangedListener(this);
        }

        getNextBillionAdapter().setPresenter(null, savedLocationPresenter);

        binding.edtAddressFavorite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: a suggestion with title "Main St 5" and label "Main St 5, Springfield"
                // shows the title in the field but stores the label. With no address object the
                // title is kept; with no title, neither the field nor selectedAddress changes.
                ResultsItemNextBillion item = getNextBillionAdapter().getItem(position);
                if (item != null) {
                    if (item.getTitle() != null) {
                        selectedAddress = item.getTitle();
                        binding.edtAddressFavorite.setText(item.getTitle());

                        if (item.getAddress() != null) {
                            if (item.getAddress().getLabel() != null) {
                                selectedAddress = item.getAddress().getLabel();
                            } else {
                                selectedAddress = item.getTitle();
                            }
                        }
                    }

                    // Coordinates come from the item's position, else its first access point; with
                    // neither, the previously chosen coordinates stay.
                    Location targetLocation = null;
                    if (item.getPosition() != null) {
                        targetLocation = item.getPosition();
                    } else if (item.getAccessList() != null && item.getAccessList().size() > 0) {
                        targetLocation = item.getAccessList().get(0);
                    }

                    if (targetLocation != null) {
                        double lat = targetLocation.getLat();
                        double lng = targetLocation.getLng();
                        selectedLocationCoordinates = new LatLng(lat, lng);

                    }


                    hideKeyboard();
                    // Picking may have supplied the last missing coordinates, so the save button
                    // is re-evaluated.
                    checkCanSaveLocation();
                }
            }
        });

        binding.btnSaveLocFave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.edtNameFavorite.getText().toString();
                String note = binding.edtNoteFave.getText().toString();
                String phone = binding.edtPhone.getText().toString();
                if (!isEdit) {
                    // New places are rejected when selectedAddress exactly equals the full address
                    // of an entry already in the list.
                    if (!isLocationExisted(locationOrderList, selectedAddress)) {
                        SaveLocationModel model = new SaveLocationModel();
                        model.setPlaceName(name);
                        // City is filled with the same full address string.
                        model.setCity(selectedAddress);
                        model.setNote(note);
                        model.setFullAddress(selectedAddress);
                        model.setId(id);
                        model.setPhone(phone);

                        SaveLocationCoordinates coords = new SaveLocationCoordinates();
                        if (selectedLocationCoordinates != null) {
                            coords.setLatitude(selectedLocationCoordinates.latitude);
                            coords.setLongitude(selectedLocationCoordinates.longitude);
                        } else {
                            // With no chosen coordinates the model carries 0.0, 0.0.
                            coords.setLatitude(0.0);
                            coords.setLongitude(0.0);
                        }
                        model.setCoordinates(coords);

                        // Hands the model to the caller to persist and closes right away; this
                        // screen gets no save result on this path.
                        saveLocationCallback.locationSave(model, isEdit);
                        getParentFragmentManager().popBackStackImmediate();
                    } else {
                        Toast.makeText(getContext(), "Location is already saved", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Edit mode skips the duplicate check, which would otherwise match the entry's
                    // own unchanged address and refuse the save.
                    SaveLocationModel model = new SaveLocationModel();
                    model.setPlaceName(name);
                    model.setCity(selectedAddress);
                    model.setNote(note);
                    model.setFullAddress(selectedAddress);
                    model.setId(id);
                    model.setPhone(phone);

                    SaveLocationCoordinates coords = new SaveLocationCoordinates();
                    coords.setLatitude(selectedLocationCoordinates.latitude);
                    coords.setLongitude(selectedLocationCoordinates.longitude);
                    model.setCoordinates(coords);

                    saveLocationCallback.locationSave(model, isEdit);

                    getParentFragmentManager().popBackStackImmediate();
                }

            }
        });

        // In edit mode this is the remove button: the dialog confirms, then hands the id to this
        // screen's presenter. Otherwise it just closes the screen.
        binding.btnGoBack.setOnClickListener(v -> {
            if (isEdit) {
                DeleteSavedLocationDialog dialog =
                        new DeleteSavedLocationDialog(null, savedLocation, new DeleteSavedLocationDialog.onDeleteLocationCallback() {
                            @Override
                            public void onLocationDelete(String id) {
                                mPresenter.deleteFavoriteLocation(id);
                            }
                        });
                dialog.show(getChildFragmentManager(), "DeleteSavedLocationDialog");
            } else {
                getParentFragmentManager().popBackStackImmediate();
            }
        });

        binding.imgBackFave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStackImmediate();
            }
        });

        binding.edtNameFavorite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name typed or cleared may change whether saving is allowed.
                checkCanSaveLocation();
            }
        });

        binding.txtChooseFromMapLay.setOnClickListener(v -> {
            hideKeyboard();

            // The host runs the map picker and reports back; a null coords result leaves address
            // and coordinates as they were but still re-checks the button.
            mCallback.onLocationSelectMode(new onLocationSelectedListener() {
                @Override
                public void onLocationSelected(LatLng coords, String select_address) {
                    if (coords != null) {
                        try {
                            selectedAddress = select_address;
                            binding.edtAddressFavorite.setText(select_address);

                            selectedLocationCoordinates = coords;
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    checkCanSaveLocation();
                }
            });
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_add_saved_location;
    }

    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {
    }

    @Override
    public void locationSavedSuccess(boolean isEdit) {
        // After the presenter reports success, the caller is told through deleted() and the screen
        // closes.
        saveLocationCallback.deleted();
        getParentFragmentManager().popBackStackImmediate();
    }

    @Override
    public void locationSavedFailed() {
        // On failure the user sees a short message and the screen closes without retry.
        Toast.makeText(getContext(), "Failed", Toast.LENGTH_SHORT).show();
        getParentFragmentManager().popBackStackImmediate();
    }

    @Override
    public void locationDeleted() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancelling here, before afterTextChanged schedules a new task, is what debounces: typing
        // "abc" quickly cancels two tasks and only the last runs, 200 ms after the final
        // keystroke.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        mTimer = new Timer();
        try {
            // The task runs on the Timer's background thread, so the adapter is reached through
            // runOnUiThread; text equal to the current-location label is not searched.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d("UserLocation", "getting current location...");
                    getCheckedActivity().runOnUiThread(() -> {
                        try {
                            if (!s.toString().equals(getString(R.string.current_location)) &&
                                    getNextBillionAdapter() != null) {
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

        // Suggestions are shown only once a current location is known and the address field has
        // focus.
        if (mCurrentLatLng != null) {
            if (binding.edtAddressFavorite.hasFocus()) {
                binding.edtAddressFavorite.showDropDown();
            }
        } else {
            Log.w("UserLocation", "no location found yet! waiting...");
        }

        checkCanSaveLocation();
    }

    @Override
    public void onLocationSelectMode(onLocationSelectedListener callback) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement SavedLocationCallback, or this cast throws
        // ClassCastException on attach.
        mCallback = (SavedLocationCallback) context;
    }

    /**
     * Compares exact, case-sensitive strings; an empty list gives false, and the list itself must
     * not be null. Example: a stored "Main St 5, Springfield" and a chosen "main st 5,
     * Springfield" count as different.
     */
    private boolean isLocationExisted(List<LocationOrder> orderList, String selectedLocation) {
        boolean isSaved = false;
        if (!orderList.isEmpty()) {
            for (LocationOrder i : orderList) {
                if (i.getFullAddress().equals(selectedLocation)) {
                    isSaved = true;
                    break;
                }
            }
        }
        return isSaved;
    }

    /**
     * Refreshes the adapter's current location on every call so searches use the latest known
     * position.
     */
    protected NextBillionResultAdapter getNextBillionAdapter() {
        if (mNextBillionAdapter != null) {
            mNextBillionAdapter.setmCurrentLocation(mCurrentLatLng);
        }
        return mNextBillionAdapter;
    }

    /**
     * Saving needs a non-empty name, non-empty address text and chosen coordinates. Example: name
     * "Home" and typed address text without picking a suggestion leaves save disabled.
     */
    private void checkCanSaveLocation() {
        if (binding.edtNameFavorite.getText().toString().isEmpty()
                || binding.edtAddressFavorite.getText().toString().isEmpty()
                || selectedLocationCoordinates == null) {
            binding.btnSaveLocFave.setEnabled(false);
            binding.btnSaveLocFave.setClickable(false);
            binding.btnSaveLocFave.setBackground(getResources().getDrawable(R.drawable.rounded_grey_bg_favorite));
        } else {
            binding.btnSaveLocFave.setEnabled(true);
            binding.btnSaveLocFave.setClickable(true);
            binding.btnSaveLocFave.setBackground(getResources().getDrawable(R.drawable.background_auth_button));
        }
    }

    /**
     * Success and failure callbacks for a nearby search result.
     */
    public interface OnNearbySearchResultNextBillion {
        void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion result);

        void onNearbyResultNextBillionFailed(Throwable throwable);
    }

    /**
     * Implemented by the caller: locationSave receives the built model, with isEdit telling an
     * update from a new entry.
     */
    public interface SaveLocationCallback {
        void deleted();

        void locationSave(SaveLocationModel model, boolean isEdit);
    }

    /**
     * Reports the point and address picked on the map; coords may be null.
     */
    public interface onLocationSelectedListener {
        void onLocationSelected(LatLng coords, String select_address);
    }
}

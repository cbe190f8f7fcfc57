/*
 * Lists a rider's saved locations and lets the user open one for editing, add a new one, or delete
 * one. The rider id comes from the arguments. Every load, save, update and delete goes through the
 * presenter, and the results come back through the SavedLocationView methods. Any successful save,
 * update or delete ends in locationSavedSuccess, which asks the presenter to reload, so the list
 * is rebuilt through loadSavedLocations and showSavedLocations. Adding and editing both open
 * AddFavoriteLocationFragment in the container holding this fragment's view, with a callback that
 * routes the result back to the presenter.
 */
package com.talronex.ui.profile.savedLocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.LocationOrder;
import com.talronex.data.entity.SaveLocationCoordinates;
import com.talronex.data.entity.SaveLocationModel;
import com.talronex.databinding.FragmentSavedLocationBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SavedLocationFragment extends BaseFragment implements SavedLocationView {
    /**
     * Written by the presenter binder in this package, not by this class.
     */
    @InjectPresenter
    SavedLocationPresenter mPresenter;
    protected LocationSavedAdapter mSavedLocAdapter;
    /**
     * Replaced by the list last shown, and handed on to the add/edit screen.
     */
    private List<LocationOrder> locationOrderList = new ArrayList<>();
    /**
     * Read from preferences in onViewCreated and passed on to the add/edit screen.
     */
    private LatLng currentLocation;
    /**
     * If the fragment has no arguments, this stays empty and onCreate starts no initial load.
     */
    private String riderId = "";

    private FragmentSavedLocationBinding binding;

    /**
     * Stores the rider id under "RIDER_ID" in the arguments, so it survives fragment recreation.
     * onCreate reads it back with the same key.
     */
    public static SavedLocationFragment newInstance(String riderId) {
        SavedLocationFragment fragment = new SavedLocationFragment();
        Bundle args = new Bundle();
        args.putString("RIDER_ID", riderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            riderId = getArguments().getString("RIDER_ID");
            // The first load starts here, before the view exists. The list arrives later through
            // loadSavedLocations.
            mPresenter.getLocationSave(riderId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSavedLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation, so a later change in preferences is seen only after the
        // view is rebuilt.
        currentLocation = mPresenter.getCurrentLocationCoordinates();

        binding.btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with no model and edit set to false. It replaces the
                // content of the container that holds this fragment's view.
                getTransactionManager().replaceFragment(AddFavoriteLocationFragment
                                .newInstance(new AddFavoriteLocationFragment.SaveLocationCallback() {

                                    @Override
                                    public void locationSave(SaveLocationModel model, boolean edit) {
                                        // The edit flag reported back by the add/edit screen
                                        // chooses between creating and updating the location.
                                        if (!edit)
                                            mPresenter.saveFavoriteLocation(riderId, model);
                                        else
                                            mPresenter.updateFavoriteLocation(riderId, model);
                                    }

                                    @Override
                                    public void deleted() {
                                        // After a deletion made inside the add/edit screen, the
                                        // list is simply reloaded.
                                        mPresenter.getLocationSave(riderId);
                                    }
                                }, currentLocation,null,false, mPresenter, locationOrderList),
                        ((ViewGroup)getView().getParent()).getId(), true);
            }
        });

        binding.imgBackFave.setOnClickListener(v -> {
            getParentFragmentManager().popBackStackImmediate();
        });
    }

    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void loadSavedLocations(List<LocationOrder> locationSavedList) {
        // A null list and an empty list both hide the list and show the empty-state view.
        if (locationSavedList != null) {
            if (!locationSavedList.isEmpty()) {
                showSavedLocations(locationSavedList);
                binding.rvSavedLocation.setVisibility(View.VISIBLE);
                binding.noSaveLocationFound.setVisibility(View.GONE);
            } else {
                binding.rvSavedLocation.setVisibility(View.GONE);
                binding.noSaveLocationFound.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rvSavedLocation.setVisibility(View.GONE);
            binding.noSaveLocationFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadSavedLocationsFailed() {
        Toast.makeText(getContext(), "Failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void locationSavedSuccess(boolean update) {
        // Only updates show a toast, but saves, updates and deletes all reload the list here.
        if (update)
            Toast.makeText(getContext(), "Updating...",Toast.LENGTH_SHORT).show();
        mPresenter.getLocationSave(riderId);
    }

    @Override
    public void locationSavedFailed() {
        Toast.makeText(getContext(), "Failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void locationDeleted() {
        Toast.makeText(getContext(), "Deleted",Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new adapter on every load instead of changing the old one, so row positions always
     * match the new list.
     */
    protected void showSavedLocations(List<LocationOrder> locationSaved) {
        this.locationOrderList = locationSaved;
        binding.rvSavedLocation.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false);
        // Only one divider, however often the list is reloaded
        if (binding.rvSavedLocation.getItemDecorationCount() == 0)
            binding.rvSavedLocation.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        binding.rvSavedLocation.setLayoutManager(linearLayoutManager);
        mSavedLocAdapter = new LocationSavedAdapter(locationSaved, new LocationSavedAdapter.SavedLocationHandler() {
            @Override
            public void onSavedLocationSelected(LocationOrder saved, int position) {
                // Copies the tapped row into a SaveLocationModel for the edit screen. The id is
                // included so the update targets this location. saved.getCoordinates() must be
                // non-null here. Latitude and longitude come from the row's lat and lng.
                SaveLocationModel locationModel = new SaveLocationModel();
                locationModel.setPlaceName(saved.getPlaceName());
                locationModel.setFullAddress(saved.getFullAddress());
                locationModel.setNote(saved.getNotes());
                locationModel.setPhone(saved.getPhoneNumber());
                locationModel.setId(saved.getId());
                SaveLocationCoordinates save = new SaveLocationCoordinates();
                save.setLongitude(saved.getCoordinates().getLng());
                save.setLatitude(saved.getCoordinates().getLat());
                locationModel.setCoordinates(save);

                // The same callback as for adding, but with the prefilled model and edit set to
                // true.
                getTransactionManager().replaceFragment(AddFavoriteLocationFragment
                                .newInstance(new AddFavoriteLocationFragment.SaveLocationCallback() {
                                    @Override
                                    public void locationSave(SaveLocationModel model, boolean edit) {
                                        if (!edit)
                                            mPresenter.saveFavoriteLocation(riderId, model);
                                        else
                                            mPresenter.updateFavoriteLocation(riderId, model);
                                    }

                                    @Override
                                    public void deleted() {
                                        mPresenter.getLocationSave(riderId);
                                    }
                                },currentLocation, locationModel,true, mPresenter, locationOrderList),
                        ((ViewGroup)getView().getParent()).getId(), true);
            }

            @Override
            public void onDelete(LocationOrder saved, int position) {
                // Only the LocationOrder is passed, so the dialog takes its title and id from it.
                // The presenter then deletes by that id, and a success leads to a reload through
                // locationSavedSuccess.
                new DeleteSavedLocationDialog(saved, null, new DeleteSavedLocationDialog.onDeleteLocationCallback() {
                    @Override
                    public void onLocationDelete(String id) {
                        mPresenter.deleteFavoriteLocation(id);
                    }
                }).show(getChildFragmentManager(), "DeleteSavedLocationDialog");
            }
        });

        binding.rvSavedLocation.setAdapter(mSavedLocAdapter);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_saved_location;
    }
}

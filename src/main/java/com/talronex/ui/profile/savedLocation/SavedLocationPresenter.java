/*
 * Runs the saved-location requests for a rider and reports each outcome to the view through
 * getViewState(). Loads, saves, updates and deletes go to the repository handler, each with a
 * callback built per call. Success of any write calls locationSavedSuccess, and every error calls
 * locationSavedFailed. The nearby search instead reports to a listener supplied by the add screen.
 * The constructor injects the fields from the application component, so they are set before any
 * method runs.
 */
package com.talronex.ui.profile.savedLocation;

import android.util.Log;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.R;
import com.talronex.RiderApplication;
import com.talronex.data.entity.LocationSavedResponse;
import com.talronex.data.entity.SaveLocationModel;
import com.talronex.data.entity.SaveLocationModelUpdate;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SavedLocationPresenter extends MvpPresenter<SavedLocationView> {
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    ResourceManager mResourceManager;

    /**
     * Package-private, so only code in this package, such as the presenter binder, can create it.
     */
    SavedLocationPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public LatLng getCurrentLocationCoordinates() {
        return mPreferenceManager.getCurrentLocationCoordinates();
    }

    /**
     * Results skip the view state and go straight to the given listener. An error message is
     * wrapped in a Throwable for onNearbyResultNextBillionFailed.
     */
    public void searchForNearbyLocationNextBillionSavedLoc(@NonNull String latitude, @NonNull String longitude,
                                                           @NonNull String searchRadius, String additionalTypeFilter, String additionalKeywordFilter, AddFavoriteLocationFragment.OnNearbySearchResultNextBillion searchResultNextBillion) {

        RepositoryCallback<NearbySearchResultNextBillion> searchResultCallback = new RepositoryCallback<NearbySearchResultNextBillion>() {

            @Override
            public void onSuccess(NearbySearchResultNextBillion productResponse) {
                searchResultNextBillion.onNearbyResultNextBillionSuccess(productResponse);
            }

            @Override
            public void onError(String errorMessage) {
                searchResultNextBillion.onNearbyResultNextBillionFailed(new Throwable(errorMessage));
            }
        };

        // The API key is read from string resources on every call and sent with the request.
        String getNextBillionApiKey = mResourceManager.getStringResource(R.string.NEXT_BILLION_ANDROID_API_KEY);

        mRepositoryHandler.getNearbyLocationListNextBillion(latitude, longitude, searchRadius, additionalTypeFilter, additionalKeywordFilter, getNextBillionApiKey, searchResultCallback);
    }

    /**
     * Loads the rider's saved locations and passes them to loadSavedLocations in reversed order.
     */
    public void getLocationSave(String riderId) {

        CommonPresenterCallback<LocationSavedResponse> saveLocation = new CommonPresenterCallback<LocationSavedResponse>() {
            @Override
            public void onSuccess(LocationSavedResponse list) {
                // A null response or a null list sends nothing to the view, so the screen keeps
                // whatever it showed before.
                if (list != null)
                    if (list.getLocationOrderList() != null) {
                        // Reverses the response's own list in place, then passes that same list
                        // on. For example, A, B, C reaches the view as C, B, A.
                        Collections.reverse(list.getLocationOrderList());
                        getViewState().loadSavedLocations(list.getLocationOrderList());
                    }
            }

            @Override
            public void onError(String message) {
                getViewState().locationSavedFailed();
            }
        };

        mRepositoryHandler.getLocationSaved(riderId,saveLocation);
    }

    /**
     * Success reports false, so the view reloads without showing the updating toast.
     */
    public void saveFavoriteLocation (String riderId, SaveLocationModel save) {
        CommonPresenterCallback<SaveLocationModel> saveLoc = new CommonPresenterCallback<SaveLocationModel>() {
            @Override
            public void onSuccess(SaveLocationModel response) {
                getViewState().locationSavedSuccess(false);
            }

            @Override
            public void onError(String message) {
                getViewState().locationSavedFailed();
            }
        };

        mRepositoryHandler.saveFavoriteLocation(riderId, save, saveLoc);
    }

    /**
     * Wraps one location into a list inside a SaveLocationModelUpdate whose id is the rider id.
     * The location's own id stays inside the model.
     */
    public void updateFavoriteLocation (String riderId, SaveLocationModel save ) {
        List<SaveLocationModel> update = new ArrayList<>();
        update.add(save);

        SaveLocationModelUpdate updateSave = new SaveLocationModelUpdate();
        updateSave.setId(riderId);
        updateSave.setLocations(update);
        Log.d("UPDATE_LOC", new Gson().toJson(updateSave));

        CommonPresenterCallback<List<SaveLocationModel>> saveLoc = new CommonPresenterCallback<List<SaveLocationModel>>() {
            @Override
            public void onSuccess(List<SaveLocationModel> response) {
                // Passing true makes the view show its updating toast before reloading.
                getViewState().locationSavedSuccess(true);
            }

            @Override
            public void onError(String message) {
                getViewState().locationSavedFailed();
            }
        };

        mRepositoryHandler.updateFavoriteLocation(updateSave, saveLoc);
    }

    /**
     * Deletes by location id alone, with no rider id sent. Success is reported like a save, which
     * makes the view reload.
     */
    public void deleteFavoriteLocation (String locationId) {
        CommonPresenterCallback<SaveLocationModel> saveLoc = new CommonPresenterCallback<SaveLocationModel>() {
            @Override
            public void onSuccess(SaveLocationModel response) {
                getViewState().locationSavedSuccess(false);
            }

            @Override
            public void onError(String message) {
                getViewState().locationSavedFailed();
            }
        };

        mRepositoryHandler.deleteFavoriteLocation(locationId, saveLoc);
    }
}

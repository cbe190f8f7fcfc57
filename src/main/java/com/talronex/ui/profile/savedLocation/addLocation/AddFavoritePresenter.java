/*
 * Drives the add-favorite screen. The presenter gets its four collaborators through the
 * application component, reads the stored current location coordinates and deletes a favorite
 * location through the repository. It reports the outcome to the view state. Results go through
 * getViewState(), so they reach every attached AddFavoriteView and are kept for views that attach
 * later.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.SaveLocationModel;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

@InjectViewState
public class AddFavoritePresenter extends MvpPresenter<AddFavoriteView> {
    @Inject
    ResourceManager mResourceManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    RepositoryHandler mRepositoryHandler;

    /**
     * Injection runs inside the constructor, so all four fields are set before any other method
     * can run. The constructor is package-private, so only code in this package can create the
     * presenter.
     */
    AddFavoritePresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public LatLng getCurrentLocationCoordinates() {
        return mPreferenceManager.getCurrentLocationCoordinates();
    }

    public void deleteFavoriteLocation(String locId) {
        // A successful delete is reported as locationSavedSuccess with isEdit false, and an error
        // is reported as locationSavedFailed.
        mRepositoryHandler.deleteFavoriteLocation(locId, new CommonPresenterCallback<SaveLocationModel>() {
            @Override
            public void onSuccess(SaveLocationModel model) {
                getViewState().locationSavedSuccess(false);
            }

            @Override
            public void onError(String message) {
                getViewState().locationSavedFailed();
            }
        });
    }
}

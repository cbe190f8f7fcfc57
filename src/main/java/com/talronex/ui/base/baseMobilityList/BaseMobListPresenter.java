/*
 * Loads and saves the user's mobility list for BaseMobListView through the injected database
 * manager, and sends results through the view state. The constructor injects its fields from the
 * application component, so they are set before any method runs.
 */
package com.talronex.ui.base.baseMobilityList;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.ArrayList;

import javax.inject.Inject;

public final class BaseMobListPresenter extends MvpPresenter<BaseMobListView> {

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    PreferenceManager mPreferenceManager;

    public BaseMobListPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void getUserMobility() {
        // Reads storage synchronously and passes the list on; there is no loading indicator or
        // error path here.
        getViewState().onGetUserMobilitySuccess(mDatabaseManager.getUserMobilityList());
    }

    /**
     * Stores the list as edited (a device deleted or another made primary) and shows it again.
     */
    public void updateMobilityList(ArrayList<MobilityNeedsModel> mobilities) {
        mDatabaseManager.updateMobilityList(mobilities);
        getUserMobility();
    }
}

package com.talronex.ui.base.baseMobilityList;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

/**
 * Holds the repository, database and preference sources for the list screen.
 */
public final class BaseMobListPresenter extends MvpPresenter<BaseMobListView> {

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    PreferenceManager mPreferenceManager;

    public BaseMobListPresenter() {
        // Fields are filled from the application component during construction, before the
        // instance is returned.
        RiderApplication.getComponent().inject(this);
    }
}

/*
 * Loads trip history for the current rider and hands it to TripView. getTripHistory gathers the
 * stored user's organization id, a date window from six months back to today and the rider id from
 * preferences, then calls the repository. Each callback first hides the loading indicator and then
 * delivers either the trip list or the error message.
 */
package com.talronex.ui.profile.trip;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.ScheduleTripResult;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.utils.AppUtils;

import javax.inject.Inject;

@InjectViewState
public class TripPresenter extends MvpPresenter<TripView> {
    @Inject
    ResourceManager mResourceManager;

    @Inject
    PreferenceManager mPreferenceManager;

    /**
     * Two DatabaseManager fields are injected; getTripHistory reads through mDataBaseManager.
     */
    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    DatabaseManager mDataBaseManager;

    @Inject
    RepositoryHandler mRepositoryHandler;

    /**
     * Injection runs in the constructor, so the fields are ready before getTripHistory can be
     * called.
     */
    TripPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void getTripHistory() {
        // getUser must return a stored user here, because its organization id is read without a
        // check.
        String orgId = mDataBaseManager.getUser().getOrganizationId();
        // The window's start and end are both formatted by AppUtils.formatTime, so the two bounds
        // share one format: old is six months back and current is today.
        String current = AppUtils.formatTime(AppUtils.getTodaysDate());
        String old = AppUtils.formatTime(AppUtils.gePast6Months());
        String riderId = mPreferenceManager.getUserId();
        // The arguments "0", "200" and "tripCreated" are fixed and passed through exactly as
        // written.
        mRepositoryHandler.getTripHistory(orgId, old, current, riderId, "0", "200", "tripCreated", new RepositoryCallback<ScheduleTripResult>() {
            @Override
            public void onSuccess(ScheduleTripResult membershipListResult) {
                // The indicator is hidden first, so the progress bar that
                // TripFragment.getMembershipList shows closes on both the success and error paths.
                getViewState().hideLoadingIndicator();
                getViewState().tripHistoryReceived(membershipListResult.getScheduleTripList());
            }

            @Override
            public void onError(String errorMessage) {
                getViewState().hideLoadingIndicator();
                getViewState().getHistoryError(errorMessage);
            }
        });
    }
}

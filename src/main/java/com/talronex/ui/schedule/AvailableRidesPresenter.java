/*
 * Loads the rider's scheduled trips for the available-rides screen, cancels trips, and reports
 * results through the view state. The constructor injects its four collaborators before any method
 * can run. cancelRequest refetches the list after a successful cancel. logout wipes the local user
 * data and the session.
 */
package com.talronex.ui.schedule;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.ScheduleTripResult;
import com.talronex.data.entity.user.Status;
import com.talronex.data.entity.user.StatusUpdateDto;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.utils.AppUtils;

import javax.inject.Inject;

public class AvailableRidesPresenter extends MvpPresenter<AvailableRidesView> {
    private String TAG = "AvailableRidesPresenter";
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    ResourceManager mResourceManager;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    PreferenceManager mPreferenceManager;

    AvailableRidesPresenter() {
        RiderApplication.getComponent().inject(this);
    }

    /**
     * The loading indicator is turned on before the request and turned off in whichever callback
     * fires, on success or on error.
     */
    public void getAllAvailableMultipleSchedule() {
        getViewState().showLoadingIndicator();
        // The date window runs from getStartDayCalendar to getNextMonth, each formatted by
        // AppUtils.formatTime. The remaining literals are passed to getScheduledTrips as they
        // stand.
        final String orgId = mDatabaseManager.getUser().getOrganizationId();
        String startDate = AppUtils.formatTime(AppUtils.getStartDayCalendar());
        String endDate = AppUtils.formatTime(AppUtils.getNextMonth());
        String riderId = mPreferenceManager.getUserId();
        mRepositoryHandler.getScheduledTrips(orgId, startDate, endDate, "pickup", "", riderId, "0", "30", new RepositoryCallback<ScheduleTripResult>() {
            @Override
            public void onSuccess(ScheduleTripResult value) {
                getViewState().onGetSuccessMultipleList(value.getScheduleTripList());
                getViewState().hideLoadingIndicator();
            }

            @Override
            public void onError(String msg) {
                getViewState().onError(msg);
                getViewState().hideLoadingIndicator();
            }
        });
    }

    public void cancelRequest(String tripId) {
        StatusUpdateDto updateDto = new StatusUpdateDto(tripId, Status.RIDER_CANCELLED, "Other");
        mRepositoryHandler.updateRideStatus(updateDto, new CommonPresenterCallback<Void>() {

            @Override
            public void onSuccess(Void value) {
                // A successful cancel triggers a full refetch, so the list follows the server's
                // state and the loading indicator runs again.
                getAllAvailableMultipleSchedule();
            }

            @Override
            public void onError(String msg) {
                getViewState().onCancelScheduleTripError(msg);
            }
        });
    }

    public void logout() {
        // Clears both the stored user record and the preference session; the fragment calls this
        // just before sending the rider to GetStartedActivity.
        mDatabaseManager.deleteUserData();
        mPreferenceManager.clearSession();
    }
}

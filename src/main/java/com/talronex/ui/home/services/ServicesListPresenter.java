/*
 * Loads the services offered at the rider's stored location and the busy hours of a zone, and
 * reports each outcome to ServicesView through Moxy's view state. The constructor fills the
 * repository and preference fields from the application component, so every method relies on that
 * injection having run. Both network calls are asynchronous: results arrive later in a
 * CommonPresenterCallback and are forwarded to the view as a success or an error command.
 */
package com.talronex.ui.home.services;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.BusyHoursResponse;
import com.talronex.data.entity.Locations;
import com.talronex.data.entity.SimpleLocation;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * this presenter responsible to manage Service List
 */
public class ServicesListPresenter extends MvpPresenter<ServicesView> {

    /**
     * Filled during construction by the component injection and used by both network calls.
     */
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;

    public ServicesListPresenter() {
        // Must run before anything else: getServicesByLocation, getRecentTrip and
        // setLocalDateSelected all read the injected fields.
        RiderApplication.getComponent().inject(this);
    }


    /**
     * get Services By Location
     */
    public void getServicesByLocation() {

        String latitude;
        String longitude;

        String currentLocationStr = mPreferenceManager.getCurrentLocation();
        String organization = mPreferenceManager.getOrganizationID();

        // The stored location is read as "latitude,longitude"; for example "40.5,-3.7" gives
        // latitude 40.5 and longitude -3.7, which are both parsed to doubles below.
        if (!currentLocationStr.isEmpty()) {
            latitude = currentLocationStr.split(",")[0];
            longitude = currentLocationStr.split(",")[1];
        } else {
            // With no stored location the request is still sent, using the point 0.0, 0.0.
            latitude = "0.0";
            longitude = "0.0";
        }
        // The request carries a list that holds only this one point.
        ArrayList<SimpleLocation> customLocations = new ArrayList<>();
        customLocations.add(new SimpleLocation(
                Double.parseDouble(latitude),
                Double.parseDouble(longitude)
        ));

        Locations locations = new Locations(customLocations);

        // The organization ID comes from preferences, not from a parameter, and the answer arrives
        // later in the callback.
        mRepositoryHandler.getServicesByLocation(organization, locations, new CommonPresenterCallback<AvailableServiceResponse>() {

            @Override
            public void onSuccess(AvailableServiceResponse availableServiceResponse) {
                getViewState().onGetServicesList(availableServiceResponse);

            }

            @Override
            public void onError(String errorMsg) {
                // The message is only logged at debug level; the view gets a bare error command
                // without the text.
                Log.d("error", errorMsg);
                getViewState().onGetServicesListError();
            }
        });
    }

    /**
     * getRecentTrip - check if theres a current trip in progress
     */
    public void getRecentTrip() {
        String rideID = mPreferenceManager.getActiveRideId();
        // The view is told only when no active ride ID is stored (null or empty); when an ID is
        // present nothing happens.
        if (rideID == null || rideID.isEmpty()) {
            getViewState().getRecentTrip();
        }
    }


    /**
     * show Busy Hours - check the busy hours in the current business
     */
    public void showBusyHours(String zoneName, String organizationID) {

        // The repository takes the organization first and the zone second, the reverse of this
        // method's parameter order.
        mRepositoryHandler.getBusyHours(organizationID, zoneName, new CommonPresenterCallback<BusyHoursResponse>() {

            @Override
            public void onSuccess(BusyHoursResponse busyHoursResponse) {
                getViewState().onGetBusyHours(busyHoursResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.d("error", errorMsg);
                getViewState().onGetBusyHoursError();
            }
        });
    }

    /**
     * set Local Date Selected in the Preference Manager
     */
    public void setLocalDateSelected(String dateSelected) {
        // Only stores the value; nothing here passes it to the view or the server.
        mPreferenceManager.setDateSelected(dateSelected);
    }
}

/*
 * Computes, for each GTFS stop, the trip ids that call there and the route ids those trips serve,
 * and writes the results onto the stop objects themselves. The constructor takes the stops, stop
 * times and trips lists plus a listener. doInBackground does the matching and returns the same
 * stops list, and onPostExecute hands that list to the listener. Only trips whose service id is in
 * a fixed two-entry set contribute routes.
 */
package com.talronex.ui.ride.confirmLocations;

import com.talronex.data.entity.gtfsmodel.StopTimeGtfs;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.gtfsmodel.TripsGtfs;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class FilterRoutes extends AsyncTask<Void, Void, List<StopsGtfs>> {
    private List<StopsGtfs> originalList;
    private List<StopTimeGtfs> stopTimeGtfsList = new ArrayList<>();
    private List<TripsGtfs> tripsGtfsList;
    private OnFilterCompleteListener listener;
    private String filterText;

    public FilterRoutes(List<StopsGtfs> originalList, List<StopTimeGtfs> stopTimeGtfsList, List<TripsGtfs> tripsGtfsList, OnFilterCompleteListener listener) {
        this.originalList = originalList;
        this.stopTimeGtfsList = stopTimeGtfsList;
        this.tripsGtfsList = tripsGtfsList;
        this.listener = listener;
    }

    @Override
    protected List<StopsGtfs> doInBackground(Void... strings) {
        try {
            // Fixed service ids that trips must belong to for their routes to be listed
            List<String> service_ids = new ArrayList<>();
            service_ids.add("KPOB-CS:221:1:Mon-Wed:1:24MAR:123");
            service_ids.add("MCOB-DO:121:0:Weekday:1:24MAR:12345");

            // Each stop's trip ids come from a full scan of the stop times, so a trip listed twice
            // for the stop appears twice. Every stop is given the same service-id list instance.
            for (StopsGtfs stopsGtfs : originalList) {

                List<String> currentStopTrips = new ArrayList<>();
                for (StopTimeGtfs stopTimeGtf : stopTimeGtfsList) {
                    if (stopsGtfs.getStop_id().equals(stopTimeGtf.getStop_id())) {
                        currentStopTrips.add(stopTimeGtf.getTrip_id());
                    }
                }

                stopsGtfs.setListTripId(currentStopTrips);
                stopsGtfs.setListServiceId(service_ids);

                // Stops with no trips skip this block, so their route list is not set here and
                // keeps whatever value it already had.
                if (!stopsGtfs.getListTripId().isEmpty()) {

                    // Route ids are kept once each, in first-seen order: if trips T1 and T2 at
                    // this stop both match trip records with route R1 and a listed service id,
                    // routeLists ends as [R1].
                    List<String> routeLists = new ArrayList<>();
                    for (String tripId : stopsGtfs.getListTripId()) {
                        for (String serviceId : stopsGtfs.getListServiceId()) {
                            for (TripsGtfs tripsGtfs : tripsGtfsList) {
                                if (tripId.equals(tripsGtfs.getTrip_id()) && serviceId.equals(tripsGtfs.getService_id())) {

                                    String route_id = tripsGtfs.getRoute_id();
                                    if (!routeLists.contains(route_id)) {
                                        routeLists.add(route_id);
                                    }
                                }
                            }
                        }
                    }
                    stopsGtfs.setListRoutes(routeLists);

                }

            }

            return originalList;

        } catch (ConcurrentModificationException e) {
            // The same list is still returned, with stops before the failing one already updated
            // and later ones left as they were.
            return originalList;

        } catch (Exception e) {
            return originalList;
        }

    }

    @Override
    protected void onPostExecute(List<StopsGtfs> filteredList) {
        super.onPostExecute(filteredList);
        // With a null listener the result goes nowhere, but the stops were already updated in
        // place either way.
        if (listener != null) {
            listener.onFilterComplete(filteredList);
        }
    }

    public interface OnFilterCompleteListener {
        void onFilterComplete(List<StopsGtfs> filteredList);
    }
}

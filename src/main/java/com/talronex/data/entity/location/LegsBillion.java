/*
 * Models one leg of a route read by Gson: distance, duration, start and end points, and the list
 * of steps under the "steps" key. getDirectionPoint flattens those steps into one ordered path of
 * LatLng points, adding for each step its start point, then its decoded geometry points, then its
 * end point.
 */
package com.talronex.data.entity.location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LegsBillion {

    @SerializedName("distance")
    private BillionDistance distance;

    @SerializedName("duration")
    private BillionDuration duration;

    @SerializedName("start_location")
    private LocationBillion start_location;

    @SerializedName("end_location")
    private LocationBillion end_location;

    @SerializedName("steps")
    private List<BillionSteps> billionStepsList;

    public BillionDistance getDistance() {
        return distance;
    }

    public void setDistance(BillionDistance distance) {
        this.distance = distance;
    }

    public BillionDuration getDuration() {
        return duration;
    }

    public void setDuration(BillionDuration duration) {
        this.duration = duration;
    }

    public LocationBillion getStart_location() {
        return start_location;
    }

    public void setStart_location(LocationBillion start_location) {
        this.start_location = start_location;
    }

    public LocationBillion getEnd_location() {
        return end_location;
    }

    public void setEnd_location(LocationBillion end_location) {
        this.end_location = end_location;
    }

    public List<BillionSteps> getBillionStepsList() {
        return billionStepsList;
    }

    public void setBillionStepsList(List<BillionSteps> billionStepsList) {
        this.billionStepsList = billionStepsList;
    }

    /**
     * Delegates to the static version with this leg's own steps.
     */
    public ArrayList<LatLng> getDirectionPoint() {
        return getDirectionPoint(this.billionStepsList);
    }

    public static ArrayList<LatLng> getDirectionPoint(List<BillionSteps> billionStepsList){
        ArrayList<LatLng> pathLatLng = new ArrayList<>();
        // A null or empty step list yields an empty list, never null.
        if(billionStepsList!=null && billionStepsList.size()>0){
            for (BillionSteps billionSteps : billionStepsList) {
                convertStepToPosition(billionSteps, pathLatLng);
            }
        }
        return pathLatLng;
    }

    private static void convertStepToPosition(BillionSteps billionSteps, ArrayList<LatLng> pathLatLng) {
        // Start and end locations are read with no null check, so every step needs both; where one
        // step ends at the next one's start, that point appears twice in a row.
        pathLatLng.add(billionSteps.getStart_location().getCoordination());
        // The null check on geometry keeps decodePoly from running on null; getPointList decodes
        // afresh on each call, so this condition and the addAll each decode the string again.
        if(billionSteps.getGeometry() != null && billionSteps.getPointList()!= null && billionSteps.getPointList().size()>0){
            pathLatLng.addAll(billionSteps.getPointList());
        }
        pathLatLng.add(billionSteps.getEnd_location().getCoordination());

    }
}

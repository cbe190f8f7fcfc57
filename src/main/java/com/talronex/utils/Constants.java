/*
 * Shared constants: integer request codes for permission and activity results, the status strings
 * a ride request can carry, and Bundle or extra keys for passing data between screens.
 */
package com.talronex.utils;

public class Constants {

    /**
     * Request codes must differ from one another so that a result callback can tell which request
     * it belongs to.
     */
    public static final int REQUEST_CODE_LOCATION_PERMISSIONS = 100;
    public static final int REQUEST_CODE_CALL_PHONE_PERMISSIONS = 101;
    public static final int REQUEST_CODE_TRACK_RIDE = 1234;
    //    REQUEST STATUSES
    public static final String REQUEST_CODE_RIDE_REQUESTED = "REQUESTED";
    /**
     * Statuses are matched by their exact text, so changing a string value changes which status it
     * matches. Renaming a constant leaves the value as it is.
     */
    public static final String REQUEST_CODE_DRIVER_ACCEPTED = "ACCEPTED";
    public static final String REQUEST_CODE_DRIVER_REJECTED = "REJECTED";
    public static final String REQUEST_CODE_DRIVER_ARRIVED_AT_PICKUP = "ARRIVED_AT_PICK_UP";
    public static final String REQUEST_CODE_DRIVER_DRIVING_TO_PICKUP = "DRIVING_TO_PICK_UP";
    public static final String REQUEST_CODE_DRIVER_ARRIVED_AT_DROPOFF = "ARRIVED_AT_DROP_OFF";
    public static final String REQUEST_CODE_DRIVER_DRIVING_TO_DROPOFF = "DRIVING_TO_DROP_OFF";
    public static final String REQUEST_CODE_DRIVER_PICKED_UP_RIDER = "PICKED_UP";
    public static final String REQUEST_CODE_RIDE_COMPLETED = "COMPLETED";
    public static final String REQUEST_CODE_MANUALLY_COMPLETED = "MANUALLY_COMPLETED";
    public static final String REQUEST_CODE_CANCELLED = "CANCELLED";
    public static final String REQUEST_CODE_RIDE_COMPLETED_PENDING_PAYMENT = "COMPLETED_PENDING_PAYMENT";
    public static final String REQUEST_CODE_DRIVER_CANCELLED = "DRIVER_CANCELLED";
    public static final String REQUEST_CODE_RIDER_CANCELLED = "RIDER_CANCELLED";
    public static final String REQUEST_CODE_NO_RESPONSE_OPERATOR = "NO_RESPONSE_OPERATOR";
    public static final String REQUEST_CODE_GROUP_RIDE_FULL = "GROUP_RIDE_FULL";
    public static final String REQUEST_CODE_GROUP_RIDE_CANCELLED = "GROUP_RIDE_CANCELLED";
    public static final String REQUEST_CODE_RIDE_WAITING = "WAITING";
    public static final String REQUEST_CODE_GROUP_RIDE_RECEIVING = "GROUP_RIDE_RECEIVING";
    public static final String REQUEST_CODE_GROUP_RIDE_DRIVING = "GROUP_RIDE_DRIVING";
    public static final String REQUEST_CODE_GROUP_RIDE_COMPLETED = "GROUP_RIDE_COMPLETED";
    public static final String REQUEST_CODE_CANCEL_BILLABLE = "CANCEL_BILLABLE";

    /* Bundle Key for Route for selected models */
    public static final String BUNDLE_ROUTES_MODEL = "BUNDLE_ROUTES_MODEL";

    /**
     * Bundle keys have to be the same text on the side that puts a value and the side that reads
     * it.
     */
    public static final String BUNDLE_AVAILABLE_RIDES = "BUNDLE_AVAILABLE_RIDES";

    public static final String BUNDLE_FLAGS_LIST = "BUNDLE_FLAGS_LIST";
    public static final String BUNDLE_USER_MODEL = "BUNDLE_USER_MODEL";
    public static final String FRAGMENT_TRANSACTION = "FRAGMENT_TRANSACTION";
    public static final String BUNDLE_LAT_LNG_ARRAYLIST = "BUNDLE_LAT_LNG_ARRAYLIST";
    public static final String PROCESS_COMPLETE = "complete_process";
}

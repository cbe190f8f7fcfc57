/*
 * Holds eight string constants: three event names, then five keys for values attached to those
 * events.
 */
package com.talronex.utils;

public class AnalyticsUtil {

    public static final String APP_OPEN_EVENT = "App_Open";
    public static final String SEARCH_FOR_DRIVER = "Search_For_Driver";
    public static final String DRIVER_FOUND = "Driver_Found";

    public static final String LOCATION = "Location";
    public static final String DESTINATION = "Destination";
    public static final String TIME = "Time";
    public static final String USER_EMAIL = "User_Email";
    public static final String USER_PHONE = "User_Phone";
}

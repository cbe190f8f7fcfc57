/*
 * Keeps the app's session, ride and rider settings in one private SharedPreferences file, with
 * each value under its own string key and a getter and setter for each. Every setter writes
 * through edit().apply(), which updates the in-memory map at once and saves to disk in the
 * background, so a getter called right after its setter in the same process sees the new value. A
 * getter returns a fixed default when its key was never written or was cleared. After clearSession
 * every key is gone, so isFirstLaunch reads true again and getAdultCount reads 1. Coordinates are
 * stored as the raw bits of doubles held in long entries.
 */
package com.talronex.data.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

public class PreferenceService implements PreferenceManager {

    /**
     * Keys inside the shared file. Renaming any of these strings leaves the value saved under the
     * old key unreachable, so its getter falls back to its default until the value is written
     * again.
     */
    private static final String STORAGE_TOKEN = "com.talronex.token";
    private static final String STORAGE_UID = "com.talronex.uid";
    private static final String STORAGE_ACTIVE_RIDE_ID = "com.talronex.active_ride_id";
    private static final String STORAGE_IS_FIRST_LAUNCH = "com.talronex.first.launch";
    private static final String STORAGE_DATE_SELECTED = "com.talronex.active_date_Selected";
    private static final String STORAGE_POLYLINE_SELECTED = "com.talronex.active_polyline";
    private static final String STORAGE_TEMP_RIDER_ID = "com.talronex.temp_rider_id";
    private static final String STORAGE_TEMP_RIDER_PHONE = "com.talronex.temp_rider_phone";
    private static final String STORAGE_ACTIVE_RIDE_ACCEPTED = "com.talronex.active_ride_accepted";
    private static final String SERVICE_NAME = "com.talronex.rider_service_name";
    private static final String CURRENT_LOCATION_LAT = "com.talronex.rider_current_lat";
    private static final String CURRENT_LOCATION_LNG = "com.talronex.rider_current_lng";
    private static final String STORAGE_CURRENT_LOCATION = "com.talronex.current.location";
    private static final String YOUTH_COUNT = "com.talronex.rider.youth_i.count";
    private static final String SENIOR_COUNT = "com.talronex.rider.senior_i.count";
    private static final String ADULT_COUNT = "com.talronex.rider.adult_i.count";
    private static final String CHILDREN_COUNT = "com.talronex.rider.children_i.count";
    private static final String RIDE_REQUESTING = "com.talronex.rider.requesting";
    private static final String STORAGE_TITLE = "com.talronex.app";
    private static final String ORGANIZATION_ID = "com.talronex.organization.id";
    private static final String BASE_DOMAIN_URL = "com.goindriver.base.domain.url";
    private static final String IS_ATTENDANT = "com.talronex.rider.is.attendant";
    private static final String MIRRORFLY_CONNECTED = "com.talronex.home.mirrorfly.connect";
    private static final String IS_APPROVE_DISABILITY = "com.talronex.rider.is.approve_disability";
    private static final String CASH_COUNT = "com.talronex.rider.cash.count";
    private static final String CC_COUNT = "com.talronex.rider.cc.count";
    private static final String ORCA_COUNT = "com.talronex.rider.orca.count";
    private static final String GOIN_COUNT = "com.talronex.rider.goin.count";
    private static final String CANCELLED_REQUEST_DATE = "com.talronex.rider_cancelled_date";
    private static final String CANCELLED_COUNTDOWN_DIALOG = "com.talronex.cancelled.countdown.dialog";
    private static final String CANCELLED_COUNTDOWN_DIALOG_COUNT = "com.talronex.cancelled.countdown.dialog.count";
    private static final String STORAGE_REFRESH_TOKEN = "com.talronex.refresh.token";
    private static final String STORAGE_CANCELLATIONS = "com.talronex.cancellations";
    private static final String RIDER_FIREBASE_TOKEN = "RIDER_FIREBASE_TOKEN";
    private static final String NEXT_SCHEDULE_TIME_MILLIS = "com.talronex.next_schedule_time.millis";

    /**
     * Assigned once in the constructor and used by every accessor. All instances open the same
     * file because the file name is a constant, so they all read and write one shared store.
     */
    private SharedPreferences mPreferences;

    public PreferenceService(Context context) {
        // MODE_PRIVATE limits the file to this app. The file is created on first write if it does
        // not yet exist.
        mPreferences = context.getSharedPreferences(STORAGE_TITLE, Context.MODE_PRIVATE);
    }

    @Override
    public void saveToken(String token) {
        // On Android, putString with a null value removes the key, so saving a null token makes
        // later reads return the empty default.
        mPreferences.edit().putString(STORAGE_TOKEN, token).apply();
    }

    @Override
    public boolean isAuthenticated() {
        // A token that was never saved, was cleared, or was saved as an empty string all read as
        // "" here, and any of these counts as not authenticated.
        String token = mPreferences.getString(STORAGE_TOKEN, "");
        if (token.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public String getAuthToken() {
        return mPreferences.getString(STORAGE_TOKEN, "");
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        mPreferences.edit().putString(STORAGE_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public String getRefreshToken() {
        return mPreferences.getString(STORAGE_REFRESH_TOKEN, "");
    }

    @Override
    public void clearSession() {
        // Removes every key in the file, not only the tokens. The user id, base domain URL, rider
        // Firebase token, first-launch flag and all counts revert to their getter defaults.
        mPreferences.edit().clear().apply();
    }

    @Override
    public void saveUserId(String uid) {
        mPreferences.edit().putString(STORAGE_UID, uid).apply();
    }

    @Override
    public void saveNextScheduleTimeMillis(long millis) {
        // This is the only writer of the key that getNextScheduleTrip reads, and that getter
        // returns 0 until a value has been saved.
        mPreferences.edit().putLong(NEXT_SCHEDULE_TIME_MILLIS, millis).apply();
    }

    @Override
    public long getNextScheduleTrip() {
        return mPreferences.getLong(NEXT_SCHEDULE_TIME_MILLIS, 0);
    }

    @Override
    public String getUserId() {
        return mPreferences.getString(STORAGE_UID, "");
    }

    @Override
    public void setActiveRideId(String rideId) {
        mPreferences.edit().putString(STORAGE_ACTIVE_RIDE_ID, rideId).apply();
    }

    @Override
    public String getActiveRideId() {
        return mPreferences.getString(STORAGE_ACTIVE_RIDE_ID, "");
    }

    @Override
    public String getOrganizationID() {
        return mPreferences.getString(ORGANIZATION_ID, "");
    }

    @Override
    public void setOrganizationID(String ID) {
        mPreferences.edit().putString(ORGANIZATION_ID, ID).apply();
    }

    @Override
    public void rideCompleted() {
        // Stores an empty id rather than removing the key, so getActiveRideId afterwards returns
        // the same "" as it does when no ride was ever set.
        setActiveRideId("");
    }

    @Override
    public void setIsFirstLaunch(boolean isFirstLaunch) {
        mPreferences.edit().putBoolean(STORAGE_IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh or cleared store reports a first launch until
        // setIsFirstLaunch(false) is called.
        return mPreferences.getBoolean(STORAGE_IS_FIRST_LAUNCH, true);
    }

    @Override
    public void setDateSelected(String date) {
        mPreferences.edit().putString(STORAGE_DATE_SELECTED, date).apply();
    }

    @Override
    public String getDateSelected() {
        return mPreferences.getString(STORAGE_DATE_SELECTED, "");
    }

    @Override
    public void setPolyline(String polyline) {
        mPreferences.edit().putString(STORAGE_POLYLINE_SELECTED, polyline).apply();
    }

    @Override
    public String getPolyline() {
        return mPreferences.getString(STORAGE_POLYLINE_SELECTED, "");
    }

    @Override
    public void setTempRiderId(String tempRiderId) {
        mPreferences.edit().putString(STORAGE_TEMP_RIDER_ID, tempRiderId).apply();
    }

    @Override
    public void setTempRiderPhone(String tempRiderPhone) {
        mPreferences.edit().putString(STORAGE_TEMP_RIDER_PHONE, tempRiderPhone).apply();
    }

    @Override
    public String getTempRiderId() {
        return mPreferences.getString(STORAGE_TEMP_RIDER_ID, "");
    }

    @Override
    public String getTempRiderPhone() {
        return mPreferences.getString(STORAGE_TEMP_RIDER_PHONE, "");
    }

    @Override
    public void setCurrentLocation(String currentLocation) {
        mPreferences.edit().putString(STORAGE_CURRENT_LOCATION, currentLocation).apply();
    }

    @Override
    public void setCurrentLocationCoordinates(LatLng currentLocation) {
        // SharedPreferences has no double type, and storing the values as floats would lose
        // precision. The exact 64-bit pattern of each double is kept as a long, so a value such as
        // 47.6062 comes back bit-for-bit the same. Latitude and longitude are written in two
        // separate edits.
        mPreferences.edit().putLong(CURRENT_LOCATION_LAT, Double.doubleToRawLongBits(currentLocation.latitude)).apply();
        mPreferences.edit().putLong(CURRENT_LOCATION_LNG, Double.doubleToRawLongBits(currentLocation.longitude)).apply();
    }

    @Override
    public LatLng getCurrentLocationCoordinates() {
        // Each long is converted back with longBitsToDouble. When nothing was saved, the default
        // -1 has every bit set, which decodes to a NaN double, so callers get NaN components
        // rather than 0,0 for a missing location.
        return new LatLng(Double.longBitsToDouble(mPreferences.getLong(CURRENT_LOCATION_LAT, -1)), Double.longBitsToDouble(mPreferences.getLong(CURRENT_LOCATION_LNG, -1)));
    }

    @Override
    public String getCurrentLocation() {
        return mPreferences.getString(STORAGE_CURRENT_LOCATION, "");
    }

    @Override
    public int getSeniorCount() {
        return mPreferences.getInt(SENIOR_COUNT, 0);
    }

    @Override
    public void setSeniorCount(int total) {
        mPreferences.edit().putInt(SENIOR_COUNT, total).apply();
    }

    @Override
    public void setAdultCount(int total) {
        mPreferences.edit().putInt(ADULT_COUNT, total).apply();
    }

    @Override
    public int getAdultCount() {
        // Unlike the senior, youth and children counts, which default to 0, the adult count
        // defaults to 1. A fresh or cleared store therefore reports one adult and no other riders.
        return mPreferences.getInt(ADULT_COUNT, 1);
    }

    @Override
    public void setYouthCount(int total) {
        mPreferences.edit().putInt(YOUTH_COUNT, total).apply();
    }

    @Override
    public int getYouthCount() {
        return mPreferences.getInt(YOUTH_COUNT, 0);
    }

    @Override
    public void setChildrenCount(int total) {
        mPreferences.edit().putInt(CHILDREN_COUNT, total).apply();
    }

    @Override
    public int getChildrenCount() {
        return mPreferences.getInt(CHILDREN_COUNT, 0);
    }

    @Override
    public void setIsAttendant(Boolean hasAttendant) {
        // The Boolean argument is unboxed for putBoolean, so passing null throws a
        // NullPointerException before anything is written.
        mPreferences.edit().putBoolean(IS_ATTENDANT, hasAttendant).apply();
    }

    @Override
    public boolean isAttendant() {
        return mPreferences.getBoolean(IS_ATTENDANT, false);
    }

    @Override
    public void setRequesting(boolean isRequesting) {
        mPreferences.edit().putBoolean(RIDE_REQUESTING, isRequesting).apply();
    }

    @Override
    public boolean getRequesting() {
        // Reads false until setRequesting(true) has been called, and again after clearSession.
        return mPreferences.getBoolean(RIDE_REQUESTING, false);
    }

    @Override
    public void setBaseDomainUrl(String url) {
        mPreferences.edit().putString(BASE_DOMAIN_URL, url).apply();
    }

    @Override
    public String getBaseDomainUrl() {
        // Returns "" until a URL is saved. clearSession also removes this value, so callers that
        // build requests from it must handle the empty string.
        return mPreferences.getString(BASE_DOMAIN_URL, "");
    }

    @Override
    public void setMirrorFlyConnected(boolean isConnected) {
        mPreferences.edit().putBoolean(MIRRORFLY_CONNECTED, isConnected).apply();
    }

    @Override
    public boolean isMirrorFlyConnected() {
        return mPreferences.getBoolean(MIRRORFLY_CONNECTED, false);
    }

    @Override
    public void setIsApprovedDisability(Boolean isApproved) {
        // As with setIsAttendant, a null Boolean fails on unboxing before the edit is applied.
        mPreferences.edit().putBoolean(IS_APPROVE_DISABILITY, isApproved).apply();
    }

    @Override
    public boolean isApprovedDisability() {
        // Defaults to true, so a store with no saved value reports approval. This is the opposite
        // of isAttendant, which defaults to false.
        return mPreferences.getBoolean(IS_APPROVE_DISABILITY, true);
    }
    @Override
    public void setTotalCredit(int total) {
        // The credit total is stored under CC_COUNT. It sits beside the cash, ORCA and Goin
        // totals, which each use their own key and all default to 0.
        mPreferences.edit().putInt(CC_COUNT, total).apply();
    }

    @Override
    public int getTotalCredit() {
        return mPreferences.getInt(CC_COUNT, 0);
    }
    @Override
    public void setTotalCash(int total) {
        mPreferences.edit().putInt(CASH_COUNT, total).apply();
    }

    @Override
    public int getTotalCash() {
        return mPreferences.getInt(CASH_COUNT, 0);
    }
    @Override
    public void setTotalOrcaCard(int total) {
        mPreferences.edit().putInt(ORCA_COUNT, total).apply();
    }

    @Override
    public int getTotalOrcaCard() {
        return mPreferences.getInt(ORCA_COUNT, 0);
    }
    @Override
    public void setTotalGoinWallet(int total) {
        mPreferences.edit().putInt(GOIN_COUNT, total).apply();
    }

    @Override
    public int getTotalGoinWallet() {
        return mPreferences.getInt(GOIN_COUNT, 0);
    }

    @Override
    public void setRiderCancelledCreateDate(String date) {
        mPreferences.edit().putString(CANCELLED_REQUEST_DATE, date).apply();
    }

    @Override
    public String getRiderCancelledCreateDate() {
        return mPreferences.getString(CANCELLED_REQUEST_DATE, "");
    }

    @Override
    public void setCancelCountdownDialog(boolean cancel) {
        mPreferences.edit().putBoolean(CANCELLED_COUNTDOWN_DIALOG, cancel).apply();
    }

    @Override
    public boolean isCancelCountdownDialog() {
        // Defaults to true, so the countdown dialog flag reads as set until
        // setCancelCountdownDialog(false) stores otherwise.
        return mPreferences.getBoolean(CANCELLED_COUNTDOWN_DIALOG, true);
    }

    @Override
    public void setCancelDialogCountdown(long time) {
        // Stored as a long under its own key, separate from the boolean dialog flag above, so
        // setting one does not change the other.
        mPreferences.edit().putLong(CANCELLED_COUNTDOWN_DIALOG_COUNT, time).apply();
    }

    @Override
    public long getCancelDialogCountdown() {
        // Returns 120000 when no countdown value has been saved or after clearSession. Otherwise
        // it returns the last value passed to setCancelDialogCountdown.
        return mPreferences.getLong(CANCELLED_COUNTDOWN_DIALOG_COUNT, 120000);
    }

    @Override
    public void saveCancellations(int count) {
        mPreferences.edit().putInt(STORAGE_CANCELLATIONS, count).apply();
    }

    @Override
    public int getCancellations() {
        // Returns 0 when nothing has been saved. It holds whatever count the caller last passed in
        // and does not count anything by itself.
        return mPreferences.getInt(STORAGE_CANCELLATIONS, 0);
    }

    @Override
    public void setRiderFirebaseToken(String token) {
        // Saved under a key without the com.talronex prefix the other keys use. It still lives in
        // the same file, so clearSession removes it too.
        mPreferences.edit().putString(RIDER_FIREBASE_TOKEN, token).apply();
    }

    @Override
    public String getRiderFirebaseToken() {
        return mPreferences.getString(RIDER_FIREBASE_TOKEN, "");
    }

    @Override
    public void saveCancellledRequestTimeSeconds(int seconds) {
    }
}

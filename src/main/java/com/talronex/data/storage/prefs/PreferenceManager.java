/*
 * Declares the locally kept session and app state: auth and refresh tokens, user and organization
 * ids, flags, the active ride, passenger counts and payment totals. Some values are kept in two
 * forms, such as the current location as a String and as LatLng.
 */
package com.talronex.data.storage.prefs;

import com.google.android.gms.maps.model.LatLng;

public interface PreferenceManager {

    /**
     * Read back through getAuthToken; there is no getToken.
     */
    void saveToken(String token);

    void saveRefreshToken(String token);

    void saveUserId(String userId );

    boolean isAuthenticated();

    void clearSession();

    String getAuthToken();

    String getRefreshToken();

    String getUserId();

     /**
      * Takes a boxed Boolean, so null can be passed, while isApprovedDisability returns a
      * primitive boolean; setIsAttendant has the same shape.
      */
     void setIsApprovedDisability(Boolean isApprovedDisability);

    boolean isApprovedDisability();

    boolean isAttendant();

    void setIsAttendant(Boolean isAttendant);

    void  setIsFirstLaunch(boolean isFirstLaunch);

    boolean isFirstLaunch();
    void  setMirrorFlyConnected(boolean isConnected);
    boolean isMirrorFlyConnected();
    void saveCancellations(int cancellations);
    int getCancellations();


    void setTempRiderId(String tempRiderId);
    String getTempRiderId();

    void  setRiderFirebaseToken (String firebaseToken);
    String  getRiderFirebaseToken();

    void setOrganizationID(String organizationID);
    String getOrganizationID();

    void setCurrentLocation(String location);
    String getCurrentLocation();
    String getActiveRideId();
    boolean getRequesting();
    void rideCompleted();

    void setPolyline(String polyline);
    String getPolyline();

    void setBaseDomainUrl(String baseDomainUrl);
    String getBaseDomainUrl();

    void setDateSelected(String date);
    String getDateSelected();
    /**
     * A LatLng form kept alongside the String one from setCurrentLocation.
     */
    void setCurrentLocationCoordinates(LatLng location);
    LatLng getCurrentLocationCoordinates();

    /**
     * Adult, youth, senior and children counts are each stored as a separate int.
     */
    void setAdultCount(int adultCount);
    int getAdultCount();
    void setYouthCount(int youthCount);
    int getYouthCount();
    void setSeniorCount(int seniorCount);
    int getSeniorCount();
    void setChildrenCount(int childrenCount);
    int getChildrenCount();
    long getCancelDialogCountdown();
    /**
     * The long parameter is named timeStart, and getCancelDialogCountdown reads it back.
     */
    void setCancelDialogCountdown(long timeStart);
    boolean isCancelCountdownDialog();
    void setCancelCountdownDialog(boolean value);
    String getRiderCancelledCreateDate();
    void setRiderCancelledCreateDate(String date);
    void setActiveRideId(String activeRideId);
    void setRequesting(boolean requesting);

    /**
     * Each payment total below is an int with a matching getter.
     */
    void setTotalGoinWallet(int value);

    int getTotalGoinWallet();
    void setTotalCredit(int value);

    int getTotalCredit();

    void setTotalOrcaCard(int totalOrcaCard);

    int getTotalOrcaCard();

    void setTotalCash(int totalCash);

    int getTotalCash();

    void setTempRiderPhone(String phone);

    String getTempRiderPhone();

    /**
     * No getter for this value is declared here.
     */
    void saveCancellledRequestTimeSeconds(int value);

    /**
     * Read back through getNextScheduleTrip, which also returns a long.
     */
    void saveNextScheduleTimeMillis(long value);

    long getNextScheduleTrip();
}

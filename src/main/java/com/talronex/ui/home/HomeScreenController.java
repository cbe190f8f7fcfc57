package com.talronex.ui.home;

import com.talronex.data.entity.ride.DriverDetailsModel;
import com.google.android.gms.maps.model.LatLng;

/**
 * Screen-side contract used to drive the home screen. It covers the bottom sheet layout, ride
 * status updates, dialogs and the service-area error.
 */
public interface HomeScreenController {
    void noAvailableServiceList();

    void showProcessingDialog(String title);

    void dismissProcessingDialog();

    void changeForServiceList();

    void changeForTripConfirmation();

    void resizeForCollapsedView();

    void resizeForExpandedView();

    void expandedBottomSheetState();

    void scrollToTop();

    void getRecentTrip();

    void changeForWindowState();

    /**
     * Receives the driver details to poll for.
     */
    void startPollingService(DriverDetailsModel driverDetailsModel);

    void showProfileForPayment();

    void updateCurrentRideStatus();

    void cancelCurrentRideStatus();

    void showCancelCountdownDialog();

    void setDraggingEnabled(boolean enabled);

    /**
     * Shows the out-of-service-area error message.
     *
     * @param southwestBounds Southwest corner of the service area.
     * @param northeastBounds Northeast corner of the service area.
     * @param message         Custom message sent back with the error.
     * @param enforceBounds   If true, ignore clicks outside of the boundaries.
     */
    void showOutOfServiceZoneAndArea(LatLng southwestBounds, LatLng northeastBounds,
                                     String message, boolean enforceBounds);
}

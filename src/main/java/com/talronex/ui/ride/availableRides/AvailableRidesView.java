package com.talronex.ui.ride.availableRides;

import android.view.View;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.ui.ProgressView;

import java.util.List;

/**
 * The class-level strategy covers every method below unless it declares its own. For each such
 * method, only its latest call is kept and replayed to a view that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface AvailableRidesView extends MvpView, ProgressView {

    /**
     * The request object travels with both results so the view can tell which request they answer.
     */
    void fetchAvailableRidesSuccess(List<SectionRideModel> rideSectionList, RideRequestDTO rideRequestDTO);
    void fetchAvailableRidesError(String msg, RideRequestDTO rideRequestDTO);

    void showElapsedTimeAndMessage(long elapsedTime, String message);

    /**
     * The View argument belongs to the current screen, so this call is not kept for replay.
     */
    @StateStrategyType(SkipStrategy.class)
    void onGetProduct(Product product, View view, String text);

    void onGetService(AvailableService service, ServiceHours serviceHours,String text);

    void showCancellingRequest();

    void dismissCancellingRequest();

    void clearRequest();

    void showError(String error);

    void runHandler();

    void showRideScheduledSuccess();

    void showRideScheduledError();

    void redirectToChooseFragment();

    void onRideCompleted(DriverDetailsModel driverDetails);

    void showRideAccepted(DriverDetailsModel driverDetails);

    void showRideRejectedDialog(DriverDetailsModel driverDetails);

    void showRideRejectedMessage(String message);

    void onRequestRideError(String message);

    void showCancelIndicator();

    void hideCancelIndicator();
}

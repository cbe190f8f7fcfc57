/*
 * Declares the calls a presenter makes on the driver-search screen, including the loading calls
 * inherited from ProgressView, which the generated state class records and forwards.
 */
package com.talronex.ui.ride.searchDriver;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.ui.ProgressView;

/**
 * This strategy, set at the interface level, applies to every method here, so only the newest call
 * of each command class is kept for replay.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SearchDriverView extends MvpView, ProgressView {

    void showCancelIndicator();

    void hideCancelIndicator();

    void onRequestRideError(String msg);

    void showError(String msg);

    void runHandler();

    void clearRequest();

    void showCancellingRequest();

    void dismissCancellingRequest();

    void onGetService(AvailableService service, ServiceHours serviceHours, String zone);

    void fetchAvailableRidesError(String msg, RideRequestDTO requestDTO);

    void onRiderCancelled();

    void onScheduleRequestSuccess(String msg);
}

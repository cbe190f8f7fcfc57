package com.talronex.ui.home.services;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.BusyHoursResponse;
import com.talronex.data.entity.user.AvailableServiceResponse;

/**
 * this interface responsible to manage handling user event to and from Presenter
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ServicesView extends MvpView {

    /**
     * return Active Services List
     */
    void onGetServicesList(AvailableServiceResponse availableServiceResponse);

    /**
     * AddToEndSingleStrategy applies to every method here. Only the latest call of each command is
     * kept and replayed to a reattached view.
     */
    void onGetServicesListError();

    /**
     * return one active Trip (if there is)
     */
    void getRecentTrip();

    /**
     * Receives the busy-hours result for the requested zone and organization.
     */
    void onGetBusyHours(BusyHoursResponse busyHoursResponse);

    void onGetBusyHoursError();
}

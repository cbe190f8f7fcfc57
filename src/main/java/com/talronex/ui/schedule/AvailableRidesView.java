/*
 * View contract for the available-rides screen: the shared DetailView callbacks plus delivery of
 * the fetched schedule trip list.
 */
package com.talronex.ui.schedule;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.ScheduleTrip;

import java.util.List;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AvailableRidesView extends MvpView, DetailView {
    /**
     * Delivered through the generated state class, so a view that reattaches gets the latest list
     * again.
     */
    void onGetSuccessMultipleList(List<ScheduleTrip> scheduleTrips);
}

/*
 * Contract for the trip history screen: the presenter delivers either a list of scheduled trips or
 * an error message, and the loading indicator calls come from the extended interfaces.
 */
package com.talronex.ui.profile.trip;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.ui.ProgressView;

import java.util.List;

/**
 * Every method inherits this class-level strategy, so each kind of call keeps only its newest
 * command in the replay queue.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface TripView extends MvpView, ProgressView {

    void tripHistoryReceived(List<ScheduleTrip> scheduleTripList);

    void getHistoryError(String errorMessage);
}

/*
 * A Moxy view with no commands; the AddToEndSingleStrategy annotation applies to every command it
 * declares.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LeavingTimeView extends MvpView  {
}

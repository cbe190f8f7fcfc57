/*
 * Declares what the get-started screen can be told: that there is no connection, to show or hide a
 * checking indicator, and the result of loading driver and route data.
 */
package com.talronex.ui.splash;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;

/**
 * Applies to every method: a new call replaces the earlier stored call of the same method.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface GetStartedView extends MvpView {

    void internetIsNotConnected(String internet);

    void showCheckingUserData();

    void hideCheckingUserData();

    void getUserDataSuccess(DriverDetailsModel driverDetailsModel, RoutesModel routesModel);

    void getUserDataError();
}

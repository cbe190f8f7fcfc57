/*
 * Callbacks shared by the ride detail screens for approve, start, cancel failure and error
 * results. It also carries progress and screen-block control, with the latest call of each kind
 * replayed.
 */
package com.talronex.ui.schedule;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.MultipleRidesModel;
import com.talronex.ui.ProgressView;
import com.talronex.ui.ScreenBlockView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface DetailView extends MvpView, ProgressView, ScreenBlockView {
    void onRideApproveSuccess(MultipleRidesModel groupRide);
    void onError(String msg);
    void onCancelScheduleTripError( String error);
    void onStartGroupRideSuccess(MultipleRidesModel model);
}

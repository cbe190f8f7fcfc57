/*
 * Declares the two feedback-result callbacks; the type-level strategy keeps only each callback's
 * latest call for replay.
 */
package com.talronex.ui.ride.completeRide;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CompleteRideView extends MvpView {
    void onSubmitFeedBackSuccess(boolean status);

    void onSubmitFeedBackError(String msg);
}

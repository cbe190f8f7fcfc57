/*
 * Declares the calls the presenter makes on the mobility list screen; the type-level
 * AddToEndSingleStrategy means the view state keeps only the latest call of each method for
 * replay.
 */
package com.talronex.ui.base.baseMobilityList;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.ui.ProgressView;

import java.util.ArrayList;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseMobListView extends MvpView, ProgressView {

    void onGetUserMobilitySuccess(ArrayList<MobilityNeedsModel> mobilities);

    void onMobilityUpdateError(String msg);
}

/*
 * Calls the presenter makes on the mobility screen: the option list, save results, errors and,
 * through ProgressView, a loading indicator.
 */
package com.talronex.ui.base.baseMobility;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityTypeModel;
import com.talronex.ui.ProgressView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Sets AddToEndSingleStrategy for every method, so the view state keeps only the latest call of
 * each.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseMobilityView extends MvpView, ProgressView {

    void fillMobilityItems(ArrayList<MobilityCategoryTypeModel> categories,
                           LinkedHashMap<MobilityCategoryTypeModel,
                                   List<MobilityTypeModel>> typesMap);

    void onGetMobilityOptionsError(String msg);

    void onAddMobilitySuccess();

    void onAddMobilityError(String msg);
}

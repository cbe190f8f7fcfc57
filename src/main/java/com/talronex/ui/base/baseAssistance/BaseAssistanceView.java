/*
 * Calls the assistance presenter makes on its screen; the loading indicator calls come from the
 * inherited ProgressView.
 */
package com.talronex.ui.base.baseAssistance;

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
 * The strategy on the interface applies to every method, so each recorded command keeps only its
 * latest instance.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseAssistanceView extends MvpView, ProgressView {
    /**
     * categories gives the display order, and typesMap maps each of those category objects to its
     * types.
     */
    void fillAssistanceItems(ArrayList<MobilityCategoryTypeModel> categories, LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap);
    void onGetAssistanceError(String message);
    void onAddAssistanceSuccess();
    void onAddAssistanceError(String message);
}

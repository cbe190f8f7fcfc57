/*
 * Callbacks the presenter sends to the assistance list screen: the loaded list, a removed item and
 * a removal error, plus ProgressView's loading show and hide.
 */
package com.talronex.ui.base.baseAssistanceList;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.ui.ProgressView;

import java.util.ArrayList;

/**
 * Sets the default queue strategy for this view's commands.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseAssistListView extends MvpView, ProgressView {

    void onGetUserAssistanceSuccess(ArrayList<AssistanceModel> assistanceList);

    void onRemoveAssistanceItemSuccess(AssistanceModel model);

    void onRemoveAssistanceItemError(String message);

}

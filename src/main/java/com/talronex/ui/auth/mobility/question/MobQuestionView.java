/*
 * View for the mobility question screen, with no commands; any declared here use
 * AddToEndSingleStrategy.
 */
package com.talronex.ui.auth.mobility.question;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MobQuestionView extends MvpView {

}

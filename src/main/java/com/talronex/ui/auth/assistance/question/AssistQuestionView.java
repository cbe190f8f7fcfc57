/*
 * Marker MVP view for the assistance question screen. It has no methods, so the presenter sends it
 * no commands.
 */
package com.talronex.ui.auth.assistance.question;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Any commands added here later would keep only the latest call of each kind for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface AssistQuestionView extends MvpView {

}

/*
 * Declares what the add-favorite screen must handle: a save result, a save failure and a deletion,
 * along with the loading-indicator calls that come from ProgressView. The class-level
 * AddToEndSingleStrategy makes each queued call replace any earlier call of the same kind.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.ui.ProgressView;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface AddFavoriteView extends MvpView, ProgressView {
    void locationSavedSuccess(boolean isEdit);

    void locationSavedFailed();

    void locationDeleted();
}

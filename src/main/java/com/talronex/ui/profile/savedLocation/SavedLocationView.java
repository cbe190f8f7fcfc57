/*
 * Declares the callbacks the saved-locations presenter sends to its screen: list loaded or failed,
 * save succeeded or failed, entry deleted, plus ProgressView's loading indicator, all queued with
 * AddToEndSingleStrategy.
 */
package com.talronex.ui.profile.savedLocation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.LocationOrder;
import com.talronex.ui.ProgressView;

import java.util.List;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SavedLocationView extends MvpView, ProgressView {
    void loadSavedLocations(List<LocationOrder> location);

    void loadSavedLocationsFailed();

    void locationSavedSuccess(boolean isEdit);

    void locationSavedFailed();

    void locationDeleted();
}

/*
 * Reads and writes the selected schedule date string kept in PreferenceManager, so the value
 * outlives the fragment. Its constructor injects itself from the application component, which must
 * therefore already exist.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.storage.prefs.PreferenceManager;

import javax.inject.Inject;

@InjectViewState
public class LeavingTimePresenter extends MvpPresenter<LeavingTimeView> {

    @Inject
    PreferenceManager mPreferenceManager;

    public LeavingTimePresenter() {
        RiderApplication.getComponent().inject(this);
    }

    public void setDateSelected(String date) {
        mPreferenceManager.setDateSelected(date);
    }

    public String getDateSelected() {
        return mPreferenceManager.getDateSelected();
    }
}

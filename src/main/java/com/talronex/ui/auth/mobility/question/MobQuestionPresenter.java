/*
 * Presenter for the mobility question screen, whose one job is to return the user's stored
 * mobility list from DatabaseManager.
 */
package com.talronex.ui.auth.mobility.question;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.ArrayList;

import javax.inject.Inject;

@InjectViewState
public class MobQuestionPresenter extends MvpPresenter<MobQuestionView> {

    @Inject DatabaseManager mDatabaseManager;

    public MobQuestionPresenter() {
        // Injection happens in the constructor, so mDatabaseManager is set before getMobilityList
        // can be called.
        RiderApplication.getComponent().inject(this);
    }

    public ArrayList<MobilityNeedsModel> getMobilityList() {
        return mDatabaseManager.getUserMobilityList();
    }

}

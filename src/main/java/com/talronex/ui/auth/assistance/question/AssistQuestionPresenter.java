/*
 * Gives AssistQuestionFragment read access to the user's stored assistance entries through an
 * injected DatabaseManager.
 */
package com.talronex.ui.auth.assistance.question;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class AssistQuestionPresenter extends MvpPresenter<AssistQuestionView> {

    @Inject
    DatabaseManager mDatabaseManager;

    public AssistQuestionPresenter() {
        // Injection happens in the constructor, so mDatabaseManager is set before any
        // getAssistanceList call. The application component must already exist.
        RiderApplication.getComponent().inject(this);
    }

    public ArrayList<AssistanceModel> getAssistanceList(){
        // Each call queries storage again; nothing is cached here.
        return mDatabaseManager.getUserAssistanceList();
    }
}

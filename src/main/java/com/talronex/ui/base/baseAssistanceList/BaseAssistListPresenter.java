/*
 * Presenter for the assistance list. It reads the user's items from the local database, deletes
 * single items from it, and reports each result to the view state on the calling thread. Its three
 * dependencies are filled inside the constructor, so they are set before any method runs.
 */
package com.talronex.ui.base.baseAssistanceList;

import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.entity.user.AssistanceObjectModel;
import com.talronex.data.entity.user.AssistanceRemoveModel;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class BaseAssistListPresenter extends MvpPresenter<BaseAssistListView> {

    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    PreferenceManager mPreferenceManager;

    BaseAssistListPresenter() {
        // Creating this presenter needs RiderApplication's component to exist already, because
        // injection happens right here.
        RiderApplication.getComponent().inject(this);
    }



    public void getUserAssistance() {
        // Always reports success and never shows the loading indicator, since the read runs
        // synchronously.
        getViewState().onGetUserAssistanceSuccess(mDatabaseManager.getUserAssistanceList());
    }

    public void removeAssistanceItem(AssistanceModel model){
        convertToJSON(model);
        // The local row is deleted first and the view is told afterwards; this path never sends
        // the error callback.
        mDatabaseManager.deleteSingleAssistance(model);
        getViewState().onRemoveAssistanceItemSuccess(model);
    }


    private void convertToJSON(AssistanceModel model){
        JSONObject jsonObject = new JSONObject();
        AssistanceRemoveModel assistanceRemoveModel = new AssistanceRemoveModel();
        try {
            jsonObject.put("_id", mPreferenceManager.getUserId());
            AssistanceObjectModel assistanceObjectModel = new AssistanceObjectModel();
            assistanceObjectModel.setAssistModel(model.getId());
            assistanceRemoveModel.setModel(assistanceObjectModel);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

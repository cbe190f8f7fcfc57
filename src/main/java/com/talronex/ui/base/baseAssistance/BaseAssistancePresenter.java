/*
 * Builds the assistance choices and saves the chosen one. getAssistanceOptions drops each option
 * whose category and type the user already has in the local database. It then collects the
 * distinct category titles in first-seen order, maps each category to its matching types, and
 * sends both to the view. mCategories and mTypesMap hold that last result, and addAssistance does
 * nothing while mCategories is empty, so getAssistanceOptions must have offered something first.
 */
package com.talronex.ui.base.baseAssistance;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityTypeModel;
import com.talronex.data.entity.user.AssistanceAddModel;
import com.talronex.data.entity.user.AssistanceObjectModel;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@InjectViewState
public final class BaseAssistancePresenter extends MvpPresenter<BaseAssistanceView> {

    private LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> mTypesMap = new LinkedHashMap<>();
    private ArrayList<MobilityCategoryTypeModel> mCategories = new ArrayList<>();

    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    DatabaseManager mDatabaseManager;

    /**
     * The application component fills the dependencies during construction, so they are ready
     * before any method below runs.
     */
    BaseAssistancePresenter() {
        RiderApplication.getComponent().inject(this);
    }

    /**
     * Offers the kinds of assistance the rider does not have yet, grouped by category.
     */
    public void getAssistanceOptions(AssistanceModel[] options) {
        // Both collections are rebuilt on each call because the helper methods below only append
        // to them.
        mCategories.clear();
        mTypesMap.clear();
        // Copied into an ArrayList because removeExistingAssistance removes items, which the
        // fixed-size list from Arrays.asList would reject.
        List<AssistanceModel> offered = removeExistingAssistance(mDatabaseManager.getUserAssistanceList(),
                new ArrayList<>(Arrays.asList(options)));
        removeRepetitiveCategories(offered);
        fillAssistanceInfo(offered);
        // With nothing left to offer, the view gets no call at all.
        if (!mCategories.isEmpty()) {
            getViewState().fillAssistanceItems(mCategories, mTypesMap);
        }
    }

    public void addAssistance(AssistanceModel model) {
        // Nothing was offered, so there is no selection to store.
        if (mCategories.isEmpty()) {
            return;
        }
        convertToJSON(model);
        mDatabaseManager.addAssistance(model);
        getViewState().onAddAssistanceSuccess();
    }

    private List<AssistanceModel> removeExistingAssistance(List<AssistanceModel> existingAssistance, List<AssistanceModel> responseModel) {
        for (AssistanceModel item : existingAssistance) {
            // A match needs both category and type to be equal; for example, options (A,x), (A,y),
            // (B,z) with existing (A,y) leave (A,x), (B,z).
            for (int j = 0; j < responseModel.size(); j++) {
                if (item.getCategory().equals(responseModel.get(j).getCategory()) && item.getType().equals(responseModel.get(j).getType())) {
                    responseModel.remove(j);
                    // Steps back after a removal so the item shifted into index j is checked too.
                    j--;
                }
            }
        }
        return responseModel;
    }

    private void removeRepetitiveCategories(List<AssistanceModel> responseModel) {
        List<String> cats = new ArrayList<>();
        for (int i = 0; i < responseModel.size(); i++) {
            MobilityCategoryTypeModel model = new MobilityCategoryTypeModel();
            model.setCategoryTitle(responseModel.get(i).getCategory());
            // Keeps the first occurrence of each title in list order, so titles A, B, A give the
            // categories A, B.
            if (!cats.contains(model.getCategoryTitle())) {
                cats.add(model.getCategoryTitle());
                mCategories.add(model);
            }
        }
    }

    private void fillAssistanceInfo(List<AssistanceModel> responseModel) {
        for (MobilityCategoryTypeModel model : mCategories) {
            // Items keep their order within a category, and each category gets at least one type
            // because its title came from these same items.
            List<MobilityTypeModel> list = Stream.of(responseModel)
                    .filter(moblityModel -> moblityModel.getCategory().equals(model.getCategoryTitle()))
                    .map(item -> {
                        MobilityTypeModel typeModel = new MobilityTypeModel();
                        typeModel.setType(item.getType());
                        typeModel.setId(item.getId());
                        typeModel.setInstruction(item.getInstruction());
                        return typeModel;
                    }).toList();
            mTypesMap.put(model, list);
        }
    }

    private void convertToJSON(AssistanceModel model) {
        JSONObject modelJson = new JSONObject();
        AssistanceAddModel baseModel = new AssistanceAddModel();
        try {

            modelJson.put("_id", mPreferenceManager.getUserId());
            AssistanceObjectModel assistanceObjectModel = new AssistanceObjectModel();
            assistanceObjectModel.setAssistModel(model.getId());
            baseModel.setModel(assistanceObjectModel);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

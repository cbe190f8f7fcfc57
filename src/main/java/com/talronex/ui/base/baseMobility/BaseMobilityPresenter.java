/*
 * Turns the parsed option list into what the mobility screen shows, and saves a picked option.
 * getMobilityOptions drops options whose category and mobility name match one the rider already
 * has stored. It then collects the remaining categories in first-seen order, groups their types
 * per category and sends both to the view. The categories and typesMap fields are rebuilt on each
 * call, and addMobility does nothing while categories is empty. addMobility marks the model as
 * primary when no stored mobility is primary, writes it through DatabaseManager and reports
 * success.
 */
package com.talronex.ui.base.baseMobility;

import com.annimon.stream.Stream;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.MobilityTypeModel;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public final class BaseMobilityPresenter extends MvpPresenter<BaseMobilityView> {

    private ArrayList<MobilityCategoryTypeModel> categories = new ArrayList<>();
    private LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap = new LinkedHashMap<>();

    @Inject
    RepositoryHandler mRepositoryHandler;

    @Inject
    DatabaseManager mDatabaseManager;

    @Inject
    PreferenceManager mPreferenceManager;

    public BaseMobilityPresenter() {
        // Injection runs in the constructor, so the database manager is set before any call from
        // the fragment.
        RiderApplication.getComponent().inject(this);
    }

    /**
     * Offers the options the rider does not have yet, grouped by category.
     */
    public void getMobilityOptions(MobilityNeedsModel[] options) {
        // Both collections are reused across calls, and the view state holds these same objects,
        // so they are emptied rather than replaced.
        categories.clear();
        typesMap.clear();
        // The options are copied into an ArrayList because removeExistingMobility deletes from it,
        // and a list from Arrays.asList does not support remove.
        List<MobilityNeedsModel> offered = removeExistingMobility(mDatabaseManager.getUserMobilityList(),
                new ArrayList<>(Arrays.asList(options)));
        removeRepetitiveCategories(offered);
        fillMobilities(offered);
        // When every option is already stored, the view is not called at all.
        if (!categories.isEmpty()) {
            getViewState().fillMobilityItems(categories, typesMap);
        }
    }

    public void addMobility(MobilityNeedsModel model) {
        if (categories.isEmpty()) {
            return;
        }
        ArrayList<MobilityNeedsModel> userMobilityList = mDatabaseManager.getUserMobilityList();

        // A null stored list is treated as empty, so the model then becomes primary.
        if (userMobilityList == null) {
            userMobilityList = new ArrayList<>();
        }

        // the first added mobility becomes the primary device
        model.setPrimaryDevice(!containsPrimaryDevice(userMobilityList));

        userMobilityList.add(model);
        mDatabaseManager.addMobility(model);
        getViewState().onAddMobilitySuccess();
    }

    private boolean containsPrimaryDevice(ArrayList<MobilityNeedsModel> userMobilityList) {
        for (MobilityNeedsModel needsModel : userMobilityList) {
            if (needsModel.isPrimaryDevice()) {
                return true;
            }
        }
        return false;
    }

    private List<MobilityNeedsModel> removeExistingMobility(List<MobilityNeedsModel> mobility,
                                                            List<MobilityNeedsModel> mobilityFromSSFW) {
        // With no stored list there is nothing to remove, so every option is offered.
        if (mobility == null) {
            return mobilityFromSSFW;
        }
        for (MobilityNeedsModel neededModel : mobility) {
            for (int i = 0; i < mobilityFromSSFW.size(); i++) {
                String category = mobilityFromSSFW.get(i).getCategory();
                String mobilityName = mobilityFromSSFW.get(i).getMobilityName();

                if (neededModel.getCategory().equals(category)
                        && neededModel.getMobilityName().equals(mobilityName)) {
                    // Removing shifts the next element into index i, and stepping i back makes the
                    // loop check it too. Example: [A, A, B] with A stored removes index 0, leaving
                    // [A, B], then rechecks index 0, so both A entries go.
                    mobilityFromSSFW.remove(i);
                    i--;
                }
            }
        }
        return mobilityFromSSFW;
    }

    private void removeRepetitiveCategories(List<MobilityNeedsModel> mobilityItems) {
        List<String> uniqueCategories = new ArrayList<>();

        for (int i = 0; i < mobilityItems.size(); i++) {
            String category = mobilityItems.get(i).getCategory();
            MobilityCategoryTypeModel model = new MobilityCategoryTypeModel();
            model.setCategoryTitle(mobilityItems.get(i).getCategoryTitle());
            model.setCategoryType(category);

            // Only the first item of each category adds it, so its title comes from that item.
            // Items in categories X, Y, X give categories X then Y.
            if (!uniqueCategories.contains(model.getCategoryType())) {
                categories.add(model);
                uniqueCategories.add(model.getCategoryType());
            }
        }
    }

    private void fillMobilities(List<MobilityNeedsModel> mobilityNeedsModels) {
        for (final MobilityCategoryTypeModel modelType : categories) {
            // Keeps this category's items in input order as type entries with name and id. Each
            // list has at least one entry, since the category came from one of these items.
            List<MobilityTypeModel> types = Stream.of(mobilityNeedsModels)
                    .filter(model -> model.getCategory().equals(modelType.getCategoryType()))
                    .map(m -> {
                        MobilityTypeModel model = new MobilityTypeModel();
                        model.setType(m.getMobilityName());
                        model.setId(m.getId());
                        return model;
                    }).toList();

            typesMap.put(modelType, types);
        }
    }
}

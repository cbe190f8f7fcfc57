/*
 * Screen where the rider picks a mobility category and type, adds notes and saves them as one
 * MobilityNeedsModel. On each start it reads the option list from a raw JSON resource and passes
 * it to the presenter. The presenter calls back fillMobilityItems with the categories still open,
 * which fills both grids and preselects the first category and its first type. Group clicks, type
 * clicks and note edits then overwrite fields of that same mModel. Save hands it to the presenter,
 * whose success callback ends in the subclass's mobilityAdditionSuccess.
 */
package com.talronex.ui.base.baseMobility;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.gson.Gson;
import com.talronex.R;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.MobilityTypeModel;
import com.talronex.databinding.FragmentMobilityNeedsBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.base.baseMobility.adapters.MobilityAdapterCallback;
import com.talronex.ui.base.baseMobility.adapters.MobilityGroupsAdapter;
import com.talronex.ui.base.baseMobility.adapters.MobilityTypesAdapter;
import com.talronex.utils.AndroidUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseMobilityFragment extends BaseFragment implements BaseMobilityView, MobilityAdapterCallback,
        View.OnClickListener {

    /**
     * Adapter of the type grid, created in fillMobilityItems and refilled with a category's types
     * on each category click.
     */
    private MobilityTypesAdapter mAdapter;
    private MobilityNeedsModel mModel;
    /**
     * Category-to-types map from the presenter. onCategoryClicked looks up the clicked category
     * here, so its keys must be the same objects the group adapter was given.
     */
    private LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> mTypesMap = new LinkedHashMap<>();
    private List<MobilityNeedsModel> mobilitiesList = new ArrayList<>();

    @InjectPresenter
    BaseMobilityPresenter mPresenter;

    protected FragmentMobilityNeedsBinding fragmentMobilityNeedsBinding;

    /**
     * Writes the notes straight into mModel on every edit once mModel exists. onStart creates it;
     * edits restored before that are not written.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mModel != null) {
                mModel.setNotes(s.toString());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentMobilityNeedsBinding = FragmentMobilityNeedsBinding.inflate(inflater, container, false);
        return fragmentMobilityNeedsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI needs the binding inflated in onCreateView, so it runs here and not earlier.
        initUI();

        if (getArguments() != null) {
            mobilitiesList = getArguments().getParcelableArrayList("mobilitiesList");
        }
    }

    private void initUI() {
        final Typeface tfRegular = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        fragmentMobilityNeedsBinding.btnSave.setTypeface(tfRegular);
        fragmentMobilityNeedsBinding.btnCancel.setTypeface(tfRegular);

        // Both buttons route to onClick, which tells them apart by view id.
        fragmentMobilityNeedsBinding.btnSave.setOnClickListener(this);
        fragmentMobilityNeedsBinding.btnCancel.setOnClickListener(this);

        fragmentMobilityNeedsBinding.etMobilityNotes.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void onStart() {
        // Each start replaces the model, so any category, type or notes picked before this point
        // are dropped. It is made before super.onStart(), which hands a recreated screen the last
        // items again.
        mModel = new MobilityNeedsModel();
        super.onStart();
        try (InputStreamReader reader = new InputStreamReader(
                getResources().openRawResource(R.raw.profile_mobility_options))) {
            // Gson parses the whole file into an array, and the presenter works on a copy of it,
            // so this array is not changed.
            mPresenter.getMobilityOptions(new Gson().fromJson(reader, MobilityNeedsModel[].class));
        } catch (IOException ignored) {
            // Only closing the resource stream can throw here; nothing is left to recover.
        }
    }

    @Override
    public void onGetMobilityOptionsError(String msg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
    }

    @Override
    public void fillMobilityItems(ArrayList<MobilityCategoryTypeModel> categories,
                                  LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap) {
        // The presenter only calls this with a non-empty list, and every category in it was built
        // from at least one offered item, so get(0) on both the list and that category's types
        // finds an entry.
        MobilityCategoryTypeModel firstCategory = categories.get(0);
        mTypesMap = typesMap;

        fragmentMobilityNeedsBinding.gvMobilityGroups.setAdapter(new MobilityGroupsAdapter(getContext(), categories, this));
        fragmentMobilityNeedsBinding.gvMobilityTypes.setAdapter(mAdapter = new MobilityTypesAdapter(getContext(), mTypesMap.get(firstCategory), this));
        // Preselects the first category and its first type in mModel, so Save without any click
        // stores that pair.
        mModel.setCategory(firstCategory.getCategoryType());
        mModel.setCategoryTitle(firstCategory.getCategoryTitle());
        mModel.setMobilityName(typesMap.get(firstCategory).get(0).getType());
        mModel.setId(typesMap.get(firstCategory).get(0).getId());
    }

    @Override
    public void onSubCategoryClicked(MobilityTypeModel model) {
        // Only the type fields change; the category stays whatever the last category pick set.
        mModel.setMobilityName(model.getType());
        mModel.setId(model.getId());
    }

    @Override
    public void onCategoryClicked(MobilityCategoryTypeModel model) {
        List<MobilityTypeModel> modelList = mTypesMap.get(model);
        mModel.setCategory(model.getCategoryType());
        mModel.setCategoryTitle(model.getCategoryTitle());

        // A category with no types clears the name and id and hides the type area; INVISIBLE still
        // reserves its space.
        if (modelList != null && modelList.size() > 0) {
            mModel.setMobilityName(modelList.get(0).getType());
            mModel.setId(modelList.get(0).getId());
            fragmentMobilityNeedsBinding.mobTypesLayout.setVisibility(View.VISIBLE);

        } else {
            mModel.setMobilityName(null);
            mModel.setId(null);
            fragmentMobilityNeedsBinding.mobTypesLayout.setVisibility(View.INVISIBLE);
        }
        // The type grid is refilled with this category's list, the same list whose first entry was
        // just preselected.
        mAdapter.refreshMobilityTypes(modelList);
    }

    @Override
    public void onAddMobilitySuccess() {
        mobilityAdditionSuccess();
    }

    @Override
    public void onAddMobilityError(String msg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Save proceeds only when buttonClickedOnce() returns true; otherwise the click is
                // dropped and mModel is not sent.
                if (!buttonClickedOnce()) return;
                // Passes the same mModel object; the presenter returns without storing it when it
                // has no categories.
                mPresenter.addMobility(mModel);
                break;
            case R.id.btnCancel:
                // Cancel leaves through the activity's back handling, and nothing is saved.
                getCheckedActivity().onBackPressed();
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_mobility_needs;
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    /**
     * Called after a mobility is saved; each subclass supplies what follows a successful save.
     */
    public abstract void mobilityAdditionSuccess();
}

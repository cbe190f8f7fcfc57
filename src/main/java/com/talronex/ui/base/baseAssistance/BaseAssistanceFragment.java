/*
 * Abstract screen where the rider picks one assistance option and saves it. On each start it reads
 * the option list from a raw JSON resource with Gson and hands it to the presenter. The presenter
 * answers through fillAssistanceItems with the categories and a category-to-types map, which fill
 * two grids with the first category and first type preselected. Category and type clicks rewrite
 * the shared mModel, Save passes that model to the presenter, and each subclass chooses what
 * follows a successful save through assistanceAdditionSuccess.
 */
package com.talronex.ui.base.baseAssistance;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.gson.Gson;
import com.talronex.R;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityTypeModel;
import com.talronex.databinding.FragmentAssistanceBinding;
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

public abstract class BaseAssistanceFragment extends BaseFragment implements View.OnClickListener, MobilityAdapterCallback, BaseAssistanceView {

    @InjectPresenter
    BaseAssistancePresenter mPresenter;

    protected FragmentAssistanceBinding fragmentAssistanceBinding;

    /**
     * Category-to-types map last received from the presenter; onCategoryClicked reads it to refill
     * the types grid.
     */
    private LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> mTypesMap = new LinkedHashMap<>();
    private List<AssistanceModel> mAssistanceList = new ArrayList<>();
    /**
     * The selection being built: every handler sets type, id and instruction together from one
     * type entry, or clears all three when a category has no types.
     */
    private AssistanceModel mModel;
    private MobilityTypesAdapter mAdapter;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_assistance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        fragmentAssistanceBinding = FragmentAssistanceBinding.inflate(inflater, container, false);
        return fragmentAssistanceBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mAssistanceList = getArguments().getParcelableArrayList("assistanceList");
        }
        initUI();
    }

    private void initUI() {
        Typeface font = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        fragmentAssistanceBinding.btnSave.setTypeface(font);
        fragmentAssistanceBinding.btnCancel.setTypeface(font);

        // Save and Cancel share this fragment as their listener, and onClick tells them apart by
        // view id.
        fragmentAssistanceBinding.btnSave.setOnClickListener(this);
        fragmentAssistanceBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        // Each start replaces the model, so any category or type picked before the fragment
        // stopped is dropped. It is made before super.onStart(), which hands a recreated screen
        // the last items again.
        mModel = new AssistanceModel();
        super.onStart();
        try (InputStreamReader reader = new InputStreamReader(
                getResources().openRawResource(R.raw.profile_assistance_options))) {
            mPresenter.getAssistanceOptions(new Gson().fromJson(reader, AssistanceModel[].class));
        } catch (IOException ignored) {
            // Only close() throws this; the options have already been passed on.
        }
    }

    @Override
    public void fillAssistanceItems(ArrayList<MobilityCategoryTypeModel> categories, LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap) {
        // The presenter sends only a non-empty category list, and each category in it has at least
        // one type, so these get(0) calls find an element.
        MobilityCategoryTypeModel clickedCategory = categories.get(0);
        mTypesMap = typesMap;
        fragmentAssistanceBinding.gvAssistanceGroup.setAdapter(new MobilityGroupsAdapter(getContext(), categories, this));
        mAdapter = new MobilityTypesAdapter(getContext(), typesMap.get(clickedCategory), this);
        fragmentAssistanceBinding.gvAssistanceType.setAdapter(mAdapter);

        // Preselects the first category and its first type so Save has a filled model even if the
        // rider clicks nothing.
        mModel.setCategory(clickedCategory.getCategoryTitle());
        mModel.setType(typesMap.get(clickedCategory).get(0).getType());
        mModel.setInstruction(typesMap.get(clickedCategory).get(0).getInstruction());
        mModel.setId(typesMap.get(clickedCategory).get(0).getId());

        fragmentAssistanceBinding.tvInstruction.setText(mModel.getInstruction());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                getCheckedActivity().onBackPressed();
                break;
            case R.id.btnSave:
                // buttonClickedOnce gates the save; when it returns false the click is ignored.
                if (buttonClickedOnce()) {
                    mPresenter.addAssistance(mModel);
                }
                break;
        }
    }

    @Override
    public void onCategoryClicked(MobilityCategoryTypeModel model) {
        // A list is found when the category passed in is one of the key objects in mTypesMap; the
        // presenter uses the same objects for the category list and the map keys.
        List<MobilityTypeModel> typesList = mTypesMap.get(model);
        mModel.setCategory(model.getCategoryTitle());

        if (typesList != null && typesList.size() > 0) {
            mModel.setType(typesList.get(0).getType());
            mModel.setId(typesList.get(0).getId());
            mModel.setInstruction(typesList.get(0).getInstruction());
            fragmentAssistanceBinding.tvInstruction.setText(mModel.getInstruction());
            fragmentAssistanceBinding.typesLayout.setVisibility(View.VISIBLE);
        } else {
            // No types for this category: type, id and instruction are cleared, and the types area
            // is hidden but still takes layout space, since INVISIBLE, unlike GONE, keeps its
            // room.
            mModel.setType(null);
            mModel.setId(null);
            mModel.setInstruction(null);
            fragmentAssistanceBinding.tvInstruction.setText("");
            fragmentAssistanceBinding.typesLayout.setVisibility(View.INVISIBLE);
        }

        // The types adapter is refreshed in both branches, with a null list when the category is
        // missing from the map.
        mAdapter.refreshMobilityTypes(typesList);
    }

    @Override
    public void onSubCategoryClicked(MobilityTypeModel model) {
        // Only the type fields change; the category stays as set by the last category click or by
        // fillAssistanceItems.
        mModel.setType(model.getType());
        mModel.setId(model.getId());
        mModel.setInstruction(model.getInstruction());
        fragmentAssistanceBinding.tvInstruction.setText(mModel.getInstruction());
    }

    @Override
    public void onAddAssistanceSuccess() {
        assistanceAdditionSuccess();
    }

    @Override
    public void onAddAssistanceError(String msg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
    }

    @Override
    public void onGetAssistanceError(String msg) {
        AndroidUtils.showSnackBar(getCheckedActivity(), msg);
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
     * Called after a successful save; each subclass decides where the screen goes next.
     */
    public abstract void assistanceAdditionSuccess();
}

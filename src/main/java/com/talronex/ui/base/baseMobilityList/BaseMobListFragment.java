/*
 * Base screen that lists a user's mobility entries and leaves the add and done actions to
 * subclasses. On each resume it asks the presenter to load the list, and the result replaces both
 * the stored list and the adapter's data. Edits reported through the callback go to the presenter,
 * which saves them and loads the list again, so the view is refreshed from storage. The add button
 * hands the current list to the subclass in a Bundle.
 */
package com.talronex.ui.base.baseMobilityList;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.databinding.FragmentMobilityListBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.mobility.adapter.MobilitiesListAdapter;
import com.talronex.utils.AndroidUtils;

import java.util.ArrayList;

public abstract class BaseMobListFragment extends BaseFragment implements View.OnClickListener, BaseMobListView,
        BaseMobListCallback {

    /**
     * Filled in by the MVP library before use; package-private so the presenter binder in this
     * package can assign it.
     */
    @InjectPresenter
    BaseMobListPresenter mPresenter;
    private MobilitiesListAdapter mAdapter;
    protected FragmentMobilityListBinding fragmentMobilityListBinding;

    public abstract void onAddButtonClicked(Bundle data);

    public abstract void onDoneButtonClicked();

    /**
     * Starts empty so the adapter has a list before the first load; each load result replaces it
     * rather than refilling it.
     */
    private ArrayList<MobilityNeedsModel> mMobilitiesList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        fragmentMobilityListBinding = FragmentMobilityListBinding.inflate(inflater, container, false);
        return fragmentMobilityListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        // Created here, before onResume triggers the first load, so mAdapter exists when
        // onGetUserMobilitySuccess runs.
        mAdapter = new MobilitiesListAdapter(mMobilitiesList, this);
        fragmentMobilityListBinding.lvMobilitiesList.setAdapter(mAdapter);
    }

    private void initUI() {
        final Typeface pfFont = Typeface.createFromAsset(getCheckedActivity().getAssets(),
                "fonts/Roboto-Regular.ttf");
        fragmentMobilityListBinding.btnAddMobility.setTypeface(pfFont);
        fragmentMobilityListBinding.btnDone.setTypeface(pfFont);
        fragmentMobilityListBinding.btnDone.setOnClickListener(this);
        fragmentMobilityListBinding.btnAddMobility.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddMobility:
                // The add action runs only when buttonClickedOnce returns true; the done button
                // has no such gate.
                if (buttonClickedOnce()) {
                    onAddButtonClicked(getData(mMobilitiesList));
                }
                break;
            case R.id.btnDone:
                onDoneButtonClicked();
                break;
        }
    }

    private Bundle getData(ArrayList<MobilityNeedsModel> mMobilitiesList) {
        Bundle bundle = new Bundle();
        // Whoever reads this Bundle must use the key mobilitiesList.
        bundle.putParcelableArrayList("mobilitiesList", mMobilitiesList);
        return bundle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume rather than once, so the list reflects storage each time the
        // screen comes back.
        mPresenter.getUserMobility();
    }

    @Override
    public void onGetUserMobilitySuccess(ArrayList<MobilityNeedsModel> mobilities) {
        mMobilitiesList = mobilities;
        mAdapter.updateData(mobilities);
    }

    @Override
    public void onMobilityUpdateError(String msg) {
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

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_mobility_list;
    }

    @Override
    public void onMobilityListUpdate(ArrayList<MobilityNeedsModel> mobilityNeedsModels) {
        mPresenter.updateMobilityList(mobilityNeedsModels);
    }

}

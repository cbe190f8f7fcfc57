/*
 * Abstract base screen that lists the user's stored assistance items and leaves the Add and Done
 * actions to subclasses. On each resume it asks the presenter for the list, and the presenter
 * answers through onGetUserAssistanceSuccess, which keeps the list and installs a new adapter. A
 * remove request from the adapter goes through the presenter, and on success the item is dropped
 * from the kept list. Add hands subclasses a Bundle holding that list under "assistanceList".
 */
package com.talronex.ui.base.baseAssistanceList;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.databinding.FragmentAssistanceListBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.assistance.adapter.AssistanceAdapterCallback;
import com.talronex.ui.auth.assistance.adapter.AssistanceListAdapter;
import com.talronex.utils.AndroidUtils;

import java.util.ArrayList;

public abstract class BaseAssistListFragment extends BaseFragment implements BaseAssistListView,
        View.OnClickListener, AssistanceAdapterCallback {

    /**
     * The MVP library sets this through the presenters binder, not this class, and onResume
     * dereferences it.
     */
    @InjectPresenter
    BaseAssistListPresenter mPresenter;

    protected FragmentAssistanceListBinding fragmentAssistanceListBinding;

    /**
     * Starts empty so getData still works before the first load finishes. After a load it refers
     * to the same list object that was passed to the adapter.
     */
    private ArrayList<AssistanceModel> mAssistanceList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentAssistanceListBinding = FragmentAssistanceListBinding.inflate(inflater, container, false);
        return fragmentAssistanceListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {

        // Both buttons share the Roboto Regular font read from the app assets each time the view
        // is created.
        Typeface typeFace = Typeface.createFromAsset(getCheckedActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        fragmentAssistanceListBinding.btnAddAssistance.setTypeface(typeFace);
        fragmentAssistanceListBinding.btnDone.setTypeface(typeFace);

        fragmentAssistanceListBinding.btnAddAssistance.setOnClickListener(this);
        fragmentAssistanceListBinding.btnDone.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once in onViewCreated refreshes the list every time the screen
        // returns to the foreground.
        mPresenter.getUserAssistance();
    }

    @Override
    public void onGetUserAssistanceSuccess(ArrayList<AssistanceModel> assistanceList) {
        mAssistanceList = assistanceList;
        // A new adapter is built on every load. The assignment inside the call repeats the one
        // above, so the adapter and the field share one list.
        fragmentAssistanceListBinding.lvAssistanceList.setAdapter(new AssistanceListAdapter(getCheckedActivity(), mAssistanceList = assistanceList, this));
    }

    @Override
    public void onRemoveAssistanceItemSuccess(AssistanceModel model) {
        // Removes by equals from the kept list only; nothing here notifies the adapter of the
        // change.
        mAssistanceList.remove(model);
    }

    @Override
    public void onRemoveAssistanceItemError(String message) {
        AndroidUtils.showSnackBar(getCheckedActivity(), message);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddAssistance:
                // Add runs the subclass callback only when buttonClickedOnce from BaseFragment
                // returns true.
                if (buttonClickedOnce()) {
                    onAddButtonClicked(getData());
                }
                break;
            case R.id.btnDone:
                onCancelButtonClicked();
                break;
        }
    }


    private Bundle getData() {
        Bundle bundle = new Bundle();
        // Holds the current list, which is empty if no load has finished. A receiver reads it back
        // under the key "assistanceList".
        bundle.putParcelableArrayList("assistanceList", mAssistanceList);
        return bundle;
    }

    public abstract void onAddButtonClicked(Bundle data);

    public abstract void onCancelButtonClicked();

    @Override
    public void onAssistItemRemove(AssistanceModel model) {
        // The adapter calls this when a row asks to be removed. Deletion and the callback to this
        // view both happen in the presenter.
        mPresenter.removeAssistanceItem(model);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_assistance_list;
    }
}

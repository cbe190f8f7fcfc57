/*
 * Opens the assistance form from this list and leaves the list when cancelled.
 */
package com.talronex.ui.profile.assistance;

import android.os.Bundle;
import android.view.ViewGroup;

import com.talronex.ui.base.baseAssistanceList.BaseAssistListFragment;

public class AssistProfileListFragment extends BaseAssistListFragment {

    @Override
    public void onAddButtonClicked(Bundle data) {
        // The form replaces this list inside the same parent container, so getView() must already
        // exist when the add button fires, and the incoming bundle is passed on unchanged.
        getTransactionManager().replaceFragmentWithArguments(
                new AssistProfileFragment(),
                ((ViewGroup) getView().getParent()).getId(),
                data, true);
    }

    @Override
    public void onCancelButtonClicked() {
        getCheckedActivity().onBackPressed();
    }
}

/*
 * Mobility list screen: Add opens a MobilityNeedsFragment in the same container, and Done closes
 * the screen.
 */
package com.talronex.ui.profile.mobility;

import android.os.Bundle;
import android.view.ViewGroup;

import com.talronex.ui.base.baseMobilityList.BaseMobListFragment;

public class MobilityProfileListFragment extends BaseMobListFragment {

  @Override
  public void onAddButtonClicked(Bundle arguments) {
    // The container id is read from this fragment's view's parent, so the new fragment takes this
    // one's place and gets the caller's arguments unchanged.
    getTransactionManager()
      .replaceFragmentWithArguments(new MobilityNeedsFragment(),
        ((ViewGroup) getView().getParent()).getId(), arguments, true);
  }

  @Override
  public void onDoneButtonClicked() {
    getCheckedActivity().onBackPressed();
  }
}

/*
 * Closes the mobility-needs screen once a mobility addition succeeds, returning to the previous
 * screen.
 */
package com.talronex.ui.profile.mobility;

import com.talronex.ui.base.baseMobility.BaseMobilityFragment;

public class MobilityNeedsFragment extends BaseMobilityFragment {

  @Override
  public void mobilityAdditionSuccess() {
    getCheckedActivity().onBackPressed();
  }
}

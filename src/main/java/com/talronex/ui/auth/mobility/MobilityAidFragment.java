/*
 * Adds a mobility aid during sign-up and, when the base fragment reports success, swaps in a fresh
 * MobilityListFragment in the auth container.
 */
package com.talronex.ui.auth.mobility;

import com.talronex.R;
import com.talronex.ui.base.baseMobility.BaseMobilityFragment;

public class MobilityAidFragment extends BaseMobilityFragment {

    @Override
    public void mobilityAdditionSuccess() {
        getTransactionManager().replaceFragment(new MobilityListFragment(),
                R.id.authContainer, true);
    }

}

/*
 * When an assistance entry is added, replaces the auth container's current screen with a fresh
 * AssistanceListFragment.
 */
package com.talronex.ui.auth.assistance;

import com.talronex.R;
import com.talronex.ui.base.baseAssistance.BaseAssistanceFragment;

public class AssistanceFragment extends BaseAssistanceFragment {

    @Override
    public void assistanceAdditionSuccess() {
        getTransactionManager().replaceFragment(new AssistanceListFragment(), R.id.authContainer, true);
    }
}

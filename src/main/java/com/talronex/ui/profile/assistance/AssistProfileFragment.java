/*
 * Reacts to a successful assistance addition reported by the base fragment by popping back to the
 * previous screen.
 */
package com.talronex.ui.profile.assistance;

import com.talronex.ui.base.baseAssistance.BaseAssistanceFragment;

public class AssistProfileFragment extends BaseAssistanceFragment {

    @Override
    public void assistanceAdditionSuccess() {
        getCheckedActivity().onBackPressed();
    }
}

/*
 * Shows the user's assistance list during registration. The add action opens AssistanceFragment
 * over the list with the given arguments, and cancel ends registration through the host activity's
 * listener.
 */
package com.talronex.ui.auth.assistance;

import android.content.Context;
import android.os.Bundle;

import com.talronex.R;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.base.baseAssistanceList.BaseAssistListFragment;

public class AssistanceListFragment extends BaseAssistListFragment {
    private AuthAdapterListener mListener;

    @Override
    public void onAddButtonClicked(Bundle data) {
        // The fragment is added rather than replaced, so the list stays in the container
        // underneath the form.
        getTransactionManager().addFragmentWithArguments(new AssistanceFragment(), R.id.authContainer, data);
    }

    @Override
    public void onCancelButtonClicked() {
        mListener.accountRegistrationFinished();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AuthAdapterListener, or this cast throws
        // ClassCastException.
        mListener = (AuthAdapterListener) context;
    }
}

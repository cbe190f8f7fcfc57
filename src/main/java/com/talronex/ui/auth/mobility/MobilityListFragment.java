/*
 * Lists the user's mobility aids during sign-up, opening MobilityAidFragment to add one and, when
 * done, removing itself before the host activity moves the flow on.
 */
package com.talronex.ui.auth.mobility;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.talronex.R;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.base.baseMobilityList.BaseMobListFragment;

public class MobilityListFragment extends BaseMobListFragment {

    private AuthAdapterListener mListener;

    @Override
    public void onAddButtonClicked(Bundle arguments) {
        getTransactionManager().addFragmentWithArguments(new MobilityAidFragment(),
                R.id.authContainer, arguments);
    }

    @Override
    public void onDoneButtonClicked() {
        // commit() only schedules the removal, so goToNextFragment runs before the removal has
        // actually happened.
        getCheckedActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();

        mListener.goToNextFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement AuthAdapterListener, or this cast throws
        // ClassCastException on attach.
        mListener = (AuthAdapterListener) context;
    }

}

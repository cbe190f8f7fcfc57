/*
 * Base for the multiple-ride screens that gives each one the activity's MultipleSchViewModel and
 * no-op screen lock hooks.
 */
package com.talronex.ui.schedule;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

public abstract class BaseMultipleRideFragment extends com.talronex.ui.schedule.BaseRideFragment {

    protected MultipleSchViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so sibling fragments get one shared
        // instance and its LiveData.
        mViewModel = ViewModelProviders.of(getCheckedActivity()).get(MultipleSchViewModel.class);
    }

    public void lockScreen() {
    }

    public void unlockScreen() {
    }

}

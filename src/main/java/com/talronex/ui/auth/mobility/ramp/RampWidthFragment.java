/*
 * Ramp-width screen whose Done button closes it through the host activity's back handling. The
 * binding is inflated in onCreateView and must exist before onViewCreated wires btnDone to this
 * fragment's onClick.
 */
package com.talronex.ui.auth.mobility.ramp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talronex.R;
import com.talronex.databinding.FragmentRampWidthBinding;
import com.talronex.ui.BaseFragment;

public class RampWidthFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and null before it.
     */
    private FragmentRampWidthBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRampWidthBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // btnDone, the screen's only button, goes back as btnBack does.
        switch (view.getId()) {
            case R.id.btnDone:
            case R.id.btnBack:
                getCheckedActivity().onBackPressed();
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        // Names the same layout that FragmentRampWidthBinding inflates.
        return R.layout.fragment_ramp_width;
    }
}

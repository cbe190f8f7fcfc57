/*
 * Shows the mobility-needs screen through a view binding and holds a MobilityOptionsViewModel tied
 * to the host activity. onCreate fetches the view model, onCreateView inflates the binding, and
 * onViewCreated wires the save and cancel buttons to this fragment's onClick, so the binding must
 * exist before any listener is set.
 */
package com.talronex.ui.ride.chooseRideOptions.mobilityNeeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import com.talronex.R;
import com.talronex.databinding.FragmentMobilityNeedsBinding;
import com.talronex.ui.BaseFragment;

public class MobilityOptionsFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener
{

    private FragmentMobilityNeedsBinding binding;
    /**
     * Scoped to the activity rather than the fragment, so anything asking the same activity's
     * provider for this class gets this same instance; stays null if onCreate ran with no
     * activity.
     */
    private MobilityOptionsViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getActivity() != null)
        {
            mViewModel = ViewModelProviders.of(getActivity()).get(
                    MobilityOptionsViewModel.class);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = FragmentMobilityNeedsBinding.inflate(inflater, container,
                false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having already filled binding; this fragment is the click
        // listener for both buttons.
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btnSave:
                break;

            case R.id.btnCancel:
                break;
        }
    }

    @Override
    protected int getViewLayout()
    {
        return R.layout.fragment_mobility_needs;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
    }

}

/*
 * Shows the choose-ride-service layout through view binding. A factory stores an in-ride flag in
 * the fragment arguments, and the root container gets a click listener that does nothing.
 */
package com.talronex.ui.home.rideservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;
import com.talronex.databinding.FragmentChooseRideServiceBinding;
import com.talronex.ui.BaseFragment;

public class RideServicesFragment extends BaseFragment {

    private FragmentChooseRideServiceBinding binding;
    public static final String IN_RIDE_KEY = "com.talronex.ui.profile.IN_RIDE_KEY";

    /**
     * The framework keeps arguments set here when it recreates the fragment, which it does not do
     * for constructor parameters.
     */
    public static RideServicesFragment instance(boolean inRide) {
        Bundle args = new Bundle();
        args.putBoolean(IN_RIDE_KEY, inRide);
        RideServicesFragment fragment = new RideServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        binding = FragmentChooseRideServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering any listener makes the container clickable, so taps on it are consumed
        // there.
        binding.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_choose_ride_service;
    }
}

/*
 * Asks the rider whether a wheelchair-accessible car is needed. Each of the three buttons reports
 * the answer through CarTypeCallback and then removes this fragment. setCallback must be called
 * before any button is clicked.
 */
package com.talronex.ui.ride.carType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;
import com.talronex.databinding.FragmentCarTypeBinding;
import com.talronex.ui.BaseFragment;

public class CarTypeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentCarTypeBinding binding;
    private CarTypeCallback mCallback;

    public void setCallback(CarTypeCallback callback) {
        this.mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCarTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnYes.setOnClickListener(this);
        binding.btnNo.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only btnYes yields true; both No and Back report false. A null mCallback, left when
        // setCallback was never called, throws here.
        mCallback.needWheelchair(view.getId() == R.id.btnYes);
        // The fragment removes itself right after reporting, so each instance answers once.
        getTransactionManager().removeFragment(this);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_car_type;
    }
}

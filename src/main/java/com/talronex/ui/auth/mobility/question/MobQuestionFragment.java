/*
 * Asks during sign-up whether the user has a mobility aid. The yes button opens
 * MobilityAidFragment in the auth container with the stored mobility list in its arguments under
 * "mobilitiesList". The no button tells the host activity to go to the next step. Clicks depend on
 * mPresenter, which the presenter binder sets, and on mListener, which onAttach sets.
 */
package com.talronex.ui.auth.mobility.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.databinding.FragmentMobilityAidQuestionBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.auth.mobility.MobilityAidFragment;

public class MobQuestionFragment extends BaseFragment implements View.OnClickListener, MobQuestionView {

    private FragmentMobilityAidQuestionBinding binding;
    private AuthAdapterListener mListener;

    /**
     * Left package-visible because the presenter binder assigns it directly.
     */
    @InjectPresenter MobQuestionPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMobilityAidQuestionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnHaveMobility.setOnClickListener(this);
        binding.btnNoMobility.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHaveMobility:
                getTransactionManager().addFragmentWithArguments(new MobilityAidFragment(),
                        R.id.authContainer, getData());
                break;

            case R.id.btnNoMobility:
                mListener.goToNextFragment();
                break;
        }
    }

    private Bundle getData() {
        Bundle bundle = new Bundle();
        // The list is read through the presenter each time the yes button is pressed, not cached.
        bundle.putParcelableArrayList("mobilitiesList", mPresenter.getMobilityList());
        return bundle;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_mobility_aid_question;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement AuthAdapterListener.
        mListener = (AuthAdapterListener) context;
    }

}

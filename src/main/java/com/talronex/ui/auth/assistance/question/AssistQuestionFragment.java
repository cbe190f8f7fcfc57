/*
 * Asks a registering user whether they need assistance. "Don't need" ends registration through the
 * host activity. "Need" loads the user's stored assistance list from the presenter, puts it in a
 * Bundle and adds AssistanceFragment to the auth container. The view comes from view binding, and
 * the listener is set in onAttach, before any click can arrive.
 */
package com.talronex.ui.auth.assistance.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.AssistanceModel;
import com.talronex.databinding.FragmentAssistanceQuestionBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.auth.assistance.AssistanceFragment;

import java.util.ArrayList;

public class AssistQuestionFragment extends BaseFragment implements View.OnClickListener, AssistQuestionView {
    private AuthAdapterListener mListener;
    private FragmentAssistanceQuestionBinding binding;
    /**
     * Filled by the presenter binder through direct field assignment before use.
     */
    @InjectPresenter
    AssistQuestionPresenter mPresenter;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_assistance_question;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so onViewCreated can reach the buttons without findViewById.
        binding = FragmentAssistanceQuestionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.btnNeedAssistance.setOnClickListener(this);
        binding.btnDontNeedAssistance.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AuthAdapterListener, or this cast throws
        // ClassCastException.
        mListener = (AuthAdapterListener) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDontNeedAssistance:
                mListener.accountRegistrationFinished();
                break;
            case R.id.btnNeedAssistance:
                // The list is read from the database at click time, so the form opens with the
                // current stored entries.
                getTransactionManager().addFragmentWithArguments(new AssistanceFragment(), R.id.authContainer,
                        getData(mPresenter.getAssistanceList()));
                break;
        }
    }

    private Bundle getData(ArrayList<AssistanceModel> assistanceModelArrayList) {
        Bundle data = new Bundle();
        // AssistanceModel must be Parcelable for this call. The key "assistanceList" is the name
        // under which the list must be read back.
        data.putParcelableArrayList("assistanceList", assistanceModelArrayList);
        return data;
    }
}

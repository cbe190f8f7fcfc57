/*
 * Same lifecycle bridge as MvpBaseFragment, for an AppCompatDialogFragment. Presenters attach on
 * start and resume and detach on stop, state save and view destruction. They are destroyed only
 * when the activity finishes, or when this dialog or a fragment it sits in is being removed
 * without its state saved. mIsStateSaved records whether onSaveInstanceState has run since the
 * last start or resume, which separates a real removal from one whose state is kept.
 */
package com.talronex.ui.custom;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.arellomobile.mvp.MvpDelegate;

/**
 * Dialog fragment that hosts Moxy presenters through an MvpDelegate.
 */
public class MvpDialogFragment extends AppCompatDialogFragment {
    private boolean mIsStateSaved;
    private MvpDelegate<? extends MvpDialogFragment> mMvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mIsStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set before the detach so that an onDestroy following a state save keeps the presenters.
        mIsStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenters go with the fragment only when it is really removed, not on a
        // configuration change or while its state is kept.
        if (requireActivity().isFinishing() || (!mIsStateSaved && MvpBaseFragment.isRemovingWithParents(this))) {
            getMvpDelegate().onDestroy();
        }
    }

    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}

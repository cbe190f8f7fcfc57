package com.talronex.ui.custom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;

/**
 * Fragment that hosts Moxy presenters through an MvpDelegate.
 */
public class MvpBaseFragment extends Fragment {
    private boolean mIsStateSaved;
    private MvpDelegate<? extends MvpBaseFragment> mMvpDelegate;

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
        if (requireActivity().isFinishing() || (!mIsStateSaved && isRemovingWithParents(this))) {
            getMvpDelegate().onDestroy();
        }
    }

    /**
     * Whether fragment, or any fragment it is nested in, is being removed.
     */
    static boolean isRemovingWithParents(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isRemoving()) {
                return true;
            }
            fragment = fragment.getParentFragment();
        }
        return false;
    }

    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}

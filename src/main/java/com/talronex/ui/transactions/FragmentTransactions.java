/*
 * Runs fragment transactions on one FragmentManager. Each added or replaced fragment, and its back
 * stack entry, is tagged with the fragment's class name. Every change is committed with
 * commitAllowingStateLoss, so a commit after the host's state is saved does not throw, though the
 * change may not survive a restore. The variants that take arguments attach the Bundle and then
 * delegate to the plain add or replace.
 */
package com.talronex.ui.transactions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * FragmentTransactionManager over one FragmentManager. An added fragment goes on the back stack,
 * so Back removes it again.
 */
public class FragmentTransactions implements FragmentTransactionManager {
    private final FragmentManager mFragmentManager;

    public FragmentTransactions(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public void addFragment(Fragment fragment, int containerId) {
        // Two fragments of the same class get the same tag, so a lookup by tag cannot tell them
        // apart.
        String tag = fragment.getClass().getName();
        mFragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void addFragmentWithArguments(Fragment fragmentParam, int containerId, Bundle arguments) {
        // Must run before the commit so the fragment has its arguments when it is created.
        fragmentParam.setArguments(arguments);
        addFragment(fragmentParam, containerId);
    }

    @Override
    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        String tag = fragment.getClass().getName();
        androidx.fragment.app.FragmentTransaction transaction = mFragmentManager.beginTransaction()
                .replace(containerId, fragment, tag);
        // Without a back stack entry, Back cannot undo this replace.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void replaceFragmentWithArguments(Fragment fragment, int containerId, Bundle arguments,
                                             boolean addToBackStack) {
        fragment.setArguments(arguments);
        replaceFragment(fragment, containerId, addToBackStack);
    }

    @Override
    public void removeFragment(Fragment fragment) {
        // Not put on the back stack, so Back does not bring the fragment back.
        mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void clearBackStack() {
        // Guards getBackStackEntryAt(0), which throws on an empty stack.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            // Popping inclusively to the oldest entry's id removes every entry; the pop runs
            // asynchronously.
            mFragmentManager.popBackStack(mFragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public Fragment getFragmentFromContainer(int containerId) {
        // Returns null when the container holds no fragment.
        return mFragmentManager.findFragmentById(containerId);
    }
}

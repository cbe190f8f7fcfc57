/*
 * Declares fragment operations addressed by container view id: add or replace a fragment,
 * optionally with arguments or a back-stack entry, remove a fragment, clear the back stack, or
 * read what a container currently holds.
 */
package com.talronex.ui.transactions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FragmentTransactionManager {

    void addFragment(Fragment fragment, int containerId);

    void addFragmentWithArguments(Fragment fragmentParam, int containerId, Bundle arguments);

    void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack);

    void replaceFragmentWithArguments(Fragment fragment, int containerId, Bundle arguments,
                                      boolean addToBackStack);

    void removeFragment(Fragment fragment);

    void clearBackStack();

    Fragment getFragmentFromContainer(int containerId);
}

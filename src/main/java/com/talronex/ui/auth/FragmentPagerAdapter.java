/*
 * Serves a fixed list of fragments to a ViewPager and keeps a map from each position to the
 * fragment currently live there, so the host can reach a page by its index.
 */
package com.talronex.ui.auth;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragmentList;
    /**
     * Holds only pages that are currently instantiated, so getFragment returns null for a page not
     * yet created or already destroyed.
     */
    private HashMap<Integer, Fragment> mFragments = new HashMap<>();

    FragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        // The caller's list is kept by reference, and getCount follows its size.
        mFragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment super_fragment = mFragmentList.get(position);
        mFragments.put(position, super_fragment);

        return super_fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages restored after the activity is recreated are returned without getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Recording the instance here also covers restored fragments, which never pass through
        // getItem.
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the entry stops getFragment from returning a destroyed page.
        mFragments.remove(position);
    }

    public Fragment getFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}

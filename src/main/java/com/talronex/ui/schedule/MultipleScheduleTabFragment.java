/*
 * Hosts the schedule screen as a tab layout over a view pager that holds one page, the available
 * rides list. After the tabs are wired to the pager, the first tab's title text is mirrored
 * vertically by reaching into the tab layout's child views.
 */
package com.talronex.ui.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;
import com.talronex.databinding.FragmentMultipleScheduleBinding;
import com.talronex.ui.BaseFragment;

public class MultipleScheduleTabFragment extends BaseFragment {


    private FragmentMultipleScheduleBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from the generated binding, which getViewLayout's resource must match.
        binding = FragmentMultipleScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup adapter to viewpager
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The pager holds this single page, titled with the schedule rides string.
        pagerAdapter.addFragment(new AvailableRidesFragment(), getString(R.string.schedule_rides));

        binding.vpContainer.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.vpContainer);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.vpContainer.setOffscreenPageLimit(2);

        // Must run after setupWithViewPager, because the tab views it walks are created there.
        flipTextOrientation(0);
    }

    /**
     * Depends on the tab layout's view tree: child 0 is the tab strip, each tab is a LinearLayout,
     * and the title is that tab's child 1. If the structure differs, a cast throws
     * ClassCastException, and a missing index yields null.
     */
    private void flipTextOrientation(int tabIndex) {
        LinearLayout tabLayout = (LinearLayout) binding.tablayout.getChildAt(0);
        LinearLayout tabChild = (LinearLayout) tabLayout.getChildAt(tabIndex);
        TextView tabTextView = (TextView) tabChild.getChildAt(1);
        // mirror the tab text vertically
        tabTextView.setScaleY(-1f);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_multiple_schedule;
    }
}

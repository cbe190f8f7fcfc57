/*
 * Shows the rider's trip history in a list. Once the view is created, it shows the progress bar
 * and asks TripPresenter for the history. The presenter hides the progress bar and then answers
 * through tripHistoryReceived or getHistoryError. The fragment inflates its own layout binding in
 * onCreateView, and that binding must exist before any presenter callback reaches the list or
 * empty-state views.
 */
package com.talronex.ui.profile.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.databinding.FragmentTripHistoryBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class TripFragment extends BaseFragment implements TripView {

    private FragmentTripHistoryBinding binding;

    @InjectPresenter
    TripPresenter mPresenter;
    /**
     * Holds the most recent non-empty list, which is the same list object handed to the adapter.
     */
    private List<ScheduleTrip> historyList = new ArrayList<>();

    public static TripFragment newInstance() {
        TripFragment fragment = new TripFragment();
        return fragment;
    }

    @Override
    protected int getViewLayout() { return R.layout.fragment_trip_history; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the callbacks below reach lvTrips and noTrips
        // through it.
        binding = FragmentTripHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the base class has finished its own view setup.
        getMembershipList();
    }

    @Override
    public void tripHistoryReceived(List<ScheduleTrip> tripList) {
        // An empty list hides the RecyclerView and shows the no-trips view. A non-empty list
        // installs a fresh vertical layout manager and a new adapter each time, replacing any
        // earlier ones.
        if (tripList.isEmpty()) {
            binding.lvTrips.setVisibility(View.GONE);
            binding.noTrips.setVisibility(View.VISIBLE);
        } else {
            this.historyList = tripList;
            binding.lvTrips.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.lvTrips.setAdapter(new TripNewAdapter(getContext(), historyList));
        }
    }

    public void getMembershipList() {
        // The progress bar is shown before the request, and the presenter's callbacks hide it on
        // both success and error.
        showLoadingIndicator();
        mPresenter.getTripHistory();
    }

    @Override
    public void getHistoryError(String errorMessage) {
        // The error message is only shown as a snackbar; the list views are left as they were.
        AndroidUtils.showSnackBar(getCheckedActivity(), errorMessage);
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(null);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }
}

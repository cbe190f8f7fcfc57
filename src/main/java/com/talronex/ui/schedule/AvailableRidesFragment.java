/*
 * Shows the rider's scheduled trips in a swipe-to-refresh list and lets the rider cancel one. The
 * presenter fetches the trips and reports back through onGetSuccessMultipleList, which stores them
 * in the shared view model. An observer on that view model pushes each list into ScheduleAdapter.
 * Cancelling asks for confirmation; the presenter then updates the trip status and refetches. An
 * "Unauthorized" failure logs the rider out and returns to GetStartedActivity.
 */
package com.talronex.ui.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.MultipleRidesModel;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.databinding.FragmentMultipleScheduleChildBinding;
import com.talronex.ui.home.HomeScreenController;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.AndroidUtils;

import java.util.List;

public class AvailableRidesFragment extends BaseMultipleRideFragment implements AvailableCallback, AvailableRidesView {

    private static final String key = "state";
    private ScheduleAdapter mAdapter;
    private FragmentMultipleScheduleChildBinding binding;
    private HomeScreenController mScreenController;
    @InjectPresenter
    AvailableRidesPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMultipleScheduleChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DividerItemDecoration decoration = new DividerItemDecoration(binding.rvRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        binding.rvRecyclerView.addItemDecoration(decoration);
        // Pulling to refresh reruns the initial fetch; the spinner is switched through
        // showLoadingIndicator and hideLoadingIndicator.
        binding.mSwipeButton.setOnRefreshListener(() -> mPresenter.getAllAvailableMultipleSchedule());
        // The lambda reads mAdapter when it runs, not when it is registered, so a list must not be
        // delivered before the adapter is assigned below.
        mViewModel.getTodayRides().observe(getViewLifecycleOwner(), rides -> mAdapter.updateList(rides));
        binding.rvRecyclerView.setAdapter(mAdapter = new ScheduleAdapter(getContext(), this));

        mPresenter.getAllAvailableMultipleSchedule();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HomeScreenController, otherwise this cast throws
        // ClassCastException on attach.
        mScreenController = (HomeScreenController) context;
    }


    @Override
    public void onAcceptClicked(ScheduleTrip scheduleTrip) {

    }

    @Override
    public void onRejectClicked(ScheduleTrip scheduleTrip) {

    }


    @Override
    public void onCancelClicked(String tripId) {
        // The positive button, labelled with the cancel string, sends the cancel request and then
        // closes the dialog. The negative button only closes it.
        new AlertDialog.Builder(getCheckedActivity()).setMessage(R.string.msg_delete_schedule_trip_confirmation).setPositiveButton(R.string.cancel,
                (dialog, which) -> {
                    mPresenter.cancelRequest(tripId);
                    dialog.dismiss();
                }).setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void onItemClick(int scheduleTrip) {

    }

    @Override
    public void onGetSuccessMultipleList(List<ScheduleTrip> scheduleList) {
        // The list goes into the view model rather than the adapter; the observer set up in
        // onViewCreated carries it to the adapter.
        mViewModel.setTodayRides(scheduleList);
    }

    @Override
    public void showLoadingIndicator() {
        binding.mSwipeButton.setRefreshing(true);
    }

    @Override
    public void hideLoadingIndicator() {
        binding.mSwipeButton.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is released with the view, and a new one is created when onViewCreated runs
        // again.
        mAdapter.onDestroy();
    }


    @Override
    public void onCancelScheduleTripError(String error) {
        // Only an exact "Unauthorized" message is treated as an expired session. The text is
        // swapped for the session-expired string, local user data and the session are cleared, and
        // GetStartedActivity is started with CLEAR_TOP before the activity finishes.
        if (error.equals("Unauthorized")) {
            error = getString(R.string.session_expired);
            mPresenter.logout();
            Intent intent = new Intent(getCheckedActivity(), GetStartedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getCheckedActivity().finish();
        }
        // Runs in both cases, so the rider sees either the server message or the session-expired
        // text.
        AndroidUtils.showLongToast(getCheckedActivity(), error);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_multiple_schedule_child;
    }

    @Override
    public void onStartGroupRideSuccess(MultipleRidesModel multipleRidesModel) {

    }

    @Override
    public void onRideApproveSuccess(MultipleRidesModel multipleRidesModel) {

    }

    @Override
    public void onError(String msg) {

    }


}

/*
 * Row holder for a scheduled trip that fills in pickup, notes and drop-off addresses on top of the
 * base panel, and labels the action buttons from the trip's first status entry.
 */
package com.talronex.ui.schedule;

import android.view.View;

import com.talronex.data.entity.ScheduleTrip;
import com.talronex.data.entity.Status;
import com.talronex.databinding.ItemMultipleScheduleAvailableBinding;

public class BaseItemViewHolder extends BaseViewHolder {

    private final ItemMultipleScheduleAvailableBinding binding;

    public BaseItemViewHolder(ItemMultipleScheduleAvailableBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void init(ScheduleTrip item) {

        // Fills the shared rider, date and assistance panel before this class adds route and
        // button details.
        super.init(item);

        binding.inRideRideInfo.tvSource.setText(item.getPickupLocation().getFullAddress());
        binding.inRideRideInfo.tvSourceNotes.setText(item.getNotes());
        binding.inRideRideInfo.tvDestination.setText(item.getDropoffLocation().getFullAddress());

        // Reset to visible first because holders are recycled. Without this, a row that showed a
        // cancelled trip would keep the button hidden for the next trip.
        binding.viewStrokedButton.btnStroked.setVisibility(View.VISIBLE);
        if (item.getStatus() != null) {
            // Each part of the first-status chain is checked before use, so an empty list or a
            // null entry leaves the blue button's text unchanged.
            if (!item.getStatus().isEmpty() && item.getStatus().get(0) != null && item.getStatus().get(0).getStatus() != null)
                binding.viewBlueButton.btnBlue.setText(item.getStatus().get(0).getStatus().name());
            if (!item.getStatus().isEmpty() && item.getStatus().get(0) != null && item.getStatus().get(0).getStatus() != null && item.getStatus().get(0).getStatus().equals(Status.RIDER_CANCELLED))
                binding.viewStrokedButton.btnStroked.setVisibility(View.GONE);
            // The stroked button is also hidden when only the last status is RIDER_CANCELLED, even
            // if the first entry differs.
            if (item.getLastStatus() != null && item.getLastStatus().equals(Status.RIDER_CANCELLED)) {
                binding.viewStrokedButton.btnStroked.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Binds the parts of a scheduled-trip row shared by all variants: rider name, a fixed count of one
 * rider and one destination, the pickup date and day, and the assistance panel. setAssistanceView
 * decides which of the four assistance icons appear and whether each shows a number. Subclasses
 * call init first and then add their own fields.
 */
package com.talronex.ui.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.databinding.ItemMultipleScheduleAvailableBinding;
import com.talronex.utils.AppUtils;

import java.util.ArrayList;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final ItemMultipleScheduleAvailableBinding binding;

    public BaseViewHolder(ItemMultipleScheduleAvailableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void init(ScheduleTrip item) {

        // Set visible on every bind because the holder may be reused for any position.
        binding.mItemParent.setVisibility(View.VISIBLE);

        // Clears the profile image strip with an empty list, so a reused row shows no images from
        // a previous trip.
        binding.inRidePanelMultipleSchedule.profileImages.init(new ArrayList<>());

        int destinationIndex = 1;
        // Read before anything is bound, so a trip with no rider fails here before any field is
        // set.
        String riderName = item.getRider().getFullName();

        // All counts are zero, so the assistance layout is always hidden from this path.
        setAssistanceView(0, 0, 0, 0);


        binding.inRidePanelMultipleSchedule.tvRiderName.setText("" + itemView.getContext().getString(R.string.riders_count, 1));
        binding.inRidePanelMultipleSchedule.tvRiderInfo.setText(riderName);

        // The pickup time is turned into one long value, and both the time text and the day text
        // are derived from it.
        long longDate = AppUtils.convertDateToLong(item.getScheduledPickupTime());
        binding.inRidePanelMultipleSchedule.tvDate.setText(AppUtils.convertLongToTime(longDate));
        binding.inRidePanelMultipleSchedule.tvDay.setText(AppUtils.getDestinationTime(longDate));
        binding.inRidePanelMultipleSchedule.tvRiderCount.setText("" + itemView.getContext().getString(
                R.string.destination_count, destinationIndex));
    }


    public void setAssistanceView(int hearingCount, int mobilityCount, int speakingCount, int visionCount) {
        // Panel visibility depends only on the sum of the four counts.
        int totalCount = hearingCount + mobilityCount + speakingCount + visionCount;
        if (totalCount == 0) {
            binding.inRideMobilityInfo.layoutAssistance.setVisibility(View.GONE);
        } else {
            binding.inRideMobilityInfo.layoutAssistance.setVisibility(View.VISIBLE);
            binding.inRideMobilityInfo.layoutHearing.setVisibility(hearingCount > 0 ? View.VISIBLE : View.GONE);
            // The number is shown only above one; a single need shows just the icon. For example,
            // (2,1,0,0) shows hearing with "2", mobility with no number, and hides speaking and
            // vision.
            binding.inRideMobilityInfo.tvHearingCount.setText(hearingCount > 1 ? String.valueOf(hearingCount) : "");

            binding.inRideMobilityInfo.layoutMobility.setVisibility(mobilityCount > 0 ? View.VISIBLE : View.GONE);
            binding.inRideMobilityInfo.tvMobilityCount.setText(mobilityCount > 1 ? String.valueOf(mobilityCount) : "");

            binding.inRideMobilityInfo.layoutSpeaking.setVisibility(speakingCount > 0 ? View.VISIBLE : View.GONE);
            binding.inRideMobilityInfo.tvspeakingCount.setText(speakingCount > 1 ? String.valueOf(speakingCount) : "");

            binding.inRideMobilityInfo.layoutVision.setVisibility(visionCount > 0 ? View.VISIBLE : View.GONE);
            binding.inRideMobilityInfo.tvVisionCount.setText(visionCount > 1 ? String.valueOf(visionCount) : "");
        }
    }
}

package com.talronex.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.BusyHour;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One vertical bar per BusyHour, in list order. Only hours 4 through 22 draw anything, and only
 * the hours listed in hoursToDisplay get a label.
 */
public class BusyHoursAdapter extends RecyclerView.Adapter<BusyHoursAdapter.ViewHolder> {
    private final List<BusyHour> busyHoursList;

    public BusyHoursAdapter(List<BusyHour> busyHoursList) {
        this.busyHoursList = busyHoursList;
    }

    @Override
    public BusyHoursAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_bar_v2, parent, false);
        return new BusyHoursAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BusyHoursAdapter.ViewHolder holder, int position) {
        BusyHour currentBusyHour = busyHoursList.get(position);
        int currentHour = currentBusyHour.getHourOfDay();
        String customHour = convertTo12HourFormat(currentHour);
        // Set for optimize retrieval
        Set<String> hoursToDisplay = new HashSet<>(Arrays.asList("4 AM", "7 AM", "10 AM", "1 PM", "4 PM", "7 PM", "10 PM"));
        // Hide views initially
        holder.tvBar.setVisibility(View.GONE);
        // Both views start hidden because holders are recycled; an hour outside 4–22 must not keep
        // the bar or label of an earlier binding.
        holder.ivBar.setVisibility(View.GONE);
        // Only providing hours from 4 AM to 10 PM
        if (currentHour >= 4 && currentHour <= 22) {
            holder.ivBar.setVisibility(View.VISIBLE); // Show bars for all hours
            // Accessing LayoutParams to set the height of the bars
            ViewGroup.LayoutParams params = holder.ivBar.getLayoutParams();
            // Zero trips gets 5, half the 10 given to a single trip, so an empty hour still shows
            // a stub. Heights are raw pixels, not dp.
            if (currentBusyHour.getTotalTrips() == 0) {
                // Min height for 0 trips
                params.height = 5;
                holder.ivBar.setLayoutParams(params);
            } else {
                // Calculate bar height based on the total trips
                params.height = calculateBarHeight(currentBusyHour.getTotalTrips());
                holder.ivBar.setLayoutParams(params);
            }
            // Get the current hour using the Calendar class
            Calendar calendar = Calendar.getInstance();
            // This is the device clock's hour in the default time zone, so at most one bar is red,
            // and it moves only when the list is rebound.
            int currentTime = calendar.get(Calendar.HOUR_OF_DAY);
            // Set the color of the bar based on whether the time is in the past, present, or future
            if (currentHour == currentTime) {
                // Status color for ongoing trips
                holder.ivBar.setBackgroundResource(R.drawable.rounded_red_corners);
            } else {
                // Status color for completed trips and future trips
                holder.ivBar.setBackgroundResource(R.drawable.rounded_blue_corners);
            }
            // Hide Hour that is not in Set
            if (hoursToDisplay.contains(customHour)) {
                holder.tvBar.setVisibility(View.VISIBLE);
                holder.tvBar.setText(customHour);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so unlabeled bars stay
                // aligned with labeled ones.
                holder.tvBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Examples: 0 gives "12 AM", 12 gives "12 PM", 22 gives "10 PM". The result is looked up in
     * hoursToDisplay, so its spacing and case must match those entries exactly.
     */
    private String convertTo12HourFormat(int hourOfDay) {
        // Convert from 24-hour format to 12-hour format
        int hourIn12HourFormat = hourOfDay % 12;
        hourIn12HourFormat = (hourIn12HourFormat == 0) ? 12 : hourIn12HourFormat; // Handle midnight and noon (12:00 AM and 12:00 PM)
        // Determine if current hour falls into AM or PM
        String amPm = (hourOfDay < 12) ? "AM" : "PM";
        // Format the string with proper corresponding am/pm
        return String.format(Locale.US, "%d %s", hourIn12HourFormat, amPm);
    }

    @Override
    public int getItemCount() {
        return busyHoursList != null ? busyHoursList.size() : 0;
    }

    // Method to calculate the height of the bar based on the total trips
    private int calculateBarHeight(int totalTrips) {
        // Adjust the height based on the total trips
        int baseHeight = 10; // Base height for 1 trip
        int heightMultiplier = 10; // Increase in height for each additional trip
        // 1 trip gives 10, 5 gives 50 and 15 gives 150; 20 would give 190 and is capped at 150.
        int height = baseHeight + (totalTrips - 1) * heightMultiplier;
        // Limit the maximum height
        int maxHeight = 150; // Maximum height for the bar
        return Math.min(height, maxHeight);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivBar;
        TextView tvBar;

        public ViewHolder(View itemView) {
            super(itemView);

            ivBar = itemView.findViewById(R.id.iv_bar);
            tvBar = itemView.findViewById(R.id.tv_bar);
        }
    }

}

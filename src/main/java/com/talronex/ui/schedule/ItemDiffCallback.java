/*
 * Tells DiffUtil how two ScheduleTrip lists differ by matching trips on trimmed id together with
 * the name of their first status.
 */
package com.talronex.ui.schedule;

import androidx.recyclerview.widget.DiffUtil;

import com.talronex.data.entity.ScheduleTrip;

import java.util.List;

public class ItemDiffCallback extends DiffUtil.Callback {

    private final List<ScheduleTrip> mOldList;
    private final List<ScheduleTrip> mNewList;

    public ItemDiffCallback(List<ScheduleTrip> oldList, List<ScheduleTrip> newList) {
        this.mNewList = newList;
        this.mOldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ScheduleTrip oldItem = mOldList.get(oldItemPosition);
        ScheduleTrip newItem = mNewList.get(newItemPosition);

        boolean equals = false;

        if (oldItem != null && newItem != null) {
            String oldId = oldItem.getId();
            String newId = newItem.getId();

            // Requires the old trip's first status to be non-null and the new trip's first status
            // name to be non-empty. For example, ids " 42" and "42" with the same status match,
            // while an empty old status list always gives false.
            if (oldItem.getStatus() != null && !oldItem.getStatus().isEmpty() && oldItem.getStatus().get(0) != null && oldItem.getStatus().get(0).getStatus() != null) {
                String oldStatus = oldItem.getStatus().get(0).getStatus() != null ? oldItem.getStatus().get(0).getStatus().name() : "";
                String newStatus = newItem.getStatus() != null && !newItem.getStatus().isEmpty() && newItem.getStatus().get(0) != null && newItem.getStatus().get(0).getStatus() != null && newItem.getStatus().get(0).getStatus().name() != null ?
                        newItem.getStatus().get(0).getStatus().name() : "";

                equals = !newStatus.isEmpty() && oldId.trim().equals(newId.trim()) && oldStatus.equals(newStatus);
            }
        }

        return equals;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ScheduleTrip oldItem = mOldList.get(oldItemPosition);
        ScheduleTrip newItem = mNewList.get(newItemPosition);

        boolean result = false;
        if (oldItem != null && newItem != null) {
            // Repeats the identity test, so every pair that reaches this method is treated as
            // unchanged in content.
            result = oldItem.getId().trim().equals(newItem.getId().trim())
                    && oldItem.getStatus().get(0).getStatus().name().equals(newItem.getStatus().get(0).getStatus().name());
        }
        return result;
    }
}

/*
 * Backs a RecyclerView of ScheduleTrip rows that always holds at least one entry: when there are
 * no trips, the list holds a single null, which getItemViewType maps to an empty-state layout.
 * updateList swaps in a fresh copy of the data. It diffs against the current rows so the
 * RecyclerView gets per-item change notifications. onBindViewHolder wires each row's two buttons
 * to AvailableCallback, passing the whole trip for accept and only its id for cancel.
 */
package com.talronex.ui.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.databinding.ItemMultipleScheduleAvailableBinding;
import com.talronex.databinding.ViewEmptyMultipleListAvailableBinding;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ScheduleTrip> mList;
    private Context mContext;
    private AvailableCallback mCallback;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than EMPTY_VIEW inflates a trip row.
     */
    private int EMPTY_VIEW = 1;
    private int ITEM_VIEW = 2;

    public ScheduleAdapter(Context context, AvailableCallback callback) {
        mContext = context;
        mCallback = callback;
        mList = new ArrayList<>();
        // Seeds the null placeholder so the empty layout shows before the first updateList call.
        mList.add(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            ViewEmptyMultipleListAvailableBinding emptyBinding = ViewEmptyMultipleListAvailableBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new EmptyHolder(emptyBinding.getRoot());
        }

        ItemMultipleScheduleAvailableBinding binding = ItemMultipleScheduleAvailableBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder gets an EmptyHolder and needs no data, so only trip rows are filled; the
        // null check also skips a null entry inside a longer list, which gets a trip row but stays
        // unbound.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ScheduleTrip trip = mList.get(position);

            if (trip != null) {
                viewHolder.init(trip);

                viewHolder.binding.viewBlueButton.btnBlue.setOnClickListener(view ->
                        mCallback.onAcceptClicked(trip));

                viewHolder.binding.viewStrokedButton.btnStroked.setOnClickListener(view ->
                        mCallback.onCancelClicked(trip.getId()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [null] gives EMPTY_VIEW, [tripA] gives ITEM_VIEW, and [tripA, null] gives
        // ITEM_VIEW at both positions.
        if (mList.size() == 1 && mList.get(position) == null)
            return EMPTY_VIEW;
        else
            return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends BaseItemViewHolder {
        private final ItemMultipleScheduleAvailableBinding binding;

        public ViewHolder(ItemMultipleScheduleAvailableBinding itemBinding) {
            super(itemBinding);
            binding = itemBinding;
            // Restyles the stroked button once when the holder is created, so every recycled row
            // shows it as an orange Cancel button.
            binding.viewStrokedButton.btnStroked
                    .setBackground(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.orange_stroked_bg));
            binding.viewStrokedButton.btnStroked.setText(R.string.cancel);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }

    public void updateList(List<ScheduleTrip> list) {
        // Copies the caller's list so later changes to it do not alter the adapter's rows; an
        // empty input becomes [null], which selects the empty layout.
        List<ScheduleTrip> newList = new ArrayList<>(list);

        if (newList.isEmpty())
            newList.add(null);

        // The diff is taken while mList still holds the old rows, and dispatchUpdatesTo runs only
        // after the contents are replaced, so the notified changes match the data the adapter now
        // returns.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(mList, newList));
        mList.clear();
        mList.addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    public void onDestroy() {

    }
}

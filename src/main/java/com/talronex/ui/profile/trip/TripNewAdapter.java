/*
 * Binds trip history entries to rows. Each row shows the creation date, the product name, the
 * fare, the cost and a status text colored by outcome. The adapter keeps the list it was given and
 * reads it on every bind. Rows are inflated from the parent's context, while status colors come
 * from the context passed to the constructor.
 */
package com.talronex.ui.profile.trip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.ScheduleTrip;
import com.talronex.databinding.ItemTripHistoryBinding;
import com.talronex.utils.AppUtils;

import java.util.List;

public class TripNewAdapter extends RecyclerView.Adapter<TripNewAdapter.ItemViewHolder> {
    /**
     * Held by reference, so later changes to the caller's list appear on the next bind. It may be
     * null, which getItemCount treats as empty.
     */
    private List<ScheduleTrip> mArrayList;
    private Context getContext;

    TripNewAdapter(Context context, List<ScheduleTrip> arraylist) {
        this.mArrayList = arraylist;
        this.getContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTripHistoryBinding tripHistoryBinding = ItemTripHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(tripHistoryBinding);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemTripHistoryBinding binding;

        private ItemViewHolder(ItemTripHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ScheduleTrip list = mArrayList.get(position);
        // A null entry returns early, so the row keeps whatever a recycled holder last showed.
        if (list == null) return;
        // createdAt is first turned into a long and then into the history date format.
        holder.binding.tvTripDate.setText(AppUtils.convertLongToHistoryFormat(AppUtils.convertDateToLong(list.getCreatedAt())));
        holder.binding.tvTripOrg.setText(list.getProduct().getName());
        // Both amounts arrive as strings and must parse as numbers, or parseDouble throws
        // NumberFormatException. They are shown divided by 100, so "1250" displays as 12.5 and
        // "99" as 0.99.
        double fare = Double.parseDouble(list.getEstimatedFare());
        double cost = Double.parseDouble(list.getEstimatedPrice());
        holder.binding.tvFare.setText(String.valueOf(fare / 100));
        holder.binding.tvCost.setText(String.valueOf(cost / 100));
        // With a null status, the status text is cleared so no earlier binding shows through.
        if (list.getLastStatus() != null) {
            // The status name is lowercased and its underscores become spaces, so DRIVER_CANCELLED
            // shows as "driver cancelled".
            holder.binding.tvTripStatus.setText(list.getLastStatus().toString().toLowerCase().replace("_", " "));
            int color = ContextCompat.getColor(getContext, R.color.colorCommonGreen);
            // COMPLETED gets green; DRIVER_CANCELLED and RIDER_CANCELLED get the
            // verification-error color; any other status gets the wallet-title color.
            if (list.getLastStatus().toString().equals("COMPLETED"))
                color = ContextCompat.getColor(getContext, R.color.colorCommonGreen); //green
            else if (list.getLastStatus().toString().equals("COMPLETED") || list.getLastStatus().toString().equals("DRIVER_CANCELLED") || list.getLastStatus().toString().equals("RIDER_CANCELLED"))
                color = ContextCompat.getColor(getContext, R.color.colorVerificationError);
            else
                color = ContextCompat.getColor(getContext, R.color.colorWalletTitle);

            holder.binding.tvTripStatus.setTextColor(color);
        } else {
            holder.binding.tvTripStatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView shows nothing instead of throwing.
        if (mArrayList != null)
            return mArrayList.size();
        else
            return 0;
    }
}

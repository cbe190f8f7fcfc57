/*
 * Shows up to five ResultsItemNextBillion search results as item_recent_location rows in a
 * RecyclerView and reports taps through NearByLocationHandler. Each row shows the address label as
 * its title and hides the sub-location line. It shows a check mark when the address is flagged as
 * selected. The pin is green in a pickup list and red otherwise.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.location.ResultsItemNextBillion;

import java.util.List;

public class NearByLocationAdapter extends RecyclerView.Adapter<NearByLocationAdapter.MyView> {

    private List<ResultsItemNextBillion> list;
    private NearByLocationHandler listener;
    private boolean isPickupLocation;
    private Context context;

    public NearByLocationAdapter(Context context, boolean isPickupLocation,List<ResultsItemNextBillion> updateLocaList, NearByLocationHandler nextBillionListener) {
        this.list = updateLocaList;
        this.listener = nextBillionListener;
        this.isPickupLocation = isPickupLocation;
        this.context = context;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_location,
                parent, false);

        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        if(isPickupLocation) holder.imgPinLoc.setImageDrawable(context.getDrawable(R.drawable.pin_loc_green_new));
        else holder.imgPinLoc.setImageDrawable(context.getDrawable(R.drawable.pin_red_loc_new));

        // The holder made this line visible, and it is hidden again on every bind, so these rows
        // never show a sub-address.
        holder.tvSubLocation.setVisibility(View.GONE);

        // With a null address the title is not set, so the row keeps whatever text the view
        // already had.
        if(list.get(position).getAddress()!=null) {
            holder.placeName.setText(list.get(position).getAddress().getLabel());
        }
        // The null check runs first, so an item without an address counts as unselected.
        if (list.get(position).getAddress() != null && list.get(position).getAddress().isSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        // When the row is tapped, the entry is looked up again by the position it was bound at.
        holder.parentSavedLoc.setOnClickListener(v-> listener.onNearByLocationSelected(list.get(position), position));
    }

    @Override
    public int getItemCount() {

        // Caps the rows at five: 8 results show 5 rows, 3 results show 3, and positions past the
        // fifth are never bound.
        return Math.min(list.size(), 5);
    }

    public static class MyView extends RecyclerView.ViewHolder {

        TextView placeName;
        TextView tvSubLocation;
        ImageView imgCheck;
        LinearLayout parentSavedLoc;
        ImageView imgPinLoc;

        public MyView(View view) {

            super(view);

            tvSubLocation = view.findViewById(R.id.tvSubLocation);
            tvSubLocation.setVisibility(View.VISIBLE);

            placeName = view.findViewById(R.id.tvRecentLocation);
            imgCheck = view.findViewById(R.id.imgCheck);
            parentSavedLoc = view.findViewById(R.id.parentSavedLoc);
            imgPinLoc = view.findViewById(R.id.imgPinLoc);


        }
    }

    /**
     * Receives the tapped result and its position. Any change of selection state is left to the
     * implementer.
     */
    public interface NearByLocationHandler {
        void onNearByLocationSelected(ResultsItemNextBillion selectedLocation, int position);
    }
}

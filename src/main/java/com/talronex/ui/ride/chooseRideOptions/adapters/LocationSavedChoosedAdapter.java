/*
 * Binds a list of LocationOrder entries into item_recent_location rows for a RecyclerView and
 * reports taps back through SavedLocationHandler. Each row shows the full address, the place name
 * and a check mark for entries flagged as selected. The pin is green in a pickup list and red
 * otherwise. The list is stored as passed, so the caller changes it and notifies the adapter
 * itself.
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
import com.talronex.data.entity.LocationOrder;

import java.util.List;

public class LocationSavedChoosedAdapter extends RecyclerView.Adapter<LocationSavedChoosedAdapter.MyView> {

    /**
     * Rows are read from this list by position, and getItemCount follows its size.
     */
    private List<LocationOrder> list;
    private SavedLocationHandler listener;
    private boolean isPickupLocation;
    private Context context;

    public LocationSavedChoosedAdapter(Context context, boolean isPickupLocation,List<LocationOrder> updateLocaList, SavedLocationHandler savedLocationListener) {
        this.list = updateLocaList;
        this.listener = savedLocationListener;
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

        // isPickupLocation is fixed in the constructor, so every row of one adapter gets the same
        // pin colour.
        if(isPickupLocation) holder.imgPinLoc.setImageDrawable(context.getDrawable(R.drawable.pin_loc_green_new));
        else holder.imgPinLoc.setImageDrawable(context.getDrawable(R.drawable.pin_red_loc_new));

        holder.tvSubLocation.setText(list.get(position).getFullAddress());

        if(list.get(position).getPlaceName()!=null) {
            holder.placeName.setText(list.get(position).getPlaceName());
        }else{
            // A single space is set for a null name so that a recycled row never keeps the
            // previous row's name.
            holder.placeName.setText(" ");
        }
        if (list.get(position).isSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        // The listener looks the entry up again, by the position this row was bound at, when the
        // row is tapped.
        holder.parentSavedLoc.setOnClickListener(v-> listener.onSavedLocationSelected(list.get(position), position));
    }

    @Override
    public int getItemCount() {

        return list.size();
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
            // The sub-location line is made visible once per holder, and this adapter fills it on
            // every bind.
            tvSubLocation.setVisibility(View.VISIBLE);

            placeName = view.findViewById(R.id.tvRecentLocation);
            imgCheck = view.findViewById(R.id.imgCheck);
            parentSavedLoc = view.findViewById(R.id.parentSavedLoc);
            imgPinLoc = view.findViewById(R.id.imgPinLoc);


        }
    }

    /**
     * Implemented by the screen that owns the adapter. The adapter only reports the tap and never
     * changes the selected flags itself.
     */
    public interface SavedLocationHandler {
        void onSavedLocationSelected(LocationOrder selectedLocation, int position);
    }
}

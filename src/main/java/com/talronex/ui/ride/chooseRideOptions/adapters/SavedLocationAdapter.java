/*
 * Lists SavedLocation entries by place name in a RecyclerView using item_recent_location rows. It
 * shows a check mark on entries flagged as selected and reports taps through SavedLocationHandler.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.ui.custom.TextViewRobotoRegular;

import java.util.List;

public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.MyView> {

    /**
     * The list is stored as passed, so the caller changes it and notifies the adapter.
     * getItemCount follows its size.
     */
    private List<SavedLocation> list;
    private SavedLocationHandler listener;

    public SavedLocationAdapter(List<SavedLocation> updateLocaList, SavedLocationHandler savedLocationListener) {
        this.list = updateLocaList;
        this.listener = savedLocationListener;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_location,
                parent, false);

        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        holder.textViewRobotoRegular.setText(list.get(position).getPlaceName());
        // Both branches set the visibility, so a recycled row never keeps the previous row's check
        // mark.
        if (list.get(position).isSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }
        // When the row is tapped, the entry is looked up by the position bound here.
        holder.parentSavedLoc.setOnClickListener(v-> listener.onSavedLocationSelected(list.get(position), position));

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public static class MyView extends RecyclerView.ViewHolder {

        TextViewRobotoRegular textViewRobotoRegular;
        ImageView imgCheck;
        LinearLayout parentSavedLoc;

        public MyView(View view) {

            super(view);

            // This holder looks up only the title, check and row views. The sub-location and pin
            // views stay as the layout defines them.
            textViewRobotoRegular = view.findViewById(R.id.tvRecentLocation);
            imgCheck = view.findViewById(R.id.imgCheck);
            parentSavedLoc = view.findViewById(R.id.parentSavedLoc);

        }
    }

    /**
     * Selection flags are left to the implementer, and the adapter only reads isSelected.
     */
    public interface SavedLocationHandler {
        void onSavedLocationSelected(SavedLocation selectedLocation, int position);
    }
}

/*
 * Shows saved locations as rows of place name and full address, and reports taps back through a
 * SavedLocationHandler. The adapter keeps the list reference it is given, so the caller and the
 * adapter read the same list object. Each bind wires the row and its delete button to the item at
 * that position.
 */
package com.talronex.ui.profile.savedLocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.LocationOrder;

import java.util.List;

public class LocationSavedAdapter extends RecyclerView.Adapter<LocationSavedAdapter.MyView>{

    /**
     * The same object the caller passed in. Its size drives getItemCount.
     */
    private List<LocationOrder> list;
    private SavedLocationHandler listener;

    public LocationSavedAdapter(List<LocationOrder> locationSaved, SavedLocationHandler listener) {
        this.list = locationSaved;
        this.listener = listener;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite_location, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        holder.textViewRobotoRegular.setText(list.get(position).getFullAddress());

        // A null place name is shown as empty text, so a recycled row does not keep the previous
        // item's name.
        if (list.get(position).getPlaceName() != null)
        holder.tvPlaceName.setText(list.get(position).getPlaceName());
        else
        holder.tvPlaceName.setText("");

        // Listeners are set again on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.parentSavedLoc.setOnClickListener(v -> listener.onSavedLocationSelected(list.get(position), position));
        holder.deleteLoc.setOnClickListener(v -> listener.onDelete(list.get(position), position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyView extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView textViewRobotoRegular, tvPlaceName;
        RelativeLayout parentSavedLoc;
        ImageButton deleteLoc;

        public MyView(View itemView) {
            super(itemView);
            tvPlaceName = itemView.findViewById(R.id.tvPlaceName);
            textViewRobotoRegular = itemView.findViewById(R.id.tvFullAddress);
            parentSavedLoc = itemView.findViewById(R.id.parentSavedLoc);
            deleteLoc = itemView.findViewById(R.id.btnDeleteLocation);

        }
    }

    /**
     * A row tap goes to onSavedLocationSelected and the delete button goes to onDelete. Both
     * receive the item and its adapter position.
     */
    public interface SavedLocationHandler {
        void onSavedLocationSelected(LocationOrder saved, int position);
        void onDelete(LocationOrder saved, int position);
    }
}

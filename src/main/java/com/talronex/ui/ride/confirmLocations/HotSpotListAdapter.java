/*
 * Shows hot spot entries in a RecyclerView, each row giving a name and a full address and shading
 * the selected entry. Row taps are reported through SelectedHotSpotHandler with the entry and its
 * position. MyView looks up the row views once, and onBindViewHolder fills them for each position.
 */
package com.talronex.ui.ride.confirmLocations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.HotSpotDetail;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

import java.util.List;

public class HotSpotListAdapter extends RecyclerView.Adapter<HotSpotListAdapter.MyView> {

    private List<HotSpotDetail> list;
    private Context mContext;
    private SelectedHotSpotHandler listener;
    private int vehicleLimit = 1;
    private boolean isPickUpLoc;

    public HotSpotListAdapter(List<HotSpotDetail> list,Context mContext, boolean isPickUpLoc,SelectedHotSpotHandler listener) {
        this.list = list;
        this.listener = listener;
        this.mContext = mContext;
        this.isPickUpLoc = isPickUpLoc;
    }
    public interface SelectedHotSpotHandler {
        void onHotSpotSelected(HotSpotDetail selectedHotSpot, int hotSpotPos);
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hotspot, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        holder.txtSpotTitle.setText(list.get(position).getName());
        holder.txtHotSpotLoc.setText(list.get(position).getFullAddress());



        // Selected rows get the grey text color at alpha 100 of 255 as their background. Other
        // rows are set back to white, which a recycled holder needs because it may still carry the
        // selected shade.
        if (list.get(position).isSelected()){
           int transparentBlue =  ColorUtils.setAlphaComponent(ContextCompat.getColor(mContext, R.color.colorGreyTextColor), 100);
            holder.hotSpotItemLayout.setBackgroundColor(transparentBlue);
        }else {
            holder.hotSpotItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // The title gets an empty click handler, so it consumes its own taps and they produce no
        // selection callback.
        holder.txtSpotTitle.setOnClickListener(v -> {
        });


        // The position is captured when the row is bound, so the callback reports that bind-time
        // index together with the entry at it.
        holder.parentHotSpot.setOnClickListener(v -> listener.onHotSpotSelected(list.get(position),position));

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public static class MyView extends RecyclerView.ViewHolder {
        ConstraintLayout hotSpotItemLayout;
        TextViewRobotoMedium txtSpotTitle;
        TextViewRobotoRegular txtHotSpotLoc;
        LinearLayout parentHotSpot;

        public MyView(View view) {

            super(view);
            txtSpotTitle = view.findViewById(R.id.txtSpotTitle);
            txtHotSpotLoc = view.findViewById(R.id.txtHotSpotLoc);
            parentHotSpot = view.findViewById(R.id.parentHotSpot);
            hotSpotItemLayout = view.findViewById(R.id.hotSpotItemLayout);
        }
    }
}

/*
 * Lists GTFS stops in a RecyclerView, showing each stop's name, id and distance, and, when set,
 * the comma-separated routes that serve it. Taps on a row's serviceParent view are reported
 * through SelectedGtfsHandler with the stop and its bound position. MyView looks up the row views
 * once, and onBindViewHolder fills them per position.
 */
package com.talronex.ui.ride.confirmLocations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;

import java.util.List;

public class StopGtfsListAdapter extends RecyclerView.Adapter<StopGtfsListAdapter.MyView> {

    private List<StopsGtfs> list;
    private Context mContext;
    private SelectedGtfsHandler listener;


    public StopGtfsListAdapter(List<StopsGtfs> list, Context mContext, SelectedGtfsHandler listener) {
        this.list = list;
        this.listener = listener;
        this.mContext = mContext;
    }

    public interface SelectedGtfsHandler {
        void onGtfsSelected(StopsGtfs selectedProduct, int productPos);
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stop_gtfs, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        holder.tvProductTitle.setText(list.get(position).getStop_name());

        holder.tvStopId.setText("StopId - "+list.get(position).getStop_id());

        holder.tvDistance.setText(list.get(position).getDistanceInMiles());

        // Cleared first so that a recycled holder never shows the previous stop's routes when this
        // stop has none.
        holder.tvRoutes.setText("");
        if (list.get(position).getListRoutes() != null){
            String routesArray = "";
            // Each route is prefixed with a comma, and substring(1) later drops the leading one:
            // routes [R1, R2] build ",R1,R2" and display as "Serving routes: R1,R2".
            for (String route : list.get(position).getListRoutes()) {
                routesArray = routesArray+","+route;
            }
            // An empty route list leaves routesArray empty, so tvRoutes keeps the empty text set above.
            if (routesArray.length()>0){
                holder.tvRoutes.setText("Serving routes: "+routesArray.substring(1));
            }
        }


        holder.parentProductLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time index captured by this handler, passed along with the
                // stop at that index.
                listener.onGtfsSelected(list.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, or any exception thrown by size(), yields zero rows.
        if (list != null){
            try {
                return list.size();
            }catch (Exception e){
                return 0;
            }
        }
        else
            return 0;
    }

    public static class MyView extends RecyclerView.ViewHolder {
        TextView tvProductTitle;
        TextView tvStopId;
        TextView tvDistance;
        TextView tvRoutes;
        ConstraintLayout parentProductLoc;

        public MyView(View view) {
            super(view);
            // tvProductTitle is bound to the tvStopName view and shows the stop name.
            tvProductTitle = view.findViewById(R.id.tvStopName);
            tvStopId = view.findViewById(R.id.tvStopId);
            tvDistance = view.findViewById(R.id.tvDistance);
            tvRoutes = view.findViewById(R.id.tvRoutes);
            parentProductLoc = view.findViewById(R.id.serviceParent);

        }
    }
}

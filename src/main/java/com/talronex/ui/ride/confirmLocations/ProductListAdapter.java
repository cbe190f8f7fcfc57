/*
 * Shows available providers in a RecyclerView, one per row: a name, a logo loaded with Glide, a
 * selection check, an optional seat-capacity line, a price and an ETA window. Taps on a row go to
 * SelectedProductHandler with the provider and its bound position. The vehicleLimit and
 * ambleLocList fields are rewritten on every bind, so they only hold values from the most recently
 * bound row.
 */
package com.talronex.ui.ride.confirmLocations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.user.AmbleLoc;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;
import com.talronex.utils.AppUtils;
import com.talronex.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyView> {

    private List<AvailableProviderDTO> list;
    private Context mContext;
    private SelectedProductHandler listener;
    private int vehicleLimit = 1;
    private List<AmbleLoc> ambleLocList;


    public ProductListAdapter(List<AvailableProviderDTO> list, Context mContext, SelectedProductHandler listener) {
        this.list = list;
        this.listener = listener;
        this.mContext = mContext;
    }

    public interface SelectedProductHandler {
        void onProductSelected(AvailableProviderDTO selectedProduct, int productPos);
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_service, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {

        holder.tvProductTitle.setText(list.get(position).getName());

        // The options only set the Glide request priority to HIGH; no transformation is applied.
        RequestOptions circleCropOptions = new RequestOptions()
                .priority(Priority.HIGH);
        // The string that AppUtils.getSha1String produces from the provider id is what Glide loads
        // into productLogo.
        String getProductLogo = AppUtils.getSha1String(list.get(position).getId());
        Glide
                .with(mContext)
                .load(getProductLogo)
                .apply(circleCropOptions)
                .into(holder.productLogo);

        // Visibility is set in both branches because holders are recycled and may still show the
        // check from another row.
        if (list.get(position).isSelected()) {
            holder.selectedCheck.setVisibility(View.VISIBLE);
        } else {
            holder.selectedCheck.setVisibility(View.GONE);
        }

        holder.parentProductLoc.setOnClickListener(v -> listener.onProductSelected(list.get(position), position));

        // The seat line depends on whether a capacities list exists: it is shown when one does and
        // hidden otherwise.
        ambleLocList = list.get(position).getCapacities();
        if (ambleLocList != null) {
            holder.tvSeatNumber.setVisibility(View.VISIBLE);
            List<Integer> listAmbleList = new ArrayList<>();
            for (AmbleLoc ambleLoc : ambleLocList) {
                if (ambleLoc.getAmble() != null && ambleLoc.getAmble() > 0) {
                    listAmbleList.add(ambleLoc.getAmble());
                }
            }
            // Whether or not any positive amble value was collected, vehicleLimit is set to 6 and
            // passed as the single argument of up_to_seats.
            if (!listAmbleList.isEmpty()){
                vehicleLimit = 6;
                holder.tvSeatNumber.setText(mContext.getString(R.string.up_to_seats,String.valueOf(vehicleLimit)));
            }else {
                vehicleLimit = 6;
                holder.tvSeatNumber.setText(mContext.getString(R.string.up_to_seats,String.valueOf(vehicleLimit)));
            }
        }else {
         holder.tvSeatNumber.setVisibility(View.GONE);
        }

        // The fare is divided by 100.0 before currency formatting, so a fare of 1250 becomes 12.5.
        // The floating-point division keeps the fraction.
        holder.tvProductPrice.setText(String.valueOf(ApplicationUtils.convertDoubleToCurrency(list.get(position).getFare() / 100.0)));
        holder.tvAverageTime.setText(list.get(position).getEtaWindow());


    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        else
            return 0;
    }

    /**
     * Plain division by 60, so 90 seconds gives 1.5 minutes; fractions are kept, not rounded.
     */
    public static double convertSecondsToMinutes(double secs) {
        return (secs / 60.0);
    }

    public static class MyView extends RecyclerView.ViewHolder {
        TextViewRobotoMedium tvProductTitle;
        ImageView productLogo;
        LinearLayout parentProductLoc;
        ImageView selectedCheck;
        TextViewRobotoRegular tvSeatNumber;
        TextViewRobotoRegular tvProductPrice;
        TextViewRobotoRegular tvAverageTime;

        public MyView(View view) {

            super(view);
            tvProductTitle = view.findViewById(R.id.tvProductTitle);
            productLogo = view.findViewById(R.id.productLogo);
            parentProductLoc = view.findViewById(R.id.parentProductLoc);
            selectedCheck = view.findViewById(R.id.imgSelectedCheck);
            tvSeatNumber = view.findViewById(R.id.tvSeatNumber);
            tvProductPrice = view.findViewById(R.id.tvProductPrice);
            tvAverageTime = view.findViewById(R.id.tvAverageTime);

        }
    }
}

/*
 * Shows one row per section, each with a header label and its own nested list of ride options
 * driven by SectionItemRidesAdapter. Sections with an expiry date get an error-coloured label with
 * the expiry appended, and no nested list. Other sections get a fresh vertical nested adapter that
 * shares this adapter's origin, destination, schedule date and ride callback. Tapping a header
 * reports the section's service id to the header callback, and updateList swaps the whole list and
 * redraws every row.
 */
package com.talronex.ui.ride.availableRides;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.databinding.ItemSectionRowBinding;
import com.talronex.utils.AppUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class SectionRideAdapter extends RecyclerView.Adapter<SectionRideAdapter.SectionViewHolder> {

    private Context mContext;
    private List<SectionRideModel> mSectionRideList;
    private LatLng origin;
    private LatLng destination;
    private String scheduleRideDate;
    private AvailableRidesAdapterCallback mCallback;
    private HeaderSectionCallback headerSectionCallback;

    SectionRideAdapter(LatLng origin, LatLng destination, Context mContext, List<SectionRideModel> sectionRideList, String scheduleRideDate, AvailableRidesAdapterCallback mCallback, HeaderSectionCallback headerSectionCallback) {
        this.origin = origin;
        this.destination = destination;
        this.mContext = mContext;
        this.mSectionRideList = sectionRideList;
        this.scheduleRideDate = scheduleRideDate;
        this.mCallback = mCallback;
        this.headerSectionCallback = headerSectionCallback;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSectionRowBinding binding = ItemSectionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }

    /**
     * The new list replaces the old reference, and every row is rebound, each getting a new nested
     * adapter.
     */
    public void updateList(List<SectionRideModel> sectionRideList) {
        this.mSectionRideList = sectionRideList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        final SectionRideModel section = mSectionRideList.get(position);

        String sectionLabel = section.getHeader();
        int labelColor = ContextCompat.getColor(mContext, R.color.colorDarkBlueGrey);

        // A header "Premium" with an expiry value "Monday" becomes two lines: "Premium" and
        // "Service expired last Monday".
        if (!(section.getExpiredAt() == null) && !section.getExpiredAt().isEmpty()) {
            sectionLabel = sectionLabel.concat("\nService expired last " + section.getExpiredAt());
            labelColor = ContextCompat.getColor(mContext, R.color.colorVerificationError);
            // Dropping the adapter removes nested rows that a recycled holder may still carry from
            // a previous, non-expired section.
            holder.binding.itemRecyclerView.setAdapter(null);
        } else {
            // A new layout manager and item adapter are built on every bind. Nested scrolling is
            // off so the nested list moves with the outer list instead of scrolling by itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            holder.binding.itemRecyclerView.setHasFixedSize(true);
            holder.binding.itemRecyclerView.setNestedScrollingEnabled(false);
            holder.binding.itemRecyclerView.setLayoutManager(layoutManager);
            SectionItemRidesAdapter itemsAdapter = new SectionItemRidesAdapter(origin, destination, mContext, section.getAvailableRideList(), scheduleRideDate, mCallback);
            holder.binding.itemRecyclerView.setAdapter(itemsAdapter);
        }

        holder.binding.sectionLabel.setText(sectionLabel);
        holder.binding.sectionLabel.setTextColor(labelColor);

        // The listener captures this bind's section, so a recycled row reports its current service
        // id.
        holder.binding.sectionLabel.setOnClickListener(v -> headerSectionCallback.onSeeMoreServiceInfoClicked(section.getServiceId()));

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_info);
        String horizontalImageUrl = AppUtils.getSha1String(section.getServiceId());
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH);

    }

    @Override
    public int getItemCount() {
        // The count is read straight from the held list.
        return mSectionRideList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        ItemSectionRowBinding binding;

        SectionViewHolder(ItemSectionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

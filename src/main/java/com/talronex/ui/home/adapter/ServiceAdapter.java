/*
 * Shows services as cards in a RecyclerView, each with a logo loaded through Glide, its area,
 * description, a one-line summary of its first service-hours entry and a group-ride badge. A tap
 * on a card stores its position and passes the service id to ServiceHandler; how the card looks is
 * then settled on the next bind, from the item's selected flag, that stored position and the
 * description's current visibility. Binding also reports removals to the handler, so
 * onServiceRemoved fires on scrolls and rebinds as well as after taps.
 */
package com.talronex.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyView> {

    /**
     * Private copy built in the constructor, so it is never null and getItemCount can return its
     * size directly.
     */
    private List<AvailableService> list;
    /**
     * Position of the card tapped last, or -1 when no tap is waiting; onBindViewHolder clears it
     * once it binds that position.
     */
    private int mSelectedPosition = -1;
    private ServiceHandler listener;

    /**
     * Callbacks to the host: onServiceSelected carries the id and whether the service has any
     * hours entry, and onServiceRemoved is called each time a bind leaves a card collapsed.
     */
    public interface ServiceHandler {
        void onServiceSelected(String serviceId, boolean hasServiceHours);
        void onServiceRemoved(String serviceId);
    }

    public ServiceAdapter(List<AvailableService> list, ServiceHandler listener) {
        // Every element is copied into a new ArrayList, so later changes to the caller's list
        // don't change what is shown; the elements themselves are shared, and a null list throws
        // here.
        this.list = filterPublicServicesOnly(list);
        this.listener = listener;
    }

    @Override
    public ServiceAdapter.MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_item, parent, false);
        return new ServiceAdapter.MyView(view);
    }

    @Override
    public void onBindViewHolder(final ServiceAdapter.MyView holder, int position) {
        AvailableService item = list.get(position);
        holder.serviceName.getContext();
        holder.serviceName.setText(item.getName());
        // The value AppUtils.getSha1String returns for the service id is handed to Glide as the
        // load target.
        String imageUrl = AppUtils.getSha1String(item.getId());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.priority(Priority.HIGH);
        Glide
                .with(holder.serviceLogo.getContext())
                .load(imageUrl)
                .apply(requestOptions)
                .into(holder.serviceLogo);
        holder.serviceAddress.setText(item.getOrganization().getServiceAreaName());
        holder.serviceDescription.setText(item.getDescription());
        holder.serviceArea.setText(item.getOrganization().getServiceAreaName());
        holder.tvServiceName.setText(item.getName());

        // The same null-or-empty test feeds the hasServiceHours flag in the click listener, so the
        // text is hidden exactly when the handler is told there are no hours.
        if (item.getServiceHours() == null || item.getServiceHours().isEmpty()) {
            holder.serviceHours.setVisibility(View.GONE);
        } else {
            holder.serviceHours.setVisibility(View.VISIBLE);
            // Only the first hours entry is summarised; both times are turned to 12-hour form
            // before getFormattedServiceHour sees them.
            String formattedServiceHrs = getFormattedServiceHour(item.getName(), item.getServiceHours().get(0).getDays(),
                    get24hrTo12HrFormat(item.getServiceHours().get(0).getFrom()),
                    get24hrTo12HrFormat(item.getServiceHours().get(0).getUntil()));
            holder.serviceHours.setText(formattedServiceHrs);
        }

        if (item.getGroupRide()) {
            holder.groupRideIndicatorLay.setVisibility(View.VISIBLE);
        } else {
            holder.groupRideIndicatorLay.setVisibility(View.GONE);
        }

        // These two buttons only swap panels on this holder without touching adapter state, but
        // the description's visibility they leave is what the selected branch below reads on the
        // next tap.
        holder.btnLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.sharedrideLayout.setVisibility(View.VISIBLE);
                holder.descriptionArea.setVisibility(View.GONE);
            }
        });

        holder.btnGot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.sharedrideLayout.setVisibility(View.GONE);
                holder.descriptionArea.setVisibility(View.VISIBLE);
            }
        });

        // With a null selected flag none of the branches run, so the card keeps whatever size,
        // panels and colours the recycled holder had from its previous bind.
        if (list.get(position).getSelected() != null) {
            if (list.get(position).getSelected()) {
                // A selected card expands to full width in white. Only the bind that follows a tap
                // on it while its description shows collapses it to green and reports removal;
                // other binds, such as after a scroll or a notify, leave it expanded.
                boolean tapped = position == mSelectedPosition;
                // Example: tapping card 3 sets mSelectedPosition to 3; if the host then rebinds it
                // as selected, tapped is true and the field goes back to -1, so later binds of
                // card 3 take the expand path.
                if (tapped) mSelectedPosition = -1;
                if (!tapped || holder.descriptionArea.getVisibility() == View.GONE) {
                    ViewGroup.LayoutParams params = holder.parent.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.parent.setLayoutParams(params);
                    holder.parent.invalidate();
                    holder.serviceName.setVisibility(View.GONE);
                    holder.sharedrideLayout.setVisibility(View.GONE);
                    holder.descriptionArea.setVisibility(View.VISIBLE);
                    setUnselectedColor(holder);
                } else {
                    ViewGroup.LayoutParams params = holder.parent.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.parent.setLayoutParams(params);
                    holder.parent.invalidate();
                    holder.serviceName.setVisibility(View.VISIBLE);
                    holder.descriptionArea.setVisibility(View.GONE);
                    holder.sharedrideLayout.setVisibility(View.GONE);
                    listener.onServiceRemoved(item.getId());
                    setSelectedColor(holder);
                }
            } else {
                // Unselected cards collapse to wrap size with a white background, and
                // onServiceRemoved is sent on every such bind.
                ViewGroup.LayoutParams params = holder.parent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.parent.setLayoutParams(params);
                holder.parent.invalidate();
                holder.serviceName.setVisibility(View.VISIBLE);
                holder.descriptionArea.setVisibility(View.GONE);
                holder.sharedrideLayout.setVisibility(View.GONE);
                listener.onServiceRemoved(item.getId());
                setUnselectedColor(holder);
            }
        }

        holder.parent.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time rather than using the bound position, which
            // may be stale after inserts or moves; item is the one captured when this holder was
            // bound.
            mSelectedPosition = holder.getAdapterPosition();
            listener.onServiceSelected(item.getId(),
                    item.getServiceHours() != null && !item.getServiceHours().isEmpty());
        });

    }

    /**
     * Green card with white name text, used only when a tap collapses a selected card.
     */
    private void setSelectedColor(MyView holder) {
        holder.parent.setCardBackgroundColor(ContextCompat.getColor(holder.serviceName.getContext(), R.color.colorGreen));
        holder.serviceName.setTextColor(Color.WHITE);
    }

    /**
     * White card with black name text, used for expanded selected cards and for unselected ones.
     */
    private void setUnselectedColor(MyView holder) {
        holder.parent.setCardBackgroundColor(ContextCompat.getColor(holder.serviceName.getContext(), R.color.colorWhite));
        holder.serviceName.setTextColor(Color.BLACK);
    }

    private List<AvailableService> filterPublicServicesOnly(List<AvailableService> services) {
        List<AvailableService> mList = new ArrayList<>();
        for (AvailableService service : services) {
            mList.add(service);
        }
        return mList;
    }

    /**
     * Builds the service-hours sentence; the 24/7 test runs before the day count, so a
     * midnight-to-midnight entry reads as 24/7 however many days it lists, while a null days array
     * skips it and gives the plain "name, from to until" form.
     */
    private String getFormattedServiceHour(String serviceName, String[] days, String fromTime, String untilTime) {
        String formattedServiceHour;
        // Times arrive already converted to 12-hour format, so midnight is matched in both forms
        String midnight = get24hrTo12HrFormat("0:00");

        if (days != null) {
            if ((fromTime.equals("0:00") || fromTime.equals(midnight))
                    && (untilTime.equals("0:00") || untilTime.equals(midnight))) {
                // If From is 0:00 and Until is also 0:00, display as "Service runs 24/7"
                formattedServiceHour = String.format("%s runs 24/7", serviceName);
            } else if (days.length == 7) {
                // Every day of the week
                formattedServiceHour = String.format("%s runs seven days a week %s to %s", serviceName, fromTime, untilTime);
            } else if (days.length < 7) {
                // Only some days of the week
                formattedServiceHour = String.format("%s is available every %s to %s", serviceName, fromTime, untilTime);
            } else {
                // More than seven days listed
                formattedServiceHour = String.format(Locale.getDefault(), "%s available %d every week, %s to %s", serviceName, days.length, fromTime, untilTime);
            }
        } else {
            formattedServiceHour = String.format("%s, %s to %s", serviceName, fromTime, untilTime);
        }

        return formattedServiceHour;
    }

    /**
     * Parses a 24-hour "HH:mm" string and re-formats it as "h:mm aa" in the default locale, e.g.
     * "13:30" becomes "1:30 PM" under a US locale; if parsing fails the input string is returned
     * unchanged.
     */
    private String get24hrTo12HrFormat(String time) {
        String formattedHr = time;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = inputFormat.parse(time);
            SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
            formattedHr = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedHr;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated item so binding does not repeat the findViewById
     * calls.
     */
    public static class MyView extends RecyclerView.ViewHolder {
        /**
         * The card whose layout params, background colour and click listener drive selection.
         */
        CardView parent;
        TextView serviceName;
        TextView tvServiceName;
        ConstraintLayout descriptionArea;
        ImageView serviceLogo;
        TextView serviceAddress, serviceDescription, serviceArea, serviceHours, serviceHoursLabel;
        FrameLayout bgServiceText;
        TextView btnLearnMore;
        ConstraintLayout sharedrideLayout;
        Button btnGot;
        CardView groupRideIndicatorLay;

        public MyView(View view) {
            super(view);
            parent = view.findViewById(R.id.service_parent);
            serviceName = view.findViewById(R.id.txt_service);
            tvServiceName = view.findViewById(R.id.tvServiceName);
            descriptionArea = view.findViewById(R.id.descriptionArea);
            serviceLogo = view.findViewById(R.id.ivServiceLogo);
            serviceAddress = view.findViewById(R.id.tvServiceAddress);
            serviceDescription = view.findViewById(R.id.tvDescription);
            serviceArea = view.findViewById(R.id.tvServiceArea);
            serviceHours = view.findViewById(R.id.tvServiceHours);
            serviceHoursLabel = view.findViewById(R.id.tvServiceHoursLabel);
            bgServiceText = view.findViewById(R.id.bgServiceText);
            btnLearnMore = view.findViewById(R.id.btnLearnMore);
            sharedrideLayout = view.findViewById(R.id.sharedrideLayout);
            btnGot = view.findViewById(R.id.btnGotit);
            groupRideIndicatorLay = view.findViewById(R.id.groupRideIndicatorLay);
        }
    }
}

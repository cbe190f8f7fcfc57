/*
 * RecyclerView adapter that renders one card per ride service and passes taps back to an
 * AvailableServiceHandler, which ServicesFragment implements. The constructor copies the given
 * list. onBindViewHolder fills each card from its service, using only the first service-hours
 * entry for the hours text and the first product for the product logo, and sets both click
 * listeners. The hour and day formatting helpers behave the same as those in ServicesFragment.
 */
package com.talronex.ui.home.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServicesListAdapter extends RecyclerView.Adapter<ServicesListAdapter.MyView> {

    /**
     * The adapter's own copy, made in the constructor, so later changes to the caller's list do
     * not affect the items shown.
     */
    private List<AvailableService> list;

    /**
     * Receives card taps and learn-more taps.
     */
    private AvailableServiceHandler listener;

    /**
     * Used as the Glide request context for logos.
     */
    private Context mContext;

    public ServicesListAdapter(List<AvailableService> list, AvailableServiceHandler listener, Context context) {

        super();
        // Getting the list
        this.list = filterPublicServicesOnly(list);
        this.listener = listener;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Creating a view to set the values

        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_services_new,
                        parent,
                        false);

        return new MyView(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, final int position) {

        // Set the Data in the view
        AvailableService availableService = list.get(position);
        // Null entries are bound with no changes, so a recycled card keeps its previous content.
        if(availableService != null) {

            RequestOptions options =
                    new RequestOptions()
                            .priority(Priority.HIGH);

            String id = AppUtils.getSha1String(availableService.getId());

            // The string that AppUtils.getSha1String returns for the service id is the load model,
            // as in ServicesFragment.
            Glide.with(mContext).load(id).apply(options).into(holder.imgLogo);

            holder.tvDescription.setText(availableService.getDescription());
            // The organization text is only touched when both the organization and its description
            // are present.
            if(availableService.getOrganization() != null) {
                if(availableService.getOrganization().getDescription() != null) {
                    holder.tvDescriptionOrg.setText(availableService.getOrganization().getDescription());
                    holder.tvDescriptionOrg.setVisibility(View.GONE);
                }
            }

            // Both branches set visibility because cards are recycled and would otherwise keep the
            // last service's state.
            if (availableService.getGroupRide()) {
                holder.groupRideLayout.setVisibility(View.VISIBLE);
            } else {
                holder.groupRideLayout.setVisibility(View.GONE);
            }

            // Only the first hours entry feeds both texts; without hours, the hours view is hidden
            // and the days text is cleared.
            if (availableService.getServiceHours() != null && !availableService.getServiceHours().isEmpty()) {
                // visible
                holder.serviceHours.setVisibility(View.VISIBLE);

                String serviceTimeTitle = getFormattedServiceHour(availableService.getName(),
                        availableService.getServiceHours().get(0).getDays(),
                        availableService.getServiceHours().get(0).getFrom(),
                        availableService.getServiceHours().get(0).getUntil());
                holder.serviceHours.setText(serviceTimeTitle);

                String serviceTimeDays = getFormattedServiceDays(availableService.getName(),
                        availableService.getServiceHours().get(0).getDays(),
                        get24hrTo12HrFormat(availableService.getServiceHours().get(0).getFrom()),
                        get24hrTo12HrFormat(availableService.getServiceHours().get(0).getUntil()));
                holder.serviceDays.setText(serviceTimeDays);

            } else {
                holder.serviceHours.setVisibility(View.GONE);
                holder.serviceDays.setText("");
            }

            holder.tvServiceTitle.setText(availableService.getName());


            if (availableService.getProductList() != null && !availableService.getProductList().isEmpty()) {

                String productID = AppUtils.getSha1String(availableService.getProductList().get(0).getId());

                // If the product logo fails to load, the outline image drawable is shown instead.
                Glide
                        .with(mContext)
                        .load(productID)
                        .apply(options)
                        .error(Glide.with(holder.productLogo).load(R.drawable.ic_outline_image_24))
                        .into(holder.productLogo);

            } else {
                // Clearing cancels any pending request and removes any image a recycled card may
                // still show.
                Glide.with(mContext).clear(holder.productLogo);
            }

            // The lambda captures the bind-time position and looks the service up again on tap.
            holder.cardParent.setOnClickListener(v -> {
                        listener.onServiceSelected(list.get(position), position);
                    }
            );
            // Learn more only asks the handler to show the shared-ride panel; the service is not
            // passed.
            holder.btnLearnMore.setOnClickListener(v -> {
                        listener.showSharedRideService();
                    }
            );

        }
    }

    /**
     * Takes 24-hour strings. Returns "<name> runs 24/7" only when both strings are "0:00" or
     * "00:00". Otherwise it returns, for example, "9:00 AM - 5:00 PM".
     */
    private String getFormattedServiceHour(String serviceName, String[] serviceDays, String from, String till) {
        if ((from.equals("0:00") || from.equals("00:00")) && (till.equals("0:00") || till.equals("00:00"))) {
            return String.format("%s runs 24/7", serviceName);
        }
        return String.format("%s - %s", get24hrTo12HrFormat(from), get24hrTo12HrFormat(till));
    }

    private String getFormattedServiceDays(String serviceName, String[] serviceDays, String from, String till) {
        // With two or more days, it formats the first and last as full names, so {"Sat", "Sun"}
        // gives "Saturday - Sunday". Otherwise it returns "<name>, <from> to <till>", and it
        // returns "" when a day fails to parse.
        if(serviceDays != null && serviceDays.length > 1) {
            String startDay = serviceDays[0];
            String endDay = serviceDays[serviceDays.length - 1];

            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE");
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");

            try {
                startDay = outputFormat.format(inputFormat.parse(startDay));
                endDay = outputFormat.format(inputFormat.parse(endDay));

                return String.format("%s - %s", startDay, endDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else {
            return String.format("%s, %s to %s", serviceName, from, till);
        }
        return "";
    }

    /**
     * Turns "08:05" into "8:05 AM" using the default locale's markers, and returns the input when
     * it cannot be parsed.
     */
    private String get24hrTo12HrFormat(String timeIn24H) {
        try {
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = sdf24.parse(timeIn24H);

            SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm aa", Locale.getDefault());
            return sdf12.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeIn24H;
    }

    /**
     * Copies every entry into a new list without filtering; ServicesFragment does the public-only
     * selection before the list arrives.
     */
    private List<AvailableService> filterPublicServicesOnly(List<AvailableService> list) {
        List<AvailableService> publicServices = new ArrayList<>();
        for (AvailableService service : list) {
            publicServices.add(service);
        }
        return publicServices;
    }

    @Override
    public int getItemCount() {

        // Counts the copied list, which never changes after construction.
        return list.size();
    }

    /**
     * Callbacks a card uses; ServicesFragment implements both.
     */
    public interface AvailableServiceHandler {

        void onServiceSelected(AvailableService availableService, int position);

        void showSharedRideService();

    }

    /**
     * Looks up every child view once per inflated card, so binding does not search the tree again.
     */
    public static class MyView extends RecyclerView.ViewHolder {

        TextView tvServiceTitle, tvDescription, tvDescriptionOrg, serviceHours, serviceDays;
        ImageView imgLogo, productLogo;
        ConstraintLayout cardParent;
        TextView btnLearnMore;
        /**
         * Shown or hidden by the group-ride flag in onBindViewHolder.
         */
        CardView groupRideLayout;

        public MyView(View view) {
            super(view);
            tvServiceTitle = view.findViewById(R.id.tvServiceTitle);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvDescriptionOrg = view.findViewById(R.id.tvDescriptionOrg);
            imgLogo = view.findViewById(R.id.ivServiceLogo);
            groupRideLayout = view.findViewById(R.id.groupRideIndicatorLay);
            serviceHours = view.findViewById(R.id.tvServiceHours);
            serviceDays = view.findViewById(R.id.tvServiceDays);
            cardParent = view.findViewById(R.id.serviceParent);
            productLogo = view.findViewById(R.id.productLogo);
            btnLearnMore = view.findViewById(R.id.btnLearnMore);

        }
    }
}

/*
 * Binds each available ride option into one row of a list, showing its name, description,
 * trip-limit and promo counters, ETA, estimated fare, arrival time and service icon. The request
 * button in each row takes one of three states: disabled and showing the unavailability reason,
 * wired to the callback's scheduleRide when a schedule date was given, or wired to requestRide
 * otherwise. Tapping the name or the details area asks the callback to toggle the row's request
 * layout. For rides that are out of the service zone, the tap also reports the origin, destination
 * and service id. View holders remember the request button's original text and background so that
 * a recycled row can be restored.
 */
package com.talronex.ui.ride.availableRides;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.ride.AvailableRidesModel;
import com.talronex.databinding.ItemAvailableRideBinding;
import com.talronex.utils.AppUtils;
import com.talronex.utils.ApplicationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SectionItemRidesAdapter extends RecyclerView.Adapter<SectionItemRidesAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference and read on every bind and count.
     */
    private List<AvailableRidesModel> mAvailableRidesList;
    private LatLng origin;
    private LatLng destination;
    /**
     * An empty string selects immediate requests and a non-empty one selects scheduled requests
     * (see the end of onBindViewHolder).
     */
    private String scheduleRideDate;
    private AvailableRidesAdapterCallback mCallback;

    SectionItemRidesAdapter(LatLng origin, LatLng destination, Context context, List<AvailableRidesModel> availableRidesList,
                            String scheduleRideDate, AvailableRidesAdapterCallback callback) {
        this.origin = origin;
        this.destination = destination;
        this.mContext = context;
        this.mAvailableRidesList = availableRidesList;
        this.scheduleRideDate = scheduleRideDate;
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAvailableRideBinding binding = ItemAvailableRideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final AvailableRidesModel model = mAvailableRidesList.get(position);
        // Null entries are skipped, which leaves whatever a recycled holder last displayed.
        if (model == null) return;

        holder.binding.tvServiceName.setText(model.getProductName());
        holder.binding.tvProductDescription.setText(model.getProducDescription());

        // The trip counter is shown only when a limit duration is present and the limit is above
        // zero. For example, 3 completed of 10 per that duration.
        if (!(model.getServiceLimitDuration() == null) && !model.getServiceLimitDuration().isEmpty()) {
            int completedTripCount = model.getCompletedTripCount();
            int serviceTripLimit = model.getServiceTripLimit();
            if (serviceTripLimit > 0) {
                holder.binding.tvServiceCount.setVisibility(View.VISIBLE);
                holder.binding.tvServiceCount.setText(
                        String.format(mContext.getString(R.string.service_count), completedTripCount, serviceTripLimit, model.getServiceLimitDuration())
                );
            } else {
                holder.binding.tvServiceCount.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvServiceCount.setVisibility(View.GONE);
        }

        // The promo line appears only when a promo duration is present and the promo limit is
        // above zero. A promo fare string of "250" is divided by 100 to 2.5 before currency
        // formatting. A missing fare shows the literal "$0".
        if (!(model.getPromoDuration() == null) && !model.getPromoDuration().isEmpty()) {
            String promoFare = model.getPromoFare() != null ? ApplicationUtils.convertDoubleToCurrency(Double.parseDouble(model.getPromoFare()) / 100.0) : "$0";

            int promoTripCount = model.getPromoTripCount();
            int promoLimit = model.getPromoLimit();
            if (promoLimit > 0) {
                holder.binding.tvServicePromo.setVisibility(View.VISIBLE);
                holder.binding.tvServicePromo.setText(
                        String.format(mContext.getString(R.string.service_promo_count), promoTripCount, promoLimit, promoFare, model.getPromoDuration())
                );
            } else {
                holder.binding.tvServicePromo.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvServicePromo.setVisibility(View.GONE);
        }

        // Unavailable rides hide the ETA block and put the no-drivers text into tvEta instead.
        if (!(model.isUnavailable())) {
            holder.binding.tvEta.setText(model.getEtaWindow());
            holder.binding.etaRideLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvEta.setText(mContext.getString(R.string.no_drivers_available));
            holder.binding.etaRideLayout.setVisibility(View.GONE);
        }

        // The fare is divided by 100 before formatting, so 1250 becomes 12.5. A zero or negative
        // fare hides the label.
        if (model.getEstFare() > 0) {
            String estFare = String.format(
                    mContext.getString(R.string.ride_est_fare),
                    ApplicationUtils.convertDoubleToCurrency(model.getEstFare() / 100.0));
            holder.binding.tvEstFare.setText(estFare);
            holder.binding.tvEstFare.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvEstFare.setVisibility(View.GONE);
        }

        // When no driver is available, the pickup estimate falls back to the fixed
        // up-to-30-minutes string.
        if (!(model.isUnavailable())) {
            holder.binding.tvEstPickupTime.setText(model.getEtaWindow());
        } else {
            holder.binding.tvEstPickupTime.setText(mContext.getString(R.string.up_to_30mins));
        }

        // The ETA is treated as seconds and added to the current clock. An ETA of 300 shows a time
        // five minutes from now in 12-hour US format.
        String arrivalTime = new SimpleDateFormat("hh:mm aa", Locale.US).format(((System.currentTimeMillis() + (model.getEta() * 1000))));
        holder.binding.tvEstArrivalTime.setText(arrivalTime);

        loadImageInto(holder.binding.driverProfileImage, model.getServiceId());

        // The name and the details area share identical handlers. The visibility flag is read
        // after changeRowState has run, so it reflects the layout state after the toggle request.
        holder.binding.tvServiceName.setOnClickListener(v -> {
            mCallback.changeRowState(holder.binding.requestRideLayout);
            // The reason is lowercased before the substring test, so "Out Of Service Zone" also
            // matches.
            if (model.isUnavailable() && model.getUnavailableReason().toLowerCase(Locale.getDefault()).contains("out of service zone")) {
                mCallback.onShowOutOfServiceLocation(origin, destination, model.getServiceId(),
                        holder.binding.requestRideLayout.getVisibility() == View.GONE);
            }
        });

        holder.binding.rideDetailsLayout.setOnClickListener(v -> {
            mCallback.changeRowState(holder.binding.requestRideLayout);
            if (model.isUnavailable() && model.getUnavailableReason().toLowerCase(Locale.getDefault()).contains("out of service zone")) {
                mCallback.onShowOutOfServiceLocation(origin, destination, model.getServiceId(),
                        holder.binding.requestRideLayout.getVisibility() == View.GONE);
            }
        });

        // Holders are reused across positions, so the button is reset to its captured defaults on
        // every bind. The update-address button is hidden before any ride-specific state is
        // applied.
        holder.binding.btnUpdateAddress.setVisibility(View.GONE);
        holder.binding.btnRequestRide.setEnabled(true);
        holder.binding.btnRequestRide.setText(holder.defaultRequestText);
        holder.binding.btnRequestRide.setBackground(holder.defaultRequestBackground);
        if (model.isUnavailable()) {
            // The disabled button cannot be pressed, and its label becomes the capitalized
            // unavailability reason.
            holder.binding.btnRequestRide.setEnabled(false);
            holder.binding.btnRequestRide.setText(AppUtils.capitalize(model.getUnavailableReason()));
            holder.binding.btnRequestRide.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDarkGrey));
            // Only the out-of-service-zone reason offers the update-address button, which returns
            // to the ride tools screen through the callback.
            if (model.getUnavailableReason().toLowerCase(Locale.getDefault()).contains("out of service zone")) {
                holder.binding.btnUpdateAddress.setVisibility(View.VISIBLE);
                holder.binding.btnUpdateAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onGoBackToChooseRideTools();
                    }
                });
            }
        } else if (!scheduleRideDate.isEmpty()) {
            holder.binding.btnRequestRide.setOnClickListener(v -> mCallback.scheduleRide(model.getProductName(), model.getPricingId(), model.getProductId(), model.getServiceId(),
                    model.getServiceName(), model.getEstFare(), model.getPrice(), model.getEta(), scheduleRideDate, model.getCompletedTripCount(), model.getServiceTripLimit(),
                    model.getServiceLimitDuration(), model.getPromoDuration(), model.getPromoTripCount(), model.getPromoFare(), model.getPromoLimit()));
        } else {
            holder.binding.btnRequestRide.setOnClickListener(v -> mCallback.requestRide(model.getProductName(), model.getPricingId(), model.getProductId(), model.getServiceId(),
                    model.getServiceName(), model.getEstFare(), model.getPrice(), model.getEta(), model.getCompletedTripCount(), model.getServiceTripLimit(),
                    model.getServiceLimitDuration(), model.getPromoDuration(), model.getPromoTripCount(), model.getPromoFare(), model.getPromoLimit(),
                    model.getCapacities()));
        }
    }

    // Load image
    private void loadImageInto(final ImageView imageView, String serviceId) {
        // Clearing cancels any pending Glide load on a recycled view, so it cannot later overwrite
        // the fallback taxi icon. This path covers both a null and an empty id.
        if (TextUtils.isEmpty(serviceId)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.ic_local_taxi_green_24dp);
        } else {
            setServiceImage(imageView, serviceId);

        }
    }

    /**
     * The load model is the string AppUtils.getSha1String derives from the service id. The load
     * runs at high priority and falls back to the taxi icon on error.
     */
    private void setServiceImage(ImageView imageView, String url) {
        String horizontalImageUrl = AppUtils.getSha1String(url);
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .error(R.drawable.ic_local_taxi_green_24dp);

        Glide.with(imageView.getContext())
                .load(horizontalImageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mAvailableRidesList != null) {
            return mAvailableRidesList.size();
        } else {
            return 0;
        }
    }

    /**
     * Default text and background are captured once at creation, before any bind alters the
     * button, so onBindViewHolder can restore them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemAvailableRideBinding binding;
        CharSequence defaultRequestText;
        Drawable defaultRequestBackground;

        private ItemViewHolder(ItemAvailableRideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultRequestText = binding.btnRequestRide.getText();
            this.defaultRequestBackground = binding.btnRequestRide.getBackground();
        }
    }
}

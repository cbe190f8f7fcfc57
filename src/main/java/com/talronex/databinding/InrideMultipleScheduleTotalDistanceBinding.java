/*
 * Binds the inride_multiple_schedule_total_distance layout, a LinearLayout root with three
 * TextViewRobotoMedium children for arrival time, rider count and total distance. bind casts the
 * root first and then looks up the three text views in order. Either inflate overload ends in
 * bind, and the result exposes the root under a second name as well.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class InrideMultipleScheduleTotalDistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root LinearLayout itself, held again under this name; it is never searched for by id.
     */
    @NonNull
    public final LinearLayout layoutTotalDistance;

    @NonNull
    public final TextViewRobotoMedium tvArrivalTime;

    @NonNull
    public final TextViewRobotoMedium tvRiderCount;

    @NonNull
    public final TextViewRobotoMedium tvTotalDistance;

    private InrideMultipleScheduleTotalDistanceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutTotalDistance, @NonNull TextViewRobotoMedium tvArrivalTime,
            @NonNull TextViewRobotoMedium tvRiderCount, @NonNull TextViewRobotoMedium tvTotalDistance) {
        this.rootView = rootView;
        this.layoutTotalDistance = layoutTotalDistance;
        this.tvArrivalTime = tvArrivalTime;
        this.tvRiderCount = tvRiderCount;
        this.tvTotalDistance = tvTotalDistance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InrideMultipleScheduleTotalDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the new LinearLayout and not parent. If
     * attachToParent is true, parent must be non-null for the addView that follows.
     */
    @NonNull
    public static InrideMultipleScheduleTotalDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inride_multiple_schedule_total_distance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InrideMultipleScheduleTotalDistanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup and before id is assigned, so a root of another
            // type throws ClassCastException at once. id is read only after a break, and every
            // break follows an assignment, which is why the compiler treats id as definitely
            // assigned at the throw.
            LinearLayout layoutTotalDistance = (LinearLayout) rootView;

            id = R.id.tvArrivalTime;
            TextViewRobotoMedium tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvRiderCount;
            TextViewRobotoMedium tvRiderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderCount == null) {
                break missingId;
            }

            // If the first two views exist but this one does not, id holds R.id.tvTotalDistance
            // and the message names it.
            id = R.id.tvTotalDistance;
            TextViewRobotoMedium tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistance == null) {
                break missingId;
            }

            return new InrideMultipleScheduleTotalDistanceBinding((LinearLayout) rootView, layoutTotalDistance,
                    tvArrivalTime, tvRiderCount, tvTotalDistance);
        }
        // Maps the failed id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

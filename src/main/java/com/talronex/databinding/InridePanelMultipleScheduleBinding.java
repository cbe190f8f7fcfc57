/*
 * Binds the inride_panel_multiple_schedule layout: a LinearLayout root with a MyViewPager and five
 * TextViewRobotoMedium views for date, day, rider count, rider info and rider name. None of the
 * public fields aliases the root. All six are found by id under it, in declaration order, and bind
 * throws naming the first one absent. Both inflate overloads delegate to bind after inflating
 * unattached.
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
import com.talronex.ui.custom.MyViewPager;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class InridePanelMultipleScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the found view to this type, so a view with this id of another class fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final MyViewPager profileImages;

    @NonNull
    public final TextViewRobotoMedium tvDate;

    @NonNull
    public final TextViewRobotoMedium tvDay;

    @NonNull
    public final TextViewRobotoMedium tvRiderCount;

    @NonNull
    public final TextViewRobotoMedium tvRiderInfo;

    @NonNull
    public final TextViewRobotoMedium tvRiderName;

    /**
     * Private, so a binding exists only after bind has found all six child views.
     */
    private InridePanelMultipleScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull MyViewPager profileImages, @NonNull TextViewRobotoMedium tvDate,
            @NonNull TextViewRobotoMedium tvDay, @NonNull TextViewRobotoMedium tvRiderCount,
            @NonNull TextViewRobotoMedium tvRiderInfo, @NonNull TextViewRobotoMedium tvRiderName) {
        this.rootView = rootView;
        this.profileImages = profileImages;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvRiderCount = tvRiderCount;
        this.tvRiderInfo = tvRiderInfo;
        this.tvRiderName = tvRiderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InridePanelMultipleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the returned root, not parent, reaches bind. When
     * attachToParent is true, the view is added manually, and parent must then be non-null.
     */
    @NonNull
    public static InridePanelMultipleScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inride_panel_multiple_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InridePanelMultipleScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so that a break leaves the failing id in place. If
        // profileImages and tvDate exist but tvDay is missing, the exception names tvDay and the
        // last three are not searched.
        missingId: {
            id = R.id.profileImages;
            MyViewPager profileImages = ViewBindings.findChildViewById(rootView, id);
            if (profileImages == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextViewRobotoMedium tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextViewRobotoMedium tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvRiderCount;
            TextViewRobotoMedium tvRiderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderCount == null) {
                break missingId;
            }

            id = R.id.tvRiderInfo;
            TextViewRobotoMedium tvRiderInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderInfo == null) {
                break missingId;
            }

            id = R.id.tvRiderName;
            TextViewRobotoMedium tvRiderName = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderName == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed, so a missing child is
            // reported before a wrong root type would throw ClassCastException.
            return new InridePanelMultipleScheduleBinding((LinearLayout) rootView, profileImages, tvDate, tvDay,
                    tvRiderCount, tvRiderInfo, tvRiderName);
        }
        // Resource name of the id whose lookup failed, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

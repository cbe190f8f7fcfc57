/*
 * Binds the include_toolbar_logo layout, a Toolbar root holding four ImageView children. Both
 * inflate overloads go through bind. bind checks the four children in a fixed order, stops at the
 * first missing one, and casts the root only after all four are found.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class IncludeToolbarLogoBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageView btnMainBack;

    @NonNull
    public final ImageView homeRideIcon;

    @NonNull
    public final ImageView rideLogo;

    @NonNull
    public final ImageView scheduleRideIcon;

    /**
     * Alias of the root Toolbar rather than a child found by id.
     */
    @NonNull
    public final Toolbar toolbar;

    private IncludeToolbarLogoBinding(@NonNull Toolbar rootView, @NonNull ImageView btnMainBack,
            @NonNull ImageView homeRideIcon, @NonNull ImageView rideLogo, @NonNull ImageView scheduleRideIcon,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnMainBack = btnMainBack;
        this.homeRideIcon = homeRideIcon;
        this.rideLogo = rideLogo;
        this.scheduleRideIcon = scheduleRideIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the inflated Toolbar, not parent, reaches bind. The view is
     * then attached with addView, which needs a non-null parent.
     */
    @NonNull
    public static IncludeToolbarLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_toolbar_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarLogoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id naming the view that
        // failed. With btnMainBack present but home_ride_icon absent, the exception reports
        // home_ride_icon, and ride_logo and schedule_ride_icon are never searched.
        missingId: {
            id = R.id.btnMainBack;
            ImageView btnMainBack = ViewBindings.findChildViewById(rootView, id);
            if (btnMainBack == null) {
                break missingId;
            }

            id = R.id.home_ride_icon;
            ImageView homeRideIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeRideIcon == null) {
                break missingId;
            }

            id = R.id.ride_logo;
            ImageView rideLogo = ViewBindings.findChildViewById(rootView, id);
            if (rideLogo == null) {
                break missingId;
            }

            id = R.id.schedule_ride_icon;
            ImageView scheduleRideIcon = ViewBindings.findChildViewById(rootView, id);
            if (scheduleRideIcon == null) {
                break missingId;
            }

            // This cast runs only after all four children are found, so a missing child is
            // reported before a wrong root type could raise ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            return new IncludeToolbarLogoBinding((Toolbar) rootView, btnMainBack, homeRideIcon, rideLogo,
                    scheduleRideIcon, toolbar);
        }
        // Converts the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

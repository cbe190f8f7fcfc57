/*
 * Binds the inride_ride_info layout, a LinearLayout root with nine child views named for a source
 * end and a destination end. For each end there is an ImageButton, an ImageView and text views,
 * plus a LinearLayout for source notes. bind looks up each child in a fixed order and builds the
 * binding only when all nine exist. The inflate overloads reach bind through the three-argument
 * form.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class InrideRideInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ImageButton, so bind requires the view with id btn_dest_navigator to be an
     * ImageButton or subclass, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ImageButton btnDestNavigator;

    @NonNull
    public final ImageButton btnSourceNavigator;

    @NonNull
    public final ImageView ivDestination;

    @NonNull
    public final ImageView ivSource;

    /**
     * The only LinearLayout field besides the root. Notes on the destination side are bound only
     * as the tvDestNotes text view.
     */
    @NonNull
    public final LinearLayout layoutSourceNotes;

    @NonNull
    public final TextViewRobotoMedium tvDestNotes;

    @NonNull
    public final TextViewRobotoMedium tvDestination;

    @NonNull
    public final TextViewRobotoMedium tvSource;

    @NonNull
    public final TextViewRobotoMedium tvSourceNotes;

    /**
     * Private; each argument has already been found by bind before it arrives here.
     */
    private InrideRideInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDestNavigator,
            @NonNull ImageButton btnSourceNavigator, @NonNull ImageView ivDestination, @NonNull ImageView ivSource,
            @NonNull LinearLayout layoutSourceNotes, @NonNull TextViewRobotoMedium tvDestNotes,
            @NonNull TextViewRobotoMedium tvDestination, @NonNull TextViewRobotoMedium tvSource,
            @NonNull TextViewRobotoMedium tvSourceNotes) {
        this.rootView = rootView;
        this.btnDestNavigator = btnDestNavigator;
        this.btnSourceNavigator = btnSourceNavigator;
        this.ivDestination = ivDestination;
        this.ivSource = ivSource;
        this.layoutSourceNotes = layoutSourceNotes;
        this.tvDestNotes = tvDestNotes;
        this.tvDestination = tvDestination;
        this.tvSource = tvSource;
        this.tvSourceNotes = tvSourceNotes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InrideRideInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that bind is given the new LinearLayout, then adds it to parent when
     * asked. In that case parent must be non-null.
     */
    @NonNull
    public static InrideRideInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inride_ride_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InrideRideInfoBinding bind(@NonNull View rootView) {
        int id;
        // The two navigator ids are snake_case (btn_dest_navigator, btn_source_navigator) while
        // their fields are camelCase, so renaming an id in the layout means changing the matching
        // R.id reference here. Lookups run in field order, and a break reports the first missing
        // one. For example, when only ivSource is absent, the message names ivSource.
        missingId: {
            id = R.id.btn_dest_navigator;
            ImageButton btnDestNavigator = ViewBindings.findChildViewById(rootView, id);
            if (btnDestNavigator == null) {
                break missingId;
            }

            id = R.id.btn_source_navigator;
            ImageButton btnSourceNavigator = ViewBindings.findChildViewById(rootView, id);
            if (btnSourceNavigator == null) {
                break missingId;
            }

            id = R.id.ivDestination;
            ImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
            if (ivDestination == null) {
                break missingId;
            }

            id = R.id.ivSource;
            ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
            if (ivSource == null) {
                break missingId;
            }

            id = R.id.layoutSourceNotes;
            LinearLayout layoutSourceNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutSourceNotes == null) {
                break missingId;
            }

            id = R.id.tvDestNotes;
            TextViewRobotoMedium tvDestNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvDestNotes == null) {
                break missingId;
            }

            id = R.id.tvDestination;
            TextViewRobotoMedium tvDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextViewRobotoMedium tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvSourceNotes;
            TextViewRobotoMedium tvSourceNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceNotes == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a missing child is always
            // reported before a wrong root type.
            return new InrideRideInfoBinding((LinearLayout) rootView, btnDestNavigator, btnSourceNavigator,
                    ivDestination, ivSource, layoutSourceNotes, tvDestNotes, tvDestination, tvSource, tvSourceNotes);
        }
        // Turns the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

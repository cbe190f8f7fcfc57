/*
 * Binds the inride_mobility_info layout, a LinearLayout root holding four sets of views named for
 * hearing, mobility, speaking and vision. Each set is an ImageView, a LinearLayout and a count
 * TextView. Both inflate overloads funnel into bind, which looks up twelve child views in a fixed
 * order and reuses the root as a thirteenth. bind fails fast on the first missing id, and
 * otherwise passes all thirteen to the private constructor, so every public field is non-null once
 * a binding exists.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class InrideMobilityInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnHearing;

    @NonNull
    public final ImageView btnMobility;

    @NonNull
    public final ImageView btnSpeaking;

    @NonNull
    public final ImageView btnVision;

    /**
     * Refers to the root LinearLayout itself, so it equals getRoot and can never be missing.
     */
    @NonNull
    public final LinearLayout layoutAssistance;

    @NonNull
    public final LinearLayout layoutHearing;

    @NonNull
    public final LinearLayout layoutMobility;

    @NonNull
    public final LinearLayout layoutSpeaking;

    @NonNull
    public final LinearLayout layoutVision;

    @NonNull
    public final TextView tvHearingCount;

    @NonNull
    public final TextView tvMobilityCount;

    @NonNull
    public final TextView tvVisionCount;

    @NonNull
    public final TextView tvspeakingCount;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private InrideMobilityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHearing,
            @NonNull ImageView btnMobility, @NonNull ImageView btnSpeaking, @NonNull ImageView btnVision,
            @NonNull LinearLayout layoutAssistance, @NonNull LinearLayout layoutHearing,
            @NonNull LinearLayout layoutMobility, @NonNull LinearLayout layoutSpeaking,
            @NonNull LinearLayout layoutVision, @NonNull TextView tvHearingCount, @NonNull TextView tvMobilityCount,
            @NonNull TextView tvVisionCount, @NonNull TextView tvspeakingCount) {
        this.rootView = rootView;
        this.btnHearing = btnHearing;
        this.btnMobility = btnMobility;
        this.btnSpeaking = btnSpeaking;
        this.btnVision = btnVision;
        this.layoutAssistance = layoutAssistance;
        this.layoutHearing = layoutHearing;
        this.layoutMobility = layoutMobility;
        this.layoutSpeaking = layoutSpeaking;
        this.layoutVision = layoutVision;
        this.tvHearingCount = tvHearingCount;
        this.tvMobilityCount = tvMobilityCount;
        this.tvVisionCount = tvVisionCount;
        this.tvspeakingCount = tvspeakingCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InrideMobilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so that bind receives the inflated LinearLayout instead of parent.
     * Attaching is done afterwards with addView, which requires a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static InrideMobilityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inride_mobility_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InrideMobilityInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: the four ImageViews, then the four child layouts, then the
        // four counts. A break reports only the first missing view in that order. If layoutVision
        // and tvHearingCount are both absent, only layoutVision is named.
        missingId: {
            id = R.id.btnHearing;
            ImageView btnHearing = ViewBindings.findChildViewById(rootView, id);
            if (btnHearing == null) {
                break missingId;
            }

            id = R.id.btnMobility;
            ImageView btnMobility = ViewBindings.findChildViewById(rootView, id);
            if (btnMobility == null) {
                break missingId;
            }

            id = R.id.btnSpeaking;
            ImageView btnSpeaking = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeaking == null) {
                break missingId;
            }

            id = R.id.btnVision;
            ImageView btnVision = ViewBindings.findChildViewById(rootView, id);
            if (btnVision == null) {
                break missingId;
            }

            // Taking the root assigns no id, so id still holds R.id.btnVision here, and each later
            // lookup overwrites it before it can break. A root that is not a LinearLayout throws
            // ClassCastException at this point, after the four image lookups but before any layout
            // or count lookup.
            LinearLayout layoutAssistance = (LinearLayout) rootView;

            id = R.id.layoutHearing;
            LinearLayout layoutHearing = ViewBindings.findChildViewById(rootView, id);
            if (layoutHearing == null) {
                break missingId;
            }

            id = R.id.layoutMobility;
            LinearLayout layoutMobility = ViewBindings.findChildViewById(rootView, id);
            if (layoutMobility == null) {
                break missingId;
            }

            id = R.id.layoutSpeaking;
            LinearLayout layoutSpeaking = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeaking == null) {
                break missingId;
            }

            id = R.id.layoutVision;
            LinearLayout layoutVision = ViewBindings.findChildViewById(rootView, id);
            if (layoutVision == null) {
                break missingId;
            }

            id = R.id.tvHearingCount;
            TextView tvHearingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHearingCount == null) {
                break missingId;
            }

            id = R.id.tvMobilityCount;
            TextView tvMobilityCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilityCount == null) {
                break missingId;
            }

            id = R.id.tvVisionCount;
            TextView tvVisionCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVisionCount == null) {
                break missingId;
            }

            id = R.id.tvspeakingCount;
            TextView tvspeakingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvspeakingCount == null) {
                break missingId;
            }

            return new InrideMobilityInfoBinding((LinearLayout) rootView, btnHearing, btnMobility, btnSpeaking,
                    btnVision, layoutAssistance, layoutHearing, layoutMobility, layoutSpeaking, layoutVision,
                    tvHearingCount, tvMobilityCount, tvVisionCount, tvspeakingCount);
        }
        // Resource name of the id whose lookup failed, used to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

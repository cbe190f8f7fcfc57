/*
 * Holds typed references to the views of the include_select_a_service_fragment layout, whose root
 * is a ConstraintLayout containing an ImageView and a TextViewRobotoMedium. Both inflate overloads
 * end in bind, and callers with an already inflated root can call bind directly. bind finds every
 * required child, throws if one is absent, and only then builds the binding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class IncludeSelectAServiceFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icSelectService;

    @NonNull
    public final TextViewRobotoMedium txtSelectServiceTitle;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout viewSelectServiceInfo;

    private IncludeSelectAServiceFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icSelectService, @NonNull TextViewRobotoMedium txtSelectServiceTitle,
            @NonNull ConstraintLayout viewSelectServiceInfo) {
        this.rootView = rootView;
        this.icSelectService = icSelectService;
        this.txtSelectServiceTitle = txtSelectServiceTitle;
        this.viewSelectServiceInfo = viewSelectServiceInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSelectAServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, because inflating attached would
     * return parent rather than the new root, and bind must receive the root. The view is then
     * added by hand, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static IncludeSelectAServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_select_a_service_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSelectAServiceFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the single throw below while id still holds the id
        // being sought. For example, a found icon with an absent title leaves id at
        // R.id.txtSelectServiceTitle. A root that is not a ConstraintLayout fails later, at the
        // cast, with ClassCastException.
        missingId: {
            id = R.id.icSelectService;
            ImageView icSelectService = ViewBindings.findChildViewById(rootView, id);
            if (icSelectService == null) {
                break missingId;
            }

            id = R.id.txtSelectServiceTitle;
            TextViewRobotoMedium txtSelectServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectServiceTitle == null) {
                break missingId;
            }

            ConstraintLayout viewSelectServiceInfo = (ConstraintLayout) rootView;

            return new IncludeSelectAServiceFragmentBinding((ConstraintLayout) rootView, icSelectService,
                    txtSelectServiceTitle, viewSelectServiceInfo);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

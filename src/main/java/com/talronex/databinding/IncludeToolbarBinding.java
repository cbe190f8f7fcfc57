/*
 * Wraps the include_toolbar layout, whose root Toolbar is also the only bound view. bind therefore
 * needs no child lookup and just casts the root.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talronex.R;

public final class IncludeToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Same object as the private root, exposed under the toolbar name.
     */
    @NonNull
    public final Toolbar toolbar;

    private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the view itself so that bind gets the Toolbar, not parent.
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView rather than at the cast. A root of any
        // other type throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Toolbar toolbar = (Toolbar) rootView;

        return new IncludeToolbarBinding((Toolbar) rootView, toolbar);
    }
}

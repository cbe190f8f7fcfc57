/*
 * Binds R.layout.fragment_membership, a LinearLayout root holding two buttons, a ListView and a
 * TextViewRobotoMedium, to public final fields. inflate builds the tree and passes it to bind,
 * which checks each child id in order. bind either returns a fully populated instance or throws,
 * naming the first missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class FragmentMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSkip;

  /**
   * Only the ListView itself is bound. Its rows come from whatever adapter a caller sets, and
   * views inside the rows cannot be reached through this binding.
   */
  @NonNull
  public final ListView lvOrg;

  @NonNull
  public final TextViewRobotoMedium noServices;

  private FragmentMembershipBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnSkip, @NonNull ListView lvOrg, @NonNull TextViewRobotoMedium noServices) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.lvOrg = lvOrg;
    this.noServices = noServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root rather than the parent.
    // Attaching happens only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.lvOrg;
      ListView lvOrg = ViewBindings.findChildViewById(rootView, id);
      if (lvOrg == null) {
        break missingId;
      }

      // The id is no_services while the field is noServices, so the lookup uses the layout's
      // snake-case id.
      id = R.id.no_services;
      TextViewRobotoMedium noServices = ViewBindings.findChildViewById(rootView, id);
      if (noServices == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed once all four children are
      // found; any other root class throws ClassCastException here.
      return new FragmentMembershipBinding((LinearLayout) rootView, btnContinue, btnSkip, lvOrg,
          noServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

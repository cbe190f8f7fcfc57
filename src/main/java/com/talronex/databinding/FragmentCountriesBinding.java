/*
 * Binds the fragment_countries layout to a RelativeLayout root holding the EditText etSearch, the
 * LinearLayout layoutSearch and the ListView lvCountries. inflate builds the tree and passes it to
 * bind, which looks up the three children in that order and stores them in final fields. The first
 * missing child ends bind with a NullPointerException that names it.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView lvCountries;

  private FragmentCountriesBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
                                   @NonNull LinearLayout layoutSearch,
                                   @NonNull ListView lvCountries) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.lvCountries = lvCountries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Order matters for the message: if both etSearch and lvCountries are absent, id is
    // R.id.etSearch at the break, so that is the one reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lvCountries;
      ListView lvCountries = ViewBindings.findChildViewById(rootView, id);
      if (lvCountries == null) {
        break missingId;
      }

      return new FragmentCountriesBinding((RelativeLayout) rootView, etSearch, layoutSearch,
          lvCountries);
    }
    // Converts the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

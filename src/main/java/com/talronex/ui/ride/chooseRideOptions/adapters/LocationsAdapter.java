/*
 * Supplies an ArrayAdapter of LocationDataModel results whose rows reuse the item_recent_location
 * layout and show only each result's full address.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.ui.custom.TextViewRobotoMedium;

import java.util.ArrayList;

public class LocationsAdapter extends ArrayAdapter<LocationDataModel> {

    public LocationsAdapter(@NonNull Context context, @NonNull ArrayList<LocationDataModel> results) {
        // Resource 0 is passed because getView inflates its own layout and never relies on a
        // default one.
        super(context, 0, results);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        TextViewRobotoMedium tvLocationName = null;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_location, parent, false);
            tvLocationName = view.findViewById(R.id.tvRecentLocation);
            // The text view itself is stored as the tag, so a recycled row skips findViewById. The
            // cast on reuse depends on every row coming from this method.
            view.setTag(tvLocationName);
        } else {
            tvLocationName = (TextViewRobotoMedium) view.getTag();
        }
        LocationDataModel result = getItem(position);
        if (tvLocationName != null && result != null) {
            // A null address is shown as empty text, which clears whatever a recycled row showed
            // before.
            tvLocationName
                    .setText(result.getFullAddress() == null ? "" : result.getFullAddress());
        }
        return view;
    }
}

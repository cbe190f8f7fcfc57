/*
 * Feeds an autocomplete dropdown with Google Places autocomplete predictions. Each filtering pass
 * builds a request restricted to the US, with a fresh session token and the typed text. It adds
 * the current location as origin when one is set, then waits for the answer on the filter's worker
 * thread. The returned predictions become mResultList, and getView shows each one's primary text
 * over its secondary text with the matched parts in bold. Choosing a suggestion writes its full
 * text into the input.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talronex.R;
import com.talronex.data.entity.location.FavouriteLocation;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PlaceAutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    /**
     * This single span instance is passed to the prediction text getters, which apply it to the
     * parts that matched the query.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);

    /**
     * This is null until the first publish, and getCount treats null as no rows.
     */
    private ArrayList<AutocompletePrediction> mResultList;
    private LatLngBounds mBounds;
    /**
     * Optional: when it is null, the request is sent without an origin.
     */
    private LatLng mCurrentLocation;
    private final List<FavouriteLocation> mFavouriteLocations;

    public PlaceAutoCompleteAdapter(Context context,
                                    LatLngBounds latLngBounds,
                                    List<FavouriteLocation> favouriteLocations) {
        // text1 and text2 are the ids the holder looks up in item_autocomplete_place, which
        // getView inflates instead of the android layout.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        mBounds = latLngBounds;
        this.mFavouriteLocations = favouriteLocations;
    }

    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    @Override
    public int getCount() {
        return mResultList == null ? 0 : mResultList.size();
    }


    public void setCurrentLocation(LatLng currentLocation) {
        this.mCurrentLocation = currentLocation;
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        // Reads mResultList directly, so it is only valid for positions below getCount.
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder view;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_autocomplete_place, parent, false);
            view = new ViewHolder(convertView);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
        AutocompletePrediction item = getItem(position);
        if (item != null) {
            view.textView1.setText(item.getPrimaryText(STYLE_BOLD));
            view.textView2.setText(item.getSecondaryText(STYLE_BOLD));
        }
        return convertView;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // A null style returns the full text without spans, so the input receives
                    // plain text.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {


                // Places.createClient needs Places to have been initialized beforehand. A new
                // client is created on every filtering pass.
                PlacesClient placesClient = Places.createClient(getContext());

                // A new token is made on every pass, so each request starts its own session.
                AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

                FindAutocompletePredictionsRequest.Builder requestBuilder =
                        FindAutocompletePredictionsRequest.builder()
                                .setCountry("US")
                                .setSessionToken(token)
                                .setQuery(constraint.toString());
                if (mCurrentLocation != null)
                    requestBuilder.setOrigin(mCurrentLocation);
                FindAutocompletePredictionsRequest request = requestBuilder.build();

                final FilterResults results = new FilterResults();
                try {
                            // Tasks.await blocks until the request completes. That is allowed here
                            // only because performFiltering runs off the main thread, where
                            // Tasks.await throws.
                            FindAutocompletePredictionsResponse response =
                                    Tasks.await(placesClient.findAutocompletePredictions(request));


                            ArrayList<AutocompletePrediction> suggestions = new ArrayList<>();
                            suggestions.addAll(response.getAutocompletePredictions());

                            results.values = suggestions;
                            results.count = suggestions.size();

                } catch (ExecutionException | InterruptedException exception) {
                    // On failure, results keeps a count of 0 and null values. publishResults then
                    // sets mResultList to null, and the dropdown shows no rows.
                    Log.e("PlaceAutoCompleteAdapter", "Autocomplete predictions request failed", exception);
                }
                return results;
            }


            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Every result built above has a count of at least 0, so this branch runs unless
                // results is null.
                if (results != null && results.count >= 0) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Holds the two text views of one row and is stored as that row's tag.
     */
    private class ViewHolder {
        private TextView textView1;
        private TextView textView2;

        ViewHolder(View convertView) {
            textView1 = convertView.findViewById(android.R.id.text1);
            textView2 = convertView.findViewById(android.R.id.text2);
        }
    }
}

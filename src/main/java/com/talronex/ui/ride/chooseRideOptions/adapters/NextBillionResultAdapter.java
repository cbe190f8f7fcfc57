/*
 * Feeds an autocomplete dropdown with place suggestions that come from a search made through a
 * presenter, not from local data. When the filter runs, it reverse-geocodes the current location
 * to a country code. It then sends the typed text, the coordinates, that code and the constant
 * "10" to the ChooseRideOptionsPresenter if one is set, and otherwise to the
 * SavedLocationPresenter. The presenter's callback publishes the suggestions into searchResults,
 * and getView shows each result's title with its address label beneath. setmCurrentLocation and
 * setPresenter must be called before the first filtering, because the filter reads the location
 * and one of the two presenters.
 */
package com.talronex.ui.ride.chooseRideOptions.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talronex.R;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.ResultsItemNextBillion;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.ui.home.HomeActivityPresenter;
import com.talronex.ui.profile.savedLocation.SavedLocationPresenter;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsPresenter;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NextBillionResultAdapter extends ArrayAdapter<ResultsItemNextBillion> implements Filterable {

    private List<SavedLocation> savedLocationList;
    /**
     * This is null until the first result is published, and getCount treats null as an empty list.
     */
    private ArrayList<ResultsItemNextBillion> searchResults;
    /**
     * Must be set before filtering, because both the geocoder lookup and the search request read
     * its latitude and longitude.
     */
    private LatLng mCurrentLocation;
    //TODO: initialised US as default country code, need to replace it with user based code
    private String currentCountryCode = "US";
    private ChooseRideOptionsPresenter presenter;
    private HomeActivityPresenter presenterHomeActivity;
    private SavedLocationPresenter savedLocationPresenter;
    public NextBillionResultAdapter(Context context) {
        // The android layout passed here is not used for rows, because getView inflates
        // item_autocomplete_place. text1 and text2 are the ids the holder looks up.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
    }

    @Override
    public ResultsItemNextBillion getItem(int position) {
        // Reads searchResults directly, so it is only valid for positions below getCount.
        return searchResults.get(position);
    }

    @Override
    public int getCount() {
        return searchResults == null ? 0 : searchResults.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NextBillionResultAdapter.ViewHolder view;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_autocomplete_place, parent, false);
            view = new NextBillionResultAdapter.ViewHolder(convertView);
            // The holder is stored as the tag so that recycled rows skip the view lookups.
            convertView.setTag(view);
        } else {
            view = (NextBillionResultAdapter.ViewHolder) convertView.getTag();
        }
        ResultsItemNextBillion item = getItem(position);
        if (item != null) {
            view.textView1.setText(item.getTitle());
            // Both the address and its label may be null. Either case clears the second line, so a
            // recycled row does not keep an old address.
            if (item.getAddress() != null && item.getAddress().getLabel() != null) {
                view.textView2.setText(item.getAddress().getLabel());
            } else {
                view.textView2.setText("");
            }
        }

        return convertView;
    }

    @SuppressLint("NewApi")
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.d("NearbySearchPerform","filter: "+constraint.toString());
                // performFiltering runs on the filter's worker thread, so this blocking geocoder
                // call happens off the main thread.
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocation(
                            getmCurrentLocation().latitude,
                            getmCurrentLocation().longitude,
                            // Get just a single address.
                            1);
                } catch (IOException ioException) {
                    // On an IOException addresses stays null, and the country code falls back to
                    // the configured code below.
                    ioException.printStackTrace();
                }
                // The configured code is used whenever the geocoder fails or returns no address.
                String currentCountryCode = NextBillionResultAdapter.this.currentCountryCode;
                // A geocoded country code replaces the fallback for this search only. The field
                // itself is never overwritten here, so the next search starts again from the
                // configured code.
                if (addresses!=null && addresses.size() > 0)
                    currentCountryCode = addresses.get(0).getCountryCode();
                
                // The ride-options presenter takes priority. The saved-location presenter is used
                // only when it is null, so one of the two has to be set.
                if(presenter!=null) {
                    // The coordinates are sent as strings through String.valueOf, together with
                    // the fixed string "10".
                    presenter.searchForNearbyLocationNextBillion(constraint.toString(),
                            String.valueOf(getmCurrentLocation().latitude),
                            String.valueOf(getmCurrentLocation().longitude),
                            currentCountryCode,
                            "10",
                            new ChooseRideOptionsFragment.OnNearbySearchResultNextBillion() {
                                @Override
                                public void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion nearbySearch) {
                                    Log.d("NearbySearchSuccessBill", "nearbySearch_: " +nearbySearch);
                                    // Copied into a new list, so the adapter shows a list of its
                                    // own rather than the response's list.
                                    ArrayList<ResultsItemNextBillion> suggestions = new ArrayList<ResultsItemNextBillion>(
                                                nearbySearch.getResults());
                                    FilterResults results = new FilterResults();
                                    results.values = suggestions;
                                    results.count = suggestions.size();
                                    // The answer comes after this filtering has returned: it is shown now.
                                    publishResults(constraint, results);
                                }

                                @Override
                                public void onNearbyResultNextBillionFailed(Throwable error) {
                                    // A failure only logs, and the list stays as this filtering
                                    // call left it, empty.
                                    Log.e("NearbySearchFailedBill", "nearbySearch: " + error.getMessage(), error);
                                }
                            });
                } else {
                    // Sends the same request through the saved-location presenter, with that
                    // screen's callback type. The success path publishes the results in the same
                    // way.
                    savedLocationPresenter.searchForNearbyLocationNextBillionSavedLoc(constraint.toString(),
                            String.valueOf(getmCurrentLocation().latitude),
                            String.valueOf(getmCurrentLocation().longitude),
                            currentCountryCode,
                            "10",
                            new AddFavoriteLocationFragment.OnNearbySearchResultNextBillion() {
                                @Override
                                public void onNearbyResultNextBillionSuccess(NearbySearchResultNextBillion nearbySearch) {
                                    ArrayList<ResultsItemNextBillion> suggestions = new ArrayList<ResultsItemNextBillion>(
                                            nearbySearch.getResults());
                                    FilterResults results = new FilterResults();
                                    results.values = suggestions;
                                    results.count = suggestions.size();
                                    // The answer comes after this filtering has returned: it is shown now.
                                    publishResults(constraint, results);
                                }

                                @Override
                                public void onNearbyResultNextBillionFailed(Throwable error) {
                                    Log.e("NearbySearchFailedBill", "nearbySearch: " + error.getMessage(), error);
                                }
                            });
                }

                // The framework publishes this empty result at once. Its values are null, so
                // searchResults becomes null and getCount returns 0 until a callback publishes
                // suggestions.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Every result built in this adapter has a count of 0 or more, so the else branch
                // runs only when results itself is null.
                if (results != null && results.count >= 0) {
                    Log.e("NearbySearch", "publishResults  " + results.count);
                    // values is null for the empty result returned above, and getCount maps that
                    // to zero rows.
                    searchResults = (ArrayList<ResultsItemNextBillion>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Either argument may be null, but filtering needs at least one of them; see the branch in
     * performFiltering.
     */
    public void setPresenter(ChooseRideOptionsPresenter presenter,SavedLocationPresenter savedLocationPresenter) {
        this.presenter = presenter;
        this.savedLocationPresenter = savedLocationPresenter;
    }

    public void setPresenterHome(HomeActivityPresenter presenter) {
        this.presenterHomeActivity = presenter;
    }
    
    /**
     * Sets the fallback code used when reverse geocoding yields no address.
     */
    public void setCountryCode(String countryCode) {
        this.currentCountryCode = countryCode;
    }

    public ChooseRideOptionsPresenter getPresenter() {
        return presenter;
    }

    public LatLng getmCurrentLocation() {
        return mCurrentLocation;
    }

    public void setmCurrentLocation(LatLng mCurrentLocation) {
        this.mCurrentLocation = mCurrentLocation;
    }

    public  List<SavedLocation> getListSaveLocation(){
        return savedLocationList;
    }

    public void setSavedLocationList(List<SavedLocation> list){
        savedLocationList = list;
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

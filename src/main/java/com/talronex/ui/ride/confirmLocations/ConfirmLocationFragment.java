/*
 * Shows the ride step where the user confirms a pick-up or drop-off spot and then picks a product,
 * plus optional hot spots and nearby GTFS stops. newInstance packs every input into the argument
 * Bundle, and onViewCreated reads it back under the same keys, sets the mode and status message,
 * and registers a confirm listener with the host. The presenter answers asynchronously through
 * getAvailableSelectedProducts and showGtfs, which fill the product and stop lists. The host must
 * implement ConfirmationLocationCallback: onAttach casts to it, onViewCreated relies on it being
 * set, and every selection is forwarded to it.
 */
package com.talronex.ui.ride.confirmLocations;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.HotSpotDetail;
import com.talronex.data.entity.Hotspot;
import com.talronex.data.entity.gtfsmodel.StopTimeGtfs;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.gtfsmodel.TripsGtfs;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.databinding.FragmentChooseRideLocationBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.utils.AppUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the presenter's view and as click handler for the product, GTFS stop and hot spot
 * adapters; each selection is marked in its own list before being passed to the host.
 */
public class ConfirmLocationFragment extends BaseFragment
        implements ConfirmLocationView,
        AdapterView.OnItemClickListener,
        ProductListAdapter.SelectedProductHandler,
        StopGtfsListAdapter.SelectedGtfsHandler,
        HotSpotListAdapter.SelectedHotSpotHandler {

    private FragmentChooseRideLocationBinding binding;
    private ConfirmationLocationCallback confirmationLocationCallback;
    /**
     * The value of this field, not the same-named newInstance parameter, is the Bundle key;
     * newInstance reads it from the fresh fragment so writer and reader use one key.
     */
    private String TAG_DESTINATION_COMPLETE = "tag_destination_complete";
    private String TAG_SOURCE_COMPLETE = "tag_source_complete";
    /**
     * True while the product stage is showing; the back button uses it to choose between returning
     * to the location stage and leaving this step.
     */
    private boolean isConfirmed = false;
    private String loc = "";
    private List<AvailableProviderDTO> productList = new ArrayList<>();
    protected ProductListAdapter mProductListAdapter;
    protected StopGtfsListAdapter mGtfsAdapter;
    protected HotSpotListAdapter hotSpotListAdapter;

    @InjectPresenter
    ConfirmLocationPresenter presenter;
    private String selectedServiceName, selectedServiceId;
    private LatLng mCurrentLocation;
    /**
     * Set in onViewCreated from a non-empty SOURCE; it picks the texts, the hot spot adapter mode,
     * and whether arriving products rebuild the list.
     */
    private boolean isPickup = false;
    private boolean isOutofServiceZone = false;
    private boolean isFromBack = false;
    private boolean isHubSameLocation = false;
    private boolean isInsideBufferZone = false;
    /**
     * Empty until showGtfs receives stop times; its emptiness decides whether the progress
     * indicator stays visible.
     */
    private List<StopTimeGtfs> stopTimeGtfsList = new ArrayList<>();

    /**
     * After showListGtfs runs, a subList view of the sorted stops, at most five; the map, the GTFS
     * adapter and FilterRoutes all get this list.
     */
    private List<StopsGtfs> nearestLocations = new ArrayList<>();
    private List<TripsGtfs> tripsGtfsList = new ArrayList<>();
    private boolean isSwitchedZone = false;
    private Hotspot selectedHotSpot;


    public ConfirmLocationFragment() {
        // Required empty public constructor
    }

    /**
     * The three lists are cast to ArrayList before storing, so callers must pass ArrayList or
     * null. isInsideBufferZone is stored under "isInsideVisibilityZone" and isSwitchedZone under
     * "DROPOFF"; onViewCreated reads those same keys.
     */
    public static ConfirmLocationFragment newInstance(String destLoc,
                                                      String source,
                                                      String TAG_DESTINATION_COMPLETE,
                                                      String TAG_SOURCE_COMPLETE,
                                                      List<AvailableProviderDTO> productList,
                                                      String selectedServiceId, String serviceName,
                                                      String viewOption,
                                                      LatLng mCurrentLocation,
                                                      boolean isOutofServiceZone,
                                                      boolean isfromBack,
                                                      boolean isHubSameLocation,
                                                      boolean isInsideBufferZone,
                                                      List<StopTimeGtfs> stopTimeGtfsList,
                                                      List<TripsGtfs> tripsGtfsList,
                                                      Hotspot hotspot,
                                                      boolean isSwitchedZone) {

        ConfirmLocationFragment fragment = new ConfirmLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PRODUCTS", (ArrayList<? extends Parcelable>) productList);
        bundle.putString("location", destLoc);
        bundle.putString("SOURCE", source);
        bundle.putString(fragment.TAG_DESTINATION_COMPLETE, TAG_DESTINATION_COMPLETE);
        bundle.putString(fragment.TAG_SOURCE_COMPLETE, TAG_SOURCE_COMPLETE);
        bundle.putString("serviceId", selectedServiceId);
        bundle.putString("SERVICENAME", serviceName);
        bundle.putString("viewOption", viewOption);
        bundle.putParcelable("myLocation", mCurrentLocation);
        bundle.putBoolean("isOutofServiceZone", isOutofServiceZone);
        bundle.putBoolean("isFromBack", isfromBack);
        bundle.putBoolean("isHubSameLocation", isHubSameLocation);
        bundle.putBoolean("isInsideVisibilityZone", isInsideBufferZone);
        bundle.putParcelableArrayList("STOPSGTFS", (ArrayList<? extends Parcelable>) stopTimeGtfsList);
        bundle.putParcelableArrayList("TRIPGTFS", (ArrayList<? extends Parcelable>) tripsGtfsList);
        bundle.putParcelable("HOTSPOT", hotspot);
        bundle.putBoolean("DROPOFF", isSwitchedZone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_choose_ride_location;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentChooseRideLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance.
        String destinationShortName = getArguments().getString("location");
        String destinationComplete = getArguments().getString(TAG_DESTINATION_COMPLETE);
        String sourceCompleteName = getArguments().getString(TAG_SOURCE_COMPLETE);
        String selectedSource = getArguments().getString("SOURCE");
        productList = getArguments().getParcelableArrayList("PRODUCTS");
        selectedServiceId = getArguments().getString("serviceId");
        selectedServiceName = getArguments().getString("SERVICENAME");
        String viewType = getArguments().getString("viewOption");
        mCurrentLocation = getArguments().getParcelable("myLocation");
        isOutofServiceZone = getArguments().getBoolean("isOutofServiceZone");
        isFromBack = getArguments().getBoolean("isFromBack");
        isHubSameLocation = getArguments().getBoolean("isHubSameLocation");
        isInsideBufferZone = getArguments().getBoolean("isInsideVisibilityZone");
        selectedHotSpot = getArguments().getParcelable("HOTSPOT");
        isSwitchedZone = getArguments().getBoolean("DROPOFF");


        // An empty SOURCE means drop-off mode and a non-empty one means pick-up. A null SOURCE
        // skips the header, hot spots and the first product list entirely.
        if (selectedSource != null) {
            if (selectedSource.isEmpty()) {
                isPickup = false;
                binding.txtDestMainLoc.setText(destinationComplete);
                binding.txtDestSubLoc.setVisibility(View.GONE);
            } else {
                if (selectedSource.equals(sourceCompleteName)) {
                    binding.txtDestSubLoc.setVisibility(View.GONE);

                }
                isPickup = true;
                binding.imgPinLoc.setImageDrawable(getResources().getDrawable(R.drawable.pin_loc_green_new));
                binding.txtConfirmTitle.setText(getResources().getString(R.string.confirm_your_pick_up_spot));
                binding.txtDestMainLoc.setText(sourceCompleteName);
                binding.txtDestSubLoc.setVisibility(View.GONE);
            }

            // With a hot spot the user chooses among its spots, so the pin is hidden and the typed
            // address is dimmed.
            if (selectedHotSpot != null) {
                if (isPickup)
                    binding.txtSpotDesc.setText("Choose pick up location: ");
                else
                    binding.txtSpotDesc.setText("Choose drop off location: ");

                binding.txtDestMainLoc.setAlpha(0.5f);
                showListHotSpot(selectedHotSpot.getHotspots());
                binding.imgPinLoc.setVisibility(View.INVISIBLE);
                binding.hotSpotLayout.setVisibility(View.VISIBLE);
            }
            // Runs even when productList is null, leaving an empty adapter until the presenter's
            // result arrives.
            showListProducts(productList);
        }
        binding.txtOutServiceZone.setVisibility(View.GONE);
        // The first matching branch wins and sets the message. When isOutofServiceZone is false
        // the unsupported-region text shows, then buffer zone, hub-same-location and switched zone
        // in that order. Each of these hides the back button; only the final branch shows it.
        // Example: flags true, true, true gives the buffer zone message.
        if (!isOutofServiceZone) {
            if (selectedSource != null) {
                if (selectedSource.isEmpty())
                    binding.txtOutServiceZone.setText(getResources().getString(R.string.unsupported_region_dropoff_location));
                else
                    binding.txtOutServiceZone.setText(getResources().getString(R.string.unsupported_region_pickup_location));
            }

            binding.txtOutServiceZone.setVisibility(View.VISIBLE);
            binding.btnBackLocation.setVisibility(View.GONE);
        } else if (isInsideBufferZone) {
            binding.txtOutServiceZone.setText(getResources().getString(R.string.buffer_zone_message));
            binding.txtOutServiceZone.setVisibility(View.VISIBLE);
            binding.btnBackLocation.setVisibility(View.GONE);
        } else if (isHubSameLocation) {
            binding.txtOutServiceZone.setText(getResources().getString(R.string.point_to_point_not_allowed));
            binding.txtOutServiceZone.setVisibility(View.VISIBLE);
            binding.btnBackLocation.setVisibility(View.GONE);
        } else if (isSwitchedZone) {
            if (selectedSource != null) {
                if (selectedSource.isEmpty())
                    binding.txtOutServiceZone.setText(getResources().getString(R.string.pickup_zone_message));
                else
                    binding.txtOutServiceZone.setText(getResources().getString(R.string.dropoff_zone_message));
            }
            binding.txtOutServiceZone.setVisibility(View.VISIBLE);
            binding.btnBackLocation.setVisibility(View.GONE);
        } else {
            binding.txtOutServiceZone.setVisibility(View.GONE);
            binding.btnBackLocation.setVisibility(View.VISIBLE);
        }

        // The presenter replies through getAvailableSelectedProducts, which stores the list and
        // may rebuild the adapter.
        if (productList == null) {
            presenter.requestAvailableProvider(selectedServiceId, viewType, mCurrentLocation);
        }

        // Coming back from a later step skips location confirmation: the product stage opens at
        // once and isConfirmed is set, so the back button first returns to the location stage.
        if (isFromBack) {
            binding.txtConfirmTitle.setText(getResources().getText(R.string.choose_a_product));
            isConfirmed = true;
            binding.btnBackLocation.setVisibility(View.VISIBLE);
            binding.rvProductList.setVisibility(View.VISIBLE);
            binding.chosenLocationContainer.setVisibility(View.GONE);
            // The match lowercases first, like the listener below.
            // SERVICENAME must be non-null on this path.
            if (selectedServiceName.toLowerCase().contains("zip") || selectedServiceName.toLowerCase().contains("waypoints")) {
                binding.rvGtfsFeeds.setVisibility(View.VISIBLE);
                binding.gtfsTitle.setVisibility(View.VISIBLE);
                // The stops arrive later through showGtfs.
                presenter.getGTFSData(0);
            } else {
                binding.productProgress.setVisibility(View.GONE);
            }

        }

        // The host calls this listener when the user confirms the location;
        // confirmationLocationCallback was set in onAttach, which runs before this method.
        confirmationLocationCallback.setLocationConfirm(new OnConfirmLocationListener() {

            @Override
            public void onLocationSelected(Boolean status) {
                binding.chosenLocationContainer.setVisibility(View.GONE);

                // Clears earlier selections so no product appears chosen on a new visit; a null
                // list means products are still loading, so only the progress indicator shows.
                if (productList != null) {
                    for (AvailableProviderDTO d : productList) {
                        d.setSelected(false);
                    }
                    binding.rvProductList.setVisibility(View.VISIBLE);
                    mProductListAdapter.notifyDataSetChanged();
                } else {
                    binding.productProgress.setVisibility(View.VISIBLE);
                    binding.rvProductList.setVisibility(View.GONE);
                    binding.rvGtfsFeeds.setVisibility(View.GONE);
                    binding.gtfsTitle.setVisibility(View.GONE);
                }

                // Zip or waypoints services request GTFS stops again on every confirmation; the
                // indicator stays until stop times have been received.
                if (selectedServiceName.toLowerCase().contains("zip") || selectedServiceName.toLowerCase()
                        .contains("waypoints")) {
                    presenter.getGTFSData(0);
                    binding.gtfsTitle.setVisibility(View.VISIBLE);
                    binding.rvGtfsFeeds.setVisibility(View.VISIBLE);
                    if (!stopTimeGtfsList.isEmpty()) {
                        binding.productProgress.setVisibility(View.GONE);
                    } else {
                        binding.productProgress.setVisibility(View.VISIBLE);
                    }
                }
                binding.txtConfirmTitle.setText(getResources().getText(R.string.choose_a_product));
                // The host decides the confirmed state through status.
                isConfirmed = status;
            }
        });

        // Two-stage back: from the product stage it restores the location stage and tells the host
        // with false; otherwise it passes true so the host can leave this step.
        binding.btnBackLocation.setOnClickListener(v -> {
            if (isConfirmed) {
                isConfirmed = false;
                binding.chosenLocationContainer.setVisibility(View.VISIBLE);
                binding.rvProductList.setVisibility(View.GONE);
                binding.rvGtfsFeeds.setVisibility(View.GONE);
                binding.gtfsTitle.setVisibility(View.GONE);
                binding.txtConfirmTitle.setText(getResources().getText(R.string.confirm_your_destinations));
                confirmationLocationCallback.backConfirmationLocation(isPickup, false);
            } else {
                confirmationLocationCallback.backConfirmationLocation(isPickup, true);
            }

        });
    }


    /**
     * Builds a fresh adapter on each call; isPickup tells it which mode the rows are for.
     */
    protected void showListHotSpot(List<HotSpotDetail> itemsHotSpot) {

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.rvHotSpot.setLayoutManager(mLayoutManager);
        hotSpotListAdapter = new HotSpotListAdapter(itemsHotSpot, requireContext(), isPickup, this);
        binding.rvHotSpot.setAdapter(hotSpotListAdapter);

    }

    /**
     * Keeps only items whose service id equals selectedServiceId and clears their selection flag.
     * Example: service ids A, B, A with A selected give two rows. A null list gives an empty
     * adapter, and getServiceId must be non-null because equals is called on it.
     */
    protected void showListProducts(List<AvailableProviderDTO> items) {
        List<AvailableProviderDTO> products = new ArrayList<>();
        if (items != null) {
            for (AvailableProviderDTO list : items) {
                if (list.getServiceId().equals(selectedServiceId)) {
                    list.setSelected(false);
                    products.add(list);
                }
            }

        }
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.rvProductList.setLayoutManager(mLayoutManager);
        mProductListAdapter = new ProductListAdapter(products, requireContext(), this);
        binding.rvProductList.setAdapter(mProductListAdapter);

    }

    /**
     * showGtfs calls this only with a non-empty list. The caller's list is changed in place.
     */
    protected void showListGtfs(List<StopsGtfs> items, StopsGtfs currentLocation) {

        // Everything, including the sort, is posted to the UI thread because it ends by setting
        // the RecyclerView adapter; requireActivity throws if the fragment is detached.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StopsGtfs stops = new StopsGtfs();
                stops.setStop_lat("47.819390");
                stops.setStop_lon("-122.289600");
                calculateDistances(items, currentLocation);
                items.sort(new Comparator<StopsGtfs>() {
                    @Override
                    public int compare(StopsGtfs stopsGtfs, StopsGtfs t1) {
                        return Double.compare(stopsGtfs.getDistance(), t1.getDistance());
                    }
                });
                // Takes the five closest stops, or all when fewer: 8 stops give 5, 3 stops give 3.
                // subList is a view, so nearestLocations shares its elements with items.
                nearestLocations = items.subList(0, Math.min(items.size(), 5));
                for (StopsGtfs stop : nearestLocations) {
                    try {
                        // The label uses AppUtils and mCurrentLocation, apart from the meter
                        // values used for sorting. A parse failure leaves that stop's label unset.
                        // Example: 1.234 becomes "1.2 mi away".
                        LatLng start = new LatLng(Double.parseDouble(stop.getStop_lat()),
                                Double.parseDouble(stop.getStop_lon()));
                        double distanceInMiles = AppUtils.calculateDistance(new LatLng(mCurrentLocation.latitude,
                                mCurrentLocation.longitude), start);
                        stop.setDistanceInMiles(String.format("%.1f", distanceInMiles) + " mi away");
                    } catch (Exception e) {

                    }

                }
                // The map and the list below show the same stops in the same order.
                confirmationLocationCallback.showGtfsStopMap(nearestLocations);
                final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),
                        RecyclerView.VERTICAL, false);
                binding.rvGtfsFeeds.setLayoutManager(mLayoutManager);

                mGtfsAdapter = new StopGtfsListAdapter(nearestLocations, requireContext(),
                        ConfirmLocationFragment.this);
                binding.rvGtfsFeeds.setAdapter(mGtfsAdapter);


                binding.productProgress.setVisibility(View.GONE);
            }
        });


    }

    /**
     * FilterRoutes gets the nearest stops with the stored stop times and trips, and reports back
     * through onFilterComplete. The filtered list replaces nearestLocations only when the first
     * stop's routes are non-null. An empty nearestLocations or a null mGtfsAdapter throws inside
     * the try, and the catch ends the callback with no update.
     */
    public void shorGtfsRoutes() {

        new FilterRoutes(nearestLocations, stopTimeGtfsList, tripsGtfsList,
                new FilterRoutes.OnFilterCompleteListener() {
                    @Override
                    public void onFilterComplete(List<StopsGtfs> filteredStops) {
                        try {
                            if (nearestLocations.get(0).getListRoutes() != null) {
                                if (!nearestLocations.get(0).getListRoutes().isEmpty()) {
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), "Routes updated", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                nearestLocations = filteredStops;
                            }
                            mGtfsAdapter.notifyDataSetChanged();

                        } catch (Exception e) {

                        }

                    }
                }).execute();
    }


    /**
     * Each stop has its own try. A parse failure skips only that stop, which keeps its earlier
     * distance for the sort.
     */
    private static void calculateDistances(List<StopsGtfs> locationList, StopsGtfs currentLocation) {
        for (StopsGtfs location : locationList) {
            try {
                // A current location that fails to parse makes every stop fail, so each keeps its
                // earlier distance. Results are in meters from haversine.
                double distance = haversine(Double.parseDouble(currentLocation.getStop_lat()), Double.parseDouble(currentLocation.getStop_lon()),
                        Double.parseDouble(location.getStop_lat()), Double.parseDouble(location.getStop_lon()));
                location.setDistance(distance);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Great-circle distance in meters between two points given in degrees. Example: (0, 0) to (0,
     * 1) gives a = sin²(0.00873), c ≈ 0.017453, and 6371 × 0.017453 × 1000 ≈ 111,195 m.
     */
    private static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double R = 6371; // Radius of the Earth in kilometers
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // The atan2 form stays accurate when a is near 0 or 1, where asin(sqrt(a)) loses
        // precision.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return R * c * 1000; // Distance in meters
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ConfirmationLocationCallback, or this cast throws
        // ClassCastException.
        confirmationLocationCallback = (ConfirmationLocationCallback) context;
    }

    @Override
    public void onGetCurrentLocationSuccess(LatLng location) {

    }

    /**
     * Receives the presenter's product list. Unlike the other service-name checks, this one does
     * not lowercase first, so only lowercase "zip" or "waypoints" match.
     */
    @Override
    public void getAvailableSelectedProducts(List<AvailableProviderDTO> products) {

        productList = products;
        if (productList != null) {
            if (!stopTimeGtfsList.isEmpty()) {
                binding.productProgress.setVisibility(View.GONE);
            } else if (selectedServiceName.contains("zip") || selectedServiceName.contains("waypoints")) {
                binding.gtfsTitle.setVisibility(View.VISIBLE);
                binding.productProgress.setVisibility(View.VISIBLE);
            }
            binding.rvProductList.setVisibility(View.VISIBLE);
            binding.productProgress.setVisibility(View.GONE);
            // The list is always rebuilt for drop-off. For pick-up the list built in onViewCreated
            // is kept unless it is empty.
            if (!isPickup || mProductListAdapter == null || mProductListAdapter.getItemCount() == 0) {
                showListProducts(productList);
            }

        }

    }

    @Override
    public void onGetSaveLocationList(List<SavedLocation> _data) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    /**
     * Handles three cases. Stops without stop times are sorted by distance and listed. Stop times
     * are stored with trips and filtered against the nearest stops. With neither, the GTFS section
     * is hidden. The stops-only call must come first, or filtering works on an empty
     * nearestLocations.
     */
    @Override
    public void showGtfs(List<StopsGtfs> stopsGtfsList, List<StopTimeGtfs> trips, List<TripsGtfs> tripsGtfs) {
        if (!stopsGtfsList.isEmpty() && trips.isEmpty()) {
            // The user's position is wrapped as a stop with string coordinates so
            // calculateDistances parses it like every other stop; mCurrentLocation must be
            // non-null here.
            StopsGtfs pickup_Location = new StopsGtfs();
            pickup_Location.setStop_lat(String.valueOf(mCurrentLocation.latitude));
            pickup_Location.setStop_lon(String.valueOf(mCurrentLocation.longitude));
            showListGtfs(stopsGtfsList, pickup_Location);
        } else if (!trips.isEmpty()) {
            stopTimeGtfsList = trips;
            tripsGtfsList = tripsGtfs;
            shorGtfsRoutes();
        } else {
            binding.rvGtfsFeeds.setVisibility(View.GONE);
            binding.gtfsTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented in onViewCreated and handed to the host, which calls it once the user confirms
     * the location.
     */
    public interface OnConfirmLocationListener {
        void onLocationSelected(Boolean status);
    }


    /**
     * Marks only the product whose id equals the tapped one, and Objects.equals lets two null ids
     * match. Index i runs with the loop, so each get(i) is the current element. The host is told
     * after the redraw.
     */
    @Override
    public void onProductSelected(AvailableProviderDTO product, int selectedPosition) {

        int i = 0;
        for (AvailableProviderDTO data : productList) {
            if (Objects.equals(data.getId(), product.getId())) {
                productList.get(i).setSelected(true);
            } else {
                productList.get(i).setSelected(false);
            }
            i++;
        }
        mProductListAdapter.notifyDataSetChanged();

        confirmationLocationCallback.setProductConfirm(product);
    }

    @Override
    public void onGtfsSelected(StopsGtfs gtfs, int selectedPosition) {
        confirmationLocationCallback.selectGtfsStop(gtfs, selectedPosition);

    }

    /**
     * selectedHotSpot is non-null here because the hot spot list is only built when it exists. The
     * same id-matching pattern marks one spot, redraws, and forwards the spot to the host.
     */
    @Override
    public void onHotSpotSelected(HotSpotDetail hotSpot, int selectedPosition) {
        List<HotSpotDetail> hotSpotDetailList = selectedHotSpot.getHotspots();

        int i = 0;
        for (HotSpotDetail data : hotSpotDetailList) {
            if (Objects.equals(data.getId(), hotSpot.getId())) {
                hotSpotDetailList.get(i).setSelected(true);
            } else {
                hotSpotDetailList.get(i).setSelected(false);
            }
            i++;
        }

        hotSpotListAdapter.notifyDataSetChanged();

        confirmationLocationCallback.selectHotSpot(hotSpot);
    }
}

/*
 * Shows the waiting screen while a requested ride looks for a driver. On view creation it reads
 * the trip, payment options, providers and hotspot flag from its arguments, hands the trip to the
 * presenter, and keeps only the providers that have an external URL. It then observes three
 * streams from the activity-scoped RideViewModel (average ETA, queue position and routes); these
 * update the layout and the shared requestTripDTO and isInsideHotspot fields that the
 * walking-directions button reads at click time. Cancelling runs through CancelRideDialog and then
 * CancelDialog, whose reason reaches presenter.cancelRequest. The host must be a HomeActivity that
 * implements HomeScreenController and SearchDriverCallback.
 */
package com.talronex.ui.ride.searchDriver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.DynamicPaymentModel;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.user.AmbleLoc;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.LocationDTO;
import com.talronex.data.entity.user.RequestTripDTO;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.databinding.FragmentSearchDriverBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.custom.CancelDialog;
import com.talronex.ui.custom.CancelRideDialog;
import com.talronex.ui.custom.CustomDialogListener;
import com.talronex.ui.custom.UnknownDialog;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.home.HomeScreenController;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.ride.RideViewModel;
import com.talronex.ui.ride.confirmLocations.ProductListAdapter;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.RiderCancellationManager;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchDriverFragment extends BaseFragment implements SearchDriverView, SearchDriverCallback, CustomDialogListener, ProductListAdapter.SelectedProductHandler, CancelRideDialog.CancelRideDialogListener {

    /**
     * Assigned by SearchDriverFragment$$PresentersBinder, which writes the field directly, so it
     * must stay non-private.
     */
    @InjectPresenter
    SearchDriverPresenter presenter;

    /**
     * Host activity cast in onAttach; it updates or cancels the ride status and shows the
     * processing dialog.
     */
    private HomeScreenController mScreenController;
    private SearchDriverCallback searchDriverCallback;
    /**
     * Comes from the RIDE_INFO argument, or is created by the routes observer with only a pickup
     * location when that argument is missing.
     */
    private RequestTripDTO requestTripDTO;
    /**
     * Replaced in onViewCreated by the DYNAMIC_PAYMENT argument, which may be null; only a
     * non-null list lets the presenter start searching.
     */
    private List<DynamicPaymentModel> dynamicPaymentModelList = new ArrayList<>();
    /**
     * Set from the HOTSPOT argument and overwritten by each routes update; decides whether the
     * share button opens walking directions or shows a toast.
     */
    private boolean isInsideHotspot = false;
    /**
     * Lowest average ETA shown so far, with 0 meaning nothing shown yet. An ETA of 0 leaves it at
     * 0, so the next value is shown even if it is larger.
     */
    int currentEta = 0;

    private FragmentSearchDriverBinding binding;
    /**
     * Providers from the PRODUCTS argument, or from presenter.updateProviderLocally() when that is
     * null or empty; the other-options button checks only that this is non-null.
     */
    private List<AvailableProviderDTO> availableProviderDTOList;

    private RideViewModel mDetailsViewModel;

    private CancelDialog mCancelDialog;
    /**
     * Kept so onYesCancelRequestButtonClicked can dismiss it after opening the reason dialog.
     */
    private CancelRideDialog mCancelRideDialog;

    @Inject
    RepositoryHandler mRepositoryHandler;

    /**
     * Both lists are cast to ArrayList before being stored, so callers must pass ArrayList
     * instances or null. The keys written here must match those read in onViewCreated.
     */
    public static SearchDriverFragment newInstance(List<AvailableProviderDTO> pendingRequests, RequestTripDTO params, List<DynamicPaymentModel> dynamicPaymentModelList, boolean insideHotspot, LatLng placeLngLat) {
        SearchDriverFragment fragment = new SearchDriverFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PRODUCTS", (ArrayList<? extends Parcelable>) pendingRequests);
        bundle.putParcelable("RIDE_INFO", params);
        bundle.putParcelableArrayList("DYNAMIC_PAYMENT", (ArrayList<? extends Parcelable>) dynamicPaymentModelList);
        bundle.putBoolean("HOTSPOT", insideHotspot);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking the view model from the activity means this fragment shares ETA, queue and route
        // data with anything else in that activity that uses RideViewModel.
        mDetailsViewModel = ViewModelProviders.of(getCheckedActivity()).get(RideViewModel.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_search_driver;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view reference in this fragment goes through this binding.
        binding = FragmentSearchDriverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // Logs how many cancellations RiderCancellationManager has recorded so far.
        Log.d("CANCELRIDE",String.valueOf(RiderCancellationManager.getInstance(getContext()).getNumberOfCancellations()));

        // Without arguments nothing below runs: no presenter call, no click listeners and no
        // observers are set up.
        if (getArguments() != null) {

            requestTripDTO = args.getParcelable("RIDE_INFO");
            dynamicPaymentModelList = args.getParcelableArrayList("DYNAMIC_PAYMENT");
            availableProviderDTOList = getArguments().getParcelableArrayList("PRODUCTS");
            isInsideHotspot = getArguments().getBoolean("HOTSPOT", false);


            // A trip with payment options starts the presenter's driver search. A missing trip
            // calls runHandler, which hides the progress bar and asks the screen controller to
            // update the current ride status. A trip without payment options does neither.
            if (requestTripDTO != null) {
                if (dynamicPaymentModelList != null) {
                    presenter.processSearchingDrivers(requestTripDTO, dynamicPaymentModelList);
                }
            } else {
                runHandler();
            }

            // Inside a hotspot the share button becomes a fully opaque walking-directions button;
            // the routes observer can also switch it on later.
            if (isInsideHotspot) {
                binding.btnShareRideInfo.setAlpha(1f);
                binding.btnShareRideInfo.setText(getResources().getString(R.string.walking_direction));
            }

            // Reads isInsideHotspot and requestTripDTO when clicked, so values set later by the
            // routes observer take effect.
            binding.btnShareRideInfo.setOnClickListener(v -> {
                if (isInsideHotspot) {
                    if (requestTripDTO != null && requestTripDTO.getPickupLocation() != null) {
                        showRouteInGoogleMaps(requestTripDTO.getPickupLocation().getLatLng());
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.not_available), Toast.LENGTH_SHORT).show();
                }

            });

            // Holds only providers with a non-empty external URL, since selecting one opens that
            // URL. The queue observer uses its size to decide whether to show the other-options
            // button.
            List<AvailableProviderDTO> list = new ArrayList<>();
            if (availableProviderDTOList != null && !availableProviderDTOList.isEmpty()) {
                // The database list is read here only to log its size.
                List<AvailableProviderDTO> listFromDb = presenter.mDatabaseManager.getAvailableProviderDTOList();
                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "search driver " + listFromDb.size());
                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "database providers" + " " + listFromDb.size());
                for (int i = 0; i < availableProviderDTOList.size(); i++) {
                    if (availableProviderDTOList.get(i).getExternalUrl() != null && !availableProviderDTOList.get(i).getExternalUrl().isEmpty()) {
                        list.add(availableProviderDTOList.get(i));
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                binding.rvProductList.setLayoutManager(layoutManager);
                ProductListAdapter adapter = new ProductListAdapter(list, requireContext(), this);
                binding.rvProductList.setAdapter(adapter);


            } else {
                // With no providers passed in, the presenter rebuilds the list locally. No adapter
                // is set and list stays empty, so the queue observer does not reveal the
                // other-options button.
                List<AvailableProviderDTO> listFromDb = presenter.mDatabaseManager.getAvailableProviderDTOList();
                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "search driver null or empty");
                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "database providers" + " " + listFromDb.size());

                availableProviderDTOList = presenter.updateProviderLocally();
                listFromDb = presenter.mDatabaseManager.getAvailableProviderDTOList();
                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "updated locally");
                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "database providers" + " " + listFromDb.size());
            }

            binding.btnOtherOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the product list between shown and hidden; a null provider list
                    // gives a toast instead.
                    if (availableProviderDTOList != null) {
                        if (binding.rvProductList.getVisibility() == View.GONE) {
                            binding.rvProductList.setVisibility(View.VISIBLE);
                        } else {
                            binding.rvProductList.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(requireContext(), "No available products", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Observe average ETA
            mDetailsViewModel.getAverageEta().observe(getViewLifecycleOwner(), averageEta -> getCheckedActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (averageEta != null) {
                        try {
                            // Only the first ETA or a smaller one updates the text, so the
                            // displayed estimate never grows. The value is in seconds: 450 gives
                            // 450/60 = 7 and (450+300)/60 = 12 after integer division, a 7 to 12
                            // minute range.
                            if (currentEta == 0) {
                                currentEta = averageEta;
                                String formattedEta = String.format(Locale.getDefault(), getString(R.string.next_driver_time), String.valueOf(averageEta / 60), String.valueOf(((averageEta + 300) / 60)));
                                binding.txtAverageEta.setText(formattedEta);
                            } else if (averageEta < currentEta) {
                                currentEta = averageEta;
                                String formattedEta = String.format(Locale.getDefault(), getString(R.string.next_driver_time), String.valueOf(averageEta / 60), String.valueOf(((averageEta + 300) / 60)));
                                binding.txtAverageEta.setText(formattedEta);
                            }
                        } catch (Exception e) {
                            Log.e("averageEta:", e.getMessage(), e);
                            e.printStackTrace();
                        }
                    } else {
                        Log.d("ETA", "averageETA is null!");
                    }
                }
            }));

            // The rider's queue position decides which block is shown. Any order other than "1st"
            // shows the position and hides the title and ETA. "1st", a null order or a null
            // response shows the title and ETA instead. The cancel layout is made visible in every
            // case.
            mDetailsViewModel.getTripQue().observe(getViewLifecycleOwner(), queueResponse -> getCheckedActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(queueResponse != null){
                        if(queueResponse.getRiderOrder() != null){
                            if(!queueResponse.getRiderOrder().equals("1st")){
                                binding.txtQueCount.setText(queueResponse.getRiderOrder());
                                binding.confirmationTitle.setVisibility(View.GONE);
                                binding.txtAverageEta.setVisibility(View.GONE);
                                binding.layoutVehicleCount.setVisibility(View.GONE);
                                binding.layoutDriverQue.setVisibility(View.VISIBLE);
                                Log.d("SEARCH_DRIVER_PROVIDER_LIST", "list " + list.size());
                                // list was filled earlier in onViewCreated, so alternatives are
                                // offered only when at least one provider has a URL.
                                if (!list.isEmpty()) {
                                    binding.btnOtherOptions.setVisibility(View.VISIBLE);
                                }
                                binding.lineSearch.setVisibility(View.GONE);
                            }else {
                                binding.layoutVehicleCount.setVisibility(View.GONE);
                                binding.layoutDriverQue.setVisibility(View.GONE);
                                binding.btnOtherOptions.setVisibility(View.GONE);
                                binding.lineSearch.setVisibility(View.GONE);
                                binding.confirmationTitle.setVisibility(View.VISIBLE);
                                binding.txtAverageEta.setVisibility(View.VISIBLE);
                            }
                            binding.layoutCancel.setVisibility(View.VISIBLE);
                        }else {
                            binding.layoutVehicleCount.setVisibility(View.GONE);
                            binding.layoutDriverQue.setVisibility(View.GONE);
                            binding.btnOtherOptions.setVisibility(View.GONE);
                            binding.lineSearch.setVisibility(View.GONE);
                            binding.confirmationTitle.setVisibility(View.VISIBLE);
                            binding.txtAverageEta.setVisibility(View.VISIBLE);
                            binding.layoutCancel.setVisibility(View.VISIBLE);
                        }
                    }else {
                        binding.layoutVehicleCount.setVisibility(View.GONE);
                        binding.layoutDriverQue.setVisibility(View.GONE);
                        binding.btnOtherOptions.setVisibility(View.GONE);
                        binding.lineSearch.setVisibility(View.GONE);
                        binding.confirmationTitle.setVisibility(View.VISIBLE);
                        binding.txtAverageEta.setVisibility(View.VISIBLE);
                        binding.layoutCancel.setVisibility(View.VISIBLE);
                    }
                }
            }));

            // Keeps isInsideHotspot in step with the latest route. A false value changes the flag
            // but leaves the button's look as it is.
            mDetailsViewModel.getRoutesLiveData().observe(getViewLifecycleOwner(), routesModel -> {
                if(routesModel != null){
                    if(routesModel.isInsideHotSpot()) {
                        binding.btnShareRideInfo.setAlpha(1f);
                        binding.btnShareRideInfo.setText(getResources().getString(R.string.walking_direction));
                    }
                    isInsideHotspot = routesModel.isInsideHotSpot();
                    if (routesModel.getSourceLocation() != null) {
                        // Source coordinates are passed in as given, index 0 then 1. A trip is
                        // created only when none came from the arguments, so an existing pickup is
                        // never overwritten.
                        LocationDTO pickupLoc = new LocationDTO("", routesModel.getSourceCoordinates()[0], routesModel.getSourceCoordinates()[1], "");
                        if(requestTripDTO == null){
                            requestTripDTO = new RequestTripDTO();
                            requestTripDTO.setPickupLocation(pickupLoc);
                        }
                    }
                }
            });

            // Starts the two-step cancel flow: CancelRideDialog first, then CancelDialog, whose
            // reason goes to the presenter.
            binding.btnCancelRequest.setOnClickListener(v -> {
                cancelRideDialog();
            });

        }
    }

    /**
     * Opens navigation in walking mode (mode=w) to the given point. Setting the package limits the
     * intent to the Google Maps app.
     */
    protected void showRouteInGoogleMaps(LatLng coord) {
        Uri uri = Uri.parse("google.navigation:q=" + coord.latitude + "," + coord.longitude + "&mode=w");
        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
        intent1.setPackage("com.google.android.apps.maps");
        startActivity(intent1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces, or these casts throw ClassCastException when
        // the fragment attaches.
        mScreenController = (HomeScreenController) context;
        searchDriverCallback = (SearchDriverCallback) context;
    }

    @Override
    public void runHandler() {
        hideLoadingIndicator();
        showCancelIndicator();
        Log.d("ARF","runHandler()");
        mScreenController.updateCurrentRideStatus();
    }

    @Override
    public void hideCancelIndicator() {
    }

    @Override
    public void dismissCancellingRequest() {
        mScreenController.dismissProcessingDialog();
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(getString(R.string.searching_for_drivers));
    }

    @Override
    public void showCancellingRequest() {
        mScreenController.showProcessingDialog(getString(R.string.cancelling_request));
    }

    @Override
    public void clearRequest() {
        // Shared ride data is cleared first, then the host drops the current ride status, and then
        // the indicators are hidden.
        mDetailsViewModel.clearAllData();
        mScreenController.cancelCurrentRideStatus();
        hideDialogs();
    }

    @Override
    public void requestRide(String pickupAddress, String destinationAddress, String pickAddressPlaceId, String destAddressPlaceId, String uniqueProviderName,
                            int category, int passengers, int dropOffs, int luggage, int childSeat, String notes, String promoCodeStr,
                            int distance, String passengerType, int tipAmount, List<AmbleLoc> ambleLocs) {
    }

    private void hideDialogs() {
        hideCancelIndicator();
        hideLoadingIndicator();
    }

    @Override
    public void showCancelIndicator() {
    }

    @Override
    public void onRiderCancelled() {
        // Each rider cancel adds one to the stored count, which CancelRideDialog later receives
        // through the same manager.
        RiderCancellationManager.getInstance(getContext()).addCancellation();
    }

    @Override
    public void fetchAvailableRidesError(String message, RideRequestDTO rideRequestDTO) {

    }

    @Override
    public void onScheduleRequestSuccess(String message) {
        // After a scheduled request succeeds, the home screen is reset and this fragment is
        // replaced by ServicesFragment in the bottom container. The casts require the host to be a
        // HomeActivity.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        mDetailsViewModel.clearAllData();
        ((HomeActivity) requireActivity()).setCompleteRide();
        ((HomeActivity) getActivity()).setAppInitialState();
        ((HomeActivity) getActivity()).setDateSelected("");
        getTransactionManager().removeFragment(this);
        getTransactionManager().replaceFragment(new ServicesFragment(), R.id.bottom_window_container, false);
    }

    @Override
    public void onRequestRideError(String error) {
        showUnknownDialog();
    }

    private void showUnknownDialog() {
        UnknownDialog unknownDialog = new UnknownDialog(getCheckedActivity());
        unknownDialog.show();
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    private String formatEta(Integer eta) {
        if (eta != null) {
            try {
                // Same arithmetic as the ETA observer but with a fixed pattern: 600 seconds gives
                // "10 - 15 mins". A null input returns an empty string.
                return String.format(Locale.getDefault(), "%d - %d mins", eta / 60, (eta + 300) / 60);
            } catch (Exception e) {
                Log.e("averageEta:", e.getMessage(), e);
                e.printStackTrace();
                return "";
            }
        } else {
            Log.d("ETA", "averageETA is null!");
            return "";
        }
    }

    @Override
    public void showError(String message) {
        AndroidUtils.showSnackBar(getCheckedActivity(), message);
    }

    public void cancelDialog(){
        mCancelDialog = new CancelDialog();
        // This fragment is passed as the listener, so the chosen reason arrives in
        // onCancelButtonClicked.
        mCancelDialog.CancelDialog(getContext(), this);
        mCancelDialog.showDialog();
    }

    public void cancelRideDialog(){
        // The host must be a HomeActivity. Its selected service and the cancellation manager are
        // handed to the dialog.
        AvailableService selectedService = ((HomeActivity) requireActivity()).selectedService;
        mCancelRideDialog = new CancelRideDialog(getContext(), RiderCancellationManager.getInstance(getContext()), this, null, selectedService);
        mCancelRideDialog.show();
    }

    @Override
    public void onCancelButtonClicked(String cancelReason) {
        // Final step of the cancel flow: the presenter sends the chosen reason.
        presenter.cancelRequest(cancelReason);
    }

    @Override
    public void onGetService(AvailableService service, ServiceHours serviceHours, String serviceRegularHour) {

    }

    @Override
    public void onProductSelected(AvailableProviderDTO availableProviderDTO, int position) {
        // Every adapter item was filtered to have a non-empty external URL, so the value passed on
        // is never null or empty.
        showExternalUrl(availableProviderDTO.getExternalUrl());
    }

    public void showExternalUrl(final String externalUrl) {
        String url = externalUrl;
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the browser activity start in its own task.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requireContext().startActivity(browserIntent);
    }

    @Override
    public void onYesCancelRequestButtonClicked(DriverDetailsModel model) {
        // Confirming in the first dialog opens the reason dialog before the first one is closed.
        cancelDialog();
        mCancelRideDialog.dismiss();
    }
}

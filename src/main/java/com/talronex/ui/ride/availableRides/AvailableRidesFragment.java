/*
 * Lists the ride options for the current route, lets the rider request or schedule one, and then
 * shows a waiting panel with a cancel button until a driver answers. Route, payment, distance,
 * duration and ETA arrive through an activity-scoped RideViewModel. The list goes into a
 * SectionRideAdapter built in onActivityCreated and is refilled by fetchAvailableRidesSuccess.
 * Actions go to the injected AvailableRidesPresenter, which answers through the view methods here,
 * while screen changes go through the host activity. A Handler runnable re-requests the list each
 * minute until it is removed from the handler.
 */
package com.talronex.ui.ride.availableRides;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.SectionRideModel;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.user.AmbleLoc;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.databinding.FragmentAvailableRidesBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.home.HomeScreenController;
import com.talronex.ui.ride.RideViewModel;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment;
import com.talronex.ui.ride.chooseRideOptions.paymentmode.PaymentModeCallback;
import com.talronex.ui.ride.chooseRideOptions.paymentmode.PaymentModeDialog;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.CompletedRideInformationCallback;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountFragment;
import com.talronex.ui.ride.currentRideTools.CurrentRideToolsFragment;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AvailableRidesFragment extends BaseFragment implements AvailableRidesAdapterCallback, AvailableRidesView,
        HeaderSectionCallback, PaymentModeCallback, AvailableRidesFragmentCallback {

    /**
     * Assigned by the MVP binder with a new AvailableRidesPresenter, which needs this field to
     * stay package-visible.
     */
    @InjectPresenter
    AvailableRidesPresenter mPresenter;
    private HomeScreenController mScreenController;
    private FragmentAvailableRidesBinding binding;
    private RideViewModel mDetailsViewModel;
    /**
     * Key of the chosen payment method, set by the view-model observer and by onPaymentSelected;
     * it stays empty until one of them runs.
     */
    private String paymentMode = "";
    /**
     * Distance and duration are mirrored from the view model so they can go to the presenter and
     * be written back after a fetch.
     */
    private float distance = 0;
    private int duration = 0;
    private int averageEta = 0;
    private AvailableRidesFragmentCallback availableRidesFragmentCallback;
    private MaterialDialog mCancelDialog;
    private WalletSetupCallback walletSetupCallback;
    private List<AmbleLoc> mAmbleLocList;

    /**
     * The list last handed to the adapter, with the matched shuttle section first.
     */
    private List<SectionRideModel> sectionRideModelList = new ArrayList<>();
    private SectionRideAdapter sectionRideAdapter;
    /**
     * Bound to the thread that creates the fragment; it runs the periodic list refresh held in
     * runnable.
     */
    private Handler handler = new Handler();
    /**
     * Current refresh task; it is null until setRefreshAvailableList runs, and each path that must
     * stop refreshing removes it from the handler.
     */
    private Runnable runnable;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_available_rides;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so its data outlives this fragment's
        // replacement in the bottom container.
        mDetailsViewModel = ViewModelProviders.of(getCheckedActivity()).get(RideViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvailableRidesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mScreenController is set in onAttach, which runs before this, so it is non-null here.
        mScreenController.changeForWindowState();
        mScreenController.setDraggingEnabled(true);

        mDetailsViewModel.getRoutesLiveData().observe(getViewLifecycleOwner(), routesModel -> {
            if (routesModel != null && routesModel.getDestinationLocation() != null) {
                binding.tvAvailableRides.setText(routesModel.getDestinationLocation());
            }
        });

        // Each emission of the driver details runs hideDialogs, which resets the waiting panel,
        // the map zoom and the request timer.
        mDetailsViewModel.getDetailsModel().observe(getViewLifecycleOwner(), detailsModel -> hideDialogs());

        mDetailsViewModel.getPaymentMethod().observe(getViewLifecycleOwner(), paymentMethod -> {
            if (paymentMethod != null) {
                this.paymentMode = paymentMethod.getKey();
            }
        });

        mDetailsViewModel.getRideDistance().observe(getViewLifecycleOwner(), aFloat -> distance = aFloat);
        mDetailsViewModel.getRideDuration().observe(getViewLifecycleOwner(), i -> duration = i);

        mDetailsViewModel.getAverageEta().observe(getViewLifecycleOwner(), averageEta -> getCheckedActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (averageEta != null) {
                    try {
                        binding.confirmationTitle.setText(getString(R.string.transitional_message_header));
                        // The ETA is in seconds. The range runs from its whole minutes to five
                        // minutes more: 630 gives 630/60 = 10 and (630 + 300)/60 = 15, shown as
                        // "10 - 15 mins".
                        int maxEta = (averageEta + 300);
                        int minEta = averageEta / 60;
                        int maxEtaInMins = (maxEta / 60);
                        binding.transitionalMessages.setText(String.format(Locale.getDefault(), "%d - %d mins", minEta, maxEtaInMins));
                    } catch (Exception ex) {
                        Log.e("averageEta:", ex.getMessage(), ex);
                        ex.printStackTrace();
                    }
                } else {
                    Log.d("ETA", "averageETA is null!");
                }
            }
        }));

        // The close button does not discard at once; it asks for confirmation first.
        binding.btnCloseRides.setOnClickListener(view1 ->
                callCancelRequestDialog());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String flightDate = "";
        // Stays empty when the presenter has no selected date; the adapter receives it as the
        // flight date.
        if (!mPresenter.getDateSelected().isEmpty()) flightDate = mPresenter.getDateSelected();

        // Reads the list the view model already holds; when it is null, ridesNew stays empty and
        // the adapter starts with nothing.
        List<SectionRideModel> rides = mDetailsViewModel.getAvailableList().getValue();
        List<SectionRideModel> ridesNew = new ArrayList<>();
        SectionRideModel shuttleItem = new SectionRideModel();
        if (rides != null) {
            // Moves the first section whose header is "zip alderwood shuttle", in any case, to the
            // front. The removal works on a copy, so the list held by the view model stays intact.
            rides = new ArrayList<>(rides);
            for (int i = 0; i < rides.size(); i++) {
                if (rides.get(i).getHeader().equalsIgnoreCase("zip alderwood shuttle")) {
                    shuttleItem = rides.get(i);
                    rides.remove(i);
                    break;
                }
            }
            // When no header matched, this is the blank SectionRideModel made above, so the list
            // still gains a leading entry.
            ridesNew.add(shuttleItem);
            ridesNew.addAll(rides);
        }

        // Falls back to 0,0 coordinates when no route has been set.
        LatLng sourceLatLng = new LatLng(0, 0);
        LatLng destLatLng = new LatLng(0, 0);
        if (mDetailsViewModel.getRoutesLiveData().getValue() != null) {
            sourceLatLng = mDetailsViewModel.getRoutesLiveData().getValue().getSourceLatLng();
            destLatLng = mDetailsViewModel.getRoutesLiveData().getValue().getDestLatLng();
        }

        sectionRideModelList = ridesNew;
        // This fragment is passed for both callback parameters, so adapter events come back to the
        // callback methods implemented here.
        sectionRideAdapter = new SectionRideAdapter(sourceLatLng, destLatLng, getCheckedActivity(),
                sectionRideModelList, flightDate, this, this);
        binding.rvAvailableRides.setAdapter(sectionRideAdapter);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement both HomeScreenController and
        // AvailableRidesFragmentCallback, or these casts throw ClassCastException.
        mScreenController = (HomeScreenController) context;
        availableRidesFragmentCallback = (AvailableRidesFragmentCallback) context;
    }

    public void setupWalletCallback(WalletSetupCallback walletSetupCallback) {
        this.walletSetupCallback = walletSetupCallback;
    }

    /**
     * The first refresh runs one minute later, and each run re-sends the same request and reposts
     * itself for another 60 s, so refreshing continues until handler.removeCallbacks(runnable). A
     * null request makes the run do nothing and stop reposting.
     */
    public void setRefreshAvailableList(String userId, RideRequestDTO rideRequestDTO) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (rideRequestDTO != null) {
                    mPresenter.requestRide(userId, rideRequestDTO);
                    AndroidUtils.showSnackBar(getCheckedActivity(), getString(R.string.updating_list));
                    Log.d("REFRESH ", rideRequestDTO.getDestination().getAddress());
                    handler.postDelayed(this, 60 * 1000);
                }
            }
        };
        handler.postDelayed(runnable,
                60 * 1000);
    }

    @Override
    public void requestRide(String providerName, String pricingId, String quoteId, String rideType,
                            String rideTypeName, int currentFare, int regularFare, int quoteTime,
                            int tripsTaken, int tripsAllowed, String tripAllowanceMessage,
                            String rideTypeDescription, int maxTripsAllowed, String startTimeRange,
                            int maxTripLimit, List<AmbleLoc> ambleLocList) {
        if (buttonClickedOnce()) {
            // The limit applies only when a non-empty allowance message exists and maxTripsAllowed
            // is positive. With 3 trips taken of 3 allowed, the limit dialog appears and nothing
            // is requested.
            if (tripAllowanceMessage != null && !tripAllowanceMessage.isEmpty() && maxTripsAllowed > 0) {
                if (tripsTaken >= tripsAllowed) {
                    showTripLimitReachedDialog(tripAllowanceMessage);
                    return;
                }
            }
            mAmbleLocList = ambleLocList;
            // Nothing is requested here. The driver search starts only when this callback receives
            // the completed ride information, and it uses the amount carried in it.
            showPaymentModeDialog(completedRideInformationModel -> {
                mPresenter.startProcessSearchingDrivers(providerName, pricingId,
                        mDetailsViewModel.getRoutesLiveData().getValue(), quoteId,
                        rideType, rideTypeName,
                        currentFare, regularFare, quoteTime,
                        "", paymentMode, distance,
                        duration, completedRideInformationModel.getAmount());

                // Once a search starts, the minute refresh is stopped so the list is not
                // re-requested while waiting for a driver.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    Log.d("REFRESH removecall", "");
                }
            });


        }

    }

    @Override
    public void scheduleRide(String serviceProvider, String rideId, String routeId, String qu, String providerServiceName, int callErrorMessage, int deposit, int fare, String s, int tripsTaken, int tripsAllowed, String tripsAllowedMessage, String iconUrl, int tripsAllowedLimit, String image, int cancellationFee) {
        if (buttonClickedOnce()) {
            // Same trip-limit rule as requestRide, here gated by tripsAllowedLimit.
            if ((tripsAllowedMessage != null && !tripsAllowedMessage.isEmpty()) && tripsAllowedLimit > 0) {
                if (tripsTaken >= tripsAllowed) {
                    showTripLimitReachedDialog(tripsAllowedMessage);
                    return;
                }
            }

            // No payment dialog here: the current paymentMode is used, and the route's additional
            // riders fill the last argument. getAdditionalRiders is called on the route value, so
            // a route must be set before this runs.
            mPresenter.startProcessSearchingDrivers(serviceProvider, rideId,
                    mDetailsViewModel.getRoutesLiveData().getValue(), routeId,
                    qu, providerServiceName,
                    callErrorMessage, deposit, fare,
                    s, paymentMode, distance,
                    duration, mDetailsViewModel.getRoutesLiveData().getValue().getAdditionalRiders());
        }
    }

    @Override
    public void onRevertAndSwitchToScheduleRide() {
        // Expands the sheet and swaps in an options fragment marked as converted to a scheduled
        // ride.
        mScreenController.expandedBottomSheetState();
        ChooseRideOptionsFragment chooseRideOptionsFragment = new ChooseRideOptionsFragment();
        chooseRideOptionsFragment.setConvertedToScheduleRide(true);
        getTransactionManager().replaceFragment(chooseRideOptionsFragment,
                R.id.bottom_window_container, false);
    }

    @Override
    public void onGoBackToChooseRideTools() {
        redirectToChooseFragment();
        hideDialogs();
    }

    @Override
    public void onShowOutOfServiceLocation(LatLng sourceMarker, LatLng destinationMarker,
                                           String message, boolean showOutOfServiceZoneArea) {
        mScreenController.showOutOfServiceZoneAndArea(sourceMarker, destinationMarker,
                message, showOutOfServiceZoneArea);
    }

    @Override
    public void showRideAccepted(DriverDetailsModel driverDetailsModel) {
        // The details go into the shared view model before this fragment is replaced, and then the
        // waiting state is cleared.
        mDetailsViewModel.setDetailsModel(driverDetailsModel);
        getTransactionManager().replaceFragment(
                new CurrentRideToolsFragment(), R.id.bottom_window_container, false);
        hideCancelIndicator();
        hideDialogs();
    }

    @Override
    public void onRideCompleted(DriverDetailsModel driverDetailsModel) {
        mDetailsViewModel.setDetailsModel(driverDetailsModel);
        hideDialogs();
    }

    @Override
    public void showRideRejectedDialog(DriverDetailsModel driverDetailsModel) {
        // Despite its name, this shows nothing itself: it stores the details and resets the
        // waiting state.
        mDetailsViewModel.setDetailsModel(driverDetailsModel);
        hideDialogs();
    }

    @Override
    public void onSeeMoreServiceInfoClicked(String serviceId) {
        mPresenter.getServiceById(serviceId);
    }

    @Override
    public void onGetService(AvailableService service, ServiceHours openTime, String message) {
        if (service != null) {
            showServiceDialog(service, openTime);
        } else {
            // Only the exact message "Unauthorized" ends the session; any other message gets an
            // error toast.
            if (message.equals("Unauthorized")) {
                logoutUser();
            } else {
                Toast.makeText(requireContext(), R.string.show_service_info_error, Toast.LENGTH_LONG)
                        .show();
            }

        }
    }

    /**
     * Finishing the host activity after starting GetStartedActivity keeps the ride screens out of
     * the back stack once logged out.
     */
    private void logoutUser() {
        mPresenter.logout();
        Intent intent = new Intent(getCheckedActivity(), GetStartedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getCheckedActivity().finish();
        Toast.makeText(requireContext(), R.string.session_expired, Toast.LENGTH_LONG)
                .show();
    }


    private void showServiceDialog(AvailableService service, ServiceHours openTime) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View dialogView =
                ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.service_info_dialog, null);

        TextViewRobotoLight serviceHours = dialogView.findViewById(R.id.txt_service_hours);
        TextView lblServiceHours = dialogView.findViewById(R.id.lbl_service_hours);
        TextView tvWhatIsServiceDescription = dialogView.findViewById(R.id.lbl_description_title);

        // The heading is set only when a description exists; otherwise the layout's own text
        // stays.
        if(!service.getDescription().isEmpty()) {
            tvWhatIsServiceDescription.setText(getString(R.string.what_is_service,service.getName()));
        }

        // Only all-days services get a sentence, built from their first ServiceHours entry. A
        // missing or empty list hides the hours line.
        if (service.getAllDaysActive()) {
            if (service.getServiceHours() != null && !service.getServiceHours().isEmpty()) {
                serviceHours.setVisibility(View.VISIBLE);
                String serviceDesc = getFormattedServiceHour(service.getName(),
                        service.getServiceHours().get(0).getDays(),
                        get24hrTo12HrFormat(service.getServiceHours().get(0).getFrom()),
                        get24hrTo12HrFormat(service.getServiceHours().get(0).getUntil()));
                serviceHours.setText(serviceDesc);
            } else {
                serviceHours.setVisibility(View.GONE);
            }
        }
        // Opening times, when given, overwrite the sentence above with the raw from-until text.
        // The days line joins the first and last entries of the days array, so that array needs at
        // least one entry.
        if (openTime != null) {
            String[] serviceDays = openTime.getDays();

            serviceHours.setText(openTime.getFrom().concat("-").concat(openTime.getUntil()));
            serviceHours.setVisibility(View.VISIBLE);
            lblServiceHours.setVisibility(View.VISIBLE);

            TextViewRobotoLight serviceDays1 = dialogView.findViewById(R.id.txt_service_days);
            serviceDays1.setText(serviceDays[0].concat("-").concat(serviceDays[serviceDays.length - 1]));
            serviceDays1.setVisibility(View.VISIBLE);
        }

        TextViewRobotoLight description = dialogView.findViewById(R.id.txt_description);
        description.setText(service.getDescription());

        // Zero spacing on all four sides of the custom view.
        builder.setView(dialogView, 0, 0, 0, 0);
        AlertDialog dialogDetails = builder.create();

        ImageView btnClose = dialogView.findViewById(R.id.ic_close);
        // Closing this dialog also stops the minute refresh.
        btnClose.setOnClickListener(view -> {
            dialogDetails.dismiss();

           if (runnable != null) {
               handler.removeCallbacks(runnable);
               Log.d("REFRESH removecall", "");
            }

        });

        dialogDetails.show();
    }

    @Override
    public void onSeeMoreProductInfoClicked(String productId, View view) {
        mPresenter.getProductById(productId, view);
    }

    @Override
    public void onGetProduct(Product product, View view, String message) {
        // A product with an empty description is handled the same way as a failed lookup.
        if (product != null && !product.getDescription().isEmpty()) {
            showPopupWindow(product, view);
        } else {
            if (message.equals("Unauthorized")) {
                logoutUser();
            } else {
                Toast.makeText(requireContext(), R.string.show_product_info_error,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showPopupWindow(Product product, View view) {
        View popUpView =
                ((LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.product_info_popup, null);
        TextView productInfoText = popUpView.findViewById(R.id.txt_product_info);
        productInfoText.setText(product.getDescription());

        final PopupWindow popupWindow =
                new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Anchored below the tapped view and offset 40 px left and 10 px down.
        popupWindow.showAsDropDown(view, -40, 10);

        // Any touch on the popup itself closes it.
        popUpView.setOnTouchListener((view1, motionEvent) -> {
            popupWindow.dismiss();
            return true;
        });

    }

    /**
     * Picks one sentence per case. A null days array gives only the name and times. E.g. "Loop"
     * with seven days from 6:00 AM to 9:00 PM gives "Loop runs seven days a week 6:00 AM to 9:00
     * PM".
     */
    private String getFormattedServiceHour(String serviceName, String[] days, String startTime,
                                           String endTime) {
        if (days != null) {
            // "0:00" goes through the same converter as the inputs, so midnight-to-midnight
            // matches in any locale and takes precedence over the day-count cases.
            if (startTime.equals(get24hrTo12HrFormat("0:00")) && endTime.equals(get24hrTo12HrFormat("0:00"))) {
                return String.format("%s runs 24/7", serviceName);
            } else if (days.length == 7) {
                return String.format("%s runs seven days a week %s to %s", serviceName, startTime,
                        endTime);
            } else if (days.length < 7) {
                return String.format("%s is available every %s to %s", serviceName, startTime,
                        endTime);
            } else {
                //Should use string.xml
                return String.format(Locale.getDefault(),"%s available %d every week, %s to %s",
                        serviceName, days.length, startTime, endTime);
            }
        }
        return String.format("%s, %s to %s", serviceName, startTime, endTime);
    }

    /**
     * Turns a 24-hour HH:mm time into h:mm with an AM/PM marker in the default locale, e.g. 13:05
     * becomes 1:05 PM in an English locale. Text that does not parse is returned unchanged.
     */
    private String get24hrTo12HrFormat(String dateString) {
        String str = dateString;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date;

            date = sdf.parse(str);
            str = new SimpleDateFormat("h:mm aa", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;

    }

    @Override
    public void onRequestRideError(String rideErrorMessage) {
        AndroidUtils.showSnackBar(getCheckedActivity(), rideErrorMessage);
    }

    @Override
    public void showRideRejectedMessage(String rideRejectedMessage) {
        AndroidUtils.showSnackBar(getCheckedActivity(), rideRejectedMessage);
    }

    @Override
    public void showError(String errorMessage) {
        AndroidUtils.showLongSnackBar(getCheckedActivity(), errorMessage);
    }

    @Override
    public void showRideScheduledSuccess() {
        clearRequest();
        AndroidUtils.showLongSnackBar(getCheckedActivity(), getString(R.string.ride_scheduled_success));
    }

    @Override
    public void showRideScheduledError() {
        AndroidUtils.showLongSnackBar(getCheckedActivity(), getString(R.string.ride_scheduled_error));
    }

    @Override
    public void changeRowState(LinearLayout rowMinimum) {
        // Toggles the row and resizes the sheet to match: hiding collapses it, showing expands it.
        if (rowMinimum.getVisibility() == View.VISIBLE) {
            rowMinimum.setVisibility(View.GONE);
            mScreenController.resizeForCollapsedView();
        } else {
            rowMinimum.setVisibility(View.VISIBLE);
            mScreenController.resizeForExpandedView();
        }
    }

    @Override
    public void showLoadingIndicator() {
        showProgressBar(getString(R.string.searching_for_drivers));
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgressBar();
    }

    @Override
    public void showElapsedTimeAndMessage(long elapsedTimeMs, String transitionalMessage) {
        // Runs on the UI thread because it touches views. An empty message is ignored, and other
        // messages replace the text only while the confirmation panel shows and the list is
        // hidden.
        requireActivity().runOnUiThread(() -> {
            if (!transitionalMessage.equals("")) {
                if (binding.submittedTripConfirmation.getVisibility() == View.VISIBLE
                        && binding.availableRidesDetailsWrapper.getVisibility() == View.GONE)
                    binding.transitionalMessages.setText(transitionalMessage);
            }
        });
    }

    @Override
    public void fetchAvailableRidesSuccess(List<SectionRideModel> sectionRideModelList, RideRequestDTO rideRequestDTO) {
        hideKeyboard();
        // Distance and duration are written back only for a fetch tied to a request.
        if (rideRequestDTO != null) {
            mDetailsViewModel.setRideDistance(distance);
            mDetailsViewModel.setRideDuration(duration);
        }
        List<SectionRideModel> ridesSorted = new ArrayList<>();
        SectionRideModel shuttleItem = new SectionRideModel();
        // Same shuttle-first ordering as onActivityCreated, but here the match is removed from the
        // list passed in.
        if (sectionRideModelList != null) {
            for (int i = 0; i < sectionRideModelList.size(); i++) {
                if (sectionRideModelList.get(i).getHeader().equalsIgnoreCase("zip alderwood shuttle")) {
                    shuttleItem = sectionRideModelList.get(i);
                    sectionRideModelList.remove(i);
                    break;
                }
            }
            ridesSorted.add(shuttleItem);
            ridesSorted.addAll(sectionRideModelList);
        }

        this.sectionRideModelList = ridesSorted;
        // Relies on the adapter built in onActivityCreated.
        sectionRideAdapter.updateList(ridesSorted);
        sectionRideAdapter.notifyDataSetChanged();
        Log.d("REFRESH  fetch Av", String.valueOf(sectionRideModelList.size()));
    }

    @Override
    public void fetchAvailableRidesError(String rideRequestErrorMessage, RideRequestDTO rideRequestDTO) {

    }

    private void callCancelRequestDialog() {
        new AlertDialog.Builder(getCheckedActivity())
                .setMessage(R.string.discard_request_question)
                .setPositiveButton(getString(R.string.yes),
                        (dialogInterface, i) -> {
                            // Confirming discards the request: it returns to option choice, clears
                            // the waiting state and stops the refresh. "No" only closes the
                            // dialog.
                            redirectToChooseFragment();
                            hideDialogs();
                            if (runnable != null) {
                                handler.removeCallbacks(runnable);
                                Log.d("REFRESH removecall", "");
                            }
                        }).setNegativeButton(R.string.no, null)
                .create()
                .show();
    }

    private void showTripLimitReachedDialog(String tripAllowanceMessage) {
        new AlertDialog.Builder(getCheckedActivity())
                .setMessage(String.format(getString(R.string.max_service_trip_limit),
                        tripAllowanceMessage))
                .setNeutralButton(R.string.ok, null)
                .create()
                .show();

    }

    /**
     * The amount screen is added into the container that holds this fragment's view, so the view
     * must be attached.
     */
    public void showRiderAmount(CompletedRideInformationCallback completedRideInformationCallback) {
        mScreenController.scrollToTop();
        RiderAmountFragment riderAmountFragment = new RiderAmountFragment();
        riderAmountFragment.setCallback(completedRideInformationCallback);
        getTransactionManager().addFragment(riderAmountFragment,
                ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public void onPaymentSelected(PaymentModeDialog.PaymentMethod paymentMethod, CompletedRideInformationCallback completedRideInformationCallback) {
        paymentMode = paymentMethod.getKey();
        showRiderAmount(completedRideInformationCallback);
    }

    @Override
    public void onWalletSetupPath() {
        redirectToChooseFragment();
        if (walletSetupCallback != null) walletSetupCallback.onWalletSetupPath();
    }

    private void showPaymentModeDialog(CompletedRideInformationCallback completedRideInformationCallback) {
        UserModel userModel = mPresenter.getCurrentUser();
        // Cash is the default, and a user whose getSourcesSet() is 0 starts on the other method
        // instead.
        PaymentModeDialog.PaymentMethod paymentMethod = PaymentModeDialog.PaymentMethod.CASH;
        if (userModel != null && userModel.getSourcesSet() == 0)
            paymentMethod = PaymentModeDialog.PaymentMethod.ORCA;
        new PaymentModeDialog(paymentMethod, this, mPresenter.getCurrentUser(),
                completedRideInformationCallback).show(getChildFragmentManager(), "PaymentModeDialog");
    }

    @Override
    public void runHandler() {
        // Called once the request is placed: the search spinner gives way to the cancel panel, and
        // the host refreshes the ride status.
        hideLoadingIndicator();
        showCancelIndicator();
        Log.d("ARF", "runHandler()");
        mScreenController.updateCurrentRideStatus();
    }

    @Override
    public void clearRequest() {
        // Drops all shared ride data and the host's ride status before resetting this screen.
        mDetailsViewModel.clearAllData();
        mScreenController.cancelCurrentRideStatus();
        hideDialogs();
    }

    @Override
    public void showCancelIndicator() {
        // Returns early when the panel is already shown, so repeat calls neither redo the sheet
        // change nor rebind the listener.
        if (binding.submittedTripConfirmation.getVisibility() == View.VISIBLE
                && binding.availableRidesDetailsWrapper.getVisibility() == View.GONE)
            return;

        mScreenController.changeForTripConfirmation();
        binding.submittedTripConfirmation.setVisibility(View.VISIBLE);
        binding.availableRidesDetailsWrapper.setVisibility(View.GONE);
        binding.btnCancelRequest.setOnClickListener(v -> mPresenter.cancelRequest());
    }

    @Override
    public void showCancellingRequest() {
        mScreenController.showProcessingDialog(
                getString(R.string.cancelling_request));
    }

    @Override
    public void dismissCancellingRequest() {
        mScreenController.dismissProcessingDialog();
    }

    @Override
    public void hideCancelIndicator() {
        if (binding.submittedTripConfirmation != null && binding.availableRidesDetailsWrapper != null) {
            // Skips the work when the list layout is already showing. The cancel listener is
            // cleared so the hidden button does nothing.
            if (binding.submittedTripConfirmation.getVisibility() == View.GONE
                    && binding.availableRidesDetailsWrapper.getVisibility() == View.VISIBLE)
                return;

            binding.submittedTripConfirmation.setVisibility(View.GONE);
            binding.availableRidesDetailsWrapper.setVisibility(View.VISIBLE);
            binding.btnCancelRequest.setOnClickListener(null);
        }
    }

    @Override
    public void redirectToChooseFragment() {
        // Replaces with a plain options fragment, unlike onRevertAndSwitchToScheduleRide, which
        // marks it for scheduling.
        mScreenController.expandedBottomSheetState();
        getTransactionManager().replaceFragment(
                new ChooseRideOptionsFragment(), R.id.bottom_window_container, false);
    }

    @Override
    public void resetMapZoomLevel() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideDialogs();
        // The refresh stops with the view, so a queued run does not reach a destroyed binding.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            Log.d("REFRESH removecall", "");
        }
    }

    /**
     * Shared reset used by cancel, accept, reject, completion and view teardown. It restores the
     * list layout, hides the spinner, resets the host's map zoom and stops the presenter's request
     * timer.
     */
    private void hideDialogs() {
        hideCancelIndicator();
        hideLoadingIndicator();
        availableRidesFragmentCallback.resetMapZoomLevel();
        mPresenter.stopRequestTimeWatcher();
    }

}

/*
 * Lists the ride services available at the current location and shows details for the one the user
 * picks. Once the activity is created, the presenter fetches services. onGetServicesList keeps
 * only entries whose view option is "public" and hands them to ServicesListAdapter, whose taps
 * return through onServiceSelected. Tapping a service outside its hours opens a dialog; otherwise
 * the description panel is filled and a seven-day spinner is built, whose choices ask the
 * presenter for busy hours delivered to onGetBusyHours. The host activity must implement both
 * ServicesFragmentCallback and HomeScreenController, and its layout must contain the progress bar
 * and bar-chart views looked up from it.
 */
package com.talronex.ui.home.services;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.BusyHoursDateAndDay;
import com.talronex.data.entity.BusyHoursResponse;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.databinding.FragmentServicesBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.home.HomeScreenController;
import com.talronex.ui.home.adapter.BusyHoursAdapter;
import com.talronex.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ServicesFragment extends BaseFragment implements ServicesView, ServicesListAdapter.AvailableServiceHandler {

	/**
	 * Set from the host context in onAttach and told about each accepted selection.
	 */
	ServicesFragmentCallback mServicesFragmentCallback;
	/**
	 * Filled by Moxy through ServicesFragment$$PresentersBinder, so the field cannot be private.
	 */
	@InjectPresenter
	ServicesListPresenter presenter;
	private HomeScreenController mScreenController;
	private FragmentServicesBinding binding;
	protected ServicesListAdapter mServicesListAdapter;
	/**
	 * Looked up in the activity's layout rather than this fragment's binding; it shows busy-hour
	 * bars for the chosen day.
	 */
	RecyclerView busyHoursRecyclerview;

	ProgressBar progressBar;

	/**
	 * Assigned by ServicesFragment_MembersInjector.
	 */
	@Inject
	PreferenceManager mPreferenceManager;

	/**
	 * True once a service has been accepted. It decides whether closing the shared-ride panel
	 * returns to the description or to the list.
	 */
	boolean hasSelected = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentServicesBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Both casts throw ClassCastException if the host does not implement the interface.
		mServicesFragmentCallback = (ServicesFragmentCallback) context;
		mScreenController = (HomeScreenController) context;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onActivityCreated runs after onViewCreated, so the binding exists when the services
		// response updates the views.
		presenter.getServicesByLocation();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Runs before super and needs rv_bar_chart in the activity layout; without it the
		// layout-manager call throws NullPointerException.
		setupRecyclerView();
		progressBar = getCheckedActivity().findViewById(R.id.progressBar);
		super.onViewCreated(view, savedInstanceState);

		mScreenController.setDraggingEnabled(true);

		// Learn more swaps the description area for the shared-ride explanation.
		binding.btnLearnMore.setOnClickListener(v -> {
			binding.sharedRideLayout.setVisibility(View.VISIBLE);
			binding.descriptionArea.setVisibility(View.GONE);
		});

		// Got it hides the explanation and, using hasSelected, shows whichever view was there
		// before.
		binding.btnGotIt.setOnClickListener(v -> {
			binding.sharedRideLayout.setVisibility(View.GONE);
			if (hasSelected) {
				binding.descriptionArea.setVisibility(View.VISIBLE);
			} else {
				binding.rvHomeServices.setVisibility(View.VISIBLE);
			}
		});

		hideKeyboard();

		((HomeActivity) requireActivity()).setDateSelected("");
		// The selected date is cleared in both the activity and the presenter each time the view
		// is created.
		presenter.setLocalDateSelected("");
	}


	@Override
	public void onGetServicesList(AvailableServiceResponse availableServiceResponse) {
		// For example, services whose view options are "public", "private" and "public" leave only
		// the first and third.
		List<AvailableService> serviceList = filterPublicServicesOnly(availableServiceResponse.getServices());
		if(!serviceList.isEmpty()) {
			// There is a service available, load the recyclerview
			binding.rvHomeServices.setVisibility(View.VISIBLE);
			// Every response installs a new layout manager and adapter, replacing any earlier
			// list.
			RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
			binding.rvHomeServices.setLayoutManager(layoutManager);
			mServicesListAdapter = new ServicesListAdapter(serviceList, this, requireContext());
			binding.rvHomeServices.setAdapter(mServicesListAdapter);
			binding.txtNoServiceInArea.setVisibility(View.GONE);
			mScreenController.changeForServiceList();
		}
		else {
			// There are no public services available
			binding.rvHomeServices.setVisibility(View.GONE);
			binding.txtNoServiceInArea.setVisibility(View.VISIBLE);
			mScreenController.noAvailableServiceList();
		}
	}

	/**
	 * Failures show the same empty-area message as an empty public list.
	 */
	@Override
	public void onGetServicesListError() {
		// Servicelist error will provide a service error message
		binding.rvHomeServices.setVisibility(View.GONE);
		binding.txtNoServiceInArea.setVisibility(View.VISIBLE);
		mScreenController.noAvailableServiceList();
	}

	@Override
	public void getRecentTrip(){
		mScreenController.getRecentTrip();
	}

	@Override
	public void onGetBusyHours(BusyHoursResponse response) {
		// Only success hides the progress bar; onGetBusyHoursError just logs and leaves the views
		// unchanged.
		progressBar.setVisibility(View.GONE);
		busyHoursRecyclerview.setVisibility(View.VISIBLE);
		BusyHoursAdapter busyHoursAdapter = new BusyHoursAdapter(response.getBusyHours());
		busyHoursRecyclerview.setAdapter(busyHoursAdapter);
	}

	private void setupRecyclerView(){
		busyHoursRecyclerview = getCheckedActivity().findViewById(R.id.rv_bar_chart);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
		busyHoursRecyclerview.setLayoutManager(layoutManager);
	}

	@Override
	public void onGetBusyHoursError() {
		Log.d("dsiplaybusyhours","error loading busy hours");

	}

	/**
	 * Returns true when the all-days flag is set, or when the current time lies strictly between
	 * the from and until of any service-hours entry. Both bounds are excluded, so for 09:00 to
	 * 17:00 the result is false at exactly 09:00 and true at 12:30. Entries that fail to parse are
	 * skipped, and any other exception, such as a null hours list, yields false.
	 */
	public static boolean isWithinServiceHours(AvailableService service) {
		try {
			// HH needs two hour digits, so a value like "9:00" fails to parse and that entry is
			// skipped.
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
			if(service.getAllDaysActive())
				return true;

			LocalTime nowTime = LocalTime.now();
			for (ServiceHours serviceHours : service.getServiceHours()) {
				try {
					LocalTime fromTime = LocalTime.parse(serviceHours.getFrom(), formatter);
					LocalTime untilTime = LocalTime.parse(serviceHours.getUntil(), formatter);
					if (nowTime.isAfter(fromTime) && nowTime.isBefore(untilTime)) {
						// Current time is within the service hours
						return true;
					}
				} catch (DateTimeException e) {
					// If parsing fails, this will handle the error
					e.printStackTrace();
				}
			}
		} catch (Exception e) {

		}
		return false;
	}

	@Override
	public void onServiceSelected(AvailableService service, int position) {
		// Services outside their hours never reach the detail view; the user only sees the dialog.
		if(isWithinServiceHours(service)) {
			binding.descriptionArea.setVisibility(View.VISIBLE);
			binding.rvHomeServices.setVisibility(View.GONE);
			hasSelected = true;

			// The string that AppUtils.getSha1String returns for the service id is the Glide load
			// model for the logo.
			String id = AppUtils.getSha1String(service.getId());
			RequestOptions options =
					new RequestOptions()
							.priority(Priority.HIGH);

			Glide.with(requireContext()).load(id).apply(options).into(binding.ivServiceLogo);

			binding.tvServiceName.setText(service.getName());
			binding.tvDescription.setText(service.getDescription());

			if (service.getGroupRide()) {
				binding.groupRideIndicatorLay.setVisibility(View.VISIBLE);
			} else {
				binding.groupRideIndicatorLay.setVisibility(View.GONE);
			}

			// The spinner, and through it the busy-hours request, is rebuilt for each accepted
			// service.
			daysOfWeekDropDown(service.getId());


			// Only the first service-hours entry is shown, even when the list holds several.
			if (service.getServiceHours() != null && !service.getServiceHours().isEmpty()) {
				// visible
				binding.tvServiceHours.setVisibility(View.VISIBLE);
				binding.tvServiceDays.setVisibility(View.VISIBLE);

				String serviceTimeTitle = getFormattedServiceHour(service.getName(),
						service.getServiceHours().get(0).getDays(),
						service.getServiceHours().get(0).getFrom(),
						service.getServiceHours().get(0).getUntil());
				binding.tvServiceHours.setText(serviceTimeTitle);

				// from and until are converted before formatting, so an entry with a single day
				// reads like "Shuttle, 9:00 AM to 5:00 PM".
				String serviceTimeDays = getFormattedServiceDays(service.getName(),
						service.getServiceHours().get(0).getDays(),
						get24hrTo12HrFormat(service.getServiceHours().get(0).getFrom()),
						get24hrTo12HrFormat(service.getServiceHours().get(0).getUntil()));
				binding.tvServiceDays.setText(serviceTimeDays);


			} else {
				binding.tvServiceHours.setVisibility(View.GONE);
				binding.tvServiceDays.setVisibility(View.GONE);
			}

			// The host is notified only after the detail views are filled.
			mServicesFragmentCallback.onSelectedService(service);
			mScreenController.changeForServiceList();
			requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		}
		else {
			showServiceUnavailableDialog();
		}
	}

	private void showServiceUnavailableDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("Service Unavailable")
				.setMessage("Sorry, the service is not available at this hour.")
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					// Handle OK button click
					dialog.dismiss();
				})
				.show();
	}

	@Override
	public void showSharedRideService() {
		binding.sharedRideLayout.setVisibility(View.VISIBLE);
		binding.rvHomeServices.setVisibility(View.GONE);
	}

	/**
	 * Takes 24-hour strings. Returns "<name> runs 24/7" only when both strings are "0:00" or
	 * "00:00". Otherwise it returns "from - till" in 12-hour form, for example "9:00 AM - 5:00 PM".
	 */
	private String getFormattedServiceHour(String serviceName, String[] serviceDays, String from, String till) {
		if ((from.equals("0:00") || from.equals("00:00")) && (till.equals("0:00") || till.equals("00:00"))) {
			return String.format("%s runs 24/7", serviceName);
		}
		return String.format("%s - %s", get24hrTo12HrFormat(from), get24hrTo12HrFormat(till));
	}

	/**
	 * With two or more day abbreviations, it returns the first and last as full names and ignores
	 * those between: {"Mon", "Wed", "Fri"} gives "Monday - Friday". With null or one day it
	 * returns "<name>, <from> to <till>", and an unparseable day yields an empty string. Both
	 * formats use the device's default locale, so the abbreviations must match that locale.
	 */
	private String getFormattedServiceDays(String serviceName, String[] serviceDays, String from, String till) {
		if(serviceDays != null && serviceDays.length > 1) {
			String startDay = serviceDays[0];
			String endDay = serviceDays[serviceDays.length - 1];

			SimpleDateFormat inputFormat = new SimpleDateFormat("EEE");
			SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");

			try {
				startDay = outputFormat.format(inputFormat.parse(startDay));
				endDay = outputFormat.format(inputFormat.parse(endDay));
				return String.format("%s - %s", startDay, endDay);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		else {
			return String.format("%s, %s to %s", serviceName, from, till);
		}
		return "";
	}

	/**
	 * Parses "HH:mm" and reformats as "h:mm aa", so "17:30" becomes "5:30 PM". SimpleDateFormat
	 * also reads "9:00", and input it cannot parse is returned unchanged.
	 */
	private String get24hrTo12HrFormat(String timeIn24H) {
		try {
			SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
			Date date = sdf24.parse(timeIn24H);

			SimpleDateFormat sdf12 = new SimpleDateFormat("h:mm aa", Locale.getDefault());
			return sdf12.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeIn24H;
	}

	/**
	 * Compares the view option with equals, so the match is exact and case-sensitive.
	 */
	private List<AvailableService> filterPublicServicesOnly(List<AvailableService> list) {
		List<AvailableService> publicServices = new ArrayList<>();
		for (AvailableService service : list) {
			if(service.getViewOption().equals("public")) {
				publicServices.add(service);
			}
		}
		return publicServices;
	}

	@Override
	protected int getViewLayout() {
		return R.layout.fragment_services;
	}

/**
 * Builds seven entries from today onward, each an English weekday name plus a yyyy-MM-dd date;
 * starting on a Wednesday gives Wednesday through Tuesday. The spinner shows the names, and a
 * choice is mapped back to its date for the busy-hours request for serviceID. A Spinner also
 * reports its initial selection, so today's busy hours are requested once it is laid out.
 */
public void daysOfWeekDropDown(String serviceID) {
		ArrayList<BusyHoursDateAndDay> busyDaysList = new ArrayList<>();
		ArrayList<String> daysOfWeekList = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// get day of the week for next 7 days today

		for (int i = 0; i <= 6; i++) {
			// get cal.getTime
			Date date = calendar.getTime();
			// Locale.ENGLISH keeps these names identical to the strings getSpecificDay compares
			// against, whatever the device language.
			String dayName = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.getTime());
			String dayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
			BusyHoursDateAndDay busyHoursDateAndDay = new BusyHoursDateAndDay(dayDate,dayName);
			busyDaysList.add(busyHoursDateAndDay);
			daysOfWeekList.add(dayName);
			// Calendar.add rolls over month and year boundaries, so the dates stay correct across
			// them.
			calendar.add(Calendar.DATE, 1);
		}

		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, daysOfWeekList);
		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// apply the adapter
		binding.spinner.setAdapter(adapter);

		// item selection listener
		binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String selectedDay = (String) parent.getItemAtPosition(position);
				BusyHoursDateAndDay busyHoursDateAndDay = getSpecificDay(busyDaysList, selectedDay);
				presenter.showBusyHours(serviceID,busyHoursDateAndDay.getDate());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// do nothing
			}
		});

	}

	/**
	 * A linear search that returns the first entry whose weekday name equals selectedDay; names
	 * are unique across seven consecutive days. With no match, it returns a new entry from the
	 * no-argument constructor.
	 */
	public BusyHoursDateAndDay getSpecificDay(ArrayList<BusyHoursDateAndDay> busyDaysList,String selectedDay) {
		BusyHoursDateAndDay busyHoursDateAndDay = new BusyHoursDateAndDay();
		for (int i = 0; i < busyDaysList.size(); i++) {
			if(busyDaysList.get(i).getDayOfWeek().equals(selectedDay)) {
				busyHoursDateAndDay = busyDaysList.get(i);
				break;
			}

		}
		return busyHoursDateAndDay;
	}

}

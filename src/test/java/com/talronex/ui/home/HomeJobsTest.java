package com.talronex.ui.home;

import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.productsArriveAfter;
import static com.talronex.AppTestSupport.payCash;
import static com.talronex.AppTestSupport.text;
import static com.talronex.AppTestSupport.screen;
import static com.talronex.AppTestSupport.launcherStarts;
import static com.talronex.AppTestSupport.standAt;
import static com.talronex.AppTestSupport.shown;
import static com.talronex.AppTestSupport.openDropOffChoice;
import static com.talronex.AppTestSupport.openPickupChoice;
import static com.talronex.AppTestSupport.tapRow;
import static com.talronex.AppTestSupport.idle;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.visibleTexts;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.data.entity.Organization;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.location.ResultsItemNextBillion;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.data.storage.sqlite.DatabaseService;
import com.talronex.ui.home.adapter.ServiceAdapter;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment;
import com.talronex.ui.ride.chooseRideOptions.leavingTime.LeavingTimeFragment;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountFragment;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;

/**
 * H1-H4 with a signed-in rider standing at the Lakeview transit center, from the launcher against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void signedInRiderAtTheTransitCenter() throws Exception {
        signedInRider();
        standAt(47.8160, -122.2950);
    }

    /** The launcher resumes the session and opens the main screen, which lists the services around the rider. */
    private HomeActivity openHome() throws Exception {
        Intent intent = launcherStarts();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitUntil(() -> shown(home).contains("Lakeview On-Demand"));
        return home;
    }

    @Test
    public void h1_servicesNearTheRiderWithHoursAndBusyTimes() throws Exception {
        HomeActivity home = openHome();
        List<String> texts = shown(home);
        // The server answered for the rider's fix; of its services there, the members-only one is not listed.
        assertTrue(texts.toString(), !texts.contains("Medical Shuttle"));

        tapRow(home, R.id.rvHomeServices, 0, R.id.serviceParent);
        waitUntil(() -> shown(home).contains(home.getString(R.string.home_service_hours, "00:00", "23:59")));
        RecyclerView busyHours = home.findViewById(R.id.rv_bar_chart);
        waitUntil(() -> busyHours.getAdapter() != null && busyHours.getAdapter().getItemCount() == 24);
        assertEquals("svc-ondemand", home.selectedService.getId());
        assertTrue(home.findViewById(R.id.cardSelectLocation).isShown());
    }

    /** A selected service card stays open when the list rebinds it; a tap on the open card closes it and reports it removed. */
    @Test
    public void h1_selectedServiceCardStaysOpenWhenTheListRebinds() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        List<String> removed = new ArrayList<>();
        list.setAdapter(new ServiceAdapter(Collections.singletonList(new AvailableService("svc-ondemand", "Rides on call",
                null, "Lakeview On-Demand", null, null, true, "public", new Organization(), null, true, false, null)),
                new ServiceAdapter.ServiceHandler() {
                    public void onServiceSelected(String serviceId, boolean hasServiceHours) { list.getAdapter().notifyItemChanged(0); }
                    public void onServiceRemoved(String serviceId) { removed.add(serviceId); }
                }));
        host.setContentView(list);
        idle(100);
        list.getAdapter().notifyDataSetChanged();
        idle(100);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.descriptionArea).isShown());
        assertTrue(removed.isEmpty());

        tap(list.findViewHolderForAdapterPosition(0).itemView);
        idle(100);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.descriptionArea).isShown());
        assertEquals(Collections.singletonList("svc-ondemand"), removed);
    }

    private static final String TRANSIT_CENTER = "Lakeview Transit Center, 200 Station Way, Lakeview 98036";

    /**
     * Picks the first service and the pickup at the rider's position (or the point under the
     * centre marker of "choose on map"), then opens the drop-off choice.
     */
    private HomeActivity chooseServiceAndPickup(boolean onTheMap) throws Exception {
        HomeActivity home = openHome();
        View pickup = openPickupChoice(home);
        if (onTheMap) {
            tap(pickup.findViewById(R.id.chooseOnMapContainer));
            TextView underMarker = home.findViewById(R.id.txtSelectedAddressFromMap);
            waitUntil(() -> underMarker.isShown() && underMarker.getText().toString().equals(TRANSIT_CENTER));
            tap(home.findViewById(R.id.imgBtnConfirmLocation));
            assertTrue(!underMarker.isShown());
        }
        openDropOffChoice(home, pickup);
        return home;
    }

    /** The drop-off at the service's first place: the ride's options show under it. */
    private static View clinicChosen(HomeActivity home) throws Exception {
        View dropOff = screen(home, ChooseRideOptionsFragment.class);
        tapRow(home, R.id.rvSavedLocation, 0, R.id.parentSavedLoc);
        waitUntil(() -> text(dropOff, R.id.tvDestinationLocation).equals("Lakeview Clinic"));
        return dropOff;
    }

    /** Next on the drop-off choice, back to the card. */
    private static void next(HomeActivity home, View dropOff) throws Exception {
        tap(dropOff.findViewById(R.id.btnNext));
        screen(home, ServicesFragment.class);
    }

    /** Next on the card: the products for both places, on the screen that confirms the pickup spot. */
    private static View confirmScreen(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.btnHomeNext));
        return screen(home, ConfirmLocationFragment.class);
    }

    @Test
    public void h2_pickupChosenOnTheMapAndDropOffAtAServicePlace() throws Exception {
        HomeActivity home = chooseServiceAndPickup(true);
        View card = home.findViewById(R.id.cardSelectLocation);
        // The pickup is the address the reverse lookup gave for the point chosen.
        assertEquals(TRANSIT_CENTER, text(card, R.id.tvSourceLocation));

        // The service's own places are offered for the drop-off.
        next(home, clinicChosen(home));
        assertEquals("Lakeview Clinic", text(card, R.id.tvDestinationLocation));
        assertTrue(home.findViewById(R.id.lineView).isShown());
    }

    /** Types into a place field key by key, as a rider does, and picks the one suggestion, titled so. */
    private static void typeAndPick(AutoCompleteTextView field, String typed, String title) throws Exception {
        for (char key : typed.toCharArray()) {
            field.append(String.valueOf(key));
            // A rider's pause between keys: the screen's search timer runs in real time.
            Thread.sleep(500);
            idle(300);
        }
        // The suggestions are those of the whole text typed ("cedar " alone also finds the clinic on Cedar Ave).
        waitUntil(() -> field.isPopupShowing() && field.getAdapter().getCount() == 1);
        assertEquals(title, ((ResultsItemNextBillion) field.getAdapter().getItem(0)).getTitle());
        field.setListSelection(0);
        field.performCompletion();
    }

    @Test
    public void h2_pickupAndDropOffTypedAndPickedFromTheSuggestions() throws Exception {
        HomeActivity home = openHome();
        View pickup = openPickupChoice(home);
        AutoCompleteTextView source = pickup.findViewById(R.id.tvSourceLocation);
        source.setText("");
        typeAndPick(source, "senior", "Senior Center");
        View dropOffChoice = openDropOffChoice(home, pickup);
        typeAndPick(dropOffChoice.findViewById(R.id.tvDestinationLocation), "cedar m", "Cedar Market");
        View card = home.findViewById(R.id.cardSelectLocation);
        waitUntil(() -> text(card, R.id.tvDestinationLocation).equals("Cedar Market, 75 Cedar Ave, Lakeview 98036"));
        // The drop-off choice left the chosen pickup as it was.
        assertEquals("Senior Center", text(card, R.id.tvSourceLocation));
    }

    @Test
    public void h2_aPlaceNamedWithAnAmpersandIsFoundByItsName() throws Exception {
        AutoCompleteTextView source = openPickupChoice(openHome()).findViewById(R.id.tvSourceLocation);
        source.setText("");
        typeAndPick(source, "park & ride", "Brierwood Park & Ride");
    }

    @Test
    public void h3_pickupAtAHotspotBayAndAProduct() throws Exception {
        HomeActivity home = chooseServiceAndPickup(false);
        next(home, clinicChosen(home));
        View confirm = confirmScreen(home);

        // The pickup lies in the transit center hotspot: its bays are offered.
        tapRow(home, R.id.rvHotSpot, 0, R.id.parentHotSpot);
        View card = home.findViewById(R.id.cardSelectLocation);
        assertEquals("200 Station Way Bay A, Lakeview", text(card, R.id.tvSourceLocation));

        tap(home.findViewById(R.id.btnHomeNext));
        RecyclerView products = confirm.findViewById(R.id.rvProductList);
        waitUntil(() -> products.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Accessible Van", text(products.findViewHolderForAdapterPosition(0).itemView, R.id.tvProductTitle));
        assertEquals("Sedan", text(products.findViewHolderForAdapterPosition(1).itemView, R.id.tvProductTitle));
        tapRow(home, R.id.rvProductList, 0, R.id.parentProductLoc);
        screen(home, RiderAmountFragment.class);
    }

    @Test
    public void h4_paymentModeLeavingTimeRidersAndPaymentSplit() throws Exception {
        HomeActivity home = chooseServiceAndPickup(false);
        View options = clinicChosen(home);

        // Payment mode: cash.
        payCash(home, options);
        waitUntil(() -> text(options, R.id.txSelectedPaymentMode).equals("Cash"));

        // Leaving time: a ride two hours from now, picked on the date and time picker.
        tap(options.findViewById(R.id.btnLeavingTime));
        View leaving = screen(home, LeavingTimeFragment.class);
        tap(leaving.findViewById(R.id.rbScheduleRide));
        tap(leaving.findViewById(R.id.btn_select_date));
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER") != null);
        View picker = home.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER").getView();
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 2);
        find(picker, DatePicker.class).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        find(picker, TimePicker.class).setHour(at.get(Calendar.HOUR_OF_DAY));
        find(picker, TimePicker.class).setMinute(at.get(Calendar.MINUTE));
        tap(picker.findViewById(android.R.id.button1));
        tap(leaving.findViewById(R.id.btnSave));
        waitUntil(() -> text(options, R.id.btnLeavingTime).equals(home.getString(R.string.schedule_ride)));
        assertTrue(home.getDateSelected().startsWith(String.format("%tY-%<tm-%<tdT%<tH:%<tM", at)));

        next(home, options);
        View confirm = confirmScreen(home);
        productsArriveAfter(home, confirm, at);
        tapRow(home, R.id.rvProductList, 0, R.id.parentProductLoc);

        // Riders: two adults, both paying cash. The balance shown is the server's.
        View riders = screen(home, RiderAmountFragment.class);
        String balance = home.getString(R.string.payment_fund_available,
                new DatabaseService(home).getUser().getWalletBalanceInCents() / 100.0);
        waitUntil(() -> visibleTexts(riders).contains(balance));
        tapRow(home, R.id.rvPassengerTypes, 0, R.id.btnPlus);
        idle(600);
        tapRow(home, R.id.rvPassengerTypes, 0, R.id.btnPlus);
        tap(riders.findViewById(R.id.btnNext));
        tapRow(home, R.id.rvPayments, 1, R.id.btnPlus);
        idle(600); // the plus button ignores a second tap within half a second
        tapRow(home, R.id.rvPayments, 1, R.id.btnPlus);
        tap(riders.findViewById(R.id.btnSave));
        waitUntil(() -> home.findViewById(R.id.riderCountContainer).isShown());
        assertEquals("2 riders", text(home.findViewById(R.id.riderCountContainer), R.id.riderCount));
        screen(home, ConfirmLocationFragment.class);
    }

    @Test
    public void h4_aLeavingTimeThatHasPassedSinceItWasStoredIsNotSaved() throws Exception {
        HomeActivity home = chooseServiceAndPickup(false);
        View options = clinicChosen(home);
        // Stored by the leaving-time screen earlier, for what is half an hour ago by now.
        new PreferenceService(home).setDateSelected(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:00xxx")
                .format(ZonedDateTime.now().minusMinutes(30)));

        tap(options.findViewById(R.id.btnLeavingTime));
        View leaving = screen(home, LeavingTimeFragment.class);
        tap(leaving.findViewById(R.id.btnSave));
        assertEquals(home.getString(R.string.schedule_time_before_error), ShadowToast.getTextOfLatestToast());
        assertTrue(home.getDateSelected().isEmpty());
    }

    private static <T extends View> T find(View root, Class<T> kind) {
        if (kind.isInstance(root)) return kind.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), kind);
                if (found != null) return found;
            }
        }
        return null;
    }
}

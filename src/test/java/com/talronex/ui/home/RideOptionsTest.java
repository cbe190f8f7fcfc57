/*
 * Robolectric tests that drive HomeActivity through the ride options screen, reusing
 * TransitStopsTest's setup and its helpers for opening home, choosing the service and pickup, and
 * confirming a drop-off. Each test starts from the same signed-in rider at the park and ride, then
 * covers one branch: a scheduled pickup set through the material date and time dialogs, a pickup
 * note that survives reopening the choice, or a mobility device stored in the local database
 * before the options screen binds. Later steps read what earlier ones stored, such as the selected
 * date or the stored device, so the order of calls within each test matters.
 */
package com.talronex.ui.home;

import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.productsArriveAfter;
import static com.talronex.AppTestSupport.text;
import static com.talronex.AppTestSupport.screen;
import static com.talronex.AppTestSupport.waitUntil;
import static com.talronex.ui.home.TransitStopsTest.PARK_AND_RIDE;
import static com.talronex.ui.home.TransitStopsTest.choosePickup;
import static com.talronex.ui.home.TransitStopsTest.chooseServiceAndPickup;
import static com.talronex.ui.home.TransitStopsTest.dropOffAtTheHallAndConfirm;
import static com.talronex.ui.home.TransitStopsTest.openHome;
import static com.talronex.AppTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;


import com.talronex.R;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.talronex.data.storage.sqlite.DatabaseService;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.util.Calendar;

/**
 * H4 branches of the drop-off choice that HomeJobsTest does not take: the scheduled date and time,
 * notes and the mobility device; the rider at the Brierwood park and ride, as in TransitStopsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class RideOptionsTest {

    @Before
    public void signedInRiderAtTheParkAndRide() throws Exception {
        // Runs TransitStopsTest's setup on a throwaway instance, so these tests start from the
        // same rider and position as that class's tests.
        new TransitStopsTest().signedInRiderAtTheParkAndRide();
    }

    @Test
    public void h4_pickupScheduledOnTheDateAndTimePicker() throws Exception {
        HomeActivity home = openHome();
        View options = chooseServiceAndPickup(home);
        assertEquals("Now", text(options, R.id.scheduleButtonText));

        // Tomorrow, five hours later in the day than now.
        Calendar at = Calendar.getInstance();
        // Adding 29 hours is one day plus five hours: at 10:15 today this gives 15:15 tomorrow, so
        // both the date and the time dialogs must change.
        at.add(Calendar.HOUR_OF_DAY, 29);
        tap(options.findViewById(R.id.btnScheduledTrip));
        // These dialogs live in the platform fragment manager, not the support one used elsewhere,
        // and appear only after the tap is processed, hence the wait on the tag.
        waitUntil(() -> home.getFragmentManager().findFragmentByTag("Date_Dialog") != null);
        DatePickerDialog date = (DatePickerDialog) home.getFragmentManager().findFragmentByTag("Date_Dialog");
        // What a tap on that day of the calendar does.
        date.onDayOfMonthSelected(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        tap(date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        waitUntil(() -> home.getFragmentManager().findFragmentByTag("Time_Dialog") != null);
        TimePickerDialog time = (TimePickerDialog) home.getFragmentManager().findFragmentByTag("Time_Dialog");
        RadialPickerLayout clock = time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker);
        // Sets hour and minute on the clock directly, standing in for dragging its hands; the OK
        // tap below then reports this time.
        clock.setTime(new Timepoint(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));
        tap(time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        waitUntil(() -> text(options, R.id.scheduleButtonText).equals("Scheduled"));
        assertEquals("Pickup time saved", ShadowToast.getTextOfLatestToast());
        // The stored value is in UTC, so the expected prefix is formatted from the UTC instant:
        // 15:15 local at a -07:00 offset must appear as 22:15. The prefix check ignores seconds
        // and any offset suffix, and the stored value is the failure message.
        assertTrue(home.getDateSelected(), home.getDateSelected().startsWith(String.format("%tY-%<tm-%<tdT%<tH:%<tM",
                at.toInstant().atZone(ZoneOffset.UTC))));

        View confirm = dropOffAtTheHallAndConfirm(home, options);
        // The products offered after confirming must respect the scheduled time rather than now.
        productsArriveAfter(home, confirm, at);
    }

    @Test
    public void h4_thePickupNoteIsKeptForTheRide() throws Exception {
        HomeActivity home = openHome();
        View pickup = choosePickup(home);
        ((EditText) pickup.findViewById(R.id.tvSourceNote)).setText("Wait by the north shelter");
        tap(pickup.findViewById(R.id.btnNext));
        screen(home, ServicesFragment.class);

        // Opened again, the pickup choice shows the note the ride keeps.
        tap(home.findViewById(R.id.cardSelectLocation).findViewById(R.id.tvSourceLocation));
        // Tapping the card's pickup text reopens the same ride options fragment, which must still
        // hold the note typed before Next.
        View again = screen(home, ChooseRideOptionsFragment.class);
        waitUntil(() -> text(again, R.id.tvSourceLocation).equals(PARK_AND_RIDE));
        assertEquals("Wait by the north shelter", text(again, R.id.tvSourceNote));
    }

    @Test
    public void h4_thePrimaryMobilityDeviceOnTheRideOptions() throws Exception {
        HomeActivity home = openHome();
        // A device stored as the profile's mobility screen stores it: the first one is the primary.
        DatabaseManager devices = new DatabaseService(home);
        // Stored before the options screen opens, so the device is already in the database when
        // that screen binds.
        devices.addMobility(device("mob-manual-wheelchair", "Wheelchair", "Manual wheelchair"));

        View options = chooseServiceAndPickup(home);
        // Picking the first saved place as drop-off is what brings the mobility button into view,
        // which is why the test waits for it to show.
        tapRow(home, R.id.rvSavedLocation, 0, R.id.parentSavedLoc);
        View mobility = options.findViewById(R.id.btnMobility);
        waitUntil(mobility::isShown);
        assertEquals("Manual wheelchair", text(options, R.id.btnMobility));
    }

    /**
     * Builds only the fields the options screen shows; the category doubles as its own title.
     */
    private static MobilityNeedsModel device(String id, String category, String name) {
        MobilityNeedsModel device = new MobilityNeedsModel();
        device.setId(id);
        device.setCategory(category);
        device.setCategoryTitle(category);
        device.setMobilityName(name);
        return device;
    }
}

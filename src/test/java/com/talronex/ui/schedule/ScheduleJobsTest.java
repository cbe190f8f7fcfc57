/*
 * Creates scheduled rides on the replacement server with an authenticated POST and then opens the
 * home screen through the launcher, as a real start would. It checks the scheduled-rides list,
 * cancelling one ride through a confirmation dialog, and the reminder that the start-up work
 * queues and posts. The sign-in in the @Before method must run first, because schedule() reads the
 * stored auth token to post with. row() polls the RecyclerView, and each wait in the tests retries
 * it until the asynchronously loaded rows appear or vanish.
 */
package com.talronex.ui.schedule;

import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.get;
import static com.talronex.AppTestSupport.homeFromLauncher;
import static com.talronex.AppTestSupport.idle;
import static com.talronex.AppTestSupport.post;
import static com.talronex.AppTestSupport.server;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.visibleTexts;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talronex.R;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.ui.home.HomeActivity;
import com.talronex.utils.AppUtils;
import com.talronex.utils.MyWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import stubs.server.ReplacementServer;

/**
 * H10 with a signed-in rider whose rides are scheduled on the replacement server: the list of
 * scheduled rides and cancelling one, and the reminder of the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {
    /**
     * The Robolectric application, used to build PreferenceService readers and to reach
     * WorkManager and the NotificationManager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so schedule() has an auth token and the launcher resumes a session
     * instead of showing the carousel.
     */
    @Before
    public void signIn() throws Exception {
        signedInRider();
    }

    /** A door-to-door ride the rider schedules on the server, days ahead; returns its pickup time as the server sends it. */
    private String[] schedule(int daysAhead, String notes) throws Exception {
        // Truncating to whole minutes drops seconds and nanos, so 10:15:42.123 one day ahead is
        // posted as 10:15:00 the next day.
        String at = Instant.now().plus(Duration.ofDays(daysAhead)).truncatedTo(ChronoUnit.MINUTES).toString();
        // The notes are concatenated into the JSON unescaped, so they must not contain quotes or
        // backslashes; both addresses are fixed, and the first test looks for them in the row.
        JsonObject trip = post("trips/scheduled", "{\"service\":{\"serviceId\":\"svc-ondemand\"},"
                + "\"product\":{\"productId\":\"prod-van\"},\"paymentMode\":\"Cash\",\"notes\":\"" + notes + "\","
                + "\"pickupLocation\":{\"latitude\":47.8215,\"longitude\":-122.301,\"fullAddress\":\"450 Park Rd\"},"
                + "\"dropoffLocation\":{\"latitude\":47.8302,\"longitude\":-122.2811,\"fullAddress\":\"1200 Cedar Ave\"},"
                + "\"scheduledPickupTime\":\"" + at + "\"}", new PreferenceService(context).getAuthToken());
        // Index 0 is the server's trip id, matched against the server log on cancel; index 1 is
        // the pickup text the server returned, which the reminder test converts to millis.
        return new String[]{trip.get("id").getAsString(), trip.get("scheduledPickupTime").getAsString()};
    }

    /** The launcher resumes the session and opens the main screen. */
    private HomeActivity openHome() throws Exception {
        // Calling this again is how the reminder test simulates the next app start.
        return homeFromLauncher().get();
    }

    /** The row of the scheduled-rides list that shows these notes, scrolled to as the rider would, or null. */
    private static View row(Activity activity, String notes) {
        // Before the schedule screen is shown the list can be missing; the loop guard then returns
        // null, so a waitUntil caller keeps polling.
        RecyclerView list = activity.findViewById(R.id.rvRecyclerView);
        for (int p = 0; list != null && p < list.getAdapter().getItemCount(); p++) {
            // RecyclerView binds only rows near the viewport, so each position is scrolled to and
            // given 20 ms to bind; findViewHolderForAdapterPosition gives null for an unbound
            // position.
            list.scrollToPosition(p);
            idle(20);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            TextView note = holder == null ? null : holder.itemView.findViewById(R.id.tvSourceNotes);
            // getText may be a styled CharSequence, hence contentEquals; the first matching row
            // wins.
            if (note != null && notes.contentEquals(note.getText())) return holder.itemView;
        }
        return null;
    }

    @Test
    public void h10_scheduledRidesListedAndOneCancelled() throws Exception {
        // Only the first ride's id is kept, since it is the one cancelled and checked in the
        // server log.
        String first = schedule(1, "Ring at the side door")[0];
        schedule(2, "Ramp at entrance B");
        HomeActivity home = openHome();

        tap(home.findViewById(R.id.schedule_ride_icon));
        // The list loads asynchronously, so both rows must be bound before anything is tapped.
        waitUntil(() -> row(home, "Ring at the side door") != null && row(home, "Ramp at entrance B") != null);
        View cancelled = row(home, "Ring at the side door");
        assertTrue(visibleTexts(cancelled).toString(), visibleTexts(cancelled).containsAll(
                List.of("450 Park Rd", "1200 Cedar Ave", "SCHEDULED", home.getString(R.string.cancel))));

        // The stroked button only raises a confirmation dialog; nothing reaches the server until
        // its positive button is tapped.
        tap(cancelled.findViewById(R.id.viewStrokedButton));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        ReplacementServer server = server();
        // A log line of the form "Trip <id> RIDER_CANCELLED" shows the cancel reached the server
        // as the rider's own.
        waitUntil(() -> server.logLines().contains("Trip " + first + " RIDER_CANCELLED"));
        waitUntil(() -> row(home, "Ring at the side door") == null);
        // The other ride still reading SCHEDULED shows that only the chosen ride was cancelled.
        assertTrue(visibleTexts(row(home, "Ramp at entrance B")).contains("SCHEDULED"));
    }

    @Test
    public void h10_reminderOfTheNextScheduledRideOpensHome() throws Exception {
        // The list is read latest pickup first, and the first pickup within the week is the one reminded of.
        long pickup = AppUtils.convertDateToLong(schedule(6, "Reminder ride")[1]);
        // The start-up work reads the scheduled rides, stores the next pickup and queues the
        // reminder.
        openHome();

        // The stored value is compared in millis with the server's pickup text converted the same
        // way.
        waitUntil(() -> new PreferenceService(context).getNextScheduleTrip() == pickup);
        assertFalse(WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get().isEmpty());

        // Gives the queued work time to run and post the notification before it is read.
        idle(1000);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is posted under id 99999; the shadow returns null once it is gone, which
        // the final wait relies on.
        Notification reminder = shadowOf(notifications).getNotification(99999);
        assertEquals("You have an upcoming trip", shadowOf(reminder).getContentTitle().toString());
        assertEquals("Scheduled Time: " + AppUtils.convertLongToHistoryFormat(pickup), shadowOf(reminder).getContentText().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // The operator cancels the rider's scheduled rides: at the next start none is left to remind of, and the reminder goes.
        PreferenceService prefs = new PreferenceService(context);
        // The rider's SCHEDULED rides are fetched by user id, and each is cancelled through the
        // server as DRIVER_CANCELLED rather than by the rider.
        for (JsonElement trip : get("trips?status=SCHEDULED&riderId=" + prefs.getUserId(), prefs.getAuthToken())
                .getAsJsonObject().getAsJsonArray("items")) {
            server().driverSetStatus(trip.getAsJsonObject().get("id").getAsString(), "DRIVER_CANCELLED");
        }
        openHome();
        // With nothing left to remind of, the second start removes the notification; this polls
        // until id 99999 is absent.
        waitUntil(() -> shadowOf(notifications).getNotification(99999) == null);
    }
}

package com.talronex.ui.ride;

import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.csrToken;
import static com.talronex.AppTestSupport.get;
import static com.talronex.AppTestSupport.payCash;
import static com.talronex.AppTestSupport.text;
import static com.talronex.AppTestSupport.screen;
import static com.talronex.AppTestSupport.homeFromLauncher;
import static com.talronex.AppTestSupport.standAt;
import static com.talronex.AppTestSupport.shown;
import static com.talronex.AppTestSupport.openDropOffChoice;
import static com.talronex.AppTestSupport.openPickupChoice;
import static com.talronex.AppTestSupport.tapRow;
import static com.talronex.AppTestSupport.idle;
import static com.talronex.AppTestSupport.post;
import static com.talronex.AppTestSupport.server;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.visibleTexts;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.talronex.R;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.data.storage.sqlite.DatabaseService;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.ride.chooseRideOptions.riderAmount.RiderAmountFragment;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationFragment;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationPresenter;
import com.talronex.ui.ride.currentRideTools.CurrentRideToolsFragment;
import com.talronex.ui.ride.currentRideTools.RideFeedBackFragment;
import com.talronex.ui.ride.searchDriver.SearchDriverFragment;
import com.talronex.utils.RiderCancellationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.ReplacementServer;

/**
 * H5-H9 and H12 with a signed-in rider at the Lakeview transit center, from the main screen
 * against the replacement server, whose driver stand-in moves the trip while the looper's clock
 * runs the app's polls.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {
    private String riderId;
    private ActivityController<HomeActivity> controller;

    @Before
    public void signedInRiderAtTheTransitCenter() throws Exception {
        riderId = signedInRider();
        standAt(47.8160, -122.2950);
    }

    /** A rider may have one trip under way only, and the riders are shared: the driver ends the trips. */
    @After
    public void driverEndsTheTrips() throws Exception {
        Matcher trips = Pattern.compile("Trip (\\S+) REQUESTED by ").matcher(String.join("\n", server().logLines()));
        while (trips.find()) {
            try {
                server().driverSetStatus(trips.group(1), "CANCELLED");
            } catch (RuntimeException ended) {
                // It has ended already.
            }
        }
    }

    /** The launcher resumes the session and opens the main screen. */
    private HomeActivity openHome() throws Exception {
        controller = homeFromLauncher();
        return controller.get();
    }

    /** The dialog on top once it shows the text. */
    private static Dialog dialogShowing(String text) throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
        return ShadowDialog.getLatestDialog();
    }

    private static String activeRide() {
        return new PreferenceService(RuntimeEnvironment.getApplication()).getActiveRideId();
    }

    /** The trip as the server has it, read as the signed-in rider. */
    private static JsonObject trip(String id) throws Exception {
        return get("trips/" + id, new PreferenceService(RuntimeEnvironment.getApplication()).getAuthToken()).getAsJsonObject();
    }

    /** The driver stand-in moves the trip, and the app's next poll (at most a minute away) sees it. */
    private static void driver(String trip, String status) throws Exception {
        server().driverSetStatus(trip, status);
        idle(60_000);
    }

    /**
     * The driver moves the trip, and the ride on the main screen has taken the new status. The
     * app's clock runs on meanwhile, as a device's does: a poll that failed, or a route answer that
     * came after a newer status, is made good by the next poll 30 s later.
     */
    private static void driverMoves(HomeActivity home, String trip, String status) throws Exception {
        driver(trip, status);
        RideViewModel ride = new ViewModelProvider(home).get(RideViewModel.class);
        waitUntil(() -> {
            idle(1_000);
            return ride.getDetailsModel().getValue() != null && status.equals(ride.getDetailsModel().getValue().getRideStatus());
        });
    }

    /**
     * H1-H4 as a user does them: the first service, the pickup where the rider stands, the clinic
     * as drop-off paid in cash, the van for the rider alone, paying cash; then Next requests the ride.
     * The driver's moves below start once the app has polled the trip.
     */
    private HomeActivity requestARide() throws Exception {
        HomeActivity home = openHome();
        View pickup = openPickupChoice(home);
        ((EditText) pickup.findViewById(R.id.tvSourceNote)).setText("Wait by the north shelter");
        View dropOff = openDropOffChoice(home, pickup);
        tapRow(home, R.id.rvSavedLocation, 0, R.id.parentSavedLoc);
        waitUntil(() -> text(dropOff, R.id.tvDestinationLocation).equals("Lakeview Clinic"));
        payCash(home, dropOff);
        tap(dropOff.findViewById(R.id.btnNext));
        screen(home, ServicesFragment.class);

        tap(home.findViewById(R.id.btnHomeNext));
        screen(home, ConfirmLocationFragment.class);
        tap(home.findViewById(R.id.btnHomeNext));
        tapRow(home, R.id.rvProductList, 0, R.id.parentProductLoc);
        View riders = screen(home, RiderAmountFragment.class);
        String balance = home.getString(R.string.payment_fund_available,
                new DatabaseService(home).getUser().getWalletBalanceInCents() / 100.0);
        waitUntil(() -> visibleTexts(riders).contains(balance));
        // The rider alone, one adult, pays cash. The plus buttons ignore a tap within half a
        // second of the last one, or of the clock's start.
        idle(1000);
        tapRow(home, R.id.rvPassengerTypes, 0, R.id.btnPlus);
        tap(riders.findViewById(R.id.btnNext));
        waitUntil(() -> visibleTexts(riders).contains("0 of 1 chosen"));
        idle(1000);
        tapRow(home, R.id.rvPayments, 1, R.id.btnPlus);
        waitUntil(() -> visibleTexts(riders).contains("1 of 1 chosen"));
        tap(riders.findViewById(R.id.btnSave));
        waitUntil(() -> text(home.findViewById(R.id.riderCountContainer), R.id.riderCount).equals("1 rider"));
        screen(home, ConfirmLocationFragment.class);

        // Next requests the ride; the search screen offers to cancel once the first poll is in.
        tap(home.findViewById(R.id.btnHomeNext));
        View search = screen(home, SearchDriverFragment.class);
        waitUntil(() -> search.findViewById(R.id.btnCancelRequest).isShown());
        return home;
    }

    private static boolean serverLogged(String line) throws Exception {
        return server().logLines().contains(line);
    }

    private static String driverName(String trip) throws Exception {
        return trip(trip).getAsJsonObject("operator").get("fullName").getAsString();
    }

    /** Another rider, signed in on another phone, already waiting for a van at the transit center. */
    private static void anotherRiderWaiting() throws Exception {
        String csr = csrToken();
        String phone = "{\"phoneNumber\":\"2065550123\",\"countryCode\":\"1\"}";
        post("riders", "{\"firstName\":\"Ben\",\"lastName\":\"Early\",\"email\":\"ben@lakeview.example\","
                + "\"birthDate\":\"1985-06-01\",\"phones\":[" + phone + "]}", csr);
        post("mobile/auth/doGeneratePinCode", phone, null);
        String token = post("mobile/auth/doLoginByPinCode", "{\"code\":\"" + server().lastSmsCode("2065550123") + "\","
                + phone.substring(1), null).get("accessToken").getAsString();
        post("trips", "{\"product\":{\"productId\":\"prod-van\"},\"service\":{\"serviceId\":\"svc-ondemand\"},"
                + "\"pickupLocation\":{\"latitude\":47.8161,\"longitude\":-122.2949},"
                + "\"dropoffLocation\":{\"latitude\":47.8215,\"longitude\":-122.3010},\"paymentMode\":\"Cash\"}", token);
    }

    /** The confirm screen, given no products, asks for them itself: around where the rider stands. */
    @Test
    public void h3_theConfirmScreenAsksForProductsAtTheRidersPlace() throws Exception {
        openHome();
        PreferenceService prefs = new PreferenceService(RuntimeEnvironment.getApplication());
        waitUntil(() -> !prefs.getCurrentLocation().isEmpty());
        DatabaseService db = new DatabaseService(RuntimeEnvironment.getApplication());
        new ConfirmLocationPresenter().requestAvailableProvider("svc-ondemand", "public", new LatLng(47.8215, -122.3010));
        waitUntil(() -> !db.getAvailableProviderDTOList().isEmpty());
        assertNull(db.getAvailableProviderDTOList().get(0).getUnavailableReason());
    }

    @Test
    public void h5_requestWaitsInTheQueueAndIsSentAgainAfterNoAnswer() throws Exception {
        anotherRiderWaiting();
        HomeActivity home = requestARide();
        String first = activeRide();
        assertTrue(serverLogged("Trip " + first + " REQUESTED by " + riderId + " on svc-ondemand, fare "
                + trip(first).get("estimatedFare").getAsInt() + " cents"));
        assertEquals("Cash", trip(first).get("paymentMode").getAsString());
        assertTrue(trip(first).get("notes").getAsString().endsWith("\nPO:Wait by the north shelter"));

        // Searching: the rider's place in the queue, from the poll, with a way to cancel.
        View search = screen(home, SearchDriverFragment.class);
        waitUntil(() -> visibleTexts(search).containsAll(List.of("2nd", "Cancel request")));
        // How the riders pay went to the server with the trip.
        assertEquals(first, trip(first).getAsJsonObject("ridersPayments").get("tripId").getAsString());

        // No operator answers: Try again sends the request anew.
        driver(first, "NO_RESPONSE_OPERATOR");
        Dialog noAnswer = dialogShowing("Lakeview On-Demand is currently experiencing high demand");
        tap(noAnswer.findViewById(R.id.btnTryAgain));
        waitUntil(() -> !activeRide().equals(first));
        assertTrue(server().logLines().stream().anyMatch(l -> l.startsWith("Trip " + activeRide() + " REQUESTED by " + riderId)));
        screen(home, SearchDriverFragment.class);
    }

    @Test
    public void h6_aRestartDuringTheRideComesBackToIt() throws Exception {
        HomeActivity home = requestARide();
        String trip = activeRide();
        driverMoves(home, trip, "ACCEPTED");
        screen(home, CurrentRideToolsFragment.class);

        // The app is closed during the ride and started again from the launcher.
        home.finish();
        controller.pause().stop().destroy();
        HomeActivity again = openHome();
        View ride = screen(again, CurrentRideToolsFragment.class);
        String driver = driverName(trip);
        waitUntil(() -> visibleTexts(ride).contains(driver));
        assertEquals(trip, activeRide());
    }

    @Test
    public void h7_theDriverTheVehicleAndTheEtaFollowTheTrip() throws Exception {
        HomeActivity home = requestARide();
        String trip = activeRide();
        // While searching, first in line: the wait for the next driver, from the trip's estimate in minutes.
        int eta = trip(trip).get("estimatedPickup").getAsInt();
        assertTrue(visibleTexts(screen(home, SearchDriverFragment.class)).contains(
                home.getString(R.string.next_driver_time, String.valueOf(eta), String.valueOf(eta + 5))));
        driverMoves(home, trip, "ACCEPTED");
        View ride = screen(home, CurrentRideToolsFragment.class);
        JsonObject vehicle = trip(trip).getAsJsonObject("vehicle");
        String driver = driverName(trip);
        List<String> shownOnce = List.of(driver, vehicle.get("color").getAsString(),
                vehicle.get("make").getAsString() + " " + vehicle.get("model").getAsString(),
                vehicle.get("licensePlate").getAsString());
        waitUntil(() -> visibleTexts(ride).containsAll(shownOnce));
        for (String detail : shownOnce) assertEquals(detail, 1, Collections.frequency(visibleTexts(ride), detail));

        driverMoves(home, trip, "DRIVING_TO_PICK_UP");
        assertTrue(visibleTexts(ride).contains(home.getString(R.string.driver_is_on_the_way)));
        assertTrue(text(ride, R.id.tvEta).matches("\\d+ - \\d+ mins"));
        assertEquals(trip(trip).getAsJsonObject("pickupLocation").get("fullAddress").getAsString(), text(ride, R.id.tvDestLocation));
        driverMoves(home, trip, "ARRIVED_AT_PICK_UP");
        assertTrue(visibleTexts(ride).contains(home.getString(R.string.driver_has_arrived)));
        driverMoves(home, trip, "PICKED_UP");
        assertTrue(visibleTexts(ride).contains(home.getString(R.string.ride_transition_message_2)));
        assertFalse(visibleTexts(ride).contains(home.getString(R.string.driver_is_on_the_way)));
        driverMoves(home, trip, "DRIVING_TO_DROP_OFF");
        assertTrue(visibleTexts(ride).contains(home.getString(R.string.youre_on_the_way)));
        assertEquals("Lakeview Clinic", text(ride, R.id.tvDestLocation));
        driverMoves(home, trip, "ARRIVED_AT_DROP_OFF");
        assertTrue(visibleTexts(ride).contains(home.getString(R.string.arrived_at_destination)));
    }

    @Test
    public void h8_cancelWhileSearchingReachesTheServerAndStartsTheCoolDown() throws Exception {
        HomeActivity home = requestARide();
        String trip = activeRide();
        tap(screen(home, SearchDriverFragment.class).findViewById(R.id.btnCancelRequest));
        tap(dialogShowing("Are you sure?").findViewById(R.id.btnYesCancelRequest));
        Dialog reason = dialogShowing("Why do you want to cancel?");
        tap(reason.findViewById(R.id.radioButtonOtherReason));
        ((EditText) reason.findViewById(R.id.editTextOther)).setText("Plans changed");
        tap(reason.findViewById(R.id.cancelButton));

        Dialog coolDown = dialogShowing("Request new ride in (0");
        assertTrue(serverLogged("Trip " + trip + " RIDER_CANCELLED"));
        assertEquals("Plans changed", trip(trip).getAsJsonArray("status").get(0).getAsJsonObject().get("reason").getAsString());
        screen(home, ServicesFragment.class);
        idle(120_000);
        assertTrue(!coolDown.isShowing());
    }

    @Test
    public void h8_aRestartDuringTheCoolDownKeepsItsEnd() throws Exception {
        // The first cancellation's two minutes began a minute ago, as the app stored them; then
        // its process is started anew and reads them.
        long now = System.currentTimeMillis();
        RuntimeEnvironment.getApplication().getSharedPreferences("RiderCancellationPrefs", Context.MODE_PRIVATE).edit()
                .putInt("cancellations", 1).putLong("cooldownEndTime", now + 60_000).putLong("lastSavedTime", now - 60_000).commit();
        Field instance = RiderCancellationManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RiderCancellationManager restarted = RiderCancellationManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(restarted.isCooldownActive());
        restarted.clearState();
    }

    @Test
    public void h9_aFinishedRideIsRatedAndTheAppStartsOver() throws Exception {
        HomeActivity home = requestARide();
        String trip = activeRide();
        driverMoves(home, trip, "ACCEPTED");
        screen(home, CurrentRideToolsFragment.class);
        driver(trip, "COMPLETED");
        View rating = screen(home, RideFeedBackFragment.class);
        String question = home.getString(R.string.feedback_driver_name, driverName(trip));
        waitUntil(() -> visibleTexts(rating).contains(question));
        // A thumbs-down needs a comment, a thumbs-up does not: one typed and deleted again.
        TextView comments = rating.findViewById(R.id.txt_comments);
        tap(rating.findViewById(R.id.thumbs_down));
        comments.setText("Late");
        comments.setText("");
        assertFalse(rating.findViewById(R.id.btn_submit_feedback).isEnabled());
        tap(rating.findViewById(R.id.thumbs_up));
        comments.setText("Late");
        comments.setText("");
        assertTrue(rating.findViewById(R.id.btn_submit_feedback).isEnabled());
        tap(rating.findViewById(R.id.thumbs_up));
        ((TextView) rating.findViewById(R.id.txt_comments)).setText("Kind and on time");
        tap(rating.findViewById(R.id.btn_submit_feedback));

        screen(home, ServicesFragment.class);
        waitUntil(() -> shown(home).contains("Lakeview On-Demand"));
        JsonObject feedback = trip(trip).getAsJsonObject("riderFeedback");
        assertTrue(feedback.get("isRiderPositiveFeedback").getAsBoolean());
        assertEquals("Kind and on time", feedback.get("riderPositiveFeedback").getAsString());
        assertTrue(activeRide().isEmpty());
    }

    @Test
    public void h12_theMainScreenLogsTheRidersLocation() throws Exception {
        String logged = "Location of rider " + riderId + ": 47.816,-122.295";
        ReplacementServer server = server();
        long before = server.logLines().stream().filter(logged::equals).count();
        openHome();
        waitUntil(() -> server.logLines().stream().filter(logged::equals).count() > before);
    }
}

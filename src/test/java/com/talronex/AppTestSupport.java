package com.talronex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.ride.chooseRideOptions.ChooseRideOptionsFragment;
import com.talronex.ui.ride.chooseRideOptions.paymentmode.PaymentModeDialog;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Billing;
import stubs.server.ReplacementServer;

/**
 * What the tests share: the host's part of starting the app (the launcher the manifest names),
 * reading what a screen shows, and letting the main looper's clock run.
 */
public final class AppTestSupport {

    /** The rider that signedInRider() makes, with the phone number that signs it in. */
    public static final String RIDER_PHONE = "2065550199";

    private static ReplacementServer sServer;
    private static String sRiderId;
    private static String sRefreshToken;

    private AppTestSupport() {
    }

    /**
     * The replacement server, started once for the test JVM, with the app's server setting
     * pointing at it as the hidden server dialog stores it. The JVM reaches the hosts fixed in the
     * code (NextBillion, the transit feed, Facebook's Graph) through it as its HTTP proxy; the
     * test JVM trusts its certificate for the HTTPS ones (the pom's surefire settings).
     */
    public static ReplacementServer server() throws Exception {
        if (sServer == null) {
            sServer = ReplacementServer.start(0);
            String port = String.valueOf(sServer.port());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", port);
        }
        new PreferenceService(RuntimeEnvironment.getApplication()).setBaseDomainUrl(sServer.baseUrl());
        return sServer;
    }

    /**
     * A rider made on the server (the registration's service account) and signed in by SMS code,
     * stored in the app's preferences as the code screen stores a login. Returns the rider's id.
     */
    public static String signedInRider() throws Exception {
        ReplacementServer server = server();
        PreferenceService prefs = new PreferenceService(RuntimeEnvironment.getApplication());
        if (sRiderId == null) {
            String csr = csrToken();
            sRiderId = post("riders", "{\"firstName\":\"Ada\",\"lastName\":\"Rider\","
                    + "\"email\":\"ada@lakeview.example\",\"birthDate\":\"1990-04-02\","
                    + "\"phones\":[{\"phoneNumber\":\"" + RIDER_PHONE + "\",\"countryCode\":\"1\"}]}", csr)
                    .get("id").getAsString();
        }
        JsonObject tokens = null;
        if (sRefreshToken != null) {
            // The session of the last test goes on, refreshed as the app refreshes it.
            try {
                tokens = post("mobile/auth/doRefreshToken", "{\"refreshToken\":\"" + sRefreshToken + "\"}", null);
            } catch (java.io.IOException usedUp) {
                // The app refreshed it itself during that test: log in again.
            }
        }
        if (tokens == null) {
            String phone = "{\"phoneNumber\":\"" + RIDER_PHONE + "\",\"countryCode\":\"1\"}";
            try {
                post("mobile/auth/doGeneratePinCode", phone, null);
            } catch (java.io.IOException tooSoon) {
                // A code went out less than 30 s ago: the next one may be asked for after that.
                server.advanceClock(Duration.ofSeconds(31));
                post("mobile/auth/doGeneratePinCode", phone, null);
            }
            tokens = post("mobile/auth/doLoginByPinCode", "{\"code\":\""
                    + server.lastSmsCode(RIDER_PHONE) + "\"," + phone.substring(1), null);
        }
        sRefreshToken = tokens.get("refreshToken").getAsString();
        prefs.saveUserId(sRiderId);
        prefs.saveToken(tokens.get("accessToken").getAsString());
        prefs.saveRefreshToken(sRefreshToken);
        prefs.setOrganizationID(RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.organization_ids)[0]);
        return sRiderId;
    }

    /** A card processor that pays every charge: install it with server().setBilling(new PaidBilling()). */
    public static final class PaidBilling extends Billing {
        @Override
        protected boolean charge(String cardId, int cents) {
            return true;
        }
    }

    /** A JSON POST to the replacement server, as another client of it. */
    public static JsonObject post(String path, String json, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (bearer != null) {
            connection.setRequestProperty("authorization", "Bearer " + bearer);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A JSON GET from the replacement server, as another client of it. */
    public static JsonElement get(String path, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + path).openConnection();
        connection.setRequestProperty("authorization", "Bearer " + bearer);
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The organization's staff (CSR) token, as its own tools sign in. */
    public static String csrToken() throws Exception {
        return post("auth/doLoginByCredentials",
                "{\"username\":\"YOUR_CSR_USERNAME\",\"password\":\"YOUR_CSR_PASSWORD\"}", null)
                .get("accessToken").getAsString();
    }

    /** Starts the activity that the manifest names as the launcher, as the device's home screen does. */
    public static ActivityController<? extends Activity> startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The first intent that the launcher's activity starts, for a signed-in rider. */
    public static Intent launcherStarts() throws Exception {
        Activity start = startLauncher().get();
        waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        return shadowOf(start).getNextStartedActivity();
    }

    /** The main screen, set up with what the launcher started. */
    public static ActivityController<HomeActivity> homeFromLauncher() throws Exception {
        return Robolectric.buildActivity(HomeActivity.class, launcherStarts()).setup();
    }

    /** The view of the screen on top in the main screen's bottom sheet, once it is of the given kind. */
    public static View screen(HomeActivity home, Class<?> kind) throws Exception {
        waitUntil(() -> kind.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.bottom_window_container)));
        return home.getSupportFragmentManager().findFragmentById(R.id.bottom_window_container).getView();
    }

    /** Chooses the first service and opens the pickup choice, once it shows an address. */
    public static View openPickupChoice(HomeActivity home) throws Exception {
        tapRow(home, R.id.rvHomeServices, 0, R.id.serviceParent);
        View card = home.findViewById(R.id.cardSelectLocation);
        waitUntil(card::isShown);
        tap(card.findViewById(R.id.tvSourceLocation));
        View pickup = screen(home, ChooseRideOptionsFragment.class);
        shadowOf(home).setCurrentFocus(home.getWindow().getDecorView().findFocus());
        waitUntil(() -> !text(pickup, R.id.tvSourceLocation).isEmpty());
        return pickup;
    }

    /** Next on the pickup choice, back to the card, and the drop-off choice opened. */
    public static View openDropOffChoice(HomeActivity home, View pickup) throws Exception {
        tap(pickup.findViewById(R.id.btnNext));
        screen(home, ServicesFragment.class);
        tap(home.findViewById(R.id.cardSelectLocation).findViewById(R.id.tvDestinationLocation));
        View dropOff = screen(home, ChooseRideOptionsFragment.class);
        // Robolectric reports the focused view only when told which it is.
        shadowOf(home).setCurrentFocus(home.getWindow().getDecorView().findFocus());
        return dropOff;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Cash, chosen on the payment-mode dialog of the drop-off chooser (its view: options). */
    public static void payCash(HomeActivity home, View options) throws InterruptedException {
        Fragment chooser = home.getSupportFragmentManager().findFragmentById(R.id.bottom_window_container);
        tap(options.findViewById(R.id.btnSelectPaymentMode));
        waitUntil(() -> chooser.getChildFragmentManager().findFragmentByTag(PaymentModeDialog.TAG) != null);
        View dialog = chooser.getChildFragmentManager().findFragmentByTag(PaymentModeDialog.TAG).getView();
        tap(dialog.findViewById(R.id.mode_cash));
        tap(dialog.findViewById(R.id.btnCancel));
    }

    /**
     * Next on the pickup-spot screen (its view: confirm) lists the products; the server got the
     * pickup time when the first one's arrival window starts within the hour after it (times in UTC).
     */
    public static void productsArriveAfter(HomeActivity home, View confirm, Calendar pickup) throws InterruptedException {
        tap(home.findViewById(R.id.btnHomeNext));
        RecyclerView products = confirm.findViewById(R.id.rvProductList);
        waitUntil(() -> products.findViewHolderForAdapterPosition(0) != null);
        LocalTime from = LocalTime.parse(text(products.findViewHolderForAdapterPosition(0).itemView, R.id.tvAverageTime).substring(0, 5));
        long late = Duration.between(LocalTime.ofInstant(pickup.toInstant(), ZoneOffset.UTC).withSecond(0).withNano(0), from).toMinutes();
        assertTrue(String.valueOf(late), (late + 1440) % 1440 < 60);
    }

    /** The texts of the views that are shown, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The messages of the snackbars that the activity shows from now on, kept as each comes: a
     * snackbar is short, and Robolectric's frames move the clock, so it may be gone before a check.
     */
    public static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        ((ViewGroup) activity.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                TextView message = child.findViewById(com.google.android.material.R.id.snackbar_text);
                if (message != null) texts.add(message.getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return texts;
    }

    /** What the activity's window shows. */
    public static List<String> shown(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Taps the view as a user does: it must be shown and enabled (performClick alone fires either). */
    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is not enabled", view.isEnabled());
        view.performClick();
    }

    /** Taps the view rowPart in the row at position of the list, once that row is laid out. */
    public static void tapRow(Activity activity, int listId, int position, int rowPart) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(rowPart));
    }

    /** The rider's device, with location granted, has its fix at the given place. */
    public static void standAt(double latitude, double longitude) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Runs the main looper's clock forward. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run, with real time for network answers, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

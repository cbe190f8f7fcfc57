/*
 * Runs the profile screens end to end under Robolectric against the replacement server. Setup
 * signs a rider in and places the device, then each test reopens the main screen from the
 * launcher, opens the profile from its toolbar and walks one job through it. Each job's result is
 * checked on screen, on the server and in the local database. Rider-side helpers find the fragment
 * on top of the profile container, tap a button and wait for the next screen, search view trees
 * and list rows, and turn the phone by recreating the activity. Server-side helpers use the saved
 * auth token to read the rider back or to act as another client, and paying billing is only ever
 * installed inside try/finally so the declining default returns.
 */
package com.talronex.ui.profile;

import static com.talronex.AppTestSupport.homeFromLauncher;
import static com.talronex.AppTestSupport.standAt;
import static com.talronex.AppTestSupport.shown;
import static com.talronex.AppTestSupport.snackbars;
import static com.talronex.AppTestSupport.post;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.visibleTexts;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talronex.AppTestSupport;
import com.talronex.R;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.data.storage.sqlite.DatabaseService;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.profile.assistance.AssistProfileFragment;
import com.talronex.ui.profile.assistance.AssistProfileListFragment;
import com.talronex.ui.profile.funds.AddFundsFragment;
import com.talronex.ui.profile.membership.MembershipFragment;
import com.talronex.ui.profile.membershipDetails.MembershipDetailsFragment;
import com.talronex.ui.profile.mobility.MobilityNeedsFragment;
import com.talronex.ui.profile.mobility.MobilityProfileListFragment;
import com.talronex.ui.profile.notification.NotificationFragment;
import com.talronex.ui.profile.payment.PaymentFragment;
import com.talronex.ui.profile.paymentOption.PaymentMethodFragment;
import com.talronex.ui.profile.savedLocation.SavedLocationFragment;
import com.talronex.ui.profile.savedLocation.addLocation.AddFavoriteLocationFragment;
import com.talronex.ui.profile.trip.TripFragment;
import com.talronex.ui.profile.user.UserDetailsFragment;
import com.talronex.ui.profile.wallet.WalletFragment;
import com.talronex.ui.profile.wallet.history.WalletHistoryFragment;
import com.talronex.ui.splash.GetStartedActivity;
import com.talronex.utils.ApplicationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.server.Billing;
import stubs.server.ReplacementServer;

/**
 * P1-P14: a signed-in rider at the Lakeview transit center opens the profile from the main
 * screen's toolbar and uses each part of it, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Taken from the support class in setup; tests change its billing, move its clock, set a
     * trip's status and build raw request URLs from its base URL.
     */
    private ReplacementServer server;
    /**
     * The id returned by signing in; every server path or request body that names the rider uses
     * it.
     */
    private String riderId;
    private Context context;

    @Before
    public void signedInRiderAtLakeview() throws Exception {
        // Signing in must come first, since riderId and the auth token that token() reads both
        // come from it.
        riderId = signedInRider();
        server = AppTestSupport.server();
        context = RuntimeEnvironment.getApplication();
        // This position is where "Choose from map" later lands: p10 expects the Lakeview Transit
        // Center address and a stored latitude of 47.816.
        standAt(47.8160, -122.2950);
    }

    // ---------------------------------------------------------------- the rider's side

    /** The launcher resumes the session on the main screen, where the toolbar's rider icon opens the profile. */
    private HomeActivity openProfile() throws Exception {
        // get() waits on the launcher's result, so the activity is usable before the profile icon
        // is tapped.
        HomeActivity home = homeFromLauncher().get();
        AppTestSupport.tap(home.findViewById(R.id.home_ride_icon));
        // The fragment on top alone is not enough: the "Log out" text and a non-empty rider name
        // show that the profile's content has loaded too.
        waitUntil(() -> top(home) instanceof ProfileFragment && shown(home).contains("Log out")
                && !text(home, R.id.tvUserName).isEmpty());
        // Buttons ignore a tap within a second of the last one (counted from the device's start).
        AppTestSupport.idle(1100);
        // Because of the 1100 ms idle above, the first tap a test makes on the returned screen is
        // never swallowed by the one-second guard.
        return home;
    }

    /** Taps a button of the profile (or of the screen on top) and waits for the screen it opens. */
    private static <T extends Fragment> T tap(HomeActivity home, int button, Class<T> screen) throws Exception {
        // The button is looked up in the view of the screen on top. A button of that id in a
        // screen lower in the stack is therefore never tapped.
        AppTestSupport.tap(top(home).getView().findViewById(button));
        // Both the type and a created view are waited for, since a fragment can be on top before
        // onCreateView has run and getView() would still be null.
        waitUntil(() -> screen.isInstance(top(home)) && top(home).getView() != null);
        return screen.cast(top(home));
    }

    private static Fragment top(HomeActivity home) {
        // Looked up anew on each call, so it follows back navigation and activity recreation; it
        // is null when the container holds nothing.
        return home.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }

    /** The phone turns: the main screen is made anew, with its screens and dialogs restored. */
    private static HomeActivity turn(HomeActivity home) {
        // recreate() replaces the activity, so the caller must use the returned instance; the old
        // one and its views no longer change.
        home.recreate();
        // The idle lets the new instance reach RESUMED and restore its fragments and dialogs. It
        // also clears the one-second tap guard for the next step.
        AppTestSupport.idle(1100);
        // The lifecycle monitor gives the resumed HomeActivity; findFirst().get() throws if none
        // has resumed, which fails the test there.
        return (HomeActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(HomeActivity.class::isInstance).findFirst().get();
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView, so a wrong id fails loudly rather than
        // comparing against an empty string.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The whole text is set at once, so text watchers see one change; p7 uses an input connection
     * instead when a single typed character matters.
     */
    private static void type(Fragment screen, int field, String text) {
        ((EditText) screen.getView().findViewById(field)).setText(text);
    }

    /** Taps the shown view whose text is the given one (or the view around it that takes the touch). */
    private static void tapText(View root, String text) {
        // The search is depth-first and takes only a shown TextView whose text matches exactly. A
        // hidden copy of the same label is passed over.
        View view = find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text));
        assertNotNull(text + " is not shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        AppTestSupport.tap(view);
    }

    private static View find(View view, Predicate<View> match) {
        // Pre-order search: the view itself is tested before its children, so a matching parent
        // wins over a matching child.
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first match in any subtree returns at
            // once; null means no view in the whole tree matched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row that shows the given text in the list of the screen's current view. */
    private static View row(Fragment screen, int list, String text) {
        // A null view gives null instead of throwing, so a waitUntil can poll this while the
        // screen is still being made.
        return screen.getView() == null ? null : row((ViewGroup) screen.getView().findViewById(list), text);
    }

    /** The row of the list that shows the given text. */
    private static View row(ViewGroup list, String text) {
        // Only attached children are scanned. In a recycling list that means only rows laid out
        // now, so a row scrolled away counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The text must equal one of the row's visible texts, so "Gym" does not match a row
            // showing "Gym east".
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Lets the screen redraw (frame by frame) until the condition holds. */
    private static void redrawnUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(() -> {
            // Each poll first idles 20 ms, so redraws queued by a tap (a checkbox unchecking, a
            // row removed) get to run between checks.
            AppTestSupport.idle(20);
            return condition.getAsBoolean();
        });
    }

    /** Lets real time pass (for a server answer nothing on screen waits for). */
    private static void pause(long millis) throws InterruptedException {
        // The deadline is wall-clock time. The wait ends once real time has passed it, whether or
        // not anything on screen changed.
        long until = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > until);
    }

    private static void confirm() {
        // The positive button of the most recently shown AlertDialog is tapped, so this must
        // follow the tap that opened the dialog.
        AppTestSupport.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The short idle lets the dialog's click handler run and post its request before the test
        // goes on.
        AppTestSupport.idle(100);
    }

    // ---------------------------------------------------------------- the server's side

    private String token() {
        // Read from preferences on each call, so it follows the current session; p14 reads it once
        // before logging out and keeps that value.
        return new PreferenceService(context).getAuthToken();
    }

    /** The rider as the server keeps it. */
    private JsonObject storedRider() throws Exception {
        // The rider record as the server returns it, with mobilities and personal info; tests read
        // names, preferences, wallet and memberships from it.
        return get("riders/doGetOneWithMobilitiesAndPersonalInfoById/" + riderId).getAsJsonObject();
    }

    private JsonElement get(String path) throws Exception {
        // The support class sends the request with the rider's token and returns the parsed JSON.
        return AppTestSupport.get(path, token());
    }

    /** A card put on file by another client of the server; returns its id. */
    private String cardOnFile(String number) throws Exception {
        // The card is added straight to the server with a far-off expiry, so it is valid whatever
        // day the test runs; the reply lists all of the rider's sources.
        JsonArray sources = post("payment/doAddPaymentSource", "{\"userId\":\"" + riderId + "\",\"cardNumber\":\""
                + number + "\",\"expMonth\":12,\"expYear\":2099}", token()).getAsJsonArray("sources");
        // The id of the last source in the reply is taken as that of the card just added.
        return sources.get(sources.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** A paid deposit made by another client of the server, with billing set to paid for it alone. */
    private void deposit(String cardId, int cents) throws Exception {
        // A deposit only succeeds while billing pays, so paying billing is put in just for this
        // call.
        server.setBilling(new AppTestSupport.PaidBilling());
        try {
            post("payment/wallet_transactions/deposit_balance", "{\"userId\":\"" + riderId + "\",\"cardId\":\""
                    + cardId + "\",\"amount\":" + cents + "}", token());
        } finally {
            // The finally restores declining billing even if the post throws, so later steps and
            // tests start from the default again.
            server.setBilling(new Billing());
        }
    }

    /** Billing that pays: installed by the tests alone. */
    private static String money(JsonObject rider) {
        // The balance is kept in cents and divided by 100.0 before formatting, e.g. 2500 gives
        // 25.0. The expected text then comes from the same formatter the screen is assumed to use.
        return ApplicationUtils.convertDoubleToCurrency(rider.getAsJsonObject("wallet").getAsJsonObject("wallet")
                .get("balance").getAsInt() / 100.0);
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void p1_summaryShowsTheRiderAndTheBalance_andTheSeventhVersionTapCopiesTheToken() throws Exception {
        // A deposit of 2500 cents makes the balance non-zero, so the wallet check below compares a
        // real amount.
        deposit(cardOnFile("4111111111111111"), 2500);
        // The token must be stored before the profile opens, since the version taps below copy
        // whatever is stored then.
        new PreferenceService(context).setRiderFirebaseToken("fcm-token-p1");
        HomeActivity home = openProfile();

        JsonObject rider = storedRider();
        // The expected name is built from the server's record, first and last joined by one space.
        assertEquals(rider.get("firstName").getAsString() + " " + rider.get("lastName").getAsString(), text(home, R.id.tvUserName));
        assertEquals("(206) 555-0199", text(home, R.id.tvPhoneNumber));
        // The balance is waited for rather than read at once, as it can still be blank when the
        // profile first shows.
        waitUntil(() -> text(home, R.id.tvWalletBalance).equals(money(rider)));

        // All seven taps go to the version label with no pause between them; the copy is checked
        // right after.
        for (int i = 0; i < 7; i++) AppTestSupport.tap(home.findViewById(R.id.version));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard then holds exactly the token set above.
        assertEquals("fcm-token-p1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void p2_editDetails() throws Exception {
        HomeActivity home = openProfile();
        UserDetailsFragment form = tap(home, R.id.profileHeader, UserDetailsFragment.class);
        // The form opens filled with the stored email, which shows the rider's data loaded into
        // it.
        assertEquals("ada@lakeview.example", ((EditText) form.getView().findViewById(R.id.etEmail)).getText().toString());

        type(form, R.id.etLastName, "");
        // Submitting with an empty last name stops at the form: the field's error is set and the
        // screen stays.
        AppTestSupport.tap(form.getView().findViewById(R.id.btnSubmit));
        assertEquals(home.getString(R.string.enter_last_name), ((EditText) form.getView().findViewById(R.id.etLastName)).getError().toString());

        type(form, R.id.etLastName, "Lane");
        type(form, R.id.etUserProfileNote, "Side door has the ramp");
        // The pause clears the one-second guard left by the failed submit, so the next tap counts.
        AppTestSupport.idle(1100);
        // The list is taken before the submit so it can gather the snackbar that the save shows
        // afterwards.
        List<String> notes = snackbars(home);
        AppTestSupport.tap(form.getView().findViewById(R.id.btnSubmit));
        // The profile's name line is updated from the saved data, ending with the new last name.
        waitUntil(() -> top(home) instanceof ProfileFragment && text(home, R.id.tvUserName).endsWith(" Lane"));
        waitUntil(() -> notes.contains(home.getString(R.string.details_updated)));

        JsonObject rider = storedRider();
        assertEquals("Lane", rider.get("lastName").getAsString());
        assertEquals("Side door has the ramp", rider.get("note").getAsString());
        // Saving other fields must leave the birth date as it was; the whole value is the
        // assertion message if it differs.
        assertTrue(rider.get("birthDate").getAsString(), rider.get("birthDate").getAsString().startsWith("1990-04-02"));
    }

    @Test
    public void p3_notificationPreference() throws Exception {
        HomeActivity home = openProfile();
        NotificationFragment screen = tap(home, R.id.btn_notification, NotificationFragment.class);
        // The voice option is chosen, then saved; saving returns to the profile.
        AppTestSupport.tap(screen.getView().findViewById(R.id.button_voice));
        AppTestSupport.tap(screen.getView().findViewById(R.id.btn_save));

        waitUntil(() -> top(home) instanceof ProfileFragment);
        // The profile's notification button shows the chosen preference as its label.
        assertEquals(home.getString(R.string.title_voice), text(home, R.id.btn_notification));
        assertEquals("voice", storedRider().get("notificationPreference").getAsString());
        // The preference is checked twice, as "voice" on the server and in the local user row, so
        // both copies must be written.
        assertEquals("voice", new DatabaseService(context).getUser().getNotificationType());
    }

    /** A rider who gave no birth date changes the notification preference and the payment method. */
    @Test
    public void p3_p4_withoutABirthDate() throws Exception {
        // The birth date is cleared on the server before the app loads the rider, so the screens
        // below see a rider without one.
        birthDate("");
        try {
            HomeActivity home = openProfile();
            NotificationFragment screen = tap(home, R.id.btn_notification, NotificationFragment.class);
            // The none option is saved here, so the check is that "none" reaches the server even
            // with no birth date.
            AppTestSupport.tap(screen.getView().findViewById(R.id.button_none));
            AppTestSupport.tap(screen.getView().findViewById(R.id.btn_save));
            waitUntil(() -> top(home) instanceof ProfileFragment);
            assertEquals("none", storedRider().get("notificationPreference").getAsString());

            // Clears the tap guard left by the save tap before the next profile button is used.
            AppTestSupport.idle(1100);
            PaymentMethodFragment methods = tap(home, R.id.btnPaymentMethod, PaymentMethodFragment.class);
            AppTestSupport.tap(methods.getView().findViewById(R.id.button_cash));
            AppTestSupport.tap(methods.getView().findViewById(R.id.btn_save));
            waitUntil(() -> top(home) instanceof ProfileFragment);
            // Payment mode is stored as "Cash", with a capital, unlike the lowercase notification
            // values.
            assertEquals("Cash", storedRider().get("paymentMode").getAsString());
        } finally {
            // Restored in finally to the value p2 expects, so a failure here does not leak a
            // missing birth date into the other tests.
            birthDate("1990-04-02");
        }
    }

    /** Sets the rider's birth date on the server, as another client of it; "" clears it. */
    private void birthDate(String date) throws Exception {
        // A raw connection is used because the update must be a PUT with a JSON body naming only
        // the rider id and the birth date.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "riders/doUpdateOneWithPersonalInfo").openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("authorization", "Bearer " + token());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // An empty date string is sent as "" in the JSON, which clears the value.
            out.write(("{\"id\":\"" + riderId + "\",\"birthDate\":\"" + date + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; anything but 200 fails the test before the
        // rider is used.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void p4_defaultPaymentMethod() throws Exception {
        HomeActivity home = openProfile();
        PaymentMethodFragment screen = tap(home, R.id.btnPaymentMethod, PaymentMethodFragment.class);
        AppTestSupport.tap(screen.getView().findViewById(R.id.button_cash));
        AppTestSupport.tap(screen.getView().findViewById(R.id.btn_save));
        waitUntil(() -> top(home) instanceof ProfileFragment);
        // The save reaches the server before the screen is opened again.
        assertEquals("Cash", storedRider().get("paymentMode").getAsString());

        AppTestSupport.idle(1100);
        // Reopening the screen must show cash already checked, so the screen reads the saved
        // method back.
        screen = tap(home, R.id.btnPaymentMethod, PaymentMethodFragment.class);
        assertTrue(((RadioButton) screen.getView().findViewById(R.id.button_cash)).isChecked());
    }

    @Test
    public void p5_walletListsTheCards_andACardIsDeleted() throws Exception {
        // The card is added on the server before the app opens, so the wallet must list it when it
        // loads.
        String card = cardOnFile("4000056655665556");
        HomeActivity home = openProfile();
        WalletFragment wallet = tap(home, R.id.btnWallet, WalletFragment.class);
        ListView cards = wallet.getView().findViewById(R.id.lvPaymentCards);
        // The row shows the brand and the last four digits, as the server reports them.
        waitUntil(() -> row(cards, "VISA •••• 5556") != null);
        JsonObject rider = storedRider();
        // The wallet's fund line shows the server balance through the same formatter as money().
        assertEquals(money(rider), ((TextView) wallet.getView().findViewById(R.id.tvFund)).getText().toString());
        // The stored balance is in cents, as the ride checks read it.
        assertEquals(rider.getAsJsonObject("wallet").getAsJsonObject("wallet").get("balance").getAsInt(),
                new DatabaseService(context).getUser().getWalletBalanceInCents(), 0);

        List<String> notes = snackbars(home);
        // The delete button inside the card's own row is tapped, then the confirm dialog's
        // positive button.
        AppTestSupport.tap(row(cards, "VISA •••• 5556").findViewById(R.id.btnDeletePaymentCard));
        confirm();
        waitUntil(() -> notes.contains(home.getString(R.string.card_successfully_deleted)));
        // The idle lets the list redraw after the success snackbar, before the row's absence is
        // checked.
        AppTestSupport.idle(100);
        assertNull(row(cards, "VISA •••• 5556"));
        // The whole sources JSON is searched for the card id, so no remaining source may carry it.
        assertFalse(storedRider().getAsJsonObject("wallet").get("sources").toString().contains(card));
    }

    /** Opens the card form for the kind chosen in the add-card dialog. */
    private PaymentFragment addCardForm(HomeActivity home, int kind) throws Exception {
        WalletFragment wallet = tap(home, R.id.btnWallet, WalletFragment.class);
        // The add button shows a dialog fragment in the wallet's child fragment manager, found
        // below by its tag.
        AppTestSupport.tap(wallet.getView().findViewById(R.id.btnAddPaymentOption));
        AppTestSupport.idle(100);
        DialogFragment dialog = (DialogFragment) wallet.getChildFragmentManager().findFragmentByTag("AddCardDialog");
        // The radio button of the chosen kind is tapped first, then Select; Select on its own
        // would open the default kind.
        AppTestSupport.tap(dialog.getDialog().findViewById(kind));
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.btnSelect));
        // A PaymentFragment on top with its view made shows that Select replaced the wallet with
        // the form.
        waitUntil(() -> top(home) instanceof PaymentFragment && top(home).getView() != null);
        return (PaymentFragment) top(home);
    }

    @Test
    public void p6_addACreditCard() throws Exception {
        HomeActivity home = openProfile();
        PaymentFragment form = addCardForm(home, R.id.mode_credit_card);
        // Only the fields of the chosen kind are shown: a credit card form has no transit-card
        // serial field.
        assertTrue(form.getView().findViewById(R.id.etCardNumber).isShown());
        assertFalse(form.getView().findViewById(R.id.etOrcaCardSerial).isShown());

        // Three bad fields at once: twelve digits, the expiry "01/20" and a two-digit CCV.
        type(form, R.id.etCardNumber, "5555 5555 5555");
        type(form, R.id.etExpiryDate, "01/20");
        type(form, R.id.etCCV, "12");
        // One save tap must set all three errors, so validation checks every field rather than
        // stopping at the first.
        AppTestSupport.tap(form.getView().findViewById(R.id.btnSave));
        assertEquals(home.getString(R.string.payment_card_number_error), ((EditText) form.getView().findViewById(R.id.etCardNumber)).getError().toString());
        assertEquals(home.getString(R.string.payment_expiry_error), ((EditText) form.getView().findViewById(R.id.etExpiryDate)).getError().toString());
        assertEquals(home.getString(R.string.payment_ccv_error), ((EditText) form.getView().findViewById(R.id.etCCV)).getError().toString());

        // Takes the last two digits of this year and adds one, so the expiry below is in the
        // future; the server is expected to store 2000 plus it.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) % 100 + 1;
        type(form, R.id.etCardNumber, "5555 5555 5555 4444");
        type(form, R.id.etExpiryDate, "08/" + nextYear);
        type(form, R.id.etCCV, "123");
        // Clears the tap guard left by the failed save tap.
        AppTestSupport.idle(1100);
        List<String> notes = snackbars(home);
        AppTestSupport.tap(form.getView().findViewById(R.id.btnSave));
        // The form closes back to the wallet only after a successful save, and a snackbar confirms
        // it.
        waitUntil(() -> top(home) instanceof WalletFragment && notes.contains(home.getString(R.string.card_successfully_added)));
        // The new card is listed as a Mastercard with its last four digits, as the server reports
        // them.
        assertTrue(shown(home).contains("MASTERCARD •••• 4444"));

        JsonObject card = null;
        // Each source is matched by its last four digits; if several match, the last one found is
        // kept.
        for (JsonElement e : storedRider().getAsJsonObject("wallet").getAsJsonArray("sources")) {
            if (e.getAsJsonObject().get("last4").getAsString().equals("4444")) card = e.getAsJsonObject();
        }
        assertNotNull(card);
        // The month typed as "08" is stored as the number 8, and the year as a four-digit number.
        assertEquals(8, card.get("exp_month").getAsInt());
        assertEquals(2000 + nextYear, card.get("exp_year").getAsInt());
    }

    @Test
    public void p6_addATransitCard() throws Exception {
        HomeActivity home = openProfile();
        PaymentFragment form = addCardForm(home, R.id.mode_orca_card);
        // The transit kind shows the serial field and hides the card number field.
        assertTrue(form.getView().findViewById(R.id.etOrcaCardSerial).isShown());
        assertFalse(form.getView().findViewById(R.id.etCardNumber).isShown());

        type(form, R.id.etOrcaCardSerial, "4200 1234 5678 9012");
        AppTestSupport.tap(form.getView().findViewById(R.id.btnSave));
        waitUntil(() -> top(home) instanceof WalletFragment);
        // The serial is kept with its spaces, as typed, both on the server and locally.
        assertEquals("4200 1234 5678 9012", storedRider().get("orcaSerialNumber").getAsString());
        assertEquals("4200 1234 5678 9012", new DatabaseService(context).getUser().getOrcaSerial());
    }

    @Test
    public void p6_addCardDialogTurned_opensTheFormOfTheKindTapped() throws Exception {
        HomeActivity home = openProfile();
        WalletFragment wallet = tap(home, R.id.btnWallet, WalletFragment.class);
        AppTestSupport.tap(wallet.getView().findViewById(R.id.btnAddPaymentOption));
        AppTestSupport.idle(100);
        DialogFragment dialog = (DialogFragment) wallet.getChildFragmentManager().findFragmentByTag("AddCardDialog");
        // Only the kind is chosen before the turn; Select is tapped on the restored dialog
        // afterwards.
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.mode_orca_card));

        HomeActivity turned = turn(home);
        // The restored dialog is found through the new top fragment, since the old wallet and its
        // child manager belong to the replaced activity.
        DialogFragment again = (DialogFragment) top(turned).getChildFragmentManager().findFragmentByTag("AddCardDialog");
        AppTestSupport.tap(again.getDialog().findViewById(R.id.btnSelect));
        waitUntil(() -> top(turned) instanceof PaymentFragment && top(turned).getView() != null);
        // The form opened is the transit one, so the dialog kept the choice made before the turn.
        assertTrue(top(turned).getView().findViewById(R.id.etOrcaCardSerial).isShown());
    }

    @Test
    public void p7_topUpIsDeclinedByDefault_andAcceptedWhenBillingPays() throws Exception {
        cardOnFile("4012888888881881");
        HomeActivity home = openProfile();
        // The balance before any top-up; every later balance is checked against it.
        int before = storedRider().getAsJsonObject("wallet").getAsJsonObject("wallet").get("balance").getAsInt();
        WalletFragment wallet = tap(home, R.id.btnWallet, WalletFragment.class);
        ListView cards = wallet.getView().findViewById(R.id.lvPaymentCards);
        waitUntil(() -> row(cards, "VISA •••• 1881") != null);
        // Tapping the card row itself, not a button in it, opens the add-funds screen for that
        // card.
        AppTestSupport.tap(row(cards, "VISA •••• 1881"));
        waitUntil(() -> top(home) instanceof AddFundsFragment && top(home).getView() != null);
        AddFundsFragment funds = (AddFundsFragment) top(home);
        EditText amount = funds.getView().findViewById(R.id.etAmount);
        // The add button is disabled while the amount is empty.
        assertFalse(funds.getView().findViewById(R.id.btnAddAmount).isEnabled());
        // A "$" typed first is not taken: the field takes digits only.
        amount.onCreateInputConnection(new EditorInfo()).commitText("$", 1);
        assertEquals("", amount.getText().toString());

        type(funds, R.id.etAmount, "500");
        AppTestSupport.tap(funds.getView().findViewById(R.id.btnAddAmount));
        // "500" is shown as 5.00, and the field error says the amount is below the minimum
        // allowed.
        assertEquals(home.getString(R.string.minimal_allowed_amount), amount.getError().toString());

        type(funds, R.id.etAmount, "2000");
        // Typed digits are shown as cents: "2000" becomes 20.00, and the balance later rises by
        // 2000 cents.
        assertEquals("20.00", amount.getText().toString());
        AppTestSupport.tap(funds.getView().findViewById(R.id.btnAddAmount));
        // The waitUntil checks only for "declined"; the next line then checks the whole message.
        waitUntil(() -> amount.getError() != null && amount.getError().toString().contains("declined"));
        assertEquals("Your card was declined", amount.getError().toString());
        // A declined card leaves the server balance unchanged.
        assertEquals(before, storedRider().getAsJsonObject("wallet").getAsJsonObject("wallet").get("balance").getAsInt());

        // The same screen and amount are resubmitted once billing pays, and this time the top-up
        // goes through.
        server.setBilling(new AppTestSupport.PaidBilling());
        try {
            List<String> notes = snackbars(home);
            AppTestSupport.tap(funds.getView().findViewById(R.id.btnAddAmount));
            // Success returns to the wallet with a snackbar; paying billing is removed in finally
            // whether or not this wait passes.
            waitUntil(() -> top(home) instanceof WalletFragment && notes.contains(home.getString(R.string.funds_addition_success)));
        } finally {
            server.setBilling(new Billing());
        }
        JsonObject rider = storedRider();
        // The balance grows by exactly the 2000 cents entered, on the server and in the local row
        // below.
        assertEquals(before + 2000, rider.getAsJsonObject("wallet").getAsJsonObject("wallet").get("balance").getAsInt());
        // The wallet instance shown before the top-up is checked again, so it shows the new
        // balance.
        assertEquals(money(rider), ((TextView) wallet.getView().findViewById(R.id.tvFund)).getText().toString());
        assertEquals(before + 2000, new DatabaseService(context).getUser().getWalletBalanceInCents(), 0);

        // 16.99 is deposited in full, not one cent less.
        AppTestSupport.tap(row(cards, "VISA •••• 1881"));
        // The second AddFundsFragment must differ from the first one, so the check does not pass
        // on the old screen before the new one is made.
        waitUntil(() -> top(home) instanceof AddFundsFragment && top(home) != funds && top(home).getView() != null);
        // "1699" is shown as 16.99, and the expected total below is the earlier 2000 plus 1699, or
        // 3699 cents.
        type(top(home), R.id.etAmount, "1699");
        server.setBilling(new AppTestSupport.PaidBilling());
        try {
            AppTestSupport.tap(top(home).getView().findViewById(R.id.btnAddAmount));
            waitUntil(() -> top(home) instanceof WalletFragment);
        } finally {
            server.setBilling(new Billing());
        }
        assertEquals(before + 3699, storedRider().getAsJsonObject("wallet").getAsJsonObject("wallet").get("balance").getAsInt());
    }

    @Test
    public void p8_walletHistory() throws Exception {
        // Deposits 1500 cents through the server before opening, which gives the history at least
        // one entry.
        deposit(cardOnFile("4242424242424242"), 1500);
        HomeActivity home = openProfile();
        WalletHistoryFragment screen = tap(home, R.id.btnWalletHistory, WalletHistoryFragment.class);
        ListView list = screen.getView().findViewById(R.id.lvTrips);
        // An adapter alone is not enough; a laid-out child shows the rows have drawn.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        JsonArray history = get("payment/wallet_transactions/full_history/" + riderId).getAsJsonArray();
        // The list's adapter count must equal the number of entries the server's full history
        // returns.
        assertEquals(history.size(), list.getAdapter().getCount());
        // The deposit of 1500 cents is shown as "+$15.00"; on failure the list's texts are the
        // message.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("+$15.00"));
        // Its date with a 12-hour time.
        assertTrue(visibleTexts(list).stream().anyMatch(t -> t.matches("\\w+ \\d\\d, \\d{4} (0[1-9]|1[0-2]):\\d\\d[AP]M")));
    }

    @Test
    public void p9_tripHistory() throws Exception {
        // A ride taken two days ago (the history reaches up to 04:00 today).
        server.advanceClock(Duration.ofDays(-2));
        // Declared outside the try, since it is still needed for the fare check after the clock is
        // put back.
        JsonObject trip;
        try {
            // The trip is created while the server clock is two days back, so it is dated in the
            // past.
            trip = post("trips", "{\"product\":{\"productId\":\"prod-van\"},\"service\":{\"serviceId\":\"svc-ondemand\"},"
                    + "\"paymentMode\":\"Cash\",\"pickupLocation\":{\"lat\":47.816,\"lng\":-122.295},"
                    + "\"dropoffLocation\":{\"lat\":47.8302,\"lng\":-122.2811}}", token());
            // The driver side marks the trip completed, which the history row shows.
            server.driverSetStatus(trip.get("id").getAsString(), "COMPLETED");
        } finally {
            // The clock is moved forward again in finally, before the app opens, so the rest of
            // the test uses the server's current time.
            server.advanceClock(Duration.ofDays(2));
        }
        HomeActivity home = openProfile();
        TripFragment screen = tap(home, R.id.btn_trip_history, TripFragment.class);
        RecyclerView list = screen.getView().findViewById(R.id.lvTrips);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> first = visibleTexts(list.getChildAt(0));
        assertTrue(first.toString(), first.contains("Accessible Van"));
        assertTrue(first.toString(), first.contains("completed"));
        // The fare is in cents and shown as a double: e.g. 1250 becomes "12.5", as String.valueOf
        // gives it.
        assertTrue(first.toString(), first.contains(String.valueOf(trip.get("estimatedFare").getAsInt() / 100.0)));
    }

    @Test
    public void p10_savedPlaces_addFoundByAddressSearch_editAndDelete() throws Exception {
        HomeActivity home = openProfile();
        SavedLocationFragment places = tap(home, R.id.btn_save_locations, SavedLocationFragment.class);
        AddFavoriteLocationFragment add = tap(home, R.id.btnAddNew, AddFavoriteLocationFragment.class);
        type(add, R.id.edtNameFavorite, "Library");
        AutoCompleteTextView address = add.getView().findViewById(R.id.edtAddressFavorite);
        // Focus is requested so the suggestion popup can show for this field.
        address.requestFocus();
        // Each keystroke shows the suggestions that the previous one fetched.
        address.setText("Librar");
        // Waits for the request from the first text to answer. Since each keystroke shows what the
        // one before it fetched, the second setText is what brings up results.
        pause(1000);
        address.setText("Library");
        // The popup is ready once the adapter has items and the dropdown is showing.
        waitUntil(() -> address.getAdapter().getCount() > 0 && address.isPopupShowing());
        address.setListSelection(0);
        // Choosing the first suggestion replaces the typed text with the suggested place name.
        address.performCompletion();
        assertEquals("Lakeview Library", address.getText().toString());
        AppTestSupport.tap(add.getView().findViewById(R.id.btnSaveLocFave));

        // top(home) == places means the same list instance is back on top, not a new one.
        waitUntil(() -> top(home) == places && row(places, R.id.rvSavedLocation, "Library") != null);
        JsonObject saved = get("riders/doGetOneWithLocations/" + riderId).getAsJsonObject()
                .getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("Library", saved.get("placeName").getAsString());
        // The latitude comes from the address search result.
        assertEquals(47.8215, saved.getAsJsonObject("coordinates").get("lat").getAsDouble(), 1e-6);

        // Tapping the row's body opens the same add screen, this time filled for editing.
        AppTestSupport.tap(row(places, R.id.rvSavedLocation, "Library").findViewById(R.id.parentSavedLoc));
        waitUntil(() -> top(home) instanceof AddFavoriteLocationFragment && top(home).getView() != null);
        AddFavoriteLocationFragment edit = (AddFavoriteLocationFragment) top(home);
        type(edit, R.id.edtNameFavorite, "Library, east door");
        // The place moves to the rider's position, under the marker of "Choose from map".
        tapText(edit.getView(), "Choose from map");
        TextView underMarker = home.findViewById(R.id.txtSelectedAddressFromMap);
        // The address under the marker comes from the position set in setup.
        waitUntil(() -> underMarker.isShown() && underMarker.getText().toString().startsWith("Lakeview Transit Center"));
        AppTestSupport.tap(home.findViewById(R.id.imgBtnConfirmLocation));
        // Saving the edit updates the same saved location rather than adding a new one, as the
        // list size at the end shows.
        AppTestSupport.tap(edit.getView().findViewById(R.id.btnSaveLocFave));
        waitUntil(() -> top(home) == places && row(places, R.id.rvSavedLocation, "Library, east door") != null);
        saved = get("riders/doGetOneWithLocations/" + riderId).getAsJsonObject().getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("Library, east door", saved.get("placeName").getAsString());
        // The edited place now has the latitude of the position set in setup.
        assertEquals(47.816, saved.getAsJsonObject("coordinates").get("lat").getAsDouble(), 1e-6);

        AppTestSupport.tap(row(places, R.id.rvSavedLocation, "Library, east door").findViewById(R.id.btnDeleteLocation));
        AppTestSupport.idle(100);
        // The delete button shows a dialog fragment under the list's child manager, found by tag.
        DialogFragment dialog = (DialogFragment) places.getChildFragmentManager().findFragmentByTag("DeleteSavedLocationDialog");
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.btnDeleteLoc));
        waitUntil(() -> row(places, R.id.rvSavedLocation, "Library, east door") == null);
        // The server has no saved locations left after the delete.
        assertEquals(0, get("riders/doGetOneWithLocations/" + riderId).getAsJsonObject()
                .getAsJsonArray("locations").size());
    }

    @Test
    public void p10_savedPlacesTurned_theAddScreenGoesBackToTheList_andTheDeleteDialogCloses() throws Exception {
        HomeActivity home = openProfile();
        tap(home, R.id.btn_save_locations, SavedLocationFragment.class);
        AddFavoriteLocationFragment add = tap(home, R.id.btnAddNew, AddFavoriteLocationFragment.class);
        // The name typed here is lost in the turn; it is typed again after the add screen is
        // reopened.
        type(add, R.id.edtNameFavorite, "Gym");

        // Turned, the add screen has lost its list's callback: the list is shown again to add from.
        HomeActivity turned = turn(home);
        // After the turn the list, not the add screen, is on top.
        waitUntil(() -> top(turned) instanceof SavedLocationFragment && top(turned).getView() != null);
        // This instance is the one save must return to, which the identity check below relies on.
        SavedLocationFragment places = (SavedLocationFragment) top(turned);
        // Clears the tap guard before the add button is tapped on the new activity.
        AppTestSupport.idle(1100);
        add = tap(turned, R.id.btnAddNew, AddFavoriteLocationFragment.class);
        type(add, R.id.edtNameFavorite, "Gym");
        tapText(add.getView(), "Choose from map");
        // The marker text is looked up in the new activity, since views of the old one no longer
        // change.
        TextView underMarker = turned.findViewById(R.id.txtSelectedAddressFromMap);
        waitUntil(() -> underMarker.isShown() && underMarker.getText().toString().startsWith("Lakeview Transit Center"));
        AppTestSupport.tap(turned.findViewById(R.id.imgBtnConfirmLocation));
        AppTestSupport.tap(add.getView().findViewById(R.id.btnSaveLocFave));
        waitUntil(() -> top(turned) == places && row(places, R.id.rvSavedLocation, "Gym") != null);
        // The save made after the turn reached the server as the first saved location.
        assertEquals("Gym", get("riders/doGetOneWithLocations/" + riderId).getAsJsonObject()
                .getAsJsonArray("locations").get(0).getAsJsonObject().get("placeName").getAsString());

        // Turned, the delete dialog has lost its callback: it closes, and a second tap deletes.
        AppTestSupport.tap(row(places, R.id.rvSavedLocation, "Gym").findViewById(R.id.btnDeleteLocation));
        AppTestSupport.idle(100);
        // The turn comes while the delete dialog is open.
        HomeActivity again = turn(turned);
        waitUntil(() -> top(again) instanceof SavedLocationFragment && row(top(again), R.id.rvSavedLocation, "Gym") != null);
        SavedLocationFragment list = (SavedLocationFragment) top(again);
        // After the turn the dialog is gone from the list's child fragment manager.
        assertNull(list.getChildFragmentManager().findFragmentByTag("DeleteSavedLocationDialog"));
        // Clears the tap guard before the delete button is tapped again.
        AppTestSupport.idle(1100);
        AppTestSupport.tap(row(list, R.id.rvSavedLocation, "Gym").findViewById(R.id.btnDeleteLocation));
        AppTestSupport.idle(100);
        // The second tap shows a new dialog, and its delete button removes the place.
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("DeleteSavedLocationDialog");
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.btnDeleteLoc));
        waitUntil(() -> row(list, R.id.rvSavedLocation, "Gym") == null);
        assertEquals(0, get("riders/doGetOneWithLocations/" + riderId).getAsJsonObject()
                .getAsJsonArray("locations").size());
    }

    @Test
    public void p11_memberships_detailsAndJoin() throws Exception {
        HomeActivity home = openProfile();
        MembershipFragment list = tap(home, R.id.btnMembership, MembershipFragment.class);
        ListView services = list.getView().findViewById(R.id.lvOrg);
        // Service rows load from the server, so the list is waited on before a row is tapped.
        waitUntil(() -> row(services, "Medical Shuttle") != null);
        AppTestSupport.tap(row(services, "Medical Shuttle").findViewById(R.id.main_container));
        waitUntil(() -> top(home) instanceof MembershipDetailsFragment && top(home).getView() != null);
        MembershipDetailsFragment details = (MembershipDetailsFragment) top(home);
        // Service hours showing is the sign that the details have loaded.
        waitUntil(() -> details.getView().findViewById(R.id.txt_service_hours).isShown());

        List<String> notes = snackbars(home);
        AppTestSupport.tap(details.getView().findViewById(R.id.btnJoin));
        // The join success snackbar text is matched literally, not through a string resource.
        waitUntil(() -> notes.contains("Successfully Joined"));
        // The rider's memberships on the server then include the medical service's id.
        assertTrue(storedRider().getAsJsonArray("memberships").toString().contains("\"serviceId\":\"svc-medical\""));
    }

    @Test
    public void p11_membershipDetailsTurned_stillShowTheServiceAndJoin() throws Exception {
        HomeActivity home = openProfile();
        MembershipFragment list = tap(home, R.id.btnMembership, MembershipFragment.class);
        ListView services = list.getView().findViewById(R.id.lvOrg);
        waitUntil(() -> row(services, "Lakeview On-Demand") != null);
        AppTestSupport.tap(row(services, "Lakeview On-Demand").findViewById(R.id.main_container));
        waitUntil(() -> top(home) instanceof MembershipDetailsFragment && top(home).getView() != null);

        HomeActivity turned = turn(home);
        waitUntil(() -> top(turned) instanceof MembershipDetailsFragment && top(turned).getView() != null);
        // The details screen that comes back from the turn still names the same service.
        assertEquals("Lakeview On-Demand", text(turned, R.id.tvOrg));
        // The snackbar list is taken from the new activity, where the join's snackbar will show.
        List<String> notes = snackbars(turned);
        AppTestSupport.tap(top(turned).getView().findViewById(R.id.btnJoin));
        waitUntil(() -> notes.contains("Successfully Joined"));
        assertTrue(storedRider().getAsJsonArray("memberships").toString().contains("\"serviceId\":\"svc-ondemand\""));
    }

    @Test
    public void p12_mobilityNeeds_addMakePrimaryDelete() throws Exception {
        HomeActivity home = openProfile();
        MobilityProfileListFragment list = tap(home, R.id.btnMobilityNeeds, MobilityProfileListFragment.class);
        MobilityNeedsFragment add = tap(home, R.id.btnAddMobility, MobilityNeedsFragment.class);
        // The categories load first; "Walking aid" showing means the screen is ready.
        waitUntil(() -> shown(home).contains("Walking aid"));
        // A category is tapped and then another, so the types shown must follow the latest
        // category.
        tapText(add.getView(), "Power wheelchair");
        tapText(add.getView(), "Walking aid");
        waitUntil(() -> shown(home).contains("Cane"));
        // The new category's first type is checked, as it is the one kept.
        assertEquals("Walker", ((RadioButton) find(add.getView().findViewById(R.id.gvMobilityTypes),
                v -> v instanceof RadioButton && ((RadioButton) v).isChecked())).getText().toString());
        // Cane is chosen over the preselected Walker, and it is what gets saved.
        tapText(add.getView(), "Cane");
        type(add, R.id.etMobilityNotes, "Folds small");
        AppTestSupport.tap(add.getView().findViewById(R.id.btnSave));

        // The save returns to the same list instance, which then shows the Cane row.
        waitUntil(() -> top(home) == list && row(list, R.id.lvMobilitiesList, "Cane") != null);
        assertTrue(visibleTexts(row(list, R.id.lvMobilitiesList, "Cane")).contains("Folds small"));
        // The first need added is checked as the active one.
        assertTrue(((CheckBox) row(list, R.id.lvMobilitiesList, "Cane").findViewById(R.id.cbActiveState)).isChecked());

        AppTestSupport.idle(1100);
        // The guard has been cleared, so this tap opens a second add screen; saving it at once
        // keeps its preselected type.
        add = tap(home, R.id.btnAddMobility, MobilityNeedsFragment.class);
        waitUntil(() -> shown(home).contains("Manual wheelchair"));
        // The new screen does not offer Cane, which the rider has already added.
        assertFalse(shown(home).contains("Cane"));
        AppTestSupport.tap(add.getView().findViewById(R.id.btnSave));
        waitUntil(() -> top(home) == list && row(list, R.id.lvMobilitiesList, "Manual wheelchair") != null);

        AppTestSupport.tap(row(list, R.id.lvMobilitiesList, "Manual wheelchair").findViewById(R.id.cbActiveState));
        // Checking Manual wheelchair unchecks Cane, which takes a redraw, so only one need is
        // checked at a time.
        redrawnUntil(() -> !((CheckBox) row(list, R.id.lvMobilitiesList, "Cane").findViewById(R.id.cbActiveState)).isChecked());
        assertTrue(((CheckBox) row(list, R.id.lvMobilitiesList, "Manual wheelchair").findViewById(R.id.cbActiveState)).isChecked());
        // The local database's primary device is Manual wheelchair.
        assertEquals("Manual wheelchair", new DatabaseService(context).getPrimaryMobilityDevice().getMobilityName());

        AppTestSupport.tap(row(list, R.id.lvMobilitiesList, "Cane").findViewById(R.id.btnDeleteItem));
        redrawnUntil(() -> row(list, R.id.lvMobilitiesList, "Cane") == null);
        // Its row does not carry Cane's notes, so deleting Cane left the other need's data alone.
        assertFalse(visibleTexts(row(list, R.id.lvMobilitiesList, "Manual wheelchair")).contains("Folds small"));

        // A profile refresh (the wallet stores the rider again) keeps the needs.
        AppTestSupport.tap(list.getView().findViewById(R.id.btnDone));
        tap(home, R.id.btnWallet, WalletFragment.class);
        // A filled fund line shows the wallet has loaded the rider, which stores the rider locally
        // again.
        waitUntil(() -> !((TextView) top(home).getView().findViewById(R.id.tvFund)).getText().toString().isEmpty());
        List<MobilityNeedsModel> stored = new DatabaseService(context).getUserMobilityList();
        // Exactly one need remains locally after the refresh, and it is still the primary one.
        assertEquals(1, stored.size());
        assertEquals("Manual wheelchair", stored.get(0).getMobilityName());
        assertTrue(stored.get(0).isPrimaryDevice());
    }

    @Test
    public void p12_mobilityScreenTurnedWithNotesTyped_stillSaves() throws Exception {
        HomeActivity home = openProfile();
        tap(home, R.id.btnMobilityNeeds, MobilityProfileListFragment.class);
        MobilityNeedsFragment add = tap(home, R.id.btnAddMobility, MobilityNeedsFragment.class);
        waitUntil(() -> shown(home).contains("Walking aid"));
        type(add, R.id.etMobilityNotes, "Folds small");
        // The local count before saving; the save must add exactly one.
        int before = new DatabaseService(context).getUserMobilityList().size();

        // The phone turns: the main screen is made anew, with the notes restored in their field.
        home.recreate();
        AppTestSupport.idle(1100);
        // The same lookup as turn() is repeated here because turn() has no notes-in-field step
        // between.
        HomeActivity turned = (HomeActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(HomeActivity.class::isInstance).findFirst().get();
        // The new screen shows the categories again before Save is tapped.
        waitUntil(() -> top(turned) instanceof MobilityNeedsFragment && shown(turned).contains("Walking aid"));
        AppTestSupport.tap(top(turned).getView().findViewById(R.id.btnSave));
        // One more need is stored locally, so the screen made anew could still save.
        waitUntil(() -> new DatabaseService(context).getUserMobilityList().size() == before + 1);
    }

    @Test
    public void p13_assistanceNeeds_addAndDelete() throws Exception {
        HomeActivity home = openProfile();
        AssistProfileListFragment list = tap(home, R.id.btnAssistance, AssistProfileListFragment.class);
        AssistProfileFragment add = tap(home, R.id.btnAddAssistance, AssistProfileFragment.class);
        // The categories load before one is chosen, and choosing one shows its types.
        waitUntil(() -> shown(home).contains("Communication"));
        tapText(add.getView(), "Communication");
        waitUntil(() -> shown(home).contains("Vision"));
        tapText(add.getView(), "Vision");
        // Choosing Vision shows its instruction text.
        assertEquals("The driver tells you when the vehicle has arrived.",
                ((TextView) add.getView().findViewById(R.id.tvInstruction)).getText().toString());
        AppTestSupport.tap(add.getView().findViewById(R.id.btnSave));

        waitUntil(() -> top(home) == list && row(list, R.id.lvAssistanceList, "Vision") != null);
        // The first local assistance entry after the save is Vision.
        assertEquals("Vision", new DatabaseService(context).getUserAssistanceList().get(0).getType());

        AppTestSupport.tap(row(list, R.id.lvAssistanceList, "Vision").findViewById(R.id.btnDeleteItem));
        waitUntil(() -> row(list, R.id.lvAssistanceList, "Vision") == null);
        // Deleting the only entry leaves the local list empty.
        assertTrue(new DatabaseService(context).getUserAssistanceList().isEmpty());
    }

    @Test
    public void p14_logout() throws Exception {
        // The device token is registered on the server first, so logout has one to remove.
        post("deviceToken", "{\"userId\":\"" + riderId + "\",\"deviceToken\":\"fcm-token-p14\",\"deviceType\":\"android\"}", token());
        new PreferenceService(context).setRiderFirebaseToken("fcm-token-p14");
        // Captured before logout, since the raw request below still needs the rider's token.
        String token = token();
        HomeActivity home = openProfile();
        AppTestSupport.tap(home.findViewById(R.id.btn_logout));
        // Logout asks for confirmation; the positive button goes on with it.
        confirm();

        // peek waits for the start without using it up; getNextStartedActivity below then takes
        // it.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(GetStartedActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The local user row no longer has an id.
        assertNull(new DatabaseService(context).getUser().getId());
        // The server no longer has the device token: removing it again finds nothing.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "deviceToken").openConnection();
        c.setRequestMethod("DELETE");
        c.setRequestProperty("authorization", "Bearer " + token);
        // This DELETE sends a form-encoded body, unlike the JSON body of the birth date PUT.
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("userId=" + riderId + "&deviceToken=fcm-token-p14").getBytes(StandardCharsets.UTF_8));
        }
        // 404 means logout already removed the same token.
        assertEquals(404, c.getResponseCode());
    }
}

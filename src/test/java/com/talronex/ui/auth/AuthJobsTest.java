/*
 * Runs the rider's sign-up and sign-in screens under Robolectric, from the launcher, against the
 * replacement server that AppTestSupport provides. The flows are the update prompt from remote
 * config, registration from onboarding, the profile photo, log-in with an SMS code, resending the
 * code or getting it by email, country picking, Google and Facebook accounts filling the profile,
 * the terms link, support chat, the ramp width list, and an expired session refreshed at launch.
 * Each screen is opened from the intent the previous screen started, after checking which class
 * that intent targets. idle and waitUntil let posted work and server answers arrive. The server's
 * record of SMS codes, log lines and stored riders then shows what the app sent.
 */
package com.talronex.ui.auth;

import static com.talronex.AppTestSupport.csrToken;
import static com.talronex.AppTestSupport.get;
import static com.talronex.AppTestSupport.shown;
import static com.talronex.AppTestSupport.idle;
import static com.talronex.AppTestSupport.post;
import static com.talronex.AppTestSupport.server;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.startLauncher;
import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.talronex.R;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.ui.appupdate.AppUpdateActivity;
import com.talronex.ui.auth.createAccount.CreateAccFragment;
import com.talronex.ui.auth.mobility.ramp.RadioButtonAdapter;
import com.talronex.ui.auth.phoneNumber.countries.CountriesFragment;
import com.talronex.ui.auth.uploadImage.UploadImageFragment;
import com.talronex.ui.home.HomeActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashSet;


import im.crisp.client.ChatActivity;
import stubs.server.ReplacementServer;

/**
 * Sign-up and sign-in (A3, A5-A11, S5) from the launcher against the replacement server, and an
 * expired session refreshed on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    private ReplacementServer server;

    /** The host creates the providers the manifest declares at start; Facebook's initializes its SDK. */
    @Before
    public void startServer() throws Exception {
        // Kept so tests can read the codes the server texted, read its log lines and move its
        // clock.
        server = server();
    }

    /** The console's values stay for the whole run; A3 takes its update offer back. */
    @After
    public void withdrawUpdateOffer() {
        // Remote config console values last for the whole run, so the version key a3 sets is reset
        // after every test.
        FirebaseRemoteConfig.setConsoleValue("versionNameRiderApp", "");
    }

    /** A rider the server knows (made with the registration's service account), not signed in here. */
    private static String riderOnServer(String phone, String email) throws Exception {
        // The rider exists only on the server. The app's preferences stay signed out, so the
        // log-in flow will find this number.
        return post("riders", "{\"firstName\":\"Bo\",\"lastName\":\"Walker\",\"email\":\"" + email + "\","
                + "\"birthDate\":\"1985-06-01\",\"phones\":[{\"phoneNumber\":\"" + phone
                + "\",\"countryCode\":\"1\"}]}", csrToken()).get("id").getAsString();
    }

    /** The rider as the server keeps it. */
    private static JsonObject riderAsStored(String riderId) throws Exception {
        // Reads with the service-account token, so this works whether or not the app holds a
        // session for the rider.
        return get("riders/doGetOneWithMobilitiesAndPersonalInfoById/" + riderId, csrToken()).getAsJsonObject();
    }

    /**
     * Checking the intent's target class first makes a wrong navigation fail here with both class
     * names. setup runs the activity up to resumed, and idle(100) lets its posted work run.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    /** The start screen, after the moment its buttons ignore taps. */
    private static Activity launcher() throws Exception {
        Activity start = startLauncher().get();
        idle(500);
        return start;
    }

    /** "Log in" on the start screen opens the phone number page. */
    private static AuthenticationActivity openLogin() throws Exception {
        Activity start = launcher();
        tap(start.findViewById(R.id.btnLogin));
        // The launcher's tap only queues the intent. The activity is built from it here.
        return open(AuthenticationActivity.class, shadowOf(start).getNextStartedActivity());
    }

    private static int page(Activity auth) {
        // The pages seen in these tests are: 0 for the phone number, 1 for the sign-up form, 2 for
        // the code.
        return ((ViewPager) auth.findViewById(R.id.pager)).getCurrentItem();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Types the national number after the country prefix and taps Continue. */
    private static void enterPhone(Activity auth, String digits) {
        ((EditText) auth.findViewById(R.id.etNumber)).append(digits);
        // append keeps the country prefix already in the field, so "+44 " with digits appended
        // becomes a full international number.
        tap(auth.findViewById(R.id.btnContinue));
    }

    /** The number on the phone page, then the code page once the server has sent the SMS. */
    private static AuthenticationActivity codePage(AuthenticationActivity auth, String phone) throws Exception {
        // The pager moves to page 2 only after the server has answered the code request. The extra
        // idle lets the code page finish settling.
        enterPhone(auth, phone);
        waitUntil(() -> page(auth) == 2);
        idle(500);
        return auth;
    }

    /**
     * The code page checks the code without a tap: a6 sees an error appear just from setting the
     * text.
     */
    private void enterSmsCode(Activity auth, String phone) {
        ((EditText) auth.findViewById(R.id.etVerificationCode)).setText(server.lastSmsCode(phone));
    }

    /** On the app's clock and on the server's. */
    private void aMinutePasses() {
        // Both clocks move: idle advances the app's main looper, and advanceClock moves the
        // server's clock, so the resend rules on both sides see the same minute pass.
        idle(60000);
        server.advanceClock(Duration.ofSeconds(60));
    }

    @Test
    public void a3_newerVersionInRemoteConfigOpensTheUpdatePrompt() throws Exception {
        // A version newer than the app's, release notes and a priority flag make the launcher open
        // the update screen and hide its dismiss button.
        FirebaseRemoteConfig.setConsoleValue("versionNameRiderApp", "9.0.0");
        FirebaseRemoteConfig.setConsoleValue("releaseNotesRiderApp", "Faster booking");
        FirebaseRemoteConfig.setConsoleValue("isPriorityRiderApp", "true");
        Activity start = launcher();
        // Ten seconds on the looper give the launcher time to fetch remote config and start the
        // update screen.
        idle(10000);

        AppUpdateActivity update = open(AppUpdateActivity.class, shadowOf(start).getNextStartedActivity());
        assertTrue(shown(update).toString(), shown(update).contains("Faster booking"));
        // The version line is the app's formatted string resource filled with the offered version.
        assertTrue(shown(update).contains(update.getString(R.string.the_app_version_you, "9.0.0")));
        // A priority update cannot be dismissed.
        assertFalse(update.findViewById(R.id.btnRed).isShown());

        // The update button must open a VIEW intent at a store details page.
        tap(update.findViewById(R.id.btnUpdate));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("details?id="));
    }

    @Test
    public void a5_registerFromTheLastOnboardingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With fine location already granted, the last onboarding page can take a fix without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity start = launcher();
        // Six taps of Start walk through onboarding, so the next started activity is the
        // registration form.
        for (int i = 0; i < 6; i++) {
            tap(start.findViewById(R.id.btnStart));
            idle(500);
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.8160);
        fix.setLongitude(-122.2950);
        fix.setTime(System.currentTimeMillis());
        // The fix is stored as "lat,lng" with trailing zeros dropped: 47.8160 and -122.2950 become
        // "47.816,-122.295".
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle(100);
        AuthenticationActivity form = open(AuthenticationActivity.class, shadowOf(start).getNextStartedActivity());
        assertEquals("47.816,-122.295", new PreferenceService(app).getCurrentLocation());

        ((EditText) form.findViewById(R.id.etFirstName)).setText("carla");
        ((EditText) form.findViewById(R.id.etLastName)).setText("mendes");
        ((EditText) form.findViewById(R.id.etEmail)).setText("carla@lakeview.example");
        tap(form.findViewById(R.id.etBirthday));
        idle(100);
        DatePickerDialog picker = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("Date_Dialog");
        // The picker's month is zero-based, so month 4 is shown as 05. The field then reads
        // month/day/year.
        picker.onDayOfMonthSelected(1990, 4, 7);
        tap(picker.getDialog().findViewById(R.id.mdtp_ok));
        ((EditText) form.findViewById(R.id.etPhoneNumber)).append("2065550122");
        assertEquals("05/07/1990", text(form, R.id.etBirthday));
        tap(form.findViewById(R.id.btnContinue));

        // Continue sends the registration to the server. The next activity starts only once the
        // server has answered.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent login = shadowOf(form).getNextStartedActivity();
        // The action carries the get_started string, which the test uses to tell this intent apart
        // from a plain start of the log-in screen.
        assertEquals(form.getString(R.string.get_started), login.getAction());
        // The server logs "Rider rider-N created for" the number, so the second word of that line
        // is the new rider's id. If no line matches, all the log lines appear in the failure.
        String created = server.logLines().stream().filter(line -> line.matches("Rider rider-\\d+ created for \\+12065550122"))
                .findFirst().orElseThrow(() -> new AssertionError(server.logLines()));
        // Stored as the profile's notification setting reads it ("Text message").
        assertEquals("text", riderAsStored(created.split(" ")[1]).get("notificationPreference").getAsString());
        // The log-in flow continues with the new number filled in.
        AuthenticationActivity next = open(AuthenticationActivity.class, login);
        // The number arrives formatted, with a space after the country code and dashes in the
        // national part.
        assertEquals("+1 206-555-0122", text(next, R.id.etNumber));
    }

    /** S5: no page of the flow holds the photo screen, so it is put over the sign-up form. */
    private static UploadImageFragment photoPage() {
        // The activity is built without an intent, and commitNow makes the fragment's view exist
        // before it is returned.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        UploadImageFragment photo = new UploadImageFragment();
        auth.getSupportFragmentManager().beginTransaction().add(android.R.id.content, photo).commitNow();
        return photo;
    }

    @Test
    public void s5_grantingTheCameraPermissionOpensTheCamera() {
        UploadImageFragment photo = photoPage();
        Activity auth = photo.requireActivity();
        // No camera permission is held yet, so the tap must ask for it and not start the camera.
        tap(photo.requireView().findViewById(R.id.btnTakePhoto));
        ShadowActivity.PermissionsRequest asked = shadowOf(auth).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The rider allows it, and the system answers the request.
        shadowOf(auth.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted before the result is delivered, as the system does when the
        // rider allows it.
        auth.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(auth).getNextStartedActivity();
        // A missing intent is turned into null so the failure is an assertion mismatch rather than
        // a NullPointerException.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera == null ? null : camera.getAction());
    }

    @Test
    public void s5_theTakenPhotoIsShownInFull() {
        // The permission is held from the start, so the tap starts the camera directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UploadImageFragment photo = photoPage();
        Activity auth = photo.requireActivity();
        tap(photo.requireView().findViewById(R.id.btnTakePhoto));
        Intent camera = shadowOf(auth).getNextStartedActivity();

        // The camera app writes the photo where it was told to and returns no data.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera was given no place for the photo", output);
        // The result intent is null, so the fragment must load the photo from the uri it gave the
        // camera.
        shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, null);
        ImageView shown = photo.requireView().findViewById(R.id.ivRiderProfile);
        // Robolectric's shadow bitmap names the uri it was decoded from, so this shows the image
        // view holds the photo read from that exact uri.
        assertEquals("Bitmap for " + output, shadowOf(((BitmapDrawable) shown.getDrawable()).getBitmap()).getDescription());
    }

    @Test
    public void a6_logInWithPhoneAndSmsCode() throws Exception {
        // The rider must already exist, so the phone page sends a code and does not offer to
        // create an account.
        String riderId = riderOnServer("2065550111", "bo@lakeview.example");
        AuthenticationActivity auth = codePage(openLogin(), "2065550111");
        assertTrue(shown(auth).toString(), shown(auth).contains(
                "Enter the verification code we have just sent via a text message to +1 2065550111"));
        EditText code = auth.findViewById(R.id.etVerificationCode);
        // The wrong code is the real one plus one, wrapped to four digits: 0427 becomes 0428, and
        // 9999 becomes 0000.
        code.setText(String.format("%04d", (Integer.parseInt(server.lastSmsCode("2065550111")) + 1) % 10000));
        waitUntil(() -> code.getError() != null);
        assertEquals("Invalid code", code.getError().toString());

        // The correct code signs the rider in. The home screen opens, and the rider id and
        // organization id are saved to preferences.
        enterSmsCode(auth, "2065550111");
        waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        PreferenceService prefs = new PreferenceService(RuntimeEnvironment.getApplication());
        assertEquals(riderId, prefs.getUserId());
        assertEquals("YOUR_ORGANIZATION_ID", prefs.getOrganizationID());
    }

    @Test
    public void a7_resendTheCodeThenGetItByEmail() throws Exception {
        riderOnServer("2065550112", "dee@lakeview.example");
        AuthenticationActivity auth = codePage(openLogin(), "2065550112");
        // The resend button is hidden at first and shows only after a minute has passed.
        assertFalse(auth.findViewById(R.id.btnResendPin).isShown());

        aMinutePasses();
        tap(auth.findViewById(R.id.btnResendPin));
        waitUntil(() -> shown(auth).contains("We have sent a new code to +12065550112. It may take a minute to arrive."));
        // Two SMS log lines are expected for the number: the first code and the resent one.
        assertEquals(2, server.logLines().stream().filter(line -> line.startsWith("SMS to +12065550112")).count());

        // Another minute passes before the email option is used.
        aMinutePasses();
        tap(auth.findViewById(R.id.btnSendPinByEmail));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("We have sent your code to dee@lakeview.example.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(server.logLines().stream().anyMatch(line -> line.startsWith("EMAIL to dee@lakeview.example")));
    }

    @Test
    public void a8_pickACountryBySearchAndGoOnToSignUp() throws Exception {
        AuthenticationActivity auth = openLogin();
        // The list is read from the assets in the background while the page opens.
        Thread.sleep(500);
        // The search text is chosen so that exactly one country is left in the list.
        pickCountry(auth, auth.findViewById(R.id.btnCountry), "United K");

        // Back on the phone page, not thrown out of the form.
        assertFalse(auth.isFinishing());
        // An empty back stack shows the country list was popped and the rider is back on the auth
        // pager.
        assertEquals(0, auth.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("+44 ", text(auth, R.id.etNumber));
        enterPhone(auth, "7400123456");
        // The server knows no rider with that number: the page offers to create an account.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepting the dialog moves the pager to the sign-up form and carries the number over,
        // formatted for that country.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idle(1000);
        assertEquals(1, page(auth));
        assertEquals("+44 7400 123456", text(auth, R.id.etPhoneNumber));

        // The form's own flag changes the form's prefix, not the phone page's.
        View form = auth.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreateAccFragment).findFirst().get().getView();
        pickCountry(auth, form.findViewById(R.id.btnCountry), "Germany");
        assertEquals(1, page(auth));
        assertEquals("+49 ", text(auth, R.id.etPhoneNumber));
        assertEquals("+44 7400 123456", text(auth, R.id.etNumber));
    }

    @Test
    public void a8_afterARotationANewNumberStillOpensTheSignUpForm() throws Exception {
        Activity start = launcher();
        tap(start.findViewById(R.id.btnLogin));
        // recreate stands in for a rotation before the number is entered. The new number must
        // still lead to the sign-up form on page 1.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().recreate().get();
        idle(100);
        enterPhone(auth, "2065550116");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idle(1000);
        assertEquals(1, page(auth));
        assertEquals("+1 206-555-0116", text(auth, R.id.etPhoneNumber));
    }

    /** The flag opens the list of countries; the search leaves one, which is tapped. */
    private static void pickCountry(AuthenticationActivity auth, View flag, String search) throws InterruptedException {
        // The flag puts the country list into authContainer.
        tap(flag);
        idle(100);
        CountriesFragment countries = (CountriesFragment) auth.getSupportFragmentManager().findFragmentById(R.id.authContainer);
        ListView list = countries.getView().findViewById(R.id.lvCountries);
        ((EditText) countries.getView().findViewById(R.id.etSearch)).setText(search);
        // Filtering finishes later, so the test waits until exactly one country is left, then
        // clicks position 0.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        idle(100);
    }

    @Test
    public void a9_googleAccountFillsInTheNameAndEmail() throws Exception {
        // The rider is created with a different email, so the checks below can only pass if the
        // Google account's name and email replaced the stored ones.
        String riderId = riderOnServer("2065550113", "old@lakeview.example");
        AuthenticationActivity auth = openLogin();
        tap(auth.findViewById(R.id.btnGoogleLogin));
        // The sign-in screen returns the chosen account in its result.
        Intent signIn = shadowOf(auth).getNextStartedActivity();
        // The account is handed back in the result extra googleSignInAccount, the way the sign-in
        // screen returns it.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", null, "cleo@lakeview.example",
                "Cleo Banks", "Cleo", "Banks", null, 0L, "g-1", new HashSet<>());
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // Once an account has been taken, the Google button is hidden.
        assertFalse(auth.findViewById(R.id.btnGoogleLogin).isShown());

        codePage(auth, "2065550113");
        enterSmsCode(auth, "2065550113");
        waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        // The stored rider must hold the Google account's first name, last name and email after
        // the SMS log-in.
        JsonObject rider = riderAsStored(riderId);
        assertEquals("Cleo", rider.get("firstName").getAsString());
        assertEquals("Banks", rider.get("lastName").getAsString());
        assertEquals("cleo@lakeview.example", rider.getAsJsonObject("email").get("address").getAsString());
    }

    @Test
    public void a9_facebookAccountFillsInTheNameAndEmail() throws Exception {
        String riderId = riderOnServer("2065550115", "old2@lakeview.example");
        AuthenticationActivity auth = openLogin();
        tap(auth.findViewById(R.id.btnFbLogin));
        // The login screen returns the token in its result; the app then asks Graph /me for the profile.
        Intent login = shadowOf(auth).getNextStartedActivity();
        // The request is read from the started intent, so the token carries the same application
        // id and permissions the app asked for.
        LoginClient.Request request = login.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token", request.getApplicationId(), "fb-1001",
                request.getPermissions(), null, null, null, null, null, null);
        shadowOf(auth).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        // The /me profile request runs in the background, and the button hides only when it is
        // done.
        waitUntil(() -> !auth.findViewById(R.id.btnFbLogin).isShown());

        codePage(auth, "2065550115");
        enterSmsCode(auth, "2065550115");
        waitUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        JsonObject rider = riderAsStored(riderId);
        // The expected name and email differ from those the rider was created with, so they can
        // only have come from the /me answer.
        assertEquals("Finn Moore finn@lakeview.example", rider.get("firstName").getAsString() + " "
                + rider.get("lastName").getAsString() + " " + rider.getAsJsonObject("email").get("address").getAsString());
    }

    @Test
    public void a10_termsLinkOpensInTheBrowser() throws Exception {
        AuthenticationActivity auth = openLogin();
        tap(auth.findViewById(R.id.tvTerms));
        Intent browser = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser must be given exactly the terms link from the app's string resources.
        assertEquals(auth.getString(R.string.link_terms_and_conditions), browser.getDataString());
    }

    @Test
    public void a11_supportChatFromTheCodePage() throws Exception {
        riderOnServer("2065550114", "eli@lakeview.example");
        // Chat is opened from the code page, while the rider is not yet signed in.
        AuthenticationActivity auth = codePage(openLogin(), "2065550114");
        tap(auth.findViewById(R.id.chat_btn));
        Intent chatIntent = shadowOf(auth).getNextStartedActivity();
        ChatActivity chat = open(ChatActivity.class, chatIntent);
        // The layout is assumed to be a row holding the text input at index 0 and the send control
        // at index 1, with the Send button's parent as that row.
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.widget.Button) findByText(chat, "Send")).getParent();
        ((android.widget.EditText) row.getChildAt(0)).setText("Is the van ramp working today?");
        tap(row.getChildAt(1));
        chat.finish();

        // The conversation is kept on the device: it shows again when the chat is reopened.
        ChatActivity reopened = open(ChatActivity.class, chatIntent);
        assertTrue(shown(reopened).toString(), shown(reopened).contains("Is the van ramp working today?"));
    }

    private static View findByText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches text that contains the given string, ignoring case. With no
        // match, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** S6: the ramp width list checks only the width tapped last. */
    @Test
    public void s6_tappedRampWidthIsTheOnlyOneChecked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity holds the layout, so the adapter is tested without the registration
        // flow around it.
        host.setContentView(R.layout.fragment_ramp_width);
        ListView widths = host.findViewById(R.id.lvRampWidth);
        widths.setAdapter(new RadioButtonAdapter(host, new java.util.ArrayList<>(java.util.Arrays.asList("30 in", "32 in", "36 in"))));
        idle(100);
        // After tapping the third row's radio button, only that row is checked. The first row is
        // checked as a sample of the others.
        tap(widths.getChildAt(2).findViewById(R.id.rbWidth));
        idle(100);
        assertFalse(((RadioButton) widths.getChildAt(0).findViewById(R.id.rbWidth)).isChecked());
        assertTrue(((RadioButton) widths.getChildAt(2).findViewById(R.id.rbWidth)).isChecked());
    }

    @Test
    public void expiredSessionIsRefreshedAndTheCallGoesOn() throws Exception {
        // The rider is made while tokens are good; the session stored next has long expired.
        signedInRider();
        // Thirty days back makes the access token stored next long expired, while its refresh
        // token stays usable.
        server.setTokenLifetime(Duration.ofDays(-30));
        String riderId;
        try {
            riderId = signedInRider();
        } finally {
            server.setTokenLifetime(Duration.ofHours(1));
        }
        PreferenceService prefs = new PreferenceService(RuntimeEnvironment.getApplication());
        // The expired token is kept so the test can show later that the launcher replaced it.
        String expired = prefs.getAuthToken();

        Activity start = launcher();
        // The launcher must refresh the session by itself and go on to the home screen with the
        // same rider, holding a new access token.
        waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(riderId, prefs.getUserId());
        assertNotEquals(expired, prefs.getAuthToken());
    }
}

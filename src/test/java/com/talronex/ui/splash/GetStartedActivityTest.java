/*
 * Starts the launcher activity under Robolectric and checks what a user first meets. With no
 * stored session it shows GetStartedActivity with its six-page carousel, whose Start button pages
 * forward and changes label on the last page. A stored signed-in rider is forwarded to
 * HomeActivity instead. Twelve taps on the logo open a dialog that stores a new server URL and
 * queues a restart. Only the resume test signs in, so the others rely on starting without a stored
 * session.
 */
package com.talronex.ui.splash;

import static com.talronex.AppTestSupport.idle;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.waitUntil;
import static com.talronex.AppTestSupport.startLauncher;
import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.talronex.R;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetStartedActivityTest {

    @Test
    public void freshInstallShowsTheCarouselWithSignUpAndLogIn() throws Exception {
        Activity activity = startLauncher().get();
        // Lets the carousel lay out before its views and texts are read.
        idle(500);

        assertTrue(activity instanceof GetStartedActivity);
        ViewPager carousel = activity.findViewById(R.id.carouselView);
        assertEquals(6, carousel.getAdapter().getCount());
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        // On failure, the message lists every visible text.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.sign_up)));
        assertTrue(activity.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void signUpMovesPageByPageAndTheLabelsFollow() throws Exception {
        Activity activity = startLauncher().get();
        ViewPager carousel = activity.findViewById(R.id.carouselView);
        android.widget.Button start = activity.findViewById(R.id.btnStart);
        View login = activity.findViewById(R.id.btnLogin);

        // Each tap moves one page: after tap 1 the pager is at 1 with the label Next, and after
        // tap 5 it is at 5, the last of six pages, with the label sign_up.
        for (int page = 1; page <= 5; page++) {
            // Idling before and after each tap lets the page change settle before the label and
            // the login button are read.
            idle(500);
            tap(start);
            idle(500);
            assertEquals(page, carousel.getCurrentItem());
            // The last page is checked after the loop because there the label changes and login
            // appears.
            if (page < 5) {
                assertEquals(activity.getString(R.string.next), start.getText().toString());
                assertFalse(login.isShown());
            }
        }
        assertEquals(activity.getString(R.string.sign_up), start.getText().toString());
        assertTrue(login.isShown());
    }

    @Test
    public void aStoredSignedInRiderIsResumedToTheMainScreen() throws Exception {
        // Stored before the launcher starts, so the splash finds a session and resumes it.
        signedInRider();
        Activity activity = startLauncher().get();

        // The forwarding happens asynchronously; peek leaves the intent queued so that the next
        // line can take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra("details"));
        // The launcher finishes itself, so going back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twelveTapsOnTheLogoSetTheServerAndRestartTheApp() throws Exception {
        Activity activity = startLauncher().get();
        View logo = activity.findViewById(R.id.devButton);
        // Exactly twelve taps open the server dialog.
        for (int tap = 0; tap < 12; tap++) {
            tap(logo);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view is the EditText the URL is typed into.
        EditText url = (EditText) shadowOf(dialog).getView();
        url.setText("http://127.0.0.1:9999/api/v1/");
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Runs the work the positive button posted to the main looper, so the URL is stored before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://127.0.0.1:9999/api/v1/",
                new PreferenceService(RuntimeEnvironment.getApplication()).getBaseDomainUrl());
        // The restart (a new task and the end of the process) is queued a second later.
        assertNotNull(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }
}

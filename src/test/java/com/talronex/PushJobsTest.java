/*
 * Tests how FirebaseMessagingServiceRider handles incoming pushes. Before each test, a local
 * receiver for "GetStream" broadcasts records each messageId extra, and the NotificationManager is
 * looked up for later checks. deliver builds the service, passes it a message and lets the main
 * looper run. A message with title and body must produce a notification and a relay; a data-only
 * message must produce only the relay.
 */
package com.talronex;

import static com.talronex.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.talronex.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * H11: the test stands in for the push host, handing messages to the app's messaging service as
 * Firebase does.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * JUnit makes a new instance for each test, so relayed starts empty every time.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> relayed = new ArrayList<>();
    private NotificationManager notifications;

    @Before
    public void listenToTheRelay() {
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The tests send the id under message_id, so they pass only if the service relays
                // that value under messageId.
                relayed.add(intent.getStringExtra("messageId"));
            }
        }, new IntentFilter("GetStream"));
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A message as Firebase delivers it: the notification part travels under the gcm.n. keys. */
    private static void deliver(RemoteMessage.Builder message) {
        // setupService runs the service's creation, then the message is handed straight to
        // onMessageReceived.
        Robolectric.setupService(FirebaseMessagingServiceRider.class).onMessageReceived(message.build());
        // LocalBroadcastManager delivers through the main looper, so the relay reaches the
        // receiver only once the looper runs.
        idle(100);
    }

    @Test
    public void h11_pushWithTitleAndBodyIsShownAndOpensHome() {
        // gcm.n.e set to 1 marks the data as a notification message, so the gcm.n.title and
        // gcm.n.body keys become its notification part.
        deliver(new RemoteMessage.Builder("rider@fcm.googleapis.com").addData("message_id", "m-1")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Your ride is on the way")
                .addData("gcm.n.body", "The van arrives in 5 minutes"));

        // Takes the first posted notification; it throws if the service posted none.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your ride is on the way", shadowOf(shown).getContentTitle().toString());
        assertEquals("The van arrives in 5 minutes", shadowOf(shown).getContentText().toString());
        assertEquals("fcm_default_channel", shown.getChannelId());
        assertEquals(HomeActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Its channel's sound, named by number in the code, is the app's own notification sound.
        int sound = Integer.parseInt(notifications.getNotificationChannel(shown.getChannelId()).getSound().getLastPathSegment());
        assertEquals(context.getPackageName() + ":raw/notification_sound", context.getResources().getResourceName(sound));
        assertEquals(List.of("m-1"), relayed);
    }

    @Test
    public void h11_dataOnlyPushIsRelayedWithoutNotification() {
        // No gcm.n. keys, so the message carries no notification part.
        deliver(new RemoteMessage.Builder("rider@fcm.googleapis.com").addData("message_id", "m-2"));

        assertEquals(List.of("m-2"), relayed);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}

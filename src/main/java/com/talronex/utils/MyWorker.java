/*
 * A WorkManager job that reminds the user of the next scheduled trip. doWork reads the trip time
 * from PreferenceService and formats it with AppUtils. It posts the notification to the main
 * thread one second later and reports success at once, without waiting for the notification.
 */
package com.talronex.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talronex.R;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.ui.home.HomeActivity;

public class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        PreferenceService service = new PreferenceService(getApplicationContext());
        long nextScheduleTrip = service.getNextScheduleTrip();
        String convertTimeString = AppUtils.convertLongToHistoryFormat(nextScheduleTrip);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // The fixed id 99999 is also the notification id, so a later reminder replaces an
            // earlier one.
            sendNotification(99999, convertTimeString);
        }, 1000);

        return ListenableWorker.Result.success();
    }

    private void sendNotification(int insideResultCount, String scheduleTime) {

        String title = "TripApp";
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("appName_notification_id", insideResultCount);
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent pendingIntent;
        // On Android 12 and later a PendingIntent must state its mutability, so FLAG_MUTABLE is
        // passed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        }

        // Build the notification.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(getApplicationContext(), "my_channel")
                .setContentTitle(title)
                .setSmallIcon(R.drawable.goin_new_logo)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle("You have an upcoming trip")
                .setContentText("Scheduled Time: " + scheduleTime)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // On Android 8 and later a channel is required. The channel id set here overrides
        // "my_channel", and creating a channel that already exists leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "appName_channel_01";
            String name = "appName";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notification.setChannelId(channelId);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // Configure the notification channel.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(insideResultCount, notification.build());
    }

}

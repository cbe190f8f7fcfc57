/*
 * Callback that receives the notification type the user saved.
 */
package com.talronex.ui.profile.notification;

public interface NotificationCallback {

  void onNotificationTypeSelected(String type);
}

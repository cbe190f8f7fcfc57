/*
 * Fetches Firebase Remote Config values and, when the remote version name is newer than the
 * installed one, opens AppUpdateActivity with release notes and a priority flag. fetchConfig
 * starts fetch-and-activate, and its completion listener calls applyConfigValues. That method
 * compares versions with isVersionNewer and posts showUpdateActivity to the main thread after ten
 * seconds. One eagerly created instance holds the FirebaseRemoteConfig handle.
 */
package com.talronex.utils.remoteconfig;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talronex.ui.appupdate.AppUpdateActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigManager {

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final RemoteConfigManager ourInstance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return ourInstance;
    }

    private RemoteConfigManager() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets every fetch reach the server instead of reusing
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

    }


    public void fetchConfig(Activity activity) {

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        // True only when newly fetched values were activated. Values are applied
                        // either way, even when nothing changed.
                        boolean updated = task.getResult();

                        Log.d("Firebase Remote Config", "Config params updated: " + updated);
                        applyConfigValues(activity);
                    } else {
                        if (task.getException() != null)
                            Log.d("Firebase Remote Config", "Failed to fetch remote config", task.getException());
                        else
                            Log.d("Firebase Remote Config", "Unable to fetch remote config for unknown reasons");
                    }
                });
    }


    private void applyConfigValues(Activity activity) {
        Boolean isPriority = mFirebaseRemoteConfig.getBoolean("isPriorityRiderApp");
        String releaseNotes = mFirebaseRemoteConfig.getString("releaseNotesRiderApp");
        String versionName = mFirebaseRemoteConfig.getString("versionNameRiderApp");

        String currentVersionName = getCurrentVersionName(activity);

        if (isVersionNewer(currentVersionName, versionName)) {

            Handler handler = new Handler(Looper.getMainLooper());
            // The launch waits 10 s on the main looper and uses the captured activity as it is at
            // that time.
            handler.postDelayed(() -> showUpdateActivity(activity, versionName, releaseNotes, isPriority), 10000);
        }
    }


    private void showUpdateActivity(Activity activity, String versionName, String releaseNotes, Boolean isPriority) {
        Intent intent = new Intent(activity, AppUpdateActivity.class);
        intent.putExtra("releaseNotes", releaseNotes);
        // The remote version name travels under the "versionCode" extra key, which is the key
        // AppUpdateActivity has to read.
        intent.putExtra("versionCode", versionName);
        intent.putExtra("isPriority", isPriority);
        activity.startActivity(intent);
    }


    private String getCurrentVersionName(Activity activity) {
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("RemoteConfigManager", "Failed to get current version code", e);
            // This value cannot be parsed by isVersionNewer, which therefore treats any remote
            // version as not newer.
            return "";
        }
    }

    private boolean isVersionNewer(String currentVersion, String newVersion) {
        // Splits on literal dots. When the common parts are equal, length decides: current 1.2 and
        // new 1.2.1 give true, while current 1.2.1 and new 1.2 give false.
        String[] currentVersionParts = currentVersion.split("\\.");
        String[] newVersionParts = newVersion.split("\\.");

        // Only the parts both strings have are compared, numerically: current 1.9 and new 1.10
        // compare 1=1, then 10>9, and return true.
        int maxParts = Math.min(currentVersionParts.length, newVersionParts.length);

        try {
            for (int i = 0; i < maxParts; i++) {
                int currentPart = Integer.parseInt(currentVersionParts[i]);
                int newPart = Integer.parseInt(newVersionParts[i]);

                if (newPart > currentPart) {
                    return true;
                } else if (newPart < currentPart) {
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            // Any non-numeric part, such as "2-beta", makes the whole comparison false.
            Log.e("Version Comparison", "Error comparing version parts", e);
            return false;
        }

        // If all parts are equal so far, the longer version string is newer (if it has more parts)
        return newVersionParts.length > currentVersionParts.length;
    }



}

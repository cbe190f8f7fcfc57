/*
 * Checks whether location providers are on and whether runtime permissions for location and calls
 * are granted, and asks for any that are missing. The check-and-request methods share one pattern:
 * isPermissionsGranted tests every permission in a set. If any is missing, the set is requested
 * through ActivityCompat or a fragment, and the method returns false at once, leaving the answer
 * to the caller's onRequestPermissionsResult. All members are static and keep no state.
 */
package com.talronex.utils;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.USE_FULL_SCREEN_INTENT;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.talronex.R;

public class PermissionUtils {

    //LOCATION SERVICES
    public static boolean checkLocationServices(Context context) {
        // getSystemService can return null, hence the null test below. The result is true when
        // either the "gps" or the "network" provider is on, so a device with only network location
        // still passes.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Log.d("PERMISSIONS", context.getString(R.string.checking_location_services));
        return locationManager != null
                && (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network"));
    }

    public static boolean isGPSEnabled(Context context) {
        // Stricter than checkLocationServices: network-based location alone gives false here.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Log.d("PERMISSIONS", context.getString(R.string.checking_location_services));
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //LOCATION
    public static boolean checkSelfPermission(Activity activity) {
        // Tests only fine location and never asks for it; checkLocationPermissions is the method
        // that raises the prompt.
        return ActivityCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false right after asking; the user's answer arrives later through the activity's
     * permission callback with request code REQUEST_CODE_LOCATION_PERMISSIONS.
     */
    public static boolean checkLocationPermissions(Activity activity) {
        String[] permissions = new String[]{ACCESS_FINE_LOCATION};
        if (isPermissionsGranted(activity, permissions)) {
            return true;
        } else {
            requestPermission(activity, permissions, Constants.REQUEST_CODE_LOCATION_PERMISSIONS);
            return false;
        }
    }

    /**
     * Stops at the first permission that is not granted, so the result is true only when every
     * entry is granted. An empty array gives true because the loop never runs.
     */
    private static boolean isPermissionsGranted(Context c, String[] perms) {
        boolean allowed = true;
        for (String p : perms) {
            allowed = ActivityCompat.checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED;
            if (!allowed) {
                break;
            }
        }
        return allowed;
    }

    /**
     * The result goes to the fragment's onRequestPermissionsResult, not the activity's, and shares
     * request code REQUEST_CODE_CALL_PHONE_PERMISSIONS with the activity overload.
     */
    public static boolean checkCallPermission(Context context, Fragment fragment) {
        String[] permissions;
        // From Android 12 (API 31, S), BLUETOOTH_CONNECT is a runtime permission, so it joins the
        // set only there. Both branches keep audio, phone state and full-screen intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    RECORD_AUDIO,
                    READ_PHONE_STATE,
                    BLUETOOTH_CONNECT,
                    USE_FULL_SCREEN_INTENT
            };
        } else {
            permissions = new String[]{
                    RECORD_AUDIO,
                    READ_PHONE_STATE,
                    USE_FULL_SCREEN_INTENT
            };
        }

        // The check uses the given context, but the prompt is raised by the fragment, which must
        // be attached for requestPermissions to work.
        if (isPermissionsGranted(context, permissions)) {
            return true;
        } else {
            fragment.requestPermissions(permissions, Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS);
            return false;
        }
    }


    /**
     * Asks only for CALL_PHONE, a different set from the fragment overload, and the reply arrives
     * in the activity's onRequestPermissionsResult.
     */
    public static boolean checkCallPermission(Activity activity) {
        String[] permissions = new String[]{
                CALL_PHONE
        };

        if (isPermissionsGranted(activity, permissions)) {
            return true;
        } else {
            requestPermission(activity, permissions, Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS);
            return false;
        }
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        // The system shows the dialog asynchronously and later delivers the grant results together
        // with this same requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

/*
 * Reports the device's active network state through ConnectivityManager. isConnected needs a live
 * connection, while isConnecting also accepts one that is still being set up. Both return false
 * when there is no manager or no active network.
 */
package com.talronex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        }
        return isConnected;
    }

    public static boolean isConnecting(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnecting = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnecting = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        return isConnecting;
    }
}

package com.talronex.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public class AndroidUtils {

    /**
     * Anchored to android.R.id.content, the activity's root content view, so the activity must
     * have set its layout.
     */
    public static void showSnackBar(Activity activityContext, String message) {
        showSnackBar(activityContext, message, Snackbar.LENGTH_SHORT);
    }

    public static void showLongSnackBar(Activity activityContext, String message) {
        showSnackBar(activityContext, message, Snackbar.LENGTH_LONG);
    }

    private static void showSnackBar(Activity activityContext, String message, int duration) {
        Snackbar.make(activityContext.findViewById(android.R.id.content),
                getCorrectedMessage(message), duration)
                .show();
    }

    public static void showShortToast(Context appContext, String message) {
        showToast(appContext, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context appContext, String message) {
        showToast(appContext, message, Toast.LENGTH_LONG);
    }

    private static void showToast(Context appContext, String message, int duration) {
        Toast.makeText(appContext, getCorrectedMessage(message), duration).show();
    }

    /**
     * message may be null; the match ignores case, so any capitalisation of the HTTP failure
     * text is replaced.
     */
    private static String getCorrectedMessage(String message) {
        if ("failed to execute http call".equalsIgnoreCase(message)) {
            // Replace the raw HTTP call failure text with a readable message
            return "Connection failure. Please try again later";
        }
        return message;
    }

    /**
     * TimeoutException is checked first; socket and connect timeouts get their own text. Any other
     * throwable returns its own message, which may be null.
     */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return "ServiceDTO is unavailable. Please try again later.";
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectTimeoutException) {
            return "We can not receive response. Please try again later.";
        }
        return throwable.getMessage();
    }
}

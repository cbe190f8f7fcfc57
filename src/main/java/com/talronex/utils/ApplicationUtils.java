/*
 * Formatting helpers for durations, dates and money, plus a dp-to-pixel conversion. Each method is
 * static and stateless, working only on its arguments and the device display metrics or default
 * locale.
 */
package com.talronex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ApplicationUtils {

    /**
     * Same xdpi/160 scaling as AppUtils.dpToPixels.
     */
    public static int dpToPixels(Context context, int dp) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float float_xdpi = metrics.xdpi;
        float __dp = ((float) dp);
        float val = __dp * (float_xdpi / 160);
        return Math.round(val);
    }

    /**
     * time is in seconds. Anything up to 60, including 0 or negative values, gives "1 Min". Above
     * that, minutes are truncated, so 119 gives "1 mins" and 150 gives "2 mins".
     */
    public static String getExpectedTimeOfArrival(long time) {
        if (time <= 60) {
            return "1 Min";
        }
        long timeInMinutes = time / 60;
        return timeInMinutes + " mins";
    }


    /**
     * timestamp is a duration in seconds. 0 gives "0 min", 30 gives "1 min", 3600 gives "1 h" and
     * 4500 gives "1 h 15 min". Leftover seconds round up to a minute only when there are no whole
     * hours or minutes.
     */
    public static String getFormattedDate(long timestamp) {
        String val = "0 min";

        int totalSecs = (int) timestamp;
        int hours = totalSecs / 3600;
        // The "%2d" width below pads single-digit minutes, so 3900 gives "1 h  5 min" with two
        // spaces.
        int minutes = (int) (timestamp % 3600) / 60;
        int seconds = totalSecs % 60;

        if (hours > 0) {
            val = String.format(Locale.getDefault(), "%d h", hours);
        }

        if (minutes > 0) {
            val = hours > 0
                    ? String.format(Locale.getDefault(), "%1s h %2d min", hours, minutes)
                    : String.format(Locale.getDefault(), "%d min", minutes);
        } else if (hours == 0 && seconds > 0) {
            val = String.format(Locale.getDefault(), "%d min", 1);
        }
        return val;
    }

    public static String getFormattedDateWithPrediction(long timestamp) {
        String val = "0 min";
        // Adds five minutes before the same breakdown as getFormattedDate. For example, 0 gives "5
        // min" and 3300 gives 3600, which is "1 h".
        timestamp += 300; // this is 5 mins prediction
        int totalSecs = (int) timestamp;
        int hours = totalSecs / 3600;
        int minutes = (int) (timestamp % 3600) / 60;
        int seconds = totalSecs % 60;

        if (hours > 0) {
            val = String.format(Locale.getDefault(), "%d h", hours);
        }

        if (minutes > 0) {
            val = hours > 0
                    ? String.format(Locale.getDefault(), "%1s h %2d min", hours, minutes)
                    : String.format(Locale.getDefault(), "%d min", minutes);
        } else if (hours == 0 && seconds > 0) {
            val = String.format(Locale.getDefault(), "%d min", 1);
        }
        return val;
    }


    /**
     * Format Date using string.
     * format needed: 08/16/2021
     */
    public static String getDateFormatted(String datestr) {
        String reformattedStr = "";
        // The literal text "null" is treated like null. Otherwise the input must have at least
        // three "-" parts, and the third must be at least two characters. For example,
        // "2021-08-16T10:00" gives "08/16/2021".
        if (datestr != null && !datestr.equals("null")) {
            String[] data = datestr.split("-");
            reformattedStr = data[1] + "/" + data[2].substring(0, 2) + "/" + data[0];
        }
        return reformattedStr;
    }


    public static Date convertDateFromISO8601(String stringDate) {
        // Joda reads ISO-8601 text into the UTC zone. Text it cannot parse throws
        // IllegalArgumentException.
        DateTime dateTime = new DateTime(stringDate, DateTimeZone.UTC);
        return dateTime.toDate();
    }

    public static String convertDoubleToCurrency(double fare) {
        Locale locale = Locale.US;
        while (true) {
            try {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);

                // Rebuilds a DecimalFormat from the US currency pattern with US symbols. For
                // example, 12.5 gives "$12.50".
                DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
                decimalFormat = new DecimalFormat(decimalFormat.toPattern(), symbols);
                String formattedValue = decimalFormat.format(fare);
                return formattedValue;
            } catch (IllegalArgumentException e) {
            }
        }
    }
}

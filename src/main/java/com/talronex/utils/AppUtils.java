/*
 * Static helpers used across the app: dp-to-pixel and meter-to-mile conversion, phone-number and
 * Play-services checks, locale forcing, date text in several fixed patterns, calendars pinned to
 * 03:59:59 or 04:00:01, a translucent zone color, great-circle distances and an app restart. The
 * methods do not call one another, except that the date formatters share getLocale and
 * isSmallScreen uses isTablet and isLessHdpi. The formatters that pass getLocale produce English
 * month names and AM/PM markers whatever the device language. Three public static fields hold a
 * route model and two polylines as shared mutable state that any caller can read or replace.
 */
package com.talronex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.talronex.data.entity.ride.RouteDetailsModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public final class AppUtils {

    /**
     * Three-letter month abbreviations, with index 0 for January, in the same order as
     * Calendar.MONTH values.
     */
    public static String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Shared mutable holder. It lives as long as the class is loaded, and any code can overwrite
     * it.
     */
    public static RouteDetailsModel routeDetailsModel;
    /**
     * Mean earth radius in miles, so calculateDistance returns miles.
     */
    private final static double EARTH_RADIUS_MILES = 3958.8;
    /**
     * Shared polyline strings, with the same static lifetime and overwrite rules as
     * routeDetailsModel.
     */
    public static String dropoffTripPolyline;
    public static String pickupTripPolyline;
    private static Locale[] locales = new Locale[]{Locale.US};
    /**
     * One week in milliseconds. 1000*60*60*24*7 = 604,800,000 still fits in an int before it
     * widens to long.
     */
    public static long MIN_SCHEDULE_TIME_DIFF = 1000 * 60 * 60 * 24 * 7;


    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param context Context to get resources and device specific display metrics
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPixels(Context context, int dp) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        float float_xdpi = metrics.xdpi;
        float __dp = ((float) dp);
        // The scale uses the horizontal physical dpi over the 160 baseline. For example, xdpi 320
        // and dp 10 give 10 * 2 = 20 px.
        float val = __dp * (float_xdpi / 160);
        return Math.round(val);
    }


    /**
     * Numbers without a leading "+" are read in the region given by defaultCountryCode. On success
     * the result is in the library's INTERNATIONAL layout; on a parse failure it is "".
     */
    public static String getFormattedNumber(String phoneNumber, String defaultCountryCode) {
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber phone_number = phoneNumberUtil.parse(phoneNumber, defaultCountryCode);
            if (phone_number != null) {
                return phoneNumberUtil.format(phone_number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            }
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        return "";
    }

    /**
     * Returns true only for SUCCESS. A user-resolvable error shows the library's fix dialog with
     * request code 9000, and a toast appears when that dialog is dismissed. Any other error
     * returns false with no UI.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {

                Dialog dialog = googleApiAvailability.getErrorDialog(activity, status, 9000);
                dialog.setOnDismissListener(dialog1 -> Toast.makeText(activity, "Update google service", Toast.LENGTH_LONG).show());
                dialog.show();

            }
            return false;
        }
        return true;
    }


    /**
     * The SHA-1 text of message goes between a fixed upload-path prefix and ".png". Any exception
     * while hashing is swallowed, which leaves hash as "" inside the same prefix and suffix.
     */
    public static String getSha1String(String message) {
        String hash = "";
        try {
            hash = AeSimpleSha1.SHA1(message);
        } catch (Exception e) {
        }
        return "https://files.example/uploads/".concat(hash).concat(".png");
    }

    /**
     * *******************************************************
     * UI Helpers
     * ********************************************************
     */


    public static Drawable getDrawable(Context mContext, int resource) {
        return ContextCompat.getDrawable(mContext, resource);
    }

    public static int getColor(Context context, int resource) {
        return ContextCompat.getColor(context, resource);
    }

    /**
     * Null and empty input come back unchanged. Only the first character is upper-cased, so "hello
     * World" becomes "Hello World".
     */
    public static String capitalize(String word) {
        return word != null && word.length() != 0 ? word.substring(0, 1).toUpperCase() + word.substring(1) : word;
    }

    public static String convertMeterToMiles(double meter) {

        // 0.000621 is roughly miles per meter. The plural "s" is dropped only when the value
        // rounds to exactly 1.00. For example, 1609 m gives 0.999, round(99.9) = 100, so the text
        // is "1.00 mile"; 3000 m gives "1.86 miles"; 0 m gives "0.00 miles".
        double miles = meter * 0.000621;
        return String.format("%.2f mile", miles) + (Math.round(miles * 100) == 100 ? "" : "s");
    }


    public static boolean isSmallScreen(Context context) {
        // True for a phone-sized screen whose density is at most DENSITY_HIGH (240 dpi).
        return !isTablet(context) && isLessHdpi(context);
    }

    private static boolean isLessHdpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH;
    }

    /**
     * Counts as a tablet only when the shorter side in dp is strictly over 600. For example,
     * 1200x1920 px at density 2.0 is 600 dp wide, which is not over 600, so the result is false.
     */
    public static boolean isTablet(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);

        return smallestWidth > 600;
    }

    public static void forceLocale(Context context, Locale locale) {
        // The order of steps is: set the locale on this context's configuration and apply it to
        // the app resources, then set it on the system configuration and push an update to the
        // system Resources, and finally change the JVM default locale.
        Configuration configuration = context.getResources().getConfiguration();
        //set the current locale
        updateConfiguration(configuration, locale);
        //update the context
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        //set the system locale
        updateConfiguration(Resources.getSystem().getConfiguration(), locale);
        //update the system
        Resources.getSystem().updateConfiguration(
                configuration, context.getResources().getDisplayMetrics());
        Locale.setDefault(locale);
    }

    static void updateConfiguration(Configuration configuration, Locale newLocale) {
        configuration.setLocale(newLocale);
    }


    /**
     * Date and Time Utils
     */


    public static long convertDateToLong(String date) {
        // "kk" is hour 1-24, and the trailing Z is a literal, so the time zone is set to UTC by
        // hand. A string that fails to parse returns 0, not an exception, so callers cannot tell
        // it apart from the epoch.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss.SSS'Z'", getLocale());
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        long epoch = 0;

        try {
            Date d = df.parse(date);
            epoch = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    /**
     * Convert Time from long to string: 2020-11-23T05:59:57.000Z
     */
    public static String convertToInitialFormat(long time) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getLocale());
        // This produces the same ISO-style UTC text that convertDateToLong reads and formatTime
        // writes, for example 2020-11-23T05:59:57.000Z.
        simple.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simple.format(time);
    }

    /**
     * Convert Time from long to string: 12:00 PM
     */
    public static String convertLongToTime(long time) {
        // No time zone is set here, so this formatter and the next two use the device's default
        // zone.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simple = new SimpleDateFormat("hh:mm a", getLocale());
        return simple.format(time);
    }

    /**
     * Convert Time from long to string: January 10, 2021 12:30PM
     */
    public static String convertLongToHistoryFormat(long time) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simple = new SimpleDateFormat("MMMM dd, yyyy hh:mma", getLocale());
        return simple.format(time);
    }

    /**
     * Convert Time from long to string: 01/10/2021
     */
    public static String convertLongToUSFormat(long time) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simple = new SimpleDateFormat("MM/dd/yyyy", getLocale());
        return simple.format(time);
    }

    /**
     * Uses the device default locale, unlike the helpers that call getLocale. In an English
     * locale, "14:05" becomes "02:05 PM". Input that does not parse is returned unchanged.
     */
    public static String convert24hrTo12hrFormat(String inputTime) {
        SimpleDateFormat df24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat df12 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        try {
            return df12.format(df24.parse(inputTime));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputTime;
    }

    /**
     * Builds a window 15 minutes either side of time, with the AM/PM marker only on the end. For
     * example, 12:00 gives "11:45-12:15 PM", and 11:50 AM gives "11:35-12:05 PM".
     */
    public static String formattedTimeRange(long time) {

        long rangeMinus = time - TimeUnit.MINUTES.toMillis(15);
        long rangePlus = time + TimeUnit.MINUTES.toMillis(15);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat rangeHourFormat = new SimpleDateFormat("h:mm", getLocale());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat rangeMinutesFormat = new SimpleDateFormat("h:mm a", getLocale());
        String fromHourFormat = rangeHourFormat.format(rangeMinus);
        String toHourFormat = rangeMinutesFormat.format(rangePlus);
        return String.format("%s-%s", fromHourFormat, toHourFormat);
    }

    /**
     * Fixed to English, so these formats do not follow the device language.
     */
    public static Locale getLocale() {
        return Locale.ENGLISH;
    }

    public static String formatTime(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getLocale());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String desiredTime = sdf.format(calendar.getTimeInMillis());
        return desiredTime;
    }

    /**
     * Moves the time back by the given seconds and zeroes the milliseconds. A negative argument
     * moves it forward. addTimeUnitTo below mirrors this.
     */
    public static long subtractTimeUnitTo(long timeInMillis, int secondsToSubtract) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.SECOND, -(secondsToSubtract));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long addTimeUnitTo(long timeInMillis, int secondsToSubtract) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.SECOND, (secondsToSubtract));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The relative text is counted in whole days, so two times on the same day read the same
     * whatever their hours.
     */
    public static CharSequence getDestinationTime(long time) {
        return DateUtils.getRelativeTimeSpanString(time,
                Calendar.getInstance().getTimeInMillis(), DateUtils.DAY_IN_MILLIS);
    }


    /**
     * Sets today's clock to 03:59:59 and then adds one day. The current millisecond field is kept.
     * The 03:59:59 / 04:00:01 pairs used in these helpers put boundaries at 4 a.m., not midnight.
     */
    public static Calendar getTomorrowCalendar() {
        Calendar calendar = Calendar.getInstance();
        int hour = 3;
        int minutes = 59;
        int seconds = 59;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        return calendar;
    }

    /**
     * Tomorrow at 04:00:01, two seconds after getTomorrowCalendar's time.
     */
    public static Calendar getTomorrowStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        int hour = 4;
        int minutes = 0;
        int seconds = 1;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        return calendar;
    }

    public static Calendar getLastDayOfMonth() {
        final Calendar calendar = Calendar.getInstance();    // this takes current date
        // The maximum is read before any fields change, so the result is the real last day of the
        // current month, at 03:59:59.
        int lastDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int hour = 3;
        int minutes = 59;
        int seconds = 59;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        calendar.set(Calendar.DAY_OF_MONTH, lastDate);

        return calendar;
    }

    public static Calendar gePast6Months() {

        Calendar calendar = Calendar.getInstance();
        int hour = 3;
        int minutes = 59;
        int seconds = 59;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);

        DateTime datetime = new DateTime(calendar);
        // Joda clamps to the end of a shorter month. For example, Aug 31 minus six months gives
        // Feb 28, or Feb 29 in a leap year.
        DateTime lessThanSixMonths = datetime.minusMonths(6);
        Calendar last6Months = lessThanSixMonths.toCalendar(Locale.getDefault());
        return last6Months;
    }


    public static Calendar getStartDayCalendar() {
        Calendar c = Calendar.getInstance();
        // Three days back, at 04:00:01.
        c.add(Calendar.DAY_OF_MONTH, -3);
        int hour = 4;
        int minutes = 0;
        int seconds = 1;

        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, seconds);

        return c;
    }

    public static Calendar getStartDateForScheduleTrip() {
        Calendar calendar = Calendar.getInstance();
        // The earliest time a trip can be scheduled: 30 minutes from now.
        calendar.add(Calendar.MINUTE, 30);
        return calendar;
    }

    public static Calendar getEndDateForScheduleTrips() {
        Calendar calendar = Calendar.getInstance();
        // The latest time a trip can be scheduled: one day plus six hours, that is 30 hours from
        // now.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.HOUR_OF_DAY, 6);
        return calendar;
    }

    public static Calendar getTodaysDate() {
        Calendar date = Calendar.getInstance();
        int hour = 4;
        int minutes = 0;
        int seconds = 1;

        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minutes);
        date.set(Calendar.SECOND, seconds);

        return date;
    }


    public static Calendar getNextMonth() {

        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day. For example, Jan 31 plus one month gives the last day of
        // February, then the time is set to 03:59:59.
        calendar.add(Calendar.MONTH, 1);

        int hour = 3;
        int minutes = 59;
        int seconds = 59;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);

        return calendar;
    }


    /**
     * Keeps the color's RGB and scales its alpha to at most 160/255. For example, "#FF0000" has
     * alpha 255, which becomes 160; alpha 128 becomes round(80.3) = 80. Color.parseColor throws
     * IllegalArgumentException on text it cannot read.
     */
    public static int getZoneColor(String hexZoneColor) {
        //convert hex color to integer
        int zoneColor = Color.parseColor(hexZoneColor);

        //grab the alpha as an integer
        int alpha = Color.alpha(zoneColor);

        //scale the alpha value
        alpha = Math.round(alpha * 160 / 255f);

        //grab the red value as an integer
        int red = Color.red(zoneColor);

        //grab the green value as an integer
        int green = Color.green(zoneColor);

        //grab the blue value as an integer
        int blue = Color.blue(zoneColor);

        //merge all the values back into an integer
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * An instance method, unlike the rest of the class, so it needs an AppUtils object. It applies
     * the haversine formula on a 3958.75-mile radius and then multiplies by 1609, so the result is
     * in meters. The float inputs keep only about seven significant digits of each coordinate.
     */
    public float distance(float src_lat, float src_lon, float dest_lat,
                          float dest_lon) {
        final int METER_CONVERSION = 1609;
        double Radius = 3958.75;// radius of earth in Miles
        double dLat = Math.toRadians(dest_lat - src_lat);
        double dLng = Math.toRadians(dest_lon - src_lon);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        double va1 = Math.pow(sindLat, 2)
                + Math.pow(sindLng, 2) * Math.cos(Math.toRadians(src_lat))
                * Math.cos(Math.toRadians(dest_lat));
        double va2 = 2 * Math.atan2(Math.sqrt(va1), Math.sqrt(1 - va1));
        double dist = Radius * va2;
        double dist1 = dist * METER_CONVERSION;
        return (float) dist1;

    }

    public static void restartApp(Context activity) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // After one second the launcher activity starts as a fresh task, and then System.exit
            // ends the current process.
            Intent mainIntent = Intent.makeRestartActivityTask(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent());
            activity.startActivity(mainIntent);
            System.exit(0);
        }, 1000);
    }

    /**
     * Returns the great-circle distance in miles. For example, two points on one meridian one
     * degree of latitude apart give 3958.8 * pi/180, about 69.09 miles.
     */
    public static double calculateDistance(LatLng latlong1, LatLng latlong2) {
        // Latitudes and longitudes in radians
        double lat_one = Math.toRadians(latlong1.latitude);
        double lng_one = Math.toRadians(latlong1.longitude);
        double lat_two = Math.toRadians(latlong2.latitude);
        double lng_two = Math.toRadians(latlong2.longitude);


        //Haversine formula
        double dlng = lng_two - lng_one;
        double dlat = lat_two - lat_one;
        double a = Math.pow(Math.sin(dlat / 2), 2) + Math.cos(lat_one) * Math.cos(lat_two)
                * Math.pow(Math.sin(dlng / 2), 2);
        return EARTH_RADIUS_MILES * (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}

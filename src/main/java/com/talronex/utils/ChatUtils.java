/*
 * Turns a chat message timestamp into clock text. getDaySentMsg scales the stored value and then
 * picks a 24-hour or 12-hour pattern from the device setting through setDateHourFormat.
 */
package com.talronex.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ChatUtils {

    public static String getDaySentMsg(Context context, long chatDate) {
        // Divides by 1000 and treats the result as epoch milliseconds for Date.
        chatDate /= 1000;
        Date dateTime = new Date(chatDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        String targetFormat;
        if (DateFormat.is24HourFormat(context)) {
            targetFormat = "24";
        } else {
            targetFormat = "12";
        }
        return setDateHourFormat(Integer.valueOf(targetFormat), hourOfDay).format(dateTime);
    }


    /**
     * Only td decides the pattern: 24 gives "HH:mm", and anything else gives "hh:mm a" in the
     * default locale.
     */
    private static SimpleDateFormat setDateHourFormat(int td, int sd) {
        String format = "hh:mm a";
        if (td == 24) {
            format = "HH:mm";
        } else if (td == 12) {
            format = "hh:mm a";
        }
        return new SimpleDateFormat(format);
    }

}

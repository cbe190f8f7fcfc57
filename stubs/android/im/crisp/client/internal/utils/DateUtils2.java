// Stand-in for the chat SDK's DateUtils2, which no registry serves: the day comparison ChatCache
// uses to group messages by date.
package im.crisp.client.internal.utils;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils2 {
    private DateUtils2() {
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

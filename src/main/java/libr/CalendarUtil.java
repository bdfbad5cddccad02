package libr;

import java.util.Calendar;
import java.util.TimeZone;

/** Stands for material UtcDates (package-private there): UTC calendars for the date picker. */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** A UTC calendar at the time of source, or cleared when source is null. */
    public static Calendar getCalendar(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    /** Today's date at UTC midnight. */
    public static Calendar todayCalendar() {
        Calendar today = Calendar.getInstance();
        Calendar calendar = getCalendar(null);
        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }
}

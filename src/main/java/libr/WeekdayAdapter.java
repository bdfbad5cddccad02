/*
 * Adapter for a row of weekday column headers. Each position maps to a Calendar day-of-week number
 * by adding firstDayOffset and wrapping past the week length. Each view then shows that day's
 * narrow name and a full-name content description. getView sets the day on one shared Calendar, so
 * that calendar's day-of-week changes with every call.
 */
package libr;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landetix.service.R;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    public final int firstDayOffset;
    public final Calendar calendar;
    public final int daysInWeek;

    public WeekdayAdapter() {
        this.calendar = CalendarUtil.getCalendar(null);
        // Field 7 is Calendar.DAY_OF_WEEK, so this is the largest weekday number and also the
        // column count.
        this.daysInWeek = this.calendar.getMaximum(7);
        this.firstDayOffset = this.calendar.getFirstDayOfWeek();
    }

    /**
     * The offset is a Calendar weekday number such as 1 for Sunday or 2 for Monday, and position 0
     * shows that day.
     */
    public WeekdayAdapter(int firstDayOffset) {
        this.calendar = CalendarUtil.getCalendar(null);
        this.daysInWeek = this.calendar.getMaximum(7);
        this.firstDayOffset = firstDayOffset;
    }

    @Override
    public final Object getItem(int position) {
        Integer dayOfWeek = null;
        if (position < this.daysInWeek) {
            // With offset 2 at position 6, day is 8, which is past 7 and wraps to 1 (Sunday).
            // Positions at or beyond the count return null.
            int day = position + this.firstDayOffset;
            dayOfWeek = Integer.valueOf(day > this.daysInWeek ? day - this.daysInWeek : day);
        }
        return dayOfWeek;
    }

    @Override
    public final long getItemId(int position) {
        // Every item has id 0.
        return 0L;
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;

        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        int day = position + this.firstDayOffset;
        int dayOfWeek = day > this.daysInWeek ? day - this.daysInWeek : day;

        Calendar calendar = this.calendar;
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);

        Resources resources = textView.getResources();
        Configuration config = resources.getConfiguration();
        // The header text uses the resources' configuration locale, while the description below
        // uses the default locale with style 2 (Calendar.LONG).
        String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.NARROW_FORMAT, config.locale);
        textView.setText(dayName);

        String contentDesc = parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        textView.setContentDescription(String.format(contentDesc, new Object[]{calendar.getDisplayName(Calendar.DAY_OF_WEEK, 2, Locale.getDefault())}));

        return textView;
    }
}

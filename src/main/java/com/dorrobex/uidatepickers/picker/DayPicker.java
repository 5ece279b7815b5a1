/*
 * Builds a day wheel on WheelPicker. setMonth fills the list with one local-midnight Date per
 * calendar day, and WheelPicker shows, turns and selects among them. format labels each row, and
 * onItemSelected turns the settled Date into year, 1-based month and day for the listener. Every
 * date passes through startOfDay, so list entries and lookups compare equal.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A wheel of calendar days, each shown with its month, day and weekday, today as today.
 */
public class DayPicker extends WheelPicker<Date> {

    /**
     * Stays null until set, so the selection made by the constructor's setMonth call is reported
     * to no one.
     */
    private OnDaySelectedListener mOnDaySelectedListener;

    public DayPicker(Context context) {
        super(context);
        // Adding 29 days gives 30 rows, with today first.
        setMonth(new Date(), 29);
    }

    /**
     * Offers the calendar days from start's day to the day that is days later, both included.
     */
    public void setMonth(Date start, int days) {
        Calendar c = Calendar.getInstance();
        // Example: days 2 gives three entries, start's day and the two after it; adding DATE keeps
        // local midnight across month ends.
        c.setTime(startOfDay(start));
        List<Date> list = new ArrayList<>();
        for (int i = 0; i <= days; i++) {
            list.add(c.getTime());
            c.add(Calendar.DATE, 1);
        }
        setDataList(list);
    }

    public void setSelectedDay(Date date, boolean smooth) {
        // Normalising lets any time of a day find that day's entry; a day outside the list leaves
        // the selection unchanged.
        setSelectedItem(startOfDay(date), smooth);
    }

    public Date getSelectedDay() {
        return getSelectedItem();
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        mOnDaySelectedListener = listener;
    }

    @Override
    protected String format(Date item) {
        Calendar c = Calendar.getInstance();
        c.setTime(item);
        // Today is worked out at each call, so the label follows the current date.
        String weekday = item.equals(startOfDay(new Date()))
                ? string("datapicker_today")
                : new SimpleDateFormat("EEE", Locale.CHINESE).format(item);
        // Calendar months count from 0, hence the +1.
        return (c.get(Calendar.MONTH) + 1) + string("datapicker_month")
                + c.get(Calendar.DAY_OF_MONTH) + string("datapicker_day") + " " + weekday;
    }

    @Override
    protected void onItemSelected(Date item) {
        if (mOnDaySelectedListener != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(item);
            mOnDaySelectedListener.onDaySelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH));
        }
    }

    private String string(String name) {
        return getResources().getString(UZResourcesIDFinder.getResStringID(name));
    }

    /**
     * Midnight in the default time zone; Date.equals then matches entries made the same way.
     */
    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public interface OnDaySelectedListener {
        void onDaySelected(int year, int month, int day);
    }
}

/*
 * Tests how DatePicker holds its day, hour and minute to the min and max limits. Dates are set
 * with setDate or by the day wheel. Each test builds the picker on a Robolectric activity after a
 * UZWebView, whose constructor readies the resource finder with that activity. The chosen values
 * are read back through getDay, getHour and getMinute.
 */
package com.dorrobex.uidatepickers.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The limit rules, with the range from 10 March 14:30 to 8 April 9:45. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    private DatePicker picker;

    /**
     * clear() zeroes the seconds and milliseconds, so a date carries only the given fields. The
     * month is 1-based here and becomes Calendar's 0-based month.
     */
    private static Date at(int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, month - 1, day, hour, minute);
        return c.getTime();
    }

    /**
     * All four values are compared as one list, so a failure shows them together. Adding 1 turns
     * Calendar's month back into a 1-based month.
     */
    private void assertChosen(int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.setTime(picker.getDay());
        assertEquals(Arrays.asList(month, day, hour, minute),
                Arrays.asList(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), picker.getHour(), picker.getMinute()));
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        new UZWebView(activity);
        picker = new DatePicker(activity);
        picker.setTypeView();
        picker.setMinAndMax(at(3, 10, 14, 30), at(4, 8, 9, 45));
    }

    @Test
    public void onTheMinDayHoursStartAtTheMinHourAndMinutesAtTheMinMinute() {
        // On the min day, 13:10 is before 14:30, so both wheels clamp to 14:30. At 15:10 the hour
        // is past the min hour, so minute 10 is kept even though it is below 30.
        picker.setDate(at(3, 10, 13, 10), false);
        assertChosen(3, 10, 14, 30);
        picker.setDate(at(3, 10, 15, 10), false);
        assertChosen(3, 10, 15, 10);
    }

    @Test
    public void betweenTheLimitsEveryHourAndMinuteIsOffered() {
        // A day strictly between the limits keeps both ends of the day, 0:00 and 23:59.
        picker.setDate(at(3, 20, 0, 0), false);
        assertChosen(3, 20, 0, 0);
        picker.setDate(at(3, 20, 23, 59), false);
        assertChosen(3, 20, 23, 59);
    }

    @Test
    public void onTheMaxDayHoursEndAtTheMaxHourAndMinutesAtTheMaxMinute() {
        picker.setDate(at(3, 20, 20, 50), false);
        List<List<Integer>> selected = new ArrayList<>();
        picker.setOnDateSelectedListener((year, month, day, hour, minute, second) ->
                selected.add(Arrays.asList(year, month, day, hour, minute, second)));
        // Moving only the day wheel to the max day from 20:50 clamps the time to 9:45. The
        // listener should report the month 1-based and -1 in the last slot.
        picker.getDayPicker().setSelectedDay(at(4, 8, 0, 0), false);
        assertChosen(4, 8, 9, 45);
        assertEquals(Arrays.asList(2026, 4, 8, 9, 45, -1), selected.get(selected.size() - 1));

        // At 8:50 the hour is below the max hour 9, so minute 50 is allowed. A day past the max
        // leaves the day and the time unchanged.
        picker.setDate(at(4, 8, 8, 50), false);
        assertChosen(4, 8, 8, 50);
        picker.getDayPicker().setSelectedDay(at(4, 9, 0, 0), false);
        assertChosen(4, 8, 8, 50);
    }

    @Test
    public void theStyleSettersSkipTheYearAndMonthWheelsThatAreNotThere() {
        // The style setters are called after a date is chosen, and the chosen day, hour and minute
        // must stay unchanged.
        picker.setDate(at(3, 20, 10, 5), false);
        picker.setHalfVisibleItemCount(3);
        picker.setItemWidthSpace(4);
        picker.setItemHeightSpace(4);
        picker.setZoomInSelectedItem(false);
        picker.setCyclic(true);
        picker.setTextGradual(false);
        picker.setShowCurtain(true);
        picker.setCurtainColor(0xFFEEEEEE);
        picker.setShowCurtainBorder(true);
        picker.setIndicatorText("", "", "", "h");
        picker.setIndicatorTextColor(0xFF333333);
        picker.setIndicatorTextSize(18);
        assertChosen(3, 20, 10, 5);
    }

    @Test
    public void aSmoothSetDateEndsOnTheDayHourAndMinute() {
        // The start differs in day, hour and minute, so all three wheels must move. Idling the
        // main looper for 10 seconds lets the smooth movement finish before the check.
        picker.setDate(at(3, 15, 7, 8), false);
        picker.setDate(at(3, 17, 21, 50), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertChosen(3, 17, 21, 50);
    }
}

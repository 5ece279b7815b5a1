/*
 * Combines date and time wheels into one Android view and keeps their ranges inside an optional
 * minimum and maximum date. Callers construct it and call setTypeView, which builds a row of day,
 * hour and minute wheels and styles them. They may then set bounds and a selected date. Each wheel
 * reports changes through the listener interfaces this class implements. The year, day, hour and
 * minute callbacks narrow the next smaller wheel's range when the selection sits on the same
 * calendar unit as a bound, and every callback except the month one passes the full selection to
 * the registered OnDateSelectedListener. Wheels that were never created stay null: the getters
 * report them as -1 or null, and the styling setters check for them, some only for the year and
 * month wheels.
 */
package com.dorrobex.uidatepickers.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrobex.uidatepickers.Utils.ViewUtil;
import com.dorrobex.uidatepickers.picker.DayPicker;
import com.dorrobex.uidatepickers.picker.HourPicker;
import com.dorrobex.uidatepickers.picker.MinutePicker;
import com.dorrobex.uidatepickers.picker.MonthPicker;
import com.dorrobex.uidatepickers.picker.SecondPicker;
import com.dorrobex.uidatepickers.picker.YearPicker;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements each wheel's selection listener so that one object reacts to changes on every wheel
 * it creates.
 */
public class DatePicker extends LinearLayout implements
        YearPicker.OnYearSelectedListener, MonthPicker.OnMonthSelectedListener,
        DayPicker.OnDaySelectedListener, HourPicker.OnHourSelectedListener, MinutePicker.OnMinuteSelectedListener, SecondPicker.OnSecondSelectedListener
{
    /**
     * Listener interface for receiving date selection events.
     */

    public static interface OnDateSelectedListener {
        /**
         * Month arrives as 1 to 12, and year, month and day all come from the day wheel's Date.
         * Hour, minute and second are -1 when their wheel was not created, as with the second
         * wheel after setTypeView.
         */
        void onDateSelected(int year, int month, int day, int hour, int minute, int second);
    }

    /**
     * setTypeView assigns only mDayPicker, mHourPicker and mMinutePicker; no method here calls
     * addYear, addMonth or addSecond, so the year, month and second fields stay null.
     */
    private YearPicker mYearPicker;
    private MonthPicker mMonthPicker;
    private DayPicker mDayPicker;
    private HourPicker mHourPicker;
    private MinutePicker mMinutePicker;
    private SecondPicker mSecondPicker;

    private String type[] = new String[]{
            "year",
            "yearAndMonth",
            "date",
            "dateHour",
            "dateHourMinute",
            "dateHourMinuteSecond",
            "monthAndDay",
            "monthDayAndHour",
            "monthDayHourAndMinute",
            "monthDayHourMinuteSecond",
            "time",
            "timeAndSecond",
            "minuteAndSecond"};

    /**
     * Null means no lower or upper bound; the selection callbacks read both bounds on every call
     * to narrow the month, hour, minute and second ranges.
     */
    private Date minDate = null;
    private Date  maxDate = null;

    private OnDateSelectedListener mOnDateSelectedListener;

    /**
     * Chains to the three-argument constructor with no attributes and default style 0.
     */
    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds no wheels; setTypeView must run before setMinAndMax and before the setters that use
     * mDayPicker and mHourPicker without a null check.
     */
    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call appends another wheel row and rebinds the wheel fields to the new wheels, so after
     * a second call the fields point only at the newest row.
     */
    public void setTypeView() {
        this.setOrientation(VERTICAL);
        LinearLayout title = new LinearLayout(getContext());
        LayoutParams titleParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        title.setOrientation(HORIZONTAL);

        LinearLayout mainView = new LinearLayout(getContext());
        LayoutParams mainViewParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mainView.setOrientation(HORIZONTAL);
        // One LayoutParams with width 0 and weight 1 is shared by all three wheels, so the
        // horizontal row splits its width equally and each wheel gets a third.
        LayoutParams p = new LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);

        p.weight = 1;

        // The order of these calls sets the left-to-right order: day, then hour, then minute.
        addDay(mainView, p);
        addHour(mainView, p);
        addMinute(mainView, p);

        List<String> titleList = new ArrayList<>();
        String strYear = getResources().getString(UZResourcesIDFinder
                .getResStringID("datapicker_year"));
        String strMonth = getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_month"));
        String strDay = getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_day"));
        String strHour = getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_hour"));
        String strMinute = getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_minute"));
        String strSecond = getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_second"));
        titleList.add(strYear);
        titleList.add(strMonth);
        titleList.add(strDay);
        titleList.add(strHour);
        titleList.add(strMinute);
        titleList.add(strSecond);
        for (String t : titleList) {
            TextView tv = new TextView(getContext());
            LayoutParams ptv = new LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            ptv.weight = 1;
            tv.setGravity(Gravity.CENTER);
            tv.setText(t);
            tv.setTextSize(20);
            title.addView(tv, ptv);
        }
        // mainView fills this view in both directions, and the wheels inside it fill its height.
        this.addView(mainView, mainViewParams);
        // Styling runs only after the wheels exist; initAttrs and the checks in pickerInit skip
        // the fields that are still null.
        pickerInit();
    }

    /**
     * Each add method creates its wheel, places it in the given row and registers this object as
     * its listener, so that wheel's changes reach the matching on...Selected callback below.
     */
    private void addSecond(LinearLayout view, LayoutParams params) {
        mSecondPicker = new SecondPicker(getContext());
        view.addView(mSecondPicker, params);
        mSecondPicker.setOnSecondSelectedListener(this);
    }

    private void addMinute(LinearLayout view, LayoutParams params) {
        mMinutePicker = new MinutePicker(getContext());
        view.addView(mMinutePicker, params);
        mMinutePicker.setOnMinuteSelectedListener(this);
    }

    private void addHour(LinearLayout view, LayoutParams params) {
        mHourPicker = new HourPicker(getContext());
        view.addView(mHourPicker, params);
        mHourPicker.setOnHourSelectedListener(this);
    }
    private void addDay(LinearLayout view, LayoutParams params) {
        mDayPicker = new DayPicker(getContext());
        view.addView(mDayPicker, params);
        mDayPicker.setOnDaySelectedListener(this);
    }

    private void addMonth(LinearLayout view, LayoutParams params) {
        mMonthPicker = new MonthPicker(getContext());
        view.addView(mMonthPicker, params);
        mMonthPicker.setOnMonthSelectedListener(this);
    }

    private void addYear(LinearLayout view, LayoutParams params) {
        mYearPicker = new YearPicker(getContext());
        view.addView(mYearPicker, params);
        mYearPicker.setOnYearSelectedListener(this);
    }

    /**
     * The day wheel gets no indicator here. With the wheels setTypeView builds, only the hour and
     * minute wheels receive one, each prefixed with a space.
     */
    private void pickerInit() {
        initAttrs(mYearPicker);
        initAttrs(mMonthPicker);
        initAttrs(mDayPicker);
        initAttrs(mHourPicker);
        initAttrs(mMinutePicker);
        initAttrs(mSecondPicker);

        if (mYearPicker != null) {
            mYearPicker.setIndicatorText(" " + getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_year")));
        }
        if (mMonthPicker != null) {
            mMonthPicker.setIndicatorText(" " + getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_month")));
        }
        if (mHourPicker != null) {
            mHourPicker.setIndicatorText(" " + getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_hour")));
        }
        if (mMinutePicker != null) {
            mMinutePicker.setIndicatorText(" " + getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_minute")));
        }
        if (mSecondPicker != null) {
            mSecondPicker.setIndicatorText(" " + getResources().getString(UZResourcesIDFinder.getResStringID("datapicker_second")));

        }
    }




    /**
     * Applies one fixed look to a wheel, with sizes given in sp and dp turned into pixels through
     * ViewUtil. Selected text is 14 sp against 9 sp for the other items. A null wheel is ignored,
     * so pickerInit can pass every field.
     */
    private void initAttrs(BaseWheel wheel) {
        if (wheel == null) {
            return;
        }

        wheel.setTextSize(ViewUtil.sp2px(getContext(), 9));
        wheel.setTextColor(Color.BLACK);
        wheel.setTextGradual(true);
        wheel.setCyclic(false);
        wheel.setHalfVisibleItemCount(2);
        wheel.setSelectedItemTextColor(Color.parseColor("#33aaff"));
        wheel.setSelectedItemTextSize(ViewUtil.sp2px(getContext(), 14));
        wheel.setItemHeightSpace((int) ViewUtil.dp2px(getContext(), 3));
        wheel.setZoomInSelectedItem(false);
        wheel.setShowCurtain(true);
        wheel.setCurtainColor(Color.WHITE);
        wheel.setShowCurtainBorder(true);
        wheel.setCurtainBorderColor(Color.parseColor("#cccccc"));
        wheel.setBackgroundColor(Color.RED);

    }

    /**
     * Takes year, month and day from the day wheel's Date rather than from the year and month
     * wheels, so it works when those wheels are absent. Calendar.MONTH is 0-based, hence the +1.
     * The day wheel must exist, because Calendar.setTime is given getDay()'s result.
     */
    private void onDateSelected() {
        Calendar day = Calendar.getInstance();
        day.setTime(getDay());
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.onDateSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE)
                    , getHour(), getMinute(), getSecond());
        }
    }

    /**
     * Month is compared with Calendar.MONTH + 1, so this callback's month is 1-based. If the
     * chosen day is minDate's day, the hour wheel starts at minDate's hour; if it is maxDate's
     * day, it ends at maxDate's hour. Example: minDate at 09:30 on the chosen day and maxDate on
     * another day give setHour(9, 0).
     */
    @Override
    public void onDaySelected(int year, int month, int day) {
        if (mHourPicker != null) {
            int startHour = 0;
            int endHour = 0;
            Calendar c = Calendar.getInstance();
            if (minDate != null) {
                c.setTime(minDate);
                if (year == c.get(Calendar.YEAR) && month == c.get(Calendar.MONTH) + 1 && day == c.get(Calendar.DAY_OF_MONTH)) {
                    startHour = c.get(Calendar.HOUR_OF_DAY);
                }
            }
            if (maxDate != null) {
                c.setTime(maxDate);
                if (year == c.get(Calendar.YEAR) && month == c.get(Calendar.MONTH) + 1 && day == c.get(Calendar.DAY_OF_MONTH)) {
                    endHour = c.get(Calendar.HOUR_OF_DAY);
                }
            }
            // Called even when no bound matches, so moving away from a bound's day resets both
            // ends to 0.
            mHourPicker.setHour(startHour, endHour);
        }

        onDateSelected();
    }
    /**
     * Mirrors onDaySelected one level up. A year equal to minDate's year starts the month wheel at
     * that month, 1-based, so a bound in March gives 3. A year equal to maxDate's year ends the
     * wheel at maxDate's month, and any other year passes 0.
     */
    @Override
    public void onYearSelected(int year) {
        int month = getMonth() ;
        if (mMonthPicker != null) {
            Calendar c = Calendar.getInstance();
            int startMonth = 0;
            int endMonth = 0;
            if (minDate != null) {
                c.setTime(minDate);
                if (year == c.get(Calendar.YEAR)) {
                    startMonth = c.get(Calendar.MONTH) + 1;
                }
            }
            if (maxDate != null) {
                c.setTime(maxDate);
                if (year == c.get(Calendar.YEAR)) {
                    endMonth = c.get(Calendar.MONTH) + 1;
                }
            }
            mMonthPicker.setMonth(startMonth, endMonth);
        }
        onDateSelected();
    }

    @Override
    public void onMonthSelected(int month) {

    }



    /**
     * Compares the day wheel's current Date and the new hour with each bound; only when both match
     * does that bound's minute limit the minute wheel. Example: minDate at 14:45, the day wheel on
     * minDate's day and hour 14 give startMinute 45, while hour 15 gives 0. A null Date leaves
     * both limits at 0.
     */
    @Override
    public void onHourSelected(int hour) {

        if (mMinutePicker != null) {
            int startMinute = 0;
            int endMinute = 0;
            Date date = getDay();
            Calendar c = Calendar.getInstance();
            if (date != null) {
                c.setTime(date);
                if (minDate != null) {
                    Calendar minCalendar = Calendar.getInstance();
                    minCalendar.setTime(minDate);
                    // Both sides use the 0-based Calendar.MONTH here, so no +1 is needed, unlike
                    // in onDaySelected.
                    if (c.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR) && c.get(Calendar.MONTH) == minCalendar.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == minCalendar.get(Calendar.DAY_OF_MONTH)
                            && hour == minCalendar.get(Calendar.HOUR_OF_DAY)) {
                        startMinute = minCalendar.get(Calendar.MINUTE);
                    }
                }

                if (maxDate != null) {
                    Calendar maxCalendar = Calendar.getInstance();
                    maxCalendar.setTime(maxDate);
                    if (c.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR) && c.get(Calendar.MONTH) == maxCalendar.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == maxCalendar.get(Calendar.DAY_OF_MONTH)
                            && hour == maxCalendar.get(Calendar.HOUR_OF_DAY)) {
                        endMinute = maxCalendar.get(Calendar.MINUTE);
                    }
                }

            }
            // Called even when nothing matched, so leaving the bound's hour resets the minute
            // range ends to 0.
            mMinutePicker.setMinute(startMinute, endMinute);
        }
        onDateSelected();
    }

    /**
     * Follows the same pattern as onHourSelected with one more field: the hour comes from the hour
     * wheel through getHour(), and the minute comes from this callback. Example: maxDate at
     * 18:20:40, the day wheel on maxDate's day, the hour wheel at 18 and minute 20 give endSecond
     * 40. A -1 hour from a missing hour wheel never matches.
     */
    @Override
    public void onMinuteSelected(int minute) {
        if (mSecondPicker != null) {
            int startSecond = 0;
            int endSecond = 0;
            Date date = getDay();
            Calendar c = Calendar.getInstance();
            if (date != null) {
                c.setTime(date);
                if (minDate != null) {
                    Calendar minCalendar = Calendar.getInstance();
                    minCalendar.setTime(minDate);
                    if (c.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR) && c.get(Calendar.MONTH) == minCalendar.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == minCalendar.get(Calendar.DAY_OF_MONTH)
                            && getHour() == minCalendar.get(Calendar.HOUR_OF_DAY) && minute == minCalendar.get(Calendar.MINUTE)) {
                        startSecond = minCalendar.get(Calendar.SECOND);
                    }
                }

                if (maxDate != null) {
                    Calendar maxCalendar = Calendar.getInstance();
                    maxCalendar.setTime(maxDate);
                    if (c.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR) && c.get(Calendar.MONTH) == maxCalendar.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == maxCalendar.get(Calendar.DAY_OF_MONTH)
                            && getHour() == maxCalendar.get(Calendar.HOUR_OF_DAY) && minute == maxCalendar.get(Calendar.MINUTE)) {
                        endSecond = maxCalendar.get(Calendar.SECOND);
                    }
                }

            }
            mSecondPicker.setSecond(startSecond, endSecond);
        }
        onDateSelected();
    }

    /**
     * Seconds bound no smaller wheel, so this only passes on the full selection.
     */
    @Override
    public void onSecondSelected(int second) {
        onDateSelected();
    }

    /**
     * Stores both bounds first so that later callbacks see them. minDate must be non-null, and so
     * must maxDate when a year wheel exists, because Calendar.setTime reads them. The day wheel is
     * used without a check, so setTypeView must have run. Unlike setMinDate, this also hands
     * minDate to the day wheel.
     */
    public void setMinAndMax(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;

        Calendar c = Calendar.getInstance();
        c.setTime(minDate);
        if (mYearPicker != null) {
            int start = c.get(Calendar.YEAR);
            // c is reused: from this line on it holds maxDate, so start has to be read before it.
            c.setTime(maxDate);
            int end = c.get(Calendar.YEAR);
            mYearPicker.setStartAndEndYear(start, end);
        }
        mDayPicker.setMonth(this.minDate, 29);


    }

    /**
     * Records the bound and moves the year wheel's start, without touching the day wheel. The
     * hour, minute and second wheels see the bound only on the next callback that reads minDate.
     * date must be non-null when a year wheel exists.
     */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        if (mYearPicker != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(minDate);
            mYearPicker.setStartYear(c.get(Calendar.YEAR));
        }
    }

    /**
     * Counterpart of setMinDate for the upper bound, with the same null rule and the same delayed
     * effect on the smaller wheels.
     */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        if (mYearPicker != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(maxDate);
            mYearPicker.setEndYear(c.get(Calendar.YEAR));
        }
    }

    public void setNowDate(Date date) {
        setDate(date, false);
    }

    /**
     * Sends each field of date to its wheel, largest unit first, passing smooth on unchanged. The
     * month wheel takes 1 to 12, hence the +1, while the day wheel takes the whole Date. date must
     * be non-null for Calendar.setTime.
     */
    public void setDate(Date date, boolean smooth) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        if (mYearPicker != null) {
            mYearPicker.setSelectedYear(c.get(Calendar.YEAR), smooth);
        }

        if (mMonthPicker != null) {
            mMonthPicker.setSelectedMonth(c.get(Calendar.MONTH) + 1, smooth);
        }

        if (mDayPicker != null) {
            mDayPicker.setSelectedDay(date, smooth);
        }

        if (mHourPicker != null) {
            // Uses HOUR_OF_DAY (0 to 23); the 12-hour HOUR field is only logged.
            mHourPicker.setSelectedHour(c.get(Calendar.HOUR_OF_DAY), smooth);
            Log.i("Rowan", "hour of day = " + c.get(Calendar.HOUR_OF_DAY));
            Log.i("Rowan", "hour = " + c.get(Calendar.HOUR));


        }

        if (mMinutePicker != null) {
            mMinutePicker.setSelectedMinute(c.get(Calendar.MINUTE), smooth);
        }

        if (mSecondPicker != null) {
            mSecondPicker.setSelectedSecond(c.get(Calendar.SECOND), smooth);

        }
    }

    /**
     * Formats the day wheel's Date with the default locale's default date style, so the output
     * holds only the date and nothing from the hour, minute and second wheels.
     */
    public String getDate() {
        return getDate(SimpleDateFormat.getDateInstance());
    }

    public String getDate(DateFormat format) {
        return format.format(getDay());
    }

    /**
     * Each getter returns -1, or null for getDay, when its wheel was never created; after
     * setTypeView alone this holds for getYear, getMonth and getSecond.
     */
    public int getYear() {
        return mYearPicker != null ? mYearPicker.getSelectedYear() : -1;
    }

    public int getMonth() {
        return mMonthPicker != null ? mMonthPicker.getSelectedMonth() : -1;
    }

    public Date getDay() {
        return mDayPicker != null ? mDayPicker.getSelectedDay() : null;
    }

    public int getHour() {
        return mHourPicker != null ? mHourPicker.getSelectedHour() : -1;
    }

    public int getMinute() {
        return mMinutePicker != null ? mMinutePicker.getSelectedMinute() : -1;
    }

    public int getSecond() {
        return mSecondPicker != null ? mSecondPicker.getSelectedSecond() : -1;
    }

    /**
     * Returns the wheel itself, which is null for the year and month wheels after setTypeView;
     * callers must check before use.
     */
    public YearPicker getYearPicker() {
        return mYearPicker;
    }

    public MonthPicker getMonthPicker() {
        return mMonthPicker;
    }

    public DayPicker getDayPicker() {
        return mDayPicker;
    }

    /**
     * Applies the value to all six wheels and skips any that are null; setbg, setTextSize and the
     * two selected-item setters below follow the same pattern.
     */
    public void setTextColor(int color) {
        if (mYearPicker != null) {
            mYearPicker.setTextColor(color);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setTextColor(color);
        }
        if (mDayPicker != null) {
            mDayPicker.setTextColor(color);
        }
        if (mHourPicker != null) {
            mHourPicker.setTextColor(color);
        }
        if (mMinutePicker != null) {
            mMinutePicker.setTextColor(color);
        }
        if (mSecondPicker != null) {
            mSecondPicker.setTextColor(color);
        }

    }

    public void setbg(int color) {
        if (mYearPicker != null) {
            mYearPicker.setBackgroundColor(color);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setBackgroundColor(color);
        }
        if (mDayPicker != null) {
            mDayPicker.setBackgroundColor(color);
        }
        if (mHourPicker != null) {
            mHourPicker.setBackgroundColor(color);
        }
        if (mMinutePicker != null) {
            mMinutePicker.setBackgroundColor(color);
        }
        if (mSecondPicker != null) {
            mSecondPicker.setBackgroundColor(color);
        }

    }

    public void setTextSize(int size) {
        if (mYearPicker != null) {
            mYearPicker.setTextSize(size);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setTextSize(size);
        }
        if (mDayPicker != null) {
            mDayPicker.setTextSize(size);
        }
        if (mHourPicker != null) {
            mHourPicker.setTextSize(size);
        }
        if (mMinutePicker != null) {
            mMinutePicker.setTextSize(size);
        }
        if (mSecondPicker != null) {
            mSecondPicker.setTextSize(size);
        }

    }
    public void setSelectedItemTextColor(int color) {
        if (mYearPicker != null) {
            mYearPicker.setSelectedItemTextColor(color);
        }

        if (mMonthPicker != null) {
            mMonthPicker.setSelectedItemTextColor(color);
        }

        if (mDayPicker != null) {
            mDayPicker.setSelectedItemTextColor(color);
        }
        if (mHourPicker != null) {
            mHourPicker.setSelectedItemTextColor(color);
        }
        if (mMinutePicker != null) {
            mMinutePicker.setSelectedItemTextColor(color);
        }
        if (mSecondPicker != null) {
            mSecondPicker.setSelectedItemTextColor(color);
        }
    }

    public void setSelectedItemTextSize(int size) {
        if (mYearPicker != null) {
            mYearPicker.setSelectedItemTextSize(size);
        }

        if (mMonthPicker != null) {
            mMonthPicker.setSelectedItemTextSize(size);
        }

        if (mDayPicker != null) {
            mDayPicker.setSelectedItemTextSize(size);
        }
        if (mHourPicker != null) {
            mHourPicker.setSelectedItemTextSize(size);
        }
        if (mMinutePicker != null) {
            mMinutePicker.setSelectedItemTextSize(size);
        }
        if (mSecondPicker != null) {
            mSecondPicker.setSelectedItemTextSize(size);
        }
    }

    /**
     * These setters change the year, month, day and hour wheels, skipping the year and month
     * wheels that setTypeView does not create; minute and second wheels are left unchanged.
     */
    public void setHalfVisibleItemCount(int itemCount) {
        mDayPicker.setHalfVisibleItemCount(itemCount);
        if (mMonthPicker != null) {
            mMonthPicker.setHalfVisibleItemCount(itemCount);
        }
        if (mYearPicker != null) {
            mYearPicker.setHalfVisibleItemCount(itemCount);
        }
        mHourPicker.setHalfVisibleItemCount(itemCount);
    }

    /**
     * Like setHalfVisibleItemCount, this and the setters up to setShowCurtainBorder use the day
     * and hour wheels without a check, so they throw a NullPointerException if called before
     * setTypeView.
     */
    public void setItemWidthSpace(int itemWidthSpace) {
        mDayPicker.setItemWidthSpace(itemWidthSpace);
        if (mMonthPicker != null) {
            mMonthPicker.setItemWidthSpace(itemWidthSpace);
        }
        if (mYearPicker != null) {
            mYearPicker.setItemWidthSpace(itemWidthSpace);
        }
        mHourPicker.setItemWidthSpace(itemWidthSpace);
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        mDayPicker.setItemHeightSpace(itemHeightSpace);
        if (mMonthPicker != null) {
            mMonthPicker.setItemHeightSpace(itemHeightSpace);
        }
        if (mYearPicker != null) {
            mYearPicker.setItemHeightSpace(itemHeightSpace);
        }
        mHourPicker.setItemHeightSpace(itemHeightSpace);
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        mDayPicker.setZoomInSelectedItem(zoomInSelectedItem);
        if (mMonthPicker != null) {
            mMonthPicker.setZoomInSelectedItem(zoomInSelectedItem);
        }
        if (mYearPicker != null) {
            mYearPicker.setZoomInSelectedItem(zoomInSelectedItem);
        }
        mHourPicker.setZoomInSelectedItem(zoomInSelectedItem);
    }

    public void setCyclic(boolean cyclic) {
        mDayPicker.setCyclic(cyclic);
        if (mMonthPicker != null) {
            mMonthPicker.setCyclic(cyclic);
        }
        if (mYearPicker != null) {
            mYearPicker.setCyclic(cyclic);
        }
        mHourPicker.setCyclic(cyclic);
    }

    public void setTextGradual(boolean textGradual) {
        mDayPicker.setTextGradual(textGradual);
        if (mMonthPicker != null) {
            mMonthPicker.setTextGradual(textGradual);
        }
        if (mYearPicker != null) {
            mYearPicker.setTextGradual(textGradual);
        }
        mHourPicker.setTextGradual(textGradual);
    }

    public void setShowCurtain(boolean showCurtain) {
        mDayPicker.setShowCurtain(showCurtain);
        if (mMonthPicker != null) {
            mMonthPicker.setShowCurtain(showCurtain);
        }
        if (mYearPicker != null) {
            mYearPicker.setShowCurtain(showCurtain);
        }
        mHourPicker.setShowCurtain(showCurtain);
    }

    public void setCurtainColor(int curtainColor) {
        mDayPicker.setCurtainColor(curtainColor);
        if (mMonthPicker != null) {
            mMonthPicker.setCurtainColor(curtainColor);
        }
        if (mYearPicker != null) {
            mYearPicker.setCurtainColor(curtainColor);
        }
        mHourPicker.setCurtainColor(curtainColor);
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        mDayPicker.setShowCurtainBorder(showCurtainBorder);
        if (mMonthPicker != null) {
            mMonthPicker.setShowCurtainBorder(showCurtainBorder);
        }
        if (mYearPicker != null) {
            mYearPicker.setShowCurtainBorder(showCurtainBorder);
        }
        mHourPicker.setShowCurtainBorder(showCurtainBorder);
    }

    /**
     * Unlike the setters just above, this one checks all six wheels and reaches minute and second
     * too.
     */
    public void setCurtainBorderColor(int curtainBorderColor) {
        if (mYearPicker != null) {
            mYearPicker.setCurtainBorderColor(curtainBorderColor);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setCurtainBorderColor(curtainBorderColor);
        }
        if (mDayPicker != null) {
            mDayPicker.setCurtainBorderColor(curtainBorderColor);
        }
        if (mHourPicker != null) {
            mHourPicker.setCurtainBorderColor(curtainBorderColor);
        }
        if (mMinutePicker != null) {
            mMinutePicker.setCurtainBorderColor(curtainBorderColor);
        }
        if (mSecondPicker != null) {
            mSecondPicker.setCurtainBorderColor(curtainBorderColor);
        }
    }

    /**
     * Replaces the pickerInit indicators on the year, month and hour wheels and gives the day
     * wheel one, while the minute and second indicators keep their pickerInit text. The day and
     * hour wheels must exist.
     */
    public void setIndicatorText(String year, String month, String day, String hour) {
        if (mYearPicker != null) {
            mYearPicker.setIndicatorText(year);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setIndicatorText(month);
        }
        mDayPicker.setIndicatorText(day);
        mHourPicker.setIndicatorText(hour);
    }

    /**
     * Covers only the year, month, day and hour wheels; the minute and second indicators keep
     * their current colour.
     */
    public void setIndicatorTextColor(int indicatorTextColor) {
        if (mYearPicker != null) {
            mYearPicker.setIndicatorTextColor(indicatorTextColor);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setIndicatorTextColor(indicatorTextColor);
        }
        mDayPicker.setIndicatorTextColor(indicatorTextColor);
        mHourPicker.setIndicatorTextColor(indicatorTextColor);
    }

    public void setIndicatorTextSize(int indicatorTextSize) {
        if (mYearPicker != null) {
            mYearPicker.setTextSize(indicatorTextSize);
        }
        if (mMonthPicker != null) {
            mMonthPicker.setTextSize(indicatorTextSize);
        }
        mDayPicker.setTextSize(indicatorTextSize);
        mHourPicker.setTextSize(indicatorTextSize);
    }

    /**
     * Holds one listener, and each call replaces the previous one. Passing null stops
     * notifications, because onDateSelected checks for null before calling.
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mOnDateSelectedListener = listener;
    }


}

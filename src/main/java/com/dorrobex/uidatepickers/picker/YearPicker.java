/*
 * Year wheel on RangePicker over 1900 to 2100 by default, whose ends can be set together or one at
 * a time.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;

public class YearPicker extends RangePicker {

    /**
     * The last ends given, 0 until set; 0 means the wheel's own first or last year.
     */
    private int mStartYear;
    private int mEndYear;

    public YearPicker(Context context) {
        super(context, 1900, 2100);
    }

    public void setStartAndEndYear(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
        setRange(startYear, endYear);
    }

    public void setStartYear(int startYear) {
        // Keeps the other end: setStartYear(2000) offers 2000 to 2100, and a later
        // setEndYear(2050) offers 2000 to 2050.
        setStartAndEndYear(startYear, mEndYear);
    }

    public void setEndYear(int endYear) {
        setStartAndEndYear(mStartYear, endYear);
    }

    public void setSelectedYear(int year, boolean smooth) {
        setSelectedItem(year, smooth);
    }

    public int getSelectedYear() {
        return getSelectedItem();
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        setListener(listener::onYearSelected);
    }

    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}

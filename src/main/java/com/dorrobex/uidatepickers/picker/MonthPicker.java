/*
 * Month wheel over 1 to 12 on RangePicker, which reports each settled month.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;

public class MonthPicker extends RangePicker {

    public MonthPicker(Context context) {
        super(context, 1, 12);
    }

    /**
     * Offers start to end; 0 at either end sets no limit there.
     */
    public void setMonth(int start, int end) {
        // Example: setMonth(3, 0) offers March's 3 to 12.
        setRange(start, end);
    }

    public void setSelectedMonth(int month, boolean smooth) {
        // Months are 1-based here; a month outside the range changes nothing.
        setSelectedItem(month, smooth);
    }

    public int getSelectedMonth() {
        return getSelectedItem();
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        setListener(listener::onMonthSelected);
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}

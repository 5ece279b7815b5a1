/*
 * Hour wheel over 0 to 23 built on RangePicker, which keeps the list and passes each settled hour
 * to the listener.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;

public class HourPicker extends RangePicker {

    public HourPicker(Context context) {
        super(context, 0, 23);
    }

    /**
     * Offers start to end; 0 at either end sets no limit there.
     */
    public void setHour(int start, int end) {
        // Example: setHour(8, 0) offers 8 to 23; a start above the end gives an empty wheel.
        setRange(start, end);
    }

    public void setSelectedHour(int hour, boolean smooth) {
        setSelectedItem(hour, smooth);
    }

    public int getSelectedHour() {
        return getSelectedItem();
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        setListener(listener::onHourSelected);
    }

    public interface OnHourSelectedListener {
        void onHourSelected(int hour);
    }
}

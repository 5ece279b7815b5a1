/*
 * Minute wheel over 0 to 59 on RangePicker, which reports each settled minute.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;

public class MinutePicker extends RangePicker {

    public MinutePicker(Context context) {
        super(context, 0, 59);
    }

    /**
     * Offers start to end; 0 at either end sets no limit there.
     */
    public void setMinute(int start, int end) {
        // Example: setMinute(0, 30) offers 0 to 30.
        setRange(start, end);
    }

    public void setSelectedMinute(int minute, boolean smooth) {
        setSelectedItem(minute, smooth);
    }

    public int getSelectedMinute() {
        return getSelectedItem();
    }

    public void setOnMinuteSelectedListener(OnMinuteSelectedListener listener) {
        // The method reference needs a receiver, so a null listener throws at once; only later
        // selections reach the listener.
        setListener(listener::onMinuteSelected);
    }

    public interface OnMinuteSelectedListener {
        void onMinuteSelected(int minute);
    }
}

/*
 * Second wheel over 0 to 59 on RangePicker, which reports each settled second.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;

public class SecondPicker extends RangePicker {

    public SecondPicker(Context context) {
        super(context, 0, 59);
    }

    /**
     * Offers start to end; 0 at either end sets no limit there.
     */
    public void setSecond(int start, int end) {
        // Example: setSecond(15, 45) offers 15 to 45.
        setRange(start, end);
    }

    public void setSelectedSecond(int second, boolean smooth) {
        setSelectedItem(second, smooth);
    }

    public int getSelectedSecond() {
        // Unboxes the selected item, which is null on an empty wheel, so this throws a
        // NullPointerException there.
        return getSelectedItem();
    }

    public void setOnSecondSelectedListener(OnSecondSelectedListener listener) {
        setListener(listener::onSecondSelected);
    }

    public interface OnSecondSelectedListener {
        void onSecondSelected(int second);
    }
}

package com.dorrobex.uidatepickers.picker;

import android.content.Context;

public class HourPicker extends RangePicker {

    private OnHourSelectedListener mOnHourSelectedListener;

    public HourPicker(Context context) {
        super(context, 0, 23);
    }

    /**
     * Offers start to end; 0 at either end sets no limit there.
     */
    public void setHour(int start, int end) {
        setRange(start, end);
    }

    public void setSelectedHour(int hour, boolean smooth) {
        setSelectedItem(hour, smooth);
    }

    public int getSelectedHour() {
        return getSelectedItem();
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        mOnHourSelectedListener = listener;
    }

    @Override
    protected void onItemSelected(Integer item) {
        if (mOnHourSelectedListener != null) {
            mOnHourSelectedListener.onHourSelected(item);
        }
    }

    public interface OnHourSelectedListener {
        void onHourSelected(int hour);
    }
}

package com.dorrobex.uidatepickers.picker;

import android.content.Context;

import java.util.Locale;
import java.util.function.IntConsumer;

/**
 * A wheel of whole numbers from a start to an end, where 0 at either end stands for the wheel's
 * own first or last value.
 */
public abstract class RangePicker extends WheelPicker<Integer> {

    private final int mFirst;
    private final int mLast;
    private IntConsumer mListener;

    public RangePicker(Context context, int first, int last) {
        super(context);
        mFirst = first;
        mLast = last;
        // The wheel starts with its full range.
        setRange(0, 0);
    }

    protected void setRange(int start, int end) {
        // For months, (0, 6) gives 1 to 6 and (3, 0) gives 3 to 12. A start above the end gives an
        // empty list.
        setDataList(range(start == 0 ? mFirst : start, end == 0 ? mLast : end));
    }

    protected void setListener(IntConsumer listener) {
        mListener = listener;
    }

    @Override
    protected void onItemSelected(Integer item) {
        if (mListener != null) {
            mListener.accept(item);
        }
    }

    @Override
    protected String format(Integer item) {
        // Two digits, zero padded: 7 becomes "07". Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%02d", item);
    }
}

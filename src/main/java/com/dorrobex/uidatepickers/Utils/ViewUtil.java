/*
 * Converts sp and dp sizes to pixels using the scale in the display's metrics.
 */
package com.dorrobex.uidatepickers.Utils;

import android.content.Context;
import android.util.TypedValue;

public class ViewUtil {

    public static int sp2px(Context context, int sp) {
        // Rounded to whole pixels, unlike dp2px below, which returns the unrounded float.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}

package com.dorrobex.uidatepickers.picker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/** A finger on a view: drags it up by dy pixels, then lets the view settle. */
public final class Finger {

    private Finger() {
    }

    /** With fling, the finger leaves while moving fast; otherwise it stops before it lifts. */
    public static void drag(View view, float dy, boolean fling) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 10 ms apart spread dy evenly, so a dy of 70 moves the finger 14 pixels per
        // step.
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10,
                    MotionEvent.ACTION_MOVE, x, y - dy * step / 5, 0));
        }
        long up = fling ? time + 60 : time + 1000;
        // A last move at the end point just before a late lift leaves no speed, so the view only
        // settles; a fling lifts 10 ms after the last move.
        if (!fling) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, up - 10, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, up, MotionEvent.ACTION_UP, x, y - dy, 0));
        // Ten seconds of looper time let a fling and the settling finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}

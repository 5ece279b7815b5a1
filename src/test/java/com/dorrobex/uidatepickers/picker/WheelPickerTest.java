/*
 * Tests an hour wheel laid out at 100 by 250 pixels, moved both by Finger drags and by its
 * setters. Each test checks the selected hour and the list of hours the listener reported, so the
 * list also shows order and repeats.
 */
package com.dorrobex.uidatepickers.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {

    private HourPicker wheel;
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        wheel = new HourPicker(RuntimeEnvironment.getApplication());
        wheel.setOnHourSelectedListener(reported::add);
        // Five rows of 50 pixels.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 100, 250);
    }

    @Test
    public void dragSettlesOnTheNearestItemAndReportsIt() {
        // Dragging up 70 pixels moves 1.4 rows of 50, so the wheel should round to hour 1 and
        // report it only once.
        Finger.drag(wheel, 70, false);
        assertEquals(1, wheel.getSelectedHour());
        assertEquals(Arrays.asList(1), reported);

        // From hour 1, dragging down 30 pixels goes back 0.6 rows to 1 - 0.6 = 0.4, which rounds
        // to hour 0.
        Finger.drag(wheel, -30, false);
        assertEquals(0, wheel.getSelectedHour());
    }

    @Test
    public void flingGoesOnPastTheFingerAndSettlesOnAnItem() {
        // The finger lifts after only 100 pixels, which is two rows. Settling beyond hour 2 shows
        // that the wheel kept moving after the finger left.
        Finger.drag(wheel, 100, true);
        assertTrue("hour " + wheel.getSelectedHour(), wheel.getSelectedHour() > 2);
        assertEquals(Arrays.asList(wheel.getSelectedHour()), reported);
    }

    @Test
    public void rangeChangeKeepsASelectionInRangeElseTakesTheNearestEnd() {
        wheel.setSelectedHour(10, false);
        wheel.setHour(8, 12);
        assertEquals(10, wheel.getSelectedHour());
        wheel.setHour(14, 0);
        assertEquals(14, wheel.getSelectedHour());
        wheel.setHour(0, 9);
        assertEquals(9, wheel.getSelectedHour());
        // The list expects one report from the setter and one from each of the three range
        // changes, even the change that keeps 10.
        assertEquals(Arrays.asList(10, 10, 14, 9), reported);
    }
}

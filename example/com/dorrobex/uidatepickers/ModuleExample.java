// The start, not a test: it does the app engine's part under Robolectric, the Android host here.
// It starts an Activity, makes the page and the module, and runs the calls given in -Dcalls,
// separated by ';': "NAME {json}" calls jsmethod_NAME as the engine maps a script call, and
// "tap ID" taps the shown dialog's view of that resource name. Each callback is printed.
package com.dorrobex.uidatepickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModuleExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DatePickerSMoudle module = new DatePickerSMoudle(new UZWebView(activity));
        // Calls are split on ';', so a ';' inside a call's JSON cuts the call in two. An unset
        // property yields one empty call, which is skipped.
        for (String call : System.getProperty("calls", "").split(";")) {
            // Only the first run of whitespace splits the name from the argument, so the JSON may
            // hold spaces. A call with no argument gets "{}".
            String[] parts = call.trim().split("\\s+", 2);
            String name = parts[0];
            String arg = parts.length > 1 ? parts[1] : "{}";
            if (name.isEmpty()) {
                continue;
            }
            if (name.equals("tap")) {
                tap(arg);
            } else {
                UZModuleContext context = new UZModuleContext(new JSONObject(arg),
                        ret -> System.out.println(name + " -> " + ret));
                // This finds jsmethod_NAME with a single UZModuleContext parameter. An unknown
                // name throws NoSuchMethodException and ends the run.
                DatePickerSMoudle.class.getMethod("jsmethod_" + name, UZModuleContext.class)
                        .invoke(module, context);
            }
            // Idling the main looper runs posted work, such as a dialog being shown or a wheel's
            // scroll steps, before the next call.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger's down and up on the middle of the view, given to the dialog's window. */
    private static void tap(String id) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View view = root.findViewById(UZResourcesIDFinder.getResIdID(id));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Coordinates are in the window, as the decor view receives them. For example, a view at
        // (100, 400) sized 80 by 40 is tapped at (140, 420).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up is stamped 50 ms after the down, at the same point.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}

/*
 * Tests the module through its jsmethod_ entry points under Robolectric, the way the engine would
 * call them. Each call gets a context whose callback appends its JSON answer to answers. open
 * idles the main looper and returns the latest dialog, so tests can find its views by resource
 * name, reach the DatePicker and its wheels, and drive them with Finger. Assertions then check the
 * dialog's state and the answers in the order they arrived.
 */
package com.dorrobex.uidatepickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrobex.uidatepickers.Utils.ViewUtil;
import com.dorrobex.uidatepickers.picker.Finger;
import com.dorrobex.uidatepickers.view.DatePicker;
import com.dorrobex.uidatepickers.view.DatePickerDialog;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Each job of the module, called as the engine calls it. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerSMoudleTest {

    private Activity activity;
    private DatePickerSMoudle module;
    /**
     * Every answer from every call of one test, in arrival order.
     */
    private final List<JSONObject> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // A fresh activity and module for each test, so no dialog carries over.
        activity = Robolectric.setupActivity(Activity.class);
        module = new DatePickerSMoudle(new UZWebView(activity));
    }

    private UZModuleContext call(String json) throws JSONException {
        // The callback appends each answer, so a call that answers twice adds two entries.
        return new UZModuleContext(new JSONObject(json), answers::add);
    }

    private Dialog open(String json) throws JSONException {
        module.jsmethod_open(call(json));
        // Runs the posted work, such as showing the dialog and laying out the wheels, before the
        // dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static <T extends View> T view(Dialog dialog, String name) {
        return dialog.findViewById(UZResourcesIDFinder.getResIdID(name));
    }

    private static DatePicker picker(Dialog dialog) {
        // The DatePicker is the first child of the layout_picker container.
        return (DatePicker) ((ViewGroup) view(dialog, "layout_picker")).getChildAt(0);
    }

    private static View wheel(Dialog dialog, int index) {
        // The wheels are children of the DatePicker's first child; in these tests index 0 turns
        // the day and index 1 the hour.
        return ((ViewGroup) picker(dialog).getChildAt(0)).getChildAt(index);
    }

    private static int color(View view) {
        // Holds only for views whose background is a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Drops seconds so the lower bound matches a choice made from day, hour and minute alone.
     */
    private static Calendar minute(Calendar c) {
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void testAnswersStatusTrue() throws Exception {
        module.jsmethod_test(call("{}"));
        // The exact string proves status is the only key.
        assertEquals("{\"status\":true}", answers.get(0).toString());
    }

    @Test
    public void openShowsDayHourAndMinuteWheelsFromNowAtTheBottom() throws Exception {
        Calendar before = minute(Calendar.getInstance());
        Dialog dialog = open("{rowHeight:30}");
        Calendar after = Calendar.getInstance();
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.width);
        DatePicker picker = picker(dialog);
        assertEquals(Math.round(ViewUtil.dp2px(activity, 150)), picker.getHeight());
        // Day, hour and minute wheels only; no second wheel.
        assertEquals(3, ((ViewGroup) picker.getChildAt(0)).getChildCount());

        Calendar chosen = Calendar.getInstance();
        chosen.setTime(picker.getDay());
        chosen.set(Calendar.HOUR_OF_DAY, picker.getHour());
        chosen.set(Calendar.MINUTE, picker.getMinute());
        // The chosen time lies between the minute the call started and the moment it returned.
        assertFalse(chosen.before(before) || chosen.after(after));

        // The day wheel ends 29 days after today.
        chosen.setTime(picker.getDay());
        chosen.add(Calendar.DATE, 29);
        // Choosing the last day works, while choosing the day after it leaves the selection
        // unchanged, as the wheel ignores items its list lacks.
        picker.getDayPicker().setSelectedDay(chosen.getTime(), false);
        assertEquals(chosen.getTime(), picker.getDay());
        chosen.add(Calendar.DATE, 1);
        picker.getDayPicker().setSelectedDay(chosen.getTime(), false);
        assertFalse(chosen.getTime().equals(picker.getDay()));

        assertEquals(Math.round(ViewUtil.dp2px(activity, 200)), picker(open("{}")).getHeight());
    }

    @Test
    public void stylesReachTheViews() throws Exception {
        // A real image file is written before the dialog opens, for the cancelButtonImage style to
        // load.
        try (FileOutputStream out = new FileOutputStream(activity.getFilesDir() + "/no.png")) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Dialog dialog = open("{styles:{bg:'#112233', headerViewBackgroundColor:'rgb(68,85,102)', item:{"
                + "cancelBtn:{cancelButtonImage:'fs://no.png'},"
                + "confirmBtn:{confirmButtonText:'OK', confirmButtonTextColor:'#f00', confirmButtonFont:20}}}}");
        // '#112233' is read as opaque, so it gains the FF alpha byte.
        assertEquals(0xFF112233, color(view(dialog, "layout_dialog_date_layout")));
        assertEquals(0xFF112233, color(wheel(dialog, 0)));
        // rgb(68,85,102) is 0x445566 in hex.
        assertEquals(0xFF445566, color(view(dialog, "layout_dialog_date_title")));
        // An image in place of the text cancel button makes the image visible and the button
        // invisible.
        assertEquals(View.VISIBLE, view(dialog, "iv_dialog_cancel").getVisibility());
        assertEquals(View.INVISIBLE, view(dialog, "btn_dialog_date_cancel").getVisibility());
        Button confirm = view(dialog, "btn_dialog_date_confirm");
        assertEquals("OK", confirm.getText().toString());
        // The short form '#f00' expands to opaque red.
        assertEquals(0xFFFF0000, confirm.getCurrentTextColor());
        // A font of 20 is taken as sp.
        assertEquals(ViewUtil.sp2px(activity, 20), Math.round(confirm.getTextSize()));
    }

    @Test
    public void bottomBarShowsWithItsSettingsOnlyWhenGiven() throws Exception {
        Dialog dialog = open("{styles:{bottomButton:{bg:'#0f0', height:40, text:'Go', textColor:'#00f',"
                + " marginL:5, marginT:6, marginR:7, marginB:8}}}");
        TextView bar = view(dialog, "tv_bottom");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Go", bar.getText().toString());
        assertEquals(0xFF00FF00, color(bar));
        assertEquals(0xFF0000FF, bar.getCurrentTextColor());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
        // Height and margins are given in dp and converted by UZUtility.dipToPix.
        assertEquals(UZUtility.dipToPix(40), lp.height);
        assertEquals(UZUtility.dipToPix(5), lp.leftMargin);
        assertEquals(UZUtility.dipToPix(8), lp.bottomMargin);

        // Without bottomButton the bar is gone, whether styles is empty or absent.
        assertEquals(View.GONE, view(open("{styles:{}}"), "tv_bottom").getVisibility());
        assertEquals(View.GONE, view(open("{}"), "tv_bottom").getVisibility());
    }

    @Test
    public void confirmAnswersTheTurnedWheelsAndCloses() throws Exception {
        Dialog dialog = open("{}");
        DatePicker picker = picker(dialog);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(picker.getDay());
        tomorrow.add(Calendar.DATE, 1);
        View dayWheel = wheel(dialog, 0);
        // A drag of a fifth of the wheel's height moves the day wheel from today to tomorrow, as
        // the answer's date checks.
        Finger.drag(dayWheel, dayWheel.getHeight() / 5f, false);
        View hourWheel = wheel(dialog, 1);
        // A drag of five heights runs the hour wheel to its end at hour 0, which the answer must
        // show.
        Finger.drag(hourWheel, -hourWheel.getHeight() * 5, false);
        // The minute wheel is untouched, so its current value is what the answer must carry.
        int minute = picker.getMinute();

        view(dialog, "btn_dialog_date_confirm").performClick();
        JSONObject answer = answers.get(0);
        assertEquals(tomorrow.get(Calendar.YEAR), answer.getInt("year"));
        assertEquals(tomorrow.get(Calendar.MONTH) + 1, answer.getInt("month"));
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), answer.getInt("day"));
        assertEquals(0, answer.getInt("hour"));
        assertEquals(minute, answer.getInt("minute"));
        // No second key, since there is no second wheel.
        assertFalse(answer.has("second"));
        assertEquals("submit", answer.getString("eventType"));
        // Confirming both answers and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmImageAndBottomBarConfirmToo() throws Exception {
        // Both other confirm controls must act like the confirm button.
        for (String id : new String[] {"iv_dialog_confirm", "tv_bottom"}) {
            // Cleared each round so that get(0) is this round's answer.
            answers.clear();
            Dialog dialog = open("{}");
            view(dialog, id).performClick();
            assertEquals("submit", answers.get(0).getString("eventType"));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void cancelButtonImageOutsideTouchAndBackAnswerCancle() throws Exception {
        Dialog dialog = open("{}");
        view(dialog, "btn_dialog_date_cancel").performClick();
        assertFalse(dialog.isShowing());
        // show brings the same dialog back between the cancel paths, each of which must answer
        // once.
        module.jsmethod_show(call("{}"));
        view(dialog, "iv_dialog_cancel").performClick();
        module.jsmethod_show(call("{}"));
        // A touch outside the window counts as a cancel.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        module.jsmethod_show(call("{}"));
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        // Four cancel paths give exactly four answers, all with eventType cancle.
        assertEquals(4, answers.size());
        for (JSONObject answer : answers) {
            assertEquals("{\"status\":true,\"eventType\":\"cancle\"}", answer.toString());
        }
    }

    @Test
    public void hideThenShowBringsBackTheSameDialogWithItsChoice() throws Exception {
        Dialog dialog = open("{styles:{bottomButton:{text:'Go'}}}");
        View dayWheel = wheel(dialog, 0);
        // Moves the day wheel away from today, so the kept choice is one that differs from the
        // default.
        Finger.drag(dayWheel, dayWheel.getHeight() / 5f * 2, false);
        String chosen = picker(dialog).getDate();
        module.jsmethod_hide(call("{}"));
        assertFalse(dialog.isShowing());
        module.jsmethod_show(call("{}"));
        assertTrue(dialog.isShowing());
        // show reuses the hidden dialog instead of making a new one, so the wheel choice and
        // bottom text survive.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(chosen, picker(dialog).getDate());
        assertEquals("Go", ((TextView) view(dialog, "tv_bottom")).getText().toString());
        // Neither hide nor show answers.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void closeAnswersNothingAndLeavesHideAndShowInert() throws Exception {
        Dialog dialog = open("{}");
        module.jsmethod_close(call("{}"));
        assertFalse(dialog.isShowing());
        // After close, show and hide do nothing and answer nothing.
        module.jsmethod_show(call("{}"));
        module.jsmethod_hide(call("{}"));
        module.jsmethod_show(call("{}"));
        assertFalse(dialog.isShowing());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void viewApiSetsTheChoiceAndTheTitle() throws Exception {
        DatePickerDialog dialog = (DatePickerDialog) open("{}");
        Calendar c = Calendar.getInstance();
        c.setTime(picker(dialog).getDay());
        c.add(Calendar.DATE, 3);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 34);
        dialog.setPickerNowDate(c.getTime());
        // The date check uses the default date format, so only the day is compared; the minute is
        // checked on its own.
        assertEquals(SimpleDateFormat.getDateInstance().format(c.getTime()), picker(dialog).getDate());
        assertEquals(34, picker(dialog).getMinute());
        dialog.setPickerTitle("Pick");
        // setPickerTitle writes into the header's title text view.
        assertEquals("Pick", ((TextView) view(dialog, "textview_dialog_date_title")).getText().toString());
    }
}

/*
 * Exposes a bottom-anchored date and time picker dialog to the script side through UZModule
 * methods whose names start with jsmethod_. open closes any earlier dialog, then builds and shows
 * a new one limited to the range from now to 29 days later. It stretches the dialog's window to
 * full width and applies any styles given in the call's parameters. The chosen values, or a cancel
 * event, are sent back through that same module context. close cancels the shared dialog field and
 * clears it, while hide and show only toggle the existing dialog, so both do nothing before open
 * or after close.
 */
package com.dorrobex.uidatepickers;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorrobex.uidatepickers.Utils.LogUtil;
import com.dorrobex.uidatepickers.Utils.ModuleUtil;
import com.dorrobex.uidatepickers.Utils.ViewUtil;
import com.dorrobex.uidatepickers.view.DatePickerDialog;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class DatePickerSMoudle extends UZModule {

    /**
     * One dialog per module. Each open call closes the one before and builds a new one.
     */
    private DatePickerDialog pickerDialog;

    /**
     * Log tag, taken from the runtime simple class name of this object.
     */
    final String TAG = this.getClass().getSimpleName();

    public DatePickerSMoudle(UZWebView webView) {
        super(webView);
    }

    /**
     * Answers at once with a success result and no data, without touching any dialog state.
     */
    public void jsmethod_test(final UZModuleContext moduleContext) {
        ModuleUtil.success(moduleContext);
    }

    public void jsmethod_open(final UZModuleContext moduleContext) {

        LogUtil.log(TAG, "open datappickers");

        // optInt gives 0 when rowHeight is absent, which falls through to the fixed 200 picker
        // height below.
        final int rowHeight = moduleContext.optInt("rowHeight");
        final JSONObject styles = moduleContext.optJSONObject("styles");

        // The range starts at the current instant, time of day included, and adding 29 days gives
        // the max; for example, opening at 09:30 on the 1st sets the max to 09:30 on the 30th.
        Calendar minCalendar = Calendar.getInstance();
        Date dateMin = minCalendar.getTime();
        minCalendar.add(Calendar.DATE, 29);
        Date dateMax = minCalendar.getTime();

        // Closing first keeps a single dialog in pickerDialog; assigning a new one over it would
        // leave the older dialog on screen with no reference left to close it.
        jsmethod_close(moduleContext);
        // The theme is looked up by name at run time through the platform's resource finder.
        int resStyleID = UZResourcesIDFinder.getResStyleID("Dialog_Fullscreen");
        pickerDialog = new DatePickerDialog(context(), resStyleID);
        // The dialog is already visible when the listener, window layout, picker and styles below
        // are applied, so every later setter acts on a showing dialog.
        pickerDialog.show();
        pickerDialog.setDateListener(
                new DatePickerDialog.OnDateChooseListener() {
                    @Override
                    public void onDateChoose(int year, int month, int day,
                                             int hour, int minute, int second) {
                        HashMap<String, Object> ret = new HashMap<String, Object>();
                        // Date parts are sent only when positive, while time parts also accept
                        // zero, so hour 0 at midnight is still reported; a negative value drops
                        // its key from the result.
                        if( year > 0 ){
                            ret.put("year", year);
                        }
                        if( month > 0 ){
                            ret.put("month", month);
                        }
                        if( day > 0 ){
                            ret.put("day", day);
                        }
                        if( hour >= 0 ){
                            ret.put("hour", hour);
                        }
                        if( minute >= 0 ){
                            ret.put("minute", minute);
                        }
                        if( second >= 0 ){
                            ret.put("second", second);
                        }
                        ret.put("eventType", "submit");
                        // Each pick is answered through the moduleContext captured from this open
                        // call.
                        ModuleUtil.success(moduleContext,ret, false);
                    }

                    @Override
                    public void onCancle() {
                        HashMap<String, Object> ret = new HashMap<String, Object>();
                        // The value is spelled cancle, exactly as the script side receives it.
                        ret.put("eventType", "cancle");
                        ModuleUtil.success(moduleContext, ret, false);
                    }
                });

        // Anchors the window at the bottom, removes the decor padding and sets the window to full
        // screen width, with its height following the content.
        Window window = pickerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // The picker is five rows tall; for example, rowHeight 40 gives a height of 200, the same
        // as the default.
        if( rowHeight > 0 ){
            pickerDialog.addPicker( rowHeight * 5 );
        }else {
            pickerDialog.addPicker( 200 );
        }

        pickerDialog.setPickerType( );
        // Both dates come from the calendar above and the max is 29 days after the min, so the
        // range test holds and both limits are set together.
        if( dateMax != null && dateMin != null && dateMax.getTime() > dateMin.getTime() ){
            pickerDialog.setPickerMinAndMax(dateMin, dateMax);
        }else if( dateMin != null && dateMax == null ){
            pickerDialog.setPickerMinDate(dateMin);
        }else if( dateMax != null && dateMin == null ){
            pickerDialog.setPickerMaxDate(dateMax);
        }

        if( styles != null ) {

            // optString yields an empty string for a missing key, so the isEmpty checks below skip
            // any color that was not given; the values present go through parseCssColor.
            String bg = styles.optString("bg");
            String titlebg = styles.optString("headerViewBackgroundColor");
            String boardbg = styles.optString("lineBackgroundColor");

            if( bg != null && !bg.isEmpty() ) {
                pickerDialog.setPickerBackgroudColor( string2Color( bg ) );
            }
            if( titlebg != null && !titlebg.isEmpty() ) {
                pickerDialog.setPickerTitleBg( string2Color( titlebg ) );
            }
            if( boardbg != null && !boardbg.isEmpty() ) {
                pickerDialog.setPickerBoardColor( string2Color( boardbg ) );
            }

            JSONObject item = styles.optJSONObject("item");
            if( item != null ){
                String normal = item.optString("normal");
                // optInt yields 0 for a missing font, which the positive checks skip; item fonts
                // given are converted from sp to pixels.
                int normalFont = item.optInt("normalFont");
                String selected = item.optString("selected");
                int selectedFont = item.optInt("selectedFont");

                if( normal != null && !normal.isEmpty() ){
                    pickerDialog.setPickerTextColor( string2Color( normal ) );
                }
                if( normalFont > 0 ){
                    pickerDialog.setPickerTextSize( ViewUtil.sp2px( getContext(), normalFont) );
                }
                if( selected != null && !selected.isEmpty() ){
                    pickerDialog.setPickerSelectTextColor( string2Color( selected) );
                }
                if( selectedFont > 0 ){
                    pickerDialog.setPickerSelectTextSize( ViewUtil.sp2px( getContext(), selectedFont ) );
                }

                JSONObject cancelBtn = item.optJSONObject("cancelBtn");
                JSONObject confirmBtn = item.optJSONObject("confirmBtn");

                if( cancelBtn != null ){
                    String cancelText = cancelBtn.optString("cancelButtonText");
                    // The image path is resolved with makeRealPath, and the loaded bitmap is
                    // applied only when it is non-null.
                    Bitmap cancelImage = UZUtility.getLocalImage(makeRealPath(cancelBtn.optString("cancelButtonImage")));
                    String cancelcolor = cancelBtn.optString("cancelButtonTextColor");
                    int cancelFont = cancelBtn.optInt("cancelButtonFont");
                    if( cancelText != null && !cancelText.isEmpty() ){
                        pickerDialog.setCancleText(cancelText);
                    }
                    if( cancelImage != null ){
                        pickerDialog.setCancleImage(cancelImage);
                    }
                    if( cancelcolor != null && !cancelcolor.isEmpty() ){
                        pickerDialog.setCancleTextColor( string2Color( cancelcolor ) );
                    }
                    // Button font sizes are passed through as given, unlike the item fonts above,
                    // which are converted from sp to pixels.
                    if( cancelFont > 0 ){
                        pickerDialog.setCancleTextSize( cancelFont );
                    }
                }
                if( confirmBtn != null ){
                    String confirmText = confirmBtn.optString("confirmButtonText");
                    Bitmap confirmImage = UZUtility.getLocalImage(makeRealPath(confirmBtn.optString("confirmButtonImage")));
                    String confirmcolor = confirmBtn.optString("confirmButtonTextColor");
                    int confirmFont = confirmBtn.optInt("confirmButtonFont");
                    if( confirmText != null && !confirmText.isEmpty() ){
                        pickerDialog.setSubmitText(confirmText);
                    }
                    if( confirmImage != null ){
                        pickerDialog.setSubmitImage(confirmImage);
                    }
                    if( confirmcolor != null && !confirmcolor.isEmpty() ){
                        pickerDialog.setSubmitTextColor( string2Color( confirmcolor ) );
                    }
                    if( confirmFont > 0 ){
                        pickerDialog.setSubmitTextSize( confirmFont );
                    }
                }
            }
            JSONObject bottomButton = styles.optJSONObject("bottomButton");
            if( bottomButton != null ){
                // The bottom button appears only when a bottomButton object is given; every other
                // path through this method hides it.
                pickerDialog.setBottomVisibility( View.VISIBLE );

                int bgcolor = UZUtility.parseCssColor(bottomButton.optString("bg", "#00ffffff"));
                // Height is converted from dip whenever the key exists, even if its value reads as
                // 0; without the key the button wraps its content.
                int height = bottomButton.has("height") ? UZUtility.dipToPix(bottomButton.optInt("height")) : ViewGroup.LayoutParams.WRAP_CONTENT;
                String text = bottomButton.optString("text", "确定");
                // The text size defaults to 14 and, like the button fonts, is passed on without
                // unit conversion.
                int fontsize = bottomButton.optInt("textSize", 14);
                int textcolor = UZUtility.parseCssColor(bottomButton.optString("textColor", "#1E1E1E"));

                // Each margin defaults to 0 and is converted from dip to pixels.
                int marginL = UZUtility.dipToPix(bottomButton.optInt("marginL", 0));
                int marginB = UZUtility.dipToPix(bottomButton.optInt("marginB", 0));
                int marginR = UZUtility.dipToPix(bottomButton.optInt("marginR", 0));
                int marginT = UZUtility.dipToPix(bottomButton.optInt("marginT", 0));

                pickerDialog.setBottomButtonBg(bgcolor);
                pickerDialog.setBottomButtonTextColor(textcolor);
                pickerDialog.setBottomButtonTextSize(fontsize);
                // The arguments go in the order height, left, right, bottom, top, which differs
                // from the order in which the margins are read above.
                pickerDialog.setBottomButtonLayout(height, marginL, marginR, marginB, marginT);
                pickerDialog.setBottomButtonText(text);

            }else{
                pickerDialog.setBottomVisibility( View.GONE );
            }

        }else{
            pickerDialog.setBottomVisibility( View.GONE );
        }
    }

    /**
     * Cancels the dialog and forgets it, so a later show or hide does nothing until open runs
     * again; open also calls this before building its dialog.
     */
    public void jsmethod_close(final UZModuleContext moduleContext) {
        if( pickerDialog != null ){
            pickerDialog.cancel(false);
            pickerDialog = null;
        }

    }

    /**
     * Dismisses the dialog but keeps the reference, so show can bring the same configured dialog
     * back.
     */
    public void jsmethod_hide(final UZModuleContext moduleContext) {
        if( pickerDialog != null ){
            pickerDialog.dismiss();
        }
    }

    public void jsmethod_show(final UZModuleContext moduleContext) {
        if( pickerDialog != null ){
            pickerDialog.show();
        }
    }

    /**
     * Parses a CSS-style color string into an int color through the platform utility.
     */
    private int string2Color( String colorStr ) {
        return UZUtility.parseCssColor( colorStr );
    }
}

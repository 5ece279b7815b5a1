/*
 * Shows a bottom-anchored, full-width dialog that hosts a DatePicker and reports the chosen date
 * and time to an OnDateChooseListener. The constructor sets up the window, onCreate looks up the
 * views by resource name, and addPicker adds the picker. Because of that order, the view setters
 * work only after onCreate, and the picker setters only after addPicker. Confirm controls go to
 * choseCommit, which reads the picker and dismisses. Cancel controls, back presses and outside
 * touches go through the overridden cancel, where the cancleCallback flag decides whether onCancle
 * fires.
 */
package com.dorrobex.uidatepickers.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrobex.uidatepickers.Utils.LogUtil;
import com.dorrobex.uidatepickers.Utils.ViewUtil;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog extends Dialog {

    private DatePicker datePicker;

    private final String TAG = getClass().getSimpleName();
    private OnDateChooseListener dateListener;

    private View container;

    private Button button_cancel;
    private TextView textView_title;
    private Button button_submit;

    private ImageView imageview_cancel;
    private ImageView imageview_title;
    private ImageView imageview_submit;

    private LinearLayout layout_all;
    private LinearLayout layout_title;

    private TextView textView_bottom;

    /**
     * When true, the next cancel() notifies the listener's onCancle. cancel(boolean) sets it for
     * one call, and cancel() resets it to true afterwards.
     */
    private boolean cancleCallback = true;

    /**
     * Gravity BOTTOM with MATCH_PARENT width docks the dialog as a full-width sheet, and dimAmount
     * 0.35 dims what is behind it. Zero decor padding removes the default inset, so the sheet
     * reaches the screen edges.
     */
    public DatePickerDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.35f;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void commit() {
        choseCommit();
    }

    /**
     * Does nothing when no listener is set, so the dialog then stays open. With a listener, it
     * reports the picker's values if a picker was added and then dismisses. Dismissing does not go
     * through cancel, so onCancle is not called on confirm.
     */
    private void choseCommit() {
        if (dateListener != null) {
            if (datePicker != null) {
                Date date = datePicker.getDay();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                LogUtil.log(TAG, calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + "-" + datePicker.getHour() + "-" + datePicker.getMinute() + "-" + datePicker.getSecond());
                // Calendar months are zero-based, so one is added: a date in March has MONTH 2 and
                // is reported as 3. Hour, minute and second come straight from the picker, not
                // from the Date.
                dateListener.onDateChoose(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), datePicker.getHour(), datePicker.getMinute(), datePicker.getSecond());
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout and every view ID are resolved by resource name at run time through
        // UZResourcesIDFinder, not through the generated R constants.
        setContentView(UZResourcesIDFinder.getResLayoutID("dialog_date"));
        // A touch outside cancels the dialog, which runs the overridden cancel() and so calls
        // onCancle.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        int res_id_layout_dialog_date_layout = UZResourcesIDFinder.getResIdID("layout_dialog_date_layout");
        int res_id_btn_dialog_date_cancel = UZResourcesIDFinder.getResIdID("btn_dialog_date_cancel");
        int res_id_textview_dialog_date_title = UZResourcesIDFinder.getResIdID("textview_dialog_date_title");
        int res_id_btn_dialog_date_confirm = UZResourcesIDFinder.getResIdID("btn_dialog_date_confirm");
        int res_id_layout_dialog_date_title = UZResourcesIDFinder.getResIdID("layout_dialog_date_title");
        int res_id_picker = UZResourcesIDFinder.getResIdID("layout_picker");

        int res_id_iv_dialog_cancel = UZResourcesIDFinder.getResIdID("iv_dialog_cancel");
        int res_id_iv_dialog_title = UZResourcesIDFinder.getResIdID("iv_dialog_title");
        int res_id_iv_dialog_confirm = UZResourcesIDFinder.getResIdID("iv_dialog_confirm");

        int res_tv_bottom = UZResourcesIDFinder.getResIdID("tv_bottom");

        container = findViewById(res_id_layout_dialog_date_layout);
        imageview_cancel = findViewById(res_id_iv_dialog_cancel);
        imageview_title = findViewById(res_id_iv_dialog_title);
        imageview_submit = findViewById(res_id_iv_dialog_confirm);

        // Each image view shares its listener with the matching button, so cancel or confirm works
        // whichever of the pair is visible after setCancleImage or setSubmitImage.
        imageview_cancel.setOnClickListener(cancleListener);
        imageview_submit.setOnClickListener(submitListener);

        layout_all = findViewById(res_id_picker);
        button_cancel = findViewById(res_id_btn_dialog_date_cancel);
        textView_title = findViewById(res_id_textview_dialog_date_title);
        button_submit = findViewById(res_id_btn_dialog_date_confirm);
        layout_title = findViewById(res_id_layout_dialog_date_title);

        textView_bottom = findViewById(res_tv_bottom);


        button_cancel.setOnClickListener(cancleListener);
        button_submit.setOnClickListener(submitListener);
        // The bottom text also commits, giving a second confirm control that setBottomVisibility
        // can hide.
        textView_bottom.setOnClickListener(submitListener);
    }

    /**
     * The height is in dp and is converted to pixels. Only the first call builds and adds the
     * picker, so later calls change nothing, even with another height. It uses layout_all, so
     * onCreate must have run first.
     */
    public void addPicker(int height) {
        if (datePicker == null) {
            datePicker = new DatePicker(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) ViewUtil.dp2px(getContext(), height));
            layout_all.addView(datePicker, layoutParams);
        }
    }

    /**
     * This and the next three setters skip silently when addPicker has not run, so bounds or a
     * start date set before then are not applied.
     */
    public void setPickerMaxDate(Date date) {
        if (datePicker != null) {
            datePicker.setMaxDate(date);
        }
    }

    public void setPickerMinDate(Date date) {
        if (datePicker != null) {
            datePicker.setMinDate(date);
        }
    }

    public void setPickerMinAndMax(Date min, Date max) {
        if (datePicker != null) {
            datePicker.setMinAndMax(min, max);
        }
    }

    public void setPickerNowDate(Date date) {
        if (datePicker != null) {
            datePicker.setNowDate(date);
        }
    }

    /**
     * This and the picker styling methods below call datePicker without a null check, so they
     * require addPicker to have run.
     */
    public void setPickerType() {
        datePicker.setTypeView();
    }

    /**
     * The color goes to both the picker and the outer container, so the area around the picker
     * matches it.
     */
    public void setPickerBackgroudColor(int color) {
        datePicker.setbg(color);
        container.setBackgroundColor(color);
    }


    public void setPickerTitleBg(int color) {
        layout_title.setBackgroundColor(color);
        button_cancel.setBackgroundColor(color);
        button_submit.setBackgroundColor(color);
    }

    /**
     * A null title leaves the existing text unchanged; the cancel and submit text setters follow
     * the same rule.
     */
    public void setPickerTitle(String title) {
        if (title != null) {
            textView_title.setText(title);
        }
    }

    public void setPickerTitleColor(int color) {
        textView_title.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the size in scaled pixels (sp), as do the other float size
     * setters here.
     */
    public void setPickerTitleSize(float size) {
        textView_title.setTextSize(size);
    }

    public void setCancleText(String title) {
        if (title != null) {
            button_cancel.setText(title);
        }
    }

    public void setCancleTextColor(int color) {
        button_cancel.setTextColor(color);
    }

    public void setCancleTextSize(float size) {
        button_cancel.setTextSize(size);
    }

    public void setSubmitText(String title) {
        if (title != null) {
            button_submit.setText(title);
        }
    }

    public void setSubmitTextColor(int color) {
        button_submit.setTextColor(color);
    }

    public void setSubmitTextSize(float size) {
        button_submit.setTextSize(size);
    }

    public void setPickerTextSize(int size) {
        datePicker.setTextSize(size);
    }

    public void setPickerTextColor(int color) {
        datePicker.setTextColor(color);
    }

    public void setPickerSelectTextSize(int size) {
        datePicker.setSelectedItemTextSize(size);
    }

    public void setPickerSelectTextColor(int color) {
        datePicker.setSelectedItemTextColor(color);
    }

    public void setPickerBoardColor(int color) {
        datePicker.setCurtainBorderColor(color);
    }

    public void setBottomButtonTextSize(int size) {
        textView_bottom.setTextSize(size);
    }

    public void setBottomButtonTextColor(int color) {
        textView_bottom.setTextColor(color);
    }

    public void setBottomButtonBg(int color) {
        textView_bottom.setBackgroundColor(color);
    }

    /**
     * The values are pixels and go straight into the layout params, with no conversion from dp.
     */
    public void setBottomButtonLayout(int height, int left, int right, int bottom, int top) {
        // The cast requires the bottom text's parent in the layout to be a LinearLayout. The
        // arguments are reordered here because setMargins takes left, top, right, bottom.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView_bottom.getLayoutParams();
        lp.height = height;
        lp.setMargins(left, top, right, bottom);
        textView_bottom.setLayoutParams(lp);
    }

    public void setBottomButtonText(String text) {
        textView_bottom.setText(text);
    }

    public void setBottomVisibility(int visibility) {
        textView_bottom.setVisibility(visibility);
    }

    public OnDateChooseListener getDateListener() {
        return dateListener;
    }

    public void setDateListener(OnDateChooseListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * A null bitmap is ignored. Otherwise the image replaces the button, which becomes INVISIBLE
     * and so keeps its place in the layout; nothing in this class shows the text button again.
     */
    public void setCancleImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        imageview_cancel.setImageBitmap(bitmap);
        imageview_cancel.setVisibility(View.VISIBLE);
        button_cancel.setVisibility(View.INVISIBLE);
    }

    public void setSubmitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        imageview_submit.setImageBitmap(bitmap);
        imageview_submit.setVisibility(View.VISIBLE);
        button_submit.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies the same null rule and swap to the title, hiding the title text behind the image.
     */
    public void setTitleImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        imageview_title.setImageBitmap(bitmap);
        imageview_title.setVisibility(View.VISIBLE);
        textView_title.setVisibility(View.INVISIBLE);
    }

    private View.OnClickListener cancleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passing true makes onCancle fire for a tap on either cancel control.
            cancel(true);
        }
    };

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            choseCommit();
        }
    };

    /**
     * onDateChoose receives a one-based month. onCancle fires for cancels made while
     * cancleCallback is true.
     */
    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day, int hour, int minute, int second);

        void onCancle();
    }


    /**
     * Passing false suppresses onCancle for this one cancel only, because the override below
     * resets the flag.
     */
    public void cancel(boolean cancle) {
        this.cancleCallback = cancle;
        this.cancel();
    }

    /**
     * super.cancel() runs before the callback. Resetting the flag afterwards means later back
     * presses and outside touches still report to the listener.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (cancleCallback && dateListener != null) {
            dateListener.onCancle();
        }
        cancleCallback = true;
    }
}

/*
 * Keeps a list of items, the index of the last reported item, and a vertical scroll offset from
 * which every row is drawn. A drag moves the offset directly; on release, turn starts a Scroller
 * fling or short scroll and posts mScrollRunnable, which copies the Scroller's position into the
 * offset each frame until it finishes and then calls moveTo on the middle row. moveTo alone wraps
 * or clamps the index, fixes the offset to a whole row and calls onItemSelected, so each turn
 * reports once, when it settles. Subclasses supply items through setDataList and their labels
 * through format.
 */
package com.dorrobex.uidatepickers.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.dorrobex.uidatepickers.Utils.ViewUtil;
import com.dorrobex.uidatepickers.view.BaseWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel that every picker shares: a column of items that a finger turns, with the selected item
 * in the middle row. Each settled selection is reported through onItemSelected.
 */
public abstract class WheelPicker<T extends Comparable<T>> extends BaseWheel {

    private final List<T> mDataList = new ArrayList<>();
    /**
     * Index of the last item passed to onItemSelected; set only in moveTo, so it lags the offset
     * while a drag or turn is under way.
     */
    private int mCurrentPosition;

    private int mTextColor = Color.BLACK;
    private int mTextSize;
    private int mSelectedItemTextColor = Color.BLACK;
    private int mSelectedItemTextSize;
    private String mIndicatorText;
    private int mIndicatorTextColor = Color.BLACK;
    private int mItemWidthSpace;
    private int mItemHeightSpace;
    /**
     * Rows shown above and below the middle row; 2 gives five rows, and itemHeight divides the
     * view's height by that count.
     */
    private int mHalfVisibleItemCount = 2;
    private boolean mIsCyclic;
    private boolean mIsShowCurtain;
    private int mCurtainColor = Color.WHITE;
    private boolean mIsShowCurtainBorder;
    private int mCurtainBorderColor = Color.GRAY;
    private boolean mIsZoomInSelectedItem;
    private boolean mIsTextGradual;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Widest formatted item in pixels from the last onMeasure; onDraw places the indicator text
     * half this width right of centre.
     */
    private int mTextMaxWidth;

    private final Scroller mScroller;
    /**
     * The frame steps of a turn run on the main thread through this handler, where invalidate may
     * be called.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VelocityTracker mTracker;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    /** Item i stands in the middle row when the offset is -i times the item height. */
    private int mScrollOffsetY;
    /**
     * Finger y of the previous touch event, so each move adds only the change since then.
     */
    private float mLastY;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mScrollOffsetY = mScroller.getCurrY();
                invalidate();
            }
            if (mScroller.isFinished()) {
                // The settle step: snapping through moveTo is what reports the item, so a turn
                // reports once, at its end.
                moveTo(middle());
            } else {
                // About 60 frames a second until the Scroller finishes.
                mHandler.postDelayed(this, 16);
            }
        }
    };

    public WheelPicker(Context context) {
        super(context);
        mTextSize = ViewUtil.sp2px(context, 14);
        // Equal sizes mean zooming changes nothing until setSelectedItemTextSize sets another
        // size.
        mSelectedItemTextSize = mTextSize;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Releases slower than the minimum snap to the nearest row instead of flinging.
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    protected abstract void onItemSelected(T item);

    protected String format(T item) {
        return String.valueOf(item);
    }

    /**
     * Offers a new list: the selected item, or the one that a turn under way is heading for, stays
     * where the list still holds it, else the nearest end is taken; either way the selection is
     * reported.
     */
    protected void setDataList(List<T> dataList) {
        // During a turn, the item it is heading for is read from the Scroller's final y in the old
        // list: a final y of -5 rows gives index 5, wrapped into the list's size.
        T selected = mScroller.isFinished() ? getSelectedItem()
                : mDataList.get(Math.floorMod(Math.round(-mScroller.getFinalY() / (float) itemHeight()), mDataList.size()));
        mDataList.clear();
        mDataList.addAll(dataList);
        // indexOf uses equals, so a Date, for example, matches only the same millisecond.
        int position = selected == null ? 0 : mDataList.indexOf(selected);
        if (position < 0 && !mDataList.isEmpty()) {
            // A lost item goes to the nearer end by value: a selection of 3 with a new list of 5
            // to 23 takes 5; 23 with a list of 0 to 12 takes 12.
            position = selected.compareTo(mDataList.get(0)) < 0 ? 0 : mDataList.size() - 1;
        }
        // The widest label, and so the measured width, may have changed.
        requestLayout();
        // This reports the item even when it is the one already selected.
        moveTo(position);
    }

    protected T getSelectedItem() {
        return mCurrentPosition < mDataList.size() ? mDataList.get(mCurrentPosition) : null;
    }

    /**
     * Moves to the item, turning the wheel there when smooth; the item is reported once it stands
     * in the middle. An item that the list lacks changes nothing.
     */
    protected void setSelectedItem(T item, boolean smooth) {
        int position = mDataList.indexOf(item);
        if (position < 0) {
            return;
        }
        if (!smooth) {
            moveTo(position);
            return;
        }
        // Counts rows from the row now in the middle, which during a drag can differ from
        // mCurrentPosition.
        int middle = middle();
        int steps = position - middle;
        if (mIsCyclic) {
            // A cyclic wheel takes the shorter way round: with 24 items, middle 22 and target 1,
            // steps is -21, floorMod makes it 3, and the wheel turns forward three rows to index
            // 25, which moveTo wraps to 1.
            steps = Math.floorMod(steps, mDataList.size());
            if (steps > mDataList.size() / 2) {
                steps -= mDataList.size();
            }
        }
        // The target offset is -(middle + steps) rows; subtracting the current offset gives the
        // distance the Scroller must cover.
        turn(-(middle + steps) * itemHeight() - mScrollOffsetY, 0);
    }

    protected static List<Integer> range(int start, int end) {
        List<Integer> list = new ArrayList<>();
        // Both ends are included; a start above the end gives an empty list.
        for (int i = start; i <= end; i++) {
            list.add(i);
        }
        return list;
    }

    private int itemHeight() {
        // Splits the view's height into equal rows, at least 1 so the divisions by it have no zero
        // divisor before layout. Example: a 150 px view with 2 half rows gives 30 px rows.
        return Math.max(1, getHeight() / (mHalfVisibleItemCount * 2 + 1));
    }

    /** The index of the item nearest the middle row, before any wrapping. */
    private int middle() {
        // Rounds half rows up: an offset of -75 with 30 px rows is 2.5 rows, giving 3. The result
        // may lie outside the list, and callers wrap or clamp it.
        return Math.round(-mScrollOffsetY / (float) itemHeight());
    }

    private void moveTo(int index) {
        // Any running turn is stopped, so its runnable cannot snap again after this move.
        mScroller.forceFinished(true);
        mHandler.removeCallbacks(mScrollRunnable);
        // With no items, position and offset stay as they were and nothing is reported.
        if (mDataList.isEmpty()) {
            return;
        }
        int last = mDataList.size() - 1;
        // Cyclic wheels wrap and others clamp: with 24 items, index 25 becomes 1 or 23, and -1
        // becomes 23 or 0.
        mCurrentPosition = mIsCyclic ? Math.floorMod(index, last + 1) : Math.max(0, Math.min(last, index));
        // The offset is set to a whole row so that drawing and middle() agree with the new
        // position.
        mScrollOffsetY = -mCurrentPosition * itemHeight();
        invalidate();
        onItemSelected(mDataList.get(mCurrentPosition));
    }

    /** Scrolls by dy, or flings with the velocity, and settles on the item nearest the end. */
    private void turn(int dy, int velocity) {
        if (velocity != 0) {
            // Fling bounds are the first and last rows on a plain wheel, and in practice none on a
            // cyclic one.
            int min = mIsCyclic ? Integer.MIN_VALUE / 2 : -(mDataList.size() - 1) * itemHeight();
            int max = mIsCyclic ? Integer.MAX_VALUE / 2 : 0;
            mScroller.fling(0, mScrollOffsetY, 0, velocity, 0, 0, min, max);
            // Rounding the end to a whole row makes the fling stop exactly on a row; moveTo still
            // wraps or clamps the index.
            mScroller.setFinalY(Math.round(mScroller.getFinalY() / (float) itemHeight()) * itemHeight());
        } else {
            mScroller.startScroll(0, mScrollOffsetY, 0, dy);
        }
        mHandler.post(mScrollRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One tracker per gesture: obtained at the first event, and recycled on up or cancel.
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a turn in progress where it is, without reporting anything.
                mScroller.forceFinished(true);
                mHandler.removeCallbacks(mScrollRunnable);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset follows the finger one to one, and a larger offset brings lower
                // indexes to the middle.
                mScrollOffsetY += Math.round(event.getY() - mLastY);
                if (!mIsCyclic) {
                    // A plain wheel cannot be dragged past its first or last row.
                    mScrollOffsetY = Math.max(-(mDataList.size() - 1) * itemHeight(), Math.min(0, mScrollOffsetY));
                }
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second, capped at mMaximumVelocity.
                mTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocity = (int) mTracker.getYVelocity();
                if (Math.abs(velocity) < mMinimumVelocity || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    velocity = 0;
                }
                // Distance to the nearest whole row: an offset of -70 with 30 px rows rounds to
                // -60, so dy is 10. A fling ignores dy and sets its own end.
                int nearest = Math.round(mScrollOffsetY / (float) itemHeight()) * itemHeight();
                turn(nearest - mScrollOffsetY, velocity);
                mTracker.recycle();
                mTracker = null;
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at the larger size so that a zoomed selected row fits.
        mPaint.setTextSize(Math.max(mTextSize, mSelectedItemTextSize));
        mTextMaxWidth = 0;
        for (T item : mDataList) {
            mTextMaxWidth = Math.max(mTextMaxWidth, (int) mPaint.measureText(format(item)));
        }
        int indicatorWidth = mIndicatorText == null ? 0 : (int) mPaint.measureText(mIndicatorText);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Each row asks for the font's full height plus mItemHeightSpace above and below.
        // itemHeight later uses the height actually given, so a fixed parent height sets the rows.
        int rowHeight = (int) (metrics.bottom - metrics.top) + mItemHeightSpace * 2;
        setMeasuredDimension(
                resolveSize(mTextMaxWidth + indicatorWidth + mItemWidthSpace * 2, widthMeasureSpec),
                resolveSize(rowHeight * (mHalfVisibleItemCount * 2 + 1), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mScroller.forceFinished(true);
        // A new height changes itemHeight, so the offset is rebuilt for the current item; a turn
        // under way is dropped unreported.
        mScrollOffsetY = -mCurrentPosition * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        if (mIsShowCurtain) {
            mPaint.setColor(mCurtainColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        if (mIsShowCurtainBorder) {
            mPaint.setColor(mCurtainBorderColor);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        int middle = middle();
        // One extra row on each side, so rows entering or leaving during a turn are drawn.
        for (int i = middle - mHalfVisibleItemCount - 1; i <= middle + mHalfVisibleItemCount + 1; i++) {
            // Rows outside a plain wheel's list are left blank.
            int position = mIsCyclic && !mDataList.isEmpty() ? Math.floorMod(i, mDataList.size()) : i;
            if (position < 0 || position >= mDataList.size()) {
                continue;
            }
            // Centre of row i: with 30 px rows, offset -60 and i = 3, it lies 30 px below centre.
            float itemY = centerY + i * itemHeight + mScrollOffsetY;
            float distance = Math.abs(itemY - centerY) / itemHeight;
            // The row within half a row of the middle gets the selected style.
            boolean selected = distance < 0.5f;
            if (mIsZoomInSelectedItem && distance < 1) {
                // Zoom eases the size linearly: distance 0 gives the selected size and distance 1
                // the normal size.
                mPaint.setTextSize(mSelectedItemTextSize + (mTextSize - mSelectedItemTextSize) * distance);
            } else {
                mPaint.setTextSize(selected ? mSelectedItemTextSize : mTextSize);
            }
            mPaint.setColor(selected ? mSelectedItemTextColor : mTextColor);
            if (mIsTextGradual) {
                // setColor has just reset the alpha, which is scaled down with distance: with 2
                // half rows, a row 1.5 rows away keeps half its alpha, and one 3 rows away keeps
                // none.
                float fade = Math.max(0f, 1 - distance / (mHalfVisibleItemCount + 1));
                mPaint.setAlpha(Math.round(mPaint.getAlpha() * fade));
            }
            // Moves the baseline so the text's vertical centre sits on itemY.
            canvas.drawText(format(mDataList.get(position)), centerX,
                    itemY - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
        if (mIndicatorText != null) {
            mPaint.setTextSize(mSelectedItemTextSize);
            mPaint.setColor(mIndicatorTextColor);
            mPaint.setTextAlign(Paint.Align.LEFT);
            // Drawn left-aligned just right of the widest label, on the middle row.
            canvas.drawText(mIndicatorText, centerX + mTextMaxWidth / 2f,
                    centerY - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    @Override
    public void setSelectedItemTextSize(int selectedItemTextSize) {
        mSelectedItemTextSize = selectedItemTextSize;
        requestLayout();
        invalidate();
    }

    @Override
    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mSelectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    @Override
    public void setItemWidthSpace(int itemWidthSpace) {
        mItemWidthSpace = itemWidthSpace;
        requestLayout();
    }

    @Override
    public void setItemHeightSpace(int itemHeightSpace) {
        mItemHeightSpace = itemHeightSpace;
        requestLayout();
    }

    @Override
    public void setCyclic(boolean isCyclic) {
        mIsCyclic = isCyclic;
        invalidate();
    }

    @Override
    public void setCurtainColor(int curtainColor) {
        mCurtainColor = curtainColor;
        invalidate();
    }

    @Override
    public void setShowCurtain(boolean curtain) {
        mIsShowCurtain = curtain;
        invalidate();
    }

    @Override
    public void setCurtainBorderColor(int curtainBorderColor) {
        mCurtainBorderColor = curtainBorderColor;
        invalidate();
    }

    @Override
    public void setShowCurtainBorder(boolean isShow) {
        mIsShowCurtainBorder = isShow;
        invalidate();
    }

    @Override
    public void setZoomInSelectedItem(boolean isScale) {
        mIsZoomInSelectedItem = isScale;
        invalidate();
    }

    @Override
    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        mHalfVisibleItemCount = halfVisibleItemCount;
        // Row height depends on the row count, so the offset is rebuilt to keep the current item
        // in the middle.
        mScrollOffsetY = -mCurrentPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextGradual(boolean textGradual) {
        mIsTextGradual = textGradual;
        invalidate();
    }

    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextColor(int indicatorTextColor) {
        mIndicatorTextColor = indicatorTextColor;
        invalidate();
    }
}

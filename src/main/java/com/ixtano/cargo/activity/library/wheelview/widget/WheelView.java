package com.ixtano.cargo.activity.library.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtano.cargo.activity.library.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A wheel picker: a ListView showing wheelSize rows of equal height, the selected item in the
 * middle row. Empty rows above and below let the first and last items reach the middle. When a
 * scroll stops, the wheel settles on the row nearest the middle and reports it.
 */
public class WheelView<T> extends ListView {

    /**
     * Holo draws two lines around the middle row; None draws nothing over the rows.
     */
    public enum Skin { Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int holoBorderColor = Color.LTGRAY;
        /**
         * Text sizes are in sp.
         */
        public int textSize = 16;
        public int selectedTextSize = 18;

        public WheelViewStyle() {
        }
    }

    private BaseWheelAdapter<T> mAdapter;
    private OnWheelItemSelectedListener<T> mListener;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin = Skin.None;
    /**
     * Keep it odd: with 3, one empty row above and below centres the selection; with 4, two empty
     * rows above put it third of four.
     */
    private int mWheelSize = 3;
    /**
     * Index into the items, not into the padded rows.
     */
    private int mCurrent;
    /**
     * -1 means no start index is waiting to be used.
     */
    private int mInitIndex = -1;
    private int mItemHeight;
    private final Paint mPaint = new Paint();

    /**
     * The rows shown: wheelSize / 2 empty rows, the items, then as many empty rows.
     */
    private final BaseAdapter mRows = new BaseAdapter() {
        @Override
        public int getCount() {
            // Example: 5 items with wheelSize 3 give 1 + 5 + 1 = 7 rows.
            return dataCount() + mWheelSize / 2 * 2;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Empty rows use their own view type, so ListView never hands an empty row's View to
            // the item adapter as convertView.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - mWheelSize / 2;
            return index >= 0 && index < dataCount() ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - mWheelSize / 2;
            View row;
            if (getItemViewType(position) == 1) {
                row = convertView != null ? convertView : new View(getContext());
            } else {
                row = mAdapter.getView(index, convertView, parent);
                TextView text = findText(row);
                if (text != null) {
                    // Selected styling is set when a row is bound, so rows must be rebound through
                    // refresh after mCurrent changes.
                    boolean selected = index == mCurrent;
                    text.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mStyle.selectedTextSize : mStyle.textSize);
                }
            }
            // Every row gets the same height; the snapping arithmetic and the measured height rely
            // on it.
            row.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
            return row;
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 40 dp, rounded to whole pixels.
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        mPaint.setStrokeWidth(2);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The ListView always shows mRows; items come in only through setWheelAdapter.
        super.setAdapter(mRows);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Snap only once scrolling has stopped, and only with rows and items present.
                if (scrollState != SCROLL_STATE_IDLE || getChildCount() == 0 || dataCount() == 0) {
                    return;
                }
                int top = getChildAt(0).getTop();
                // The first visible row's index equals the item in the middle row. If more than
                // half of it is scrolled off, the next row is nearer. Example: height 100, top -60
                // picks the next one.
                int index = getFirstVisiblePosition() + (-top > mItemHeight / 2 ? 1 : 0);
                // Past the last item the top row would be padding, so clamp to the last item.
                index = Math.min(index, dataCount() - 1);
                if (index != mCurrent) {
                    select(index);
                } else if (top != 0) {
                    refresh();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private int dataCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Redraws the rows and puts the current item in the middle row (the first row shown is the
     * empty row or item wheelSize / 2 above it, whose row index equals the item's index).
     */
    private void refresh() {
        mRows.notifyDataSetChanged();
        super.setSelectionFromTop(mCurrent, 0);
    }

    private void select(int position) {
        // With no items this clamps to 0, and the listener is skipped.
        mCurrent = Math.max(0, Math.min(position, dataCount() - 1));
        refresh();
        if (mListener != null && dataCount() > 0) {
            mListener.onItemSelected(mCurrent, mAdapter.getItem(mCurrent));
        }
    }

    /**
     * A wheel is always worked by touch; outside touch mode ListView would move the selection
     * itself (keys, focus).
     */
    @Override
    public boolean isInTouchMode() {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always wheelSize rows, whatever the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            mPaint.setColor(mStyle.holoBorderColor);
            // Top edge of the middle row.
            int top = mWheelSize / 2 * mItemHeight;
            canvas.drawLine(0, top, getWidth(), top, mPaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mPaint);
        }
    }

    /**
     * Set this before setWheelData or resetDataFromTop, which use mAdapter without a null check.
     */
    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        refresh();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
        refresh();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        setBackgroundColor(style.backgroundColor);
        refresh();
    }

    /**
     * Shows the list from its first item; the listener is not called.
     */
    public void setWheelData(List<T> list) {
        mAdapter.setData(list);
        mCurrent = 0;
        refresh();
    }

    /**
     * Shows the list at the index given to setInitIndex (once), or at its first item, and reports
     * that item.
     */
    public void resetDataFromTop(List<T> list) {
        mAdapter.setData(list);
        int index = mInitIndex >= 0 ? mInitIndex : 0;
        // The start index applies to one load only.
        mInitIndex = -1;
        select(index);
    }

    public void setInitIndex(int index) {
        mInitIndex = index;
    }

    /**
     * Selects the item at position and reports it to the listener.
     */
    @Override
    public void setSelection(int position) {
        select(position);
    }

    public T getSelectionItem() {
        // Null when there are no items.
        return dataCount() == 0 ? null : mAdapter.getItem(mCurrent);
    }

    public int getCurrentPosition() {
        return mCurrent;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }
}

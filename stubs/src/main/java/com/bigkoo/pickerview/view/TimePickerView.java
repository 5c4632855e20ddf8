// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written from
// this app's callers: a dialog with one NumberPicker per shown field and a confirm button that
// hands the picked Date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The library's picker lays out wheels with a cancel and a confirm button; this one has only a
 * confirm button under plain NumberPickers in a Dialog.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    /** The picked date. Fields that are not shown keep their value from the starting date. */
    private final Calendar mDate;
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
        mDate = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        mDate.set(Calendar.MILLISECOND, 0);
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= mType.length || !mType[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(mContext);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(field, newVal - offset(field));
                    refresh();
                }
            });
            mPickers[i] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(mContext);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onTimeSelect(mDate.getTime(), v);
                }
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        clamp();
        refresh();
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Months are shown as 1 to 12.
     */
    private static int offset(int field) {
        return field == Calendar.MONTH ? 1 : 0;
    }

    /**
     * Sets one field. A day past the end of the new month becomes its last day.
     */
    private void setField(int field, int value) {
        int day = mDate.get(Calendar.DAY_OF_MONTH);
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        mDate.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
    }

    private void clamp() {
        if (mStartDate != null && mDate.before(mStartDate)) {
            mDate.setTimeInMillis(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null && mDate.after(mEndDate)) {
            mDate.setTimeInMillis(mEndDate.getTimeInMillis());
        }
    }

    /**
     * Gives every shown picker its bounds and value. A field is bounded by the range's own value
     * only while all larger fields equal the range's; otherwise it may take any value.
     */
    private void refresh() {
        boolean atStart = mStartDate != null;
        boolean atEnd = mEndDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? mStartDate.get(field) : field == Calendar.YEAR ? 1900 : mDate.getActualMinimum(field);
            int max = atEnd ? mEndDate.get(field) : field == Calendar.YEAR ? 2100 : mDate.getActualMaximum(field);
            NumberPicker picker = mPickers[i];
            if (picker != null) {
                // Widened first, so that the old and new bounds never cross while they are set.
                picker.setMinValue(0);
                picker.setMaxValue(max + offset(field));
                picker.setMinValue(min + offset(field));
                picker.setValue(mDate.get(field) + offset(field));
                picker.setWrapSelectorWheel(false);
            }
            atStart = atStart && mDate.get(field) == mStartDate.get(field);
            atEnd = atEnd && mDate.get(field) == mEndDate.get(field);
        }
    }
}

// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), written
// from this app's callers: collects the shown fields, the starting date and the allowed range
// for a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private Context mContext;
    private OnTimeSelectListener mListener;
    /**
     * All six fields show by default here; the library's builder shows only year, month and day
     * unless setType asks for more.
     */
    private boolean[] mType = {true, true, true, true, true, true};
    private Calendar mDate;
    private Calendar mStartDate;
    private Calendar mEndDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Which of year, month, day, hour, minute, second are shown, in that order. All by default.
     */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    /**
     * The date the picker opens on; now by default.
     */
    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    /**
     * The earliest and latest date that can be picked (either may be null for no bound).
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mType, mDate, mStartDate, mEndDate);
    }
}

// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener),
// written from this app's callers: receives the date picked in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * @param v the confirm button that was tapped
     */
    void onTimeSelect(Date date, View v);
}

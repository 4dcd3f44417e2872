package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's {@code OnTimeSelectListener} (see
 * {@link com.bigkoo.pickerview.view.TimePickerView}): told the picked time on submit.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

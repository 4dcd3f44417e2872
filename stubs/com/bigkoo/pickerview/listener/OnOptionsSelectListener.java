package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's {@code OnOptionsSelectListener} (see
 * {@link com.bigkoo.pickerview.view.OptionsPickerView}): told the picked option indexes on submit.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

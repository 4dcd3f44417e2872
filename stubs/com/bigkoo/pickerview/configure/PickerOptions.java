package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's {@code PickerOptions} (see
 * {@link com.bigkoo.pickerview.view.BasePickerView}): what the builders set for the picker views.
 */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Where the picker is shown; null: the activity's content */
    public ViewGroup decorView;
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public Integer textColorConfirm;
    public Integer textColorCancel;
    public Integer textColorTitle;
    public Integer textColorCenter;
    public int textSizeTitle = 18;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    /** Time picker: year, month, day, hours, minutes, seconds shown */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * The units are empty by default here, so entries show bare numbers; the library's time picker
     * defaults to its own unit strings.
     */
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.hotsweethotsweet.wzmofun.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stand-in for Android-PickerView's {@code TimePickerView} (see {@link BasePickerView}): wheels for
 * the year, month, day, hours, minutes and seconds the options' type shows, starting at the options'
 * date and kept inside its range (months and days follow the picked year and month); submit tells
 * the OnTimeSelectListener the picked time.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private final Wheel[] wheels = new Wheel[6];
    /** year, month (1-12), day, hour, minute, second */
    private final int[] value = new int[6];
    private final int[] first = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        value[0] = date.get(Calendar.YEAR);
        value[1] = date.get(Calendar.MONTH) + 1;
        value[2] = date.get(Calendar.DAY_OF_MONTH);
        value[3] = date.get(Calendar.HOUR_OF_DAY);
        value[4] = date.get(Calendar.MINUTE);
        value[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int unit = i;
            wheels[i] = addWheel(IDS[i], options.isCenterLabel ? options.labels[i] : null);
            wheels[i].setOnChanged(() -> {
                value[unit] = first[unit] + wheels[unit].getIndex();
                refresh();
            });
        }
        refresh();
    }

    /** Works out each unit's range from the units above it, keeps the values inside, fills the wheels. */
    private void refresh() {
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1, sd = start.get(Calendar.DAY_OF_MONTH);
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1, ed = end.get(Calendar.DAY_OF_MONTH);
        int[][] range = new int[6][];
        range[0] = new int[]{sy, ey};
        range[1] = new int[]{value[0] == sy ? sm : 1, value[0] == ey ? em : 12};
        value[1] = clamp(value[1], range[1]);
        int days = new GregorianCalendar(value[0], value[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        range[2] = new int[]{value[0] == sy && value[1] == sm ? sd : 1, value[0] == ey && value[1] == em ? Math.min(ed, days) : days};
        range[3] = new int[]{0, 23};
        range[4] = new int[]{0, 59};
        range[5] = new int[]{0, 59};
        for (int i = 0; i < 6; i++) {
            value[i] = clamp(value[i], range[i]);
            first[i] = range[i][0];
            if (wheels[i] == null) continue;
            String label = mPickerOptions.isCenterLabel ? "" : mPickerOptions.labels[i];
            String[] texts = new String[range[i][1] - range[i][0] + 1];
            for (int k = 0; k < texts.length; k++) texts[k] = (range[i][0] + k) + (label == null ? "" : label);
            wheels[i].setTexts(texts, value[i] - first[i]);
        }
    }

    private static int clamp(int v, int[] range) {
        return Math.max(range[0], Math.min(v, range[1]));
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar picked = new GregorianCalendar(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), submit);
    }
}

package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.hotsweethotsweet.wzmofun.R;

import java.util.List;

/**
 * Stand-in for Android-PickerView's {@code OptionsPickerView} (see {@link BasePickerView}): one
 * wheel of options (their toString()); submit tells the OnOptionsSelectListener the index picked.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final Wheel options1;
    private int selected;
    private String[] texts = new String[0];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        options1 = addWheel(R.id.options1, null);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /** The option picked when the picker opens (also once setPicker has given the options). */
    public void setSelectOptions(int option1) {
        selected = option1;
        if (options1.getCount() > 0) options1.setTexts(texts, option1);
    }

    public void setPicker(List<T> optionsItems) {
        texts = new String[optionsItems == null ? 0 : optionsItems.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(optionsItems.get(i));
        options1.setTexts(texts, selected);
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.optionsSelectListener != null && options1.getCount() > 0) {
            // options2 and options3 are always 0 in this stub, which has a single wheel; the
            // library reports the second and third wheels' indexes too.
            mPickerOptions.optionsSelectListener.onOptionsSelect(options1.getIndex(), 0, 0, submit);
        }
    }
}

/*
 * Centered popup that inflates the family box description layout and exposes its data binding in
 * the public binding field for callers to fill.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverix.chat.R;
import com.melverix.chat.databinding.PopFamilyBoxDescBinding;
import com.melverix.common.widget.pop.BaseCenterPop;

public class FamilyBoxDescPop extends BaseCenterPop {

    public PopFamilyBoxDescBinding binding;

    @Override
    public View buildContentView() {
        View layout = createPopupById(R.layout.pop_family_box_desc);
        // Set here, so binding is null until buildContentView has run.
        binding = DataBindingUtil.bind(layout);
        return layout;
    }

    protected FamilyBoxDescPop(Context context) {
        super(context);
    }

}

/*
 * Centered popup for the family box layout; it keeps its data binding in the public binding field
 * and reports outside-touch dismissal as off.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverix.chat.R;
import com.melverix.chat.databinding.PopFamilyBoxBinding;
import com.melverix.common.widget.pop.BaseCenterPop;

public class FamilyBoxPop extends BaseCenterPop {

    public PopFamilyBoxBinding binding;

    @Override
    public View buildContentView() {
        View layout = createPopupById(R.layout.pop_family_box);
        binding = DataBindingUtil.bind(layout);
        return layout;
    }

    @Override
    public boolean isOutSideDismiss() {
        // Overrides the base setting so this popup reports false for dismissal by outside taps.
        return false;
    }

    protected FamilyBoxPop(Context context) {
        super(context);
    }
}

/*
 * Centered popup that inflates the family box coin layout and exposes its data binding in the
 * public binding field for callers to fill.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverix.chat.R;
import com.melverix.chat.databinding.PopFamilyBoxCoinBinding;
import com.melverix.common.widget.pop.BaseCenterPop;

public class FamilyBoxCoinPop extends BaseCenterPop {

    public PopFamilyBoxCoinBinding binding;

    @Override
    public View buildContentView() {
        View layout = createPopupById(R.layout.pop_family_box_coin);
        // Set here, so binding is null until buildContentView has run.
        binding = DataBindingUtil.bind(layout);
        return layout;
    }

    protected FamilyBoxCoinPop(Context context) {
        super(context);
    }

}

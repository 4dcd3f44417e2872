/*
 * Bottom popup whose content is the pay layout; buildContentView inflates it and binds it with
 * data binding, and the binding field stays null until the content view is built.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverix.common.R;
import com.melverix.common.databinding.PopBasePayBinding;

public class BasePayPopWindow extends BaseBottomPop {

    public PopBasePayBinding binding;

    protected BasePayPopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        View root = createPopupById(R.layout.pop_base_pay);
        binding = DataBindingUtil.bind(root);
        return root;
    }
}

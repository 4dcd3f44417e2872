package com.melverix.mine.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.mine.R;
import com.melverix.mine.databinding.PopVipPreBinding;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Centered pop built from pop_vip_pre. Its constructor is protected, so it is
 * created only from this package or from subclasses.
 */
public class VipPrePopWindow extends BaseCenterPop implements View.OnClickListener {

    public PopVipPreBinding binding;
    public CompositeDisposable disposables;

    protected VipPrePopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        // 使用 XML 布局文件创建视图
        View view = createPopupById(R.layout.pop_vip_pre);

        // 绑定 DataBinding
        binding = (PopVipPreBinding) DataBindingUtil.bind(view);

        return view;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Disposes held subscriptions only when disposables has been assigned, since this class never
     * creates it itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposables != null && !disposables.isDisposed()){
            disposables.dispose();
            disposables.clear();
        }
    }

}

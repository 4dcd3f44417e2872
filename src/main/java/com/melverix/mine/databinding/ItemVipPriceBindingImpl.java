/*
 * Binds one VIP price card from a VipPriceBean. setVm or setVariable(BR.vm) stores the bean, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings fills the price,
 * the description shown in the original-price view and the countdown text. It shows the countdown
 * only for limited offers and marks the inner root layout selected when the bean is selected.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.BR;

public class ItemVipPriceBindingImpl extends ItemVipPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melverix.mine.R.id.root, 1);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_money, 2);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_original, 3);
        // Slots 1 to 4 here, plus the root at 0, give the count of 5 passed to mapBindings.
        sViewsWithIds.put(com.melverix.mine.R.id.tvTimeDown, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemVipPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVipPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melverix.mine.entity.VipPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melverix.mine.entity.VipPriceBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverix.mine.entity.VipPriceBean vm = mVm;
        // A null vm still enters this block. Every text becomes null, the countdown is hidden and
        // selection is cleared, so a reused card keeps nothing from an earlier bean.
        if ((dirtyFlags & 0x3L) != 0) {
            String priceText = vm == null ? null : "\u00a5" + vm.price;
            String descText = vm == null ? null : vm.desc;
            boolean selected = vm != null && vm.isSel();
            // Both conditions must hold. A bean whose buy_limit() is false keeps the countdown
            // GONE even if countDownTimeStr is set.
            int limitVisibility = vm != null && vm.buy_limit() ? View.VISIBLE : View.GONE;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, descText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDown, vm == null ? null : vm.countDownTimeStr);
            this.tvTimeDown.setVisibility(limitVisibility);
            // Selection is applied to rootLayout, the view with id root, not to the outer
            // mboundView0.
            this.rootLayout.setSelected(selected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

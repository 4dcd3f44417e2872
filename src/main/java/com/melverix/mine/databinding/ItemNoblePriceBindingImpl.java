/*
 * Binds one price row. A PriceDTO given through setItem or setVariable sets the item bit and
 * requests a rebind. executeBindings then writes the title-plus-price text, the root's selected
 * state and the title colour. The dirty bits live in mDirtyFlags and are swapped to zero under the
 * instance lock before any view is touched.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.BR;

public class ItemNoblePriceBindingImpl extends ItemNoblePriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melverix.mine.R.id.title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemNoblePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the title, hence a count of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNoblePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
        // Other ids return false, and a value that is not a PriceDTO throws on the cast.
        if (BR.BINDING_ITEM == variableId) {
            setItem((com.melverix.mine.entity.NobleBean.PriceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melverix.mine.entity.NobleBean.PriceDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // After construction the flags hold 0x2, so the first setItem leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.BINDING_ITEM);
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
        com.melverix.mine.entity.NobleBean.PriceDTO item = mItem;
        // The row shows the price's title and amount; the chosen row is marked selected.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // With a null item the whole block is skipped, and the row keeps the text, selection
            // and colour it had before. For example, title "Month" and price 30 give "Month  ¥30",
            // with two spaces before the sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, item.title + "  ¥" + item.price);
            this.mboundView0.setSelected(item.selTemp);
            // The colour follows the same selTemp flag as the selected state, so the two always
            // agree after a bind. The first colour is used when selected and the second when not.
            this.title.setTextColor(item.selTemp ? 0xFFE02748 : 0xFF333333);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

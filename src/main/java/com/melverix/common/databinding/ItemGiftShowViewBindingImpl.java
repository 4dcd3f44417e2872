/*
 * Fills ItemGiftShowViewBinding from a layout inflated as an array of top-level root views.
 * mapBindings gathers the views into a 4-slot array, and the first root becomes the binding's
 * root. The flags only track a pending pass, since nothing is bound.
 */
package com.melverix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.R;

public class ItemGiftShowViewBindingImpl extends ItemGiftShowViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids of the three gift items map to slots 1 to 3; slot 0 is giftRootLayout.
        sViewsWithIds.put(R.id.gift1, 1);
        sViewsWithIds.put(R.id.gift2, 2);
        sViewsWithIds.put(R.id.gift3, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemGiftShowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public ItemGiftShowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is passed as the root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
            , (com.melverix.common.widget.gift.GiftItemLayout) bindings[1]
            , (com.melverix.common.widget.gift.GiftItemLayout) bindings[2]
            , (com.melverix.common.widget.gift.GiftItemLayout) bindings[3]
            , (com.melverix.common.widget.gift.GiftRootLayout) bindings[0]
            );
        this.giftRootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags only; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

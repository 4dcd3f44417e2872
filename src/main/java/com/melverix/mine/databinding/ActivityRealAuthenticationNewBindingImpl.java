/*
 * Builds the bindings for the real-authentication layout, which has five id-mapped views under a
 * LinearLayout root. The one-argument-pair constructor collects the views with mapBindings and
 * then hands them to the parent in the parent's parameter order. There are no variables or
 * observed fields, so binding only toggles one dirty flag. invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRealAuthenticationNewBindingImpl extends ActivityRealAuthenticationNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers follow the order in the layout: real_bg is 1 and btn is 5. Slot 0 is
        // always the root.
        sViewsWithIds.put(com.melverix.mine.R.id.real_bg, 1);
        sViewsWithIds.put(com.melverix.mine.R.id.iv_icon, 2);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_desc, 3);
        sViewsWithIds.put(com.melverix.mine.R.id.msg, 4);
        sViewsWithIds.put(com.melverix.mine.R.id.btn, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRealAuthenticationNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityRealAuthenticationNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so the slots are picked by
        // index. For example, btn comes from slot 5 and realBg from slot 1. A new id in the layout
        // means updating both the map and these indexes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag once mapping is done with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after the super constructor, so this call leaves
                // exactly bit 0x1 set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A binding is pending while any dirty bit is still set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, even though there are no variables to store.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and cleared under the lock. Nothing else runs, because no view
            // receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

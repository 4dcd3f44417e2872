/*
 * Binds one dress-up row. mapBindings finds the root LinearLayout and three child views, and the
 * only variable, a DressUpBean, decides whether tvIsActive is shown. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and applies them. The label is VISIBLE only for a non-null bean whose
 * isActive() is true, and GONE otherwise.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.BR;

public class ItemDressUpBindingImpl extends ItemDressUpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Child ids go to slots 1 to 3 of the bindings array, and slot 0 holds the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(com.melverix.mine.R.id.du_bg, 1);
        sViewsWithIds.put(com.melverix.mine.R.id.svg_image, 2);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_is_active, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemDressUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDressUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any pending item bit is replaced. 0x2 alone still falls
                // inside the 0x3 mask, so the next bind reapplies everything.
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
        if (BR.item == variableId) {
            setItem((com.melverix.mine.entity.DressUpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melverix.mine.entity.DressUpBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending invalidate is kept. Right after the constructor this gives
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        com.melverix.mine.entity.DressUpBean item = mItem;
        // The 0x3 mask covers both the item bit and the full-invalidate bit. A null item does not
        // skip the block; it hides the label.
        if ((dirtyFlags & 0x3L) != 0) {
            int activeVisibility = item != null && item.isActive() ? View.VISIBLE : View.GONE;
            this.tvIsActive.setVisibility(activeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

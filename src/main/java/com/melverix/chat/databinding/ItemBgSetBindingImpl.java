/*
 * A binding for a background cell whose one expression drives the "in use" label. setItem stores
 * the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings, run after
 * requestRebind, clears the flags and applies the label's visibility when either bit was set.
 */
package com.melverix.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverix.chat.R;
import com.melverix.chat.model.BgSetBean;
import com.melverix.common.BR;

public class ItemBgSetBindingImpl extends ItemBgSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cover is found by id; the label in slot 2 is found by its binding tag.
        sViewsWithIds.put(R.id.iv_cover, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemBgSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemBgSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id returns false, so the caller knows the value was
        // not set.
        if (BR.item == variableId) {
            setItem((BgSetBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable BgSetBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before scheduling the rebind that applies it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setItem that arrives during
            // binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // The cover is loaded by the adapter; the "in use" mark follows item.used.
        if ((dirtyFlags & 0x3L) != 0) {
            BgSetBean item = mItem;
            // Example: used 1 shows the label, while used 0, any other value or a null item gives
            // GONE.
            this.mboundView2.setVisibility(item != null && item.used == 1 ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Implements the payment pop-up binding, in which one boolean, selected, drives three views.
 * setSelected or setVariable stores the flag, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty flags under the lock and recomputes a top margin
 * and a visibility. It pushes them to payText, payRecycler and tvTitle only when the selected bit
 * or the full-rebind bit is set.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.mine.R;

import pelmetor.MessageCodes;

public class PopVipPayBindingImpl extends PopVipPayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 1 to 3 are the tagged, bound views payRecycler,
        // tvTitle and payText.
        sViewsWithIds.put(R.id.pay_recy, 4);
        sViewsWithIds.put(R.id.tv_pay, 5);
        sViewsWithIds.put(R.id.del, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at slot 0, three tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PopVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Root view kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate bound views during mapping, so the tags no longer point
        // at binding slots.
        this.mboundView0.setTag(null);
        this.payText.setTag(null);
        this.payRecycler.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, so the next executeBindings recomputes everything.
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
        if (MessageCodes.CODE_20 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of CODE_20 before the rebind is scheduled.
        notifyPropertyChanged(MessageCodes.CODE_20);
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
        // The value is read after the flags are cleared, so a change made after this point sets
        // the bit again and causes another pass.
        boolean selected = mSelected;
        int payTextAndroidLayoutMarginTop = 0;
        int selectedVIEWVISIBLEVIEWGONE = 0;

        // 0x3 matches either the selected bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (selected) {
                    // These extra bits only mark the branch taken on the local copy; nothing later
                    // in the method reads them.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // For selected true, the margin is dp_20 and both views become VISIBLE; for false, the
            // margin is dp_30 and both become GONE. getDimension returns pixels as a float, and
            // the cast drops the fraction.
            payTextAndroidLayoutMarginTop = (int) this.payText.getResources().getDimension(selected ? R.dimen.dp_20 : R.dimen.dp_30);
            selectedVIEWVISIBLEVIEWGONE = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The margin goes through the shared adapter, while the visibility is set directly on
            // the views.
            com.melverix.common.utils.ImageBingAdapter.setTopMargin(this.payText, payTextAndroidLayoutMarginTop);
            this.payRecycler.setVisibility(selectedVIEWVISIBLEVIEWGONE);
            this.tvTitle.setVisibility(selectedVIEWVISIBLEVIEWGONE);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}

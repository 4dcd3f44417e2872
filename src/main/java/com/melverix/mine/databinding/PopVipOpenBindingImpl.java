/*
 * Connects a pop-up layout's views to its base binding by slot, and accepts two variables: a
 * boolean agreed flag and an amount string. The constructor maps eight view slots, clears the
 * root's tag and requests a first rebind. setAgreed and setAmount only store their values. They
 * set no dirty bit and request no rebind, and executeBindings only clears the dirty flags, so
 * neither value reaches a view here.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.mine.R;

import pelmetor.MessageCodes;

public class PopVipOpenBindingImpl extends PopVipOpenBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ll_point, 2);
        sViewsWithIds.put(R.id.price_recy, 3);
        sViewsWithIds.put(R.id.xf, 4);
        sViewsWithIds.put(R.id.tvAverage, 5);
        sViewsWithIds.put(R.id.vip_agree, 6);
        sViewsWithIds.put(R.id.vip_agree_2, 7);
    }

    public PopVipOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at slot 0 plus the seven ids registered above, in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PopVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base constructor expects, not in slot order, and
        // the zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the view passed from slot 0, the root ConstraintLayout.
        this.mContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit in the flag mapping, so this replaces any earlier bits
                // with a full rebind request.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two known ids. A null for CODE_15 fails when it is unboxed to
        // boolean, and the wrong type for either id fails the cast.
        if (MessageCodes.CODE_15 == variableId) {
            setAgreed((boolean) variable);
        }
        else if (MessageCodes.CODE_23 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setAgreed(boolean Agreed) {
        this.mAgreed = Agreed;
    }
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on the variables, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreed
        flag 1 (0x2L): Amount
        flag 2 (0x4L): null
    flag mapping end*/
}

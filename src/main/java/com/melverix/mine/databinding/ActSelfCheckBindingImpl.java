/*
 * Connects the self-check layout to ActSelfCheckBinding. Twelve id-bearing views get slots 1 to
 * 12, and the constructor maps the inflated tree into a 13-slot array, keeps the root LinearLayout
 * in mboundView0 and passes the rest to the superclass. With no variables to bind, invalidateAll
 * sets one dirty bit, hasPendingBindings reports it, and executeBindings clears it under the
 * instance lock.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActSelfCheckBindingImpl extends ActSelfCheckBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run 1 to 12 in the order listed. The constructor casts by slot number, so moving
        // an id here changes which widget each superclass field receives.
        sViewsWithIds.put(com.melverix.mine.R.id.title, 1);
        sViewsWithIds.put(com.melverix.mine.R.id.hint, 2);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_card, 3);
        sViewsWithIds.put(com.melverix.mine.R.id.edt_card, 4);
        sViewsWithIds.put(com.melverix.mine.R.id.iv_del_card, 5);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_name, 6);
        sViewsWithIds.put(com.melverix.mine.R.id.edt_name, 7);
        sViewsWithIds.put(com.melverix.mine.R.id.iv_del_name, 8);
        sViewsWithIds.put(com.melverix.mine.R.id.error_hint, 9);
        sViewsWithIds.put(com.melverix.mine.R.id.btn, 10);
        sViewsWithIds.put(com.melverix.mine.R.id.iv, 11);
        sViewsWithIds.put(com.melverix.mine.R.id.bot_tip, 12);
    }
    /**
     * Root view from slot 0, held here because the superclass takes no parameter for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActSelfCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActSelfCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 12 comes first, then 10, 4, 7
        // and so on. Each cast must match the view type in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root pointing at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones start value, so hasPendingBindings stays true
                // until the next pass.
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
        // The id and value are ignored, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views take bound values, so a pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

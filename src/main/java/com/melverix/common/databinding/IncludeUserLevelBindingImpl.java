/*
 * Fills IncludeUserLevelBinding from the inflated layout: mapBindings collects the views by id
 * into an 11-slot array, and the constructor casts each slot into its field. With no variables to
 * bind, the dirty flags only record that a pass is pending. invalidateAll sets them, and
 * executeBindings clears them without touching any view.
 */
package com.melverix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.R;

public class IncludeUserLevelBindingImpl extends IncludeUserLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 10; slot 0 holds the root view, which
        // is why 11 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_local_tyrant, 1);
        sViewsWithIds.put(R.id.iv_tran, 2);
        sViewsWithIds.put(R.id.tv_local_tyrant_level, 3);
        sViewsWithIds.put(R.id.tv_local_tyrant_title, 4);
        sViewsWithIds.put(R.id.tv_local_tyrant_value, 5);
        sViewsWithIds.put(R.id.cl_charm, 6);
        sViewsWithIds.put(R.id.iv_charm, 7);
        sViewsWithIds.put(R.id.tv_charm_level, 8);
        sViewsWithIds.put(R.id.tv_charm_title, 9);
        sViewsWithIds.put(R.id.tv_charm_value, 10);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1; either way
     * hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IncludeUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not field order: slot 6 (cl_charm) becomes charmLayout, slot
        // 1 (cl_local_tyrant) becomes localTyrantLayout and slot 2 (iv_tran) becomes
        // localTyrantIcon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.melverix.common.widget.AutoFitTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.melverix.common.widget.AutoFitTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Reports true for every variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false until invalidateAll is called
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

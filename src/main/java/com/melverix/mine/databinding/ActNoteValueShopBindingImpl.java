/*
 * Connects the note-value shop layout to ActNoteValueShopBinding. A static table places eight
 * id-bearing views in slots 1 to 8, and the constructor maps the inflated tree into a nine-slot
 * array, keeps the root LinearLayout in mboundView0 and passes the rest to the superclass. The
 * binding declares no variables, so its dirty-flag cycle only records that a first pass is due and
 * then clears it.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActNoteValueShopBindingImpl extends ActNoteValueShopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melverix.mine.R.id.note_value, 1);
        sViewsWithIds.put(com.melverix.mine.R.id.icon, 2);
        sViewsWithIds.put(com.melverix.mine.R.id.title, 3);
        sViewsWithIds.put(com.melverix.mine.R.id.edt_num, 4);
        sViewsWithIds.put(com.melverix.mine.R.id.max_coin, 5);
        sViewsWithIds.put(com.melverix.mine.R.id.btn, 6);
        sViewsWithIds.put(com.melverix.mine.R.id.space, 7);
        sViewsWithIds.put(com.melverix.mine.R.id.note_rules, 8);
    }
    /**
     * Root view from slot 0, kept here because the superclass constructor takes no parameter for
     * it. Its tag is cleared in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActNoteValueShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActNoteValueShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it replaces the all-ones start value, and
                // requestRebind schedules the pass that clears it.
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
        // The id and value are not examined, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

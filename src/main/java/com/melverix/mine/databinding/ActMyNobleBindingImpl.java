/*
 * Binds the noble-screen layout to ActMyNobleBinding. A static table gives sixteen id-bearing
 * views fixed slots, and the constructor maps the inflated tree into a 17-slot array, hands each
 * view to the superclass and then marks everything dirty. Dirty bits live in mDirtyFlags, guarded
 * by the instance lock: invalidateAll sets them, hasPendingBindings reads them and executeBindings
 * clears them. The one variable, noblySelected, is only stored, and executeBindings pushes nothing
 * to any view.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.BR;

public class ActMyNobleBindingImpl extends ActMyNobleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root. The
        // highest slot, 16, is why the array size used below is 17.
        sViewsWithIds.put(com.melverix.mine.R.id.back, 1);
        sViewsWithIds.put(com.melverix.mine.R.id.title, 2);
        sViewsWithIds.put(com.melverix.mine.R.id.tips, 3);
        sViewsWithIds.put(com.melverix.mine.R.id.lottie_bg, 4);
        sViewsWithIds.put(com.melverix.mine.R.id.svg_image, 5);
        sViewsWithIds.put(com.melverix.mine.R.id.icon, 6);
        sViewsWithIds.put(com.melverix.mine.R.id.left_data, 7);
        sViewsWithIds.put(com.melverix.mine.R.id.tab_layout, 8);
        sViewsWithIds.put(com.melverix.mine.R.id.ll_top_title, 9);
        sViewsWithIds.put(com.melverix.mine.R.id.top_title, 10);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_t, 11);
        sViewsWithIds.put(com.melverix.mine.R.id.rl_vp, 12);
        sViewsWithIds.put(com.melverix.mine.R.id.vp, 13);
        sViewsWithIds.put(com.melverix.mine.R.id.bot_bg, 14);
        sViewsWithIds.put(com.melverix.mine.R.id.noble_bot_tips, 15);
        sViewsWithIds.put(com.melverix.mine.R.id.ngct, 16);
    }

    public ActMyNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-entry array using the slot table. sIncludes is
        // null because no included layouts need binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActMyNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The casts pick
        // slots in the superclass's parameter order, not slot order: the back button is slot 1 and
        // the root ConstraintLayout is slot 0, passed tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.melverix.common.widget.MySlidingScaleTabLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.melverix.common.widget.AutoFitTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The root's tag is cleared first, then setRootTag points the root at this binding.
        // invalidateAll makes the first pass run executeBindings.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value. 0x2 is the only bit this
                // class sets, so any nonzero value means a pass is pending.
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
        // Only the noblySelected id is accepted, with the value cast to Boolean and unboxed into
        // the setter. Any other id returns false so the caller knows it was not handled.
        if (BR.noblySelected == variableId) {
            setNobleSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNobleSelected(boolean NobleSelected) {
        // Stores the flag only. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.mNobleSelected = NobleSelected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so a pass just clears the pending bits under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

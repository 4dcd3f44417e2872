/*
 * Binds the visitor screen to visitorCount and showVisitors. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the instance lock, notifies listeners and asks for a rebind.
 * executeBindings takes and clears the bits, then rebuilds the count text if the count changed and
 * swaps the count and empty views if showVisitors changed. invalidateAll sets bit 0x4, which is in
 * both masks, so the whole screen is refreshed.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverix.common.BR;

public class ActVisitorBindingImpl extends ActVisitorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold the id-bearing views. Slot 0 is the root, and slots 1 and 2 are the
        // two text views with bound values.
        sViewsWithIds.put(com.melverix.mine.R.id.include, 3);
        sViewsWithIds.put(com.melverix.mine.R.id.bot_cons, 4);
        sViewsWithIds.put(com.melverix.mine.R.id.smart_refresh, 5);
        sViewsWithIds.put(com.melverix.mine.R.id.rv_visitor, 6);
    }

    public ActVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound text views and four id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 goes to llBottom, and the bot_cons view in slot 4 goes
        // to clRoot. Text views 1 and 2 become tvEmpty and tvCount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared before setRootTag links the root to this binding.
        this.llBottom.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate-all bit, which both masks
                // in executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Each cast unboxes the Object to an int or boolean. An unrecognised id leaves the binding
        // unchanged and returns false.
        if (BR.visitorCount == variableId) {
            setVisitorCount((int) variable);
        }
        else if (BR.showVisitors == variableId) {
            setShowVisitors((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorCount(int VisitorCount) {
        this.visitorCount = VisitorCount;
        synchronized(this) {
            // Bit 0x1 touches only the count text (mask 0x5), not visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitorCount);
        super.requestRebind();
    }
    @Override
    public void setShowVisitors(boolean ShowVisitors) {
        this.showVisitors = ShowVisitors;
        synchronized(this) {
            // Bit 0x2 touches only visibility (mask 0x6), not the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showVisitors);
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
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        int visitorCount = this.visitorCount;
        boolean showVisitors = this.showVisitors;
        java.lang.String countText = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // The text is built only when the count or invalidate-all bit is set. For example,
                // visitorCount 3 puts "3" between the two fixed strings.
                countText = "\u6709" + visitorCount + "\u4eba\u770b\u8fc7\u4f60";
        }
        // These defaults show the count and hide the empty text. They are overwritten only when
        // showVisitors is false.
        int visibility = View.VISIBLE;
        int emptyVisibility = View.GONE;
        // The count shows while there are visitors (showVisitors), the empty text otherwise.
        if((dirtyFlags & 0x6L) != 0) {
            // record which branch of the conditional is taken
            if((dirtyFlags & 0x6L) != 0) {
                    // Bits 0x10 and 0x8 go only into the local copy and are not read afterwards.
                    if(showVisitors) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if (!showVisitors) {
                    visibility = View.GONE;
                    emptyVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views are set together, so after each pass that sees bit 0x2 or 0x4, exactly
            // one of them is visible.
            this.tvEmpty.setVisibility(emptyVisibility);
            this.tvCount.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A count change alone (bit 0x1) updates the text even while tvCount is hidden.
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorCount
        flag 1 (0x2L): showVisitors
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

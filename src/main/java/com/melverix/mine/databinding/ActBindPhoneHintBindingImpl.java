/*
 * Turns two booleans into view state. hintVisible picks which of the tip text, the hint text and
 * the unnamed mboundView3 are shown. hintEnabled sets whether the confirm view is enabled and what
 * color its text is. Each setter ORs in its own dirty bit (0x1 for visible, 0x2 for enabled) and
 * requests a rebind. executeBindings takes a snapshot of the bits, clears them, and updates only
 * the view group whose mask matches. invalidateAll uses 0x4, which both masks 0x5 and 0x6 contain,
 * so both groups refresh.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverix.mine.R;

import com.melverix.common.BR;

public class ActBindPhoneHintBindingImpl extends ActBindPhoneHintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only msg is registered here, at slot 5. mapBindings fills slots 1 to 4 from the layout
        // itself.
        sViewsWithIds.put(R.id.msg, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActBindPhoneHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActBindPhoneHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText receives bindings[5], the view registered as msg. confirmText is slot 4 and
        // hintText is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried in the inflated layout.
        this.confirmText.setTag(null);
        this.tipText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit shared by both masks, so the next pass recomputes visibility and
                // the confirm state together.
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
        // The ids come from the BR of the common module. An id not handled here returns false, so
        // the caller learns this layout lacks the variable. A null value throws
        // NullPointerException when it is unboxed to boolean.
        if (BR.hintVisible == variableId) {
            setHintVisible((boolean) variable);
        }
        else if (BR.hintEnabled == variableId) {
            setHintEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintVisible(boolean HintVisible) {
        this.mHintVisible = HintVisible;
        synchronized(this) {
            // The OR keeps any other pending bit. executeBindings picks up 0x1 through its mask
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that hintVisible changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.hintVisible);
        super.requestRebind();
    }
    @Override
    public void setHintEnabled(boolean HintEnabled) {
        this.mHintEnabled = HintEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintEnabled);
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
            // The bits are read and cleared under the same lock the setters use. A setter that
            // runs after this point sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hintVisible = mHintVisible;
        boolean hintEnabled = mHintEnabled;
        int hintVisietteV = 0;
        int hintTipTextVisietteV = 0;
        int hintHintVisietteV = 0;
        int hintEnabletetViewColorMboundView4AndroidColorWhiteAndroidColorColorCC = 0;

        // For example, setHintVisible(true) leaves dirty at 0x1. Then 0x1 & 0x5 is nonzero, so
        // hintText and tipText become VISIBLE and mboundView3 becomes GONE. And 0x1 & 0x6 is 0, so
        // the confirm view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(hintVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                hintVisietteV = (hintVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                hintTipTextVisietteV = (hintVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
                // This is the inverse of the two lines above: mboundView3 shows exactly when the
                // hint is hidden.
                hintHintVisietteV = (hintVisible) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(hintEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The color is resolved through the confirm view: white when enabled, color_cc
                // when disabled.
                hintEnabletetViewColorMboundView4AndroidColorWhiteAndroidColorColorCC = getColorFromResource(this.confirmText, hintEnabled ? R.color.white : R.color.color_cc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Enabled state and text color are set in the same pass, so the color always matches
            // the current hintEnabled.
            this.confirmText.setEnabled(hintEnabled);
            this.confirmText.setTextColor(hintEnabletetViewColorMboundView4AndroidColorWhiteAndroidColorColorCC);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tipText.setVisibility(hintTipTextVisietteV);
            this.mboundView3.setVisibility(hintHintVisietteV);
            this.hintText.setVisibility(hintVisietteV);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

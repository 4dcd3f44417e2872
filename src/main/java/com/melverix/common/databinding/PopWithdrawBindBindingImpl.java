/*
 * Applies the file and transfer flags to the form's views and rebinds only what a changed flag
 * affects, tracked in a bit mask. The constructor maps the view tree into sixteen slots, passes
 * them to the parent, clears view tags and calls invalidateAll. setVariable routes by BR id to
 * setFile or setTransfer, and each of these stores the value, sets its dirty bit, notifies
 * observers and requests a rebind. executeBindings takes a snapshot of the mask and then sets
 * visibility, padding, text and the enabled state from the stored flags.
 */
package com.melverix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.R;

import com.melverix.common.BR;

public class PopWithdrawBindBindingImpl extends PopWithdrawBindBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 are filled from these ids. Slots 0 to 7 have no entry here, and the
        // constructor casts them by slot number.
        sViewsWithIds.put(R.id.top_cancel, 8);
        sViewsWithIds.put(R.id.fl_title, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
        sViewsWithIds.put(R.id.rl_zfb, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.et_number, 14);
        sViewsWithIds.put(R.id.et_card, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final View roundView0;

    public PopWithdrawBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PopWithdrawBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, firstInput
        // comes from slot 6 and secondInput from slot 4, so swapping two casts would silently bind
        // the wrong EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views read from slots 0 to 7; the id-mapped views in slots 8 to
        // 15 keep their tags.
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundView0 = (View) bindings[3];
        this.roundView0.setTag(null);
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set every bit of mDirtyFlags, and this call
        // narrows that to the single bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks that executeBindings tests, 0x5 and 0x6, so every
                // view expression is reapplied on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x4 left by the constructor, until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Boolean is unboxed for setFile. Any id other than file or transfer changes nothing
        // and reports false.
        if (BR.file == variableId) {
            setFile((java.lang.Boolean) variable);
        }
        else if (BR.transfer == variableId) {
            setTransfer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(boolean File) {
        this.mFile = File;
        synchronized(this) {
            // OR keeps the other pending bits, so a file change and a transfer change made before
            // the same pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }
    @Override
    public void setTransfer(boolean Transfer) {
        this.mTransfer = Transfer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transfer);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean file = mFile;
        boolean transfer = mTransfer;
        java.lang.String roundboundViewCom = null;
        int fileViewVISIBLEViewGONE = 0;
        int fileViewVISIBLEViewGONE2 = 0;
        int imp = 0;
        java.lang.String viewRtfile = null;

        // 0x5 matches a file change (0x1) or invalidate-all (0x4). After only setTransfer the mask
        // is 0x2, and 0x2 & 0x5 is 0, so the file-driven values are not computed or applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(file) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(file) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read file ? "提交" : "下一步"
            roundboundViewCom = ((file) ? ("提交") : ("下一步"));
            // read file ? View.VISIBLE : View.GONE
            fileViewVISIBLEViewGONE = ((file) ? (View.VISIBLE) : (View.GONE));
            // read file ? R.dimen.dp_19 : R.dimen.dp_11
            imp = (int) this.actionButton.getResources().getDimension((file) ? (R.dimen.dp_19) : (R.dimen.dp_11));
            // read file ? View.GONE : View.VISIBLE
            fileViewVISIBLEViewGONE2 = ((file) ? (View.GONE) : (View.VISIBLE));
            // read file ? "提交新账户" : "绑定手机号"
            viewRtfile = ((file) ? ("提交新账户") : ("绑定手机号"));
        }
        // With file true, submitButton, both top inputs and roundView0 are GONE and scrollView is
        // VISIBLE. actionButton gets dp_19 padding (in pixels, truncated to int) with the "提交"
        // text, and the title shows "提交新账户". With file false each of these is reversed and the
        // padding is dp_11.
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.setVisibility(fileViewVISIBLEViewGONE2);
            this.firstInput.setVisibility(fileViewVISIBLEViewGONE2);
            this.secondInput.setVisibility(fileViewVISIBLEViewGONE2);
            this.roundView0.setVisibility(fileViewVISIBLEViewGONE2);
            this.scrollView.setVisibility(fileViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.actionButton, imp);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.actionButton, imp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, roundboundViewCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewRtfile);
        }
        // 0x6 matches a transfer change or invalidate-all, so the enabled state refreshes
        // independently: with only 0x1 dirty, this is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setEnabled(transfer);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): transfer
        flag 2 (0x4L): null
    flag mapping end*/
}

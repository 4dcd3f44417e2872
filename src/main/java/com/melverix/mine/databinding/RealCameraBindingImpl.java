/*
 * Implements the camera screen binding, in which three flags, preview, recording and paused, each
 * own one dirty bit. A setter stores its flag, sets its bit, notifies listeners and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. It recomputes only the
 * visibility groups whose bit, or the full-rebind bit 0x8, is set, and applies each group to its
 * views.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.mine.R;

import pelmetor.MessageCodes;

public class RealCameraBindingImpl extends RealCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 are found by id; slots 1 to 7 are the tagged, bound views.
        sViewsWithIds.put(R.id.surfaceView, 8);
        sViewsWithIds.put(R.id.bot_view, 9);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public RealCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root at 0, seven bound views at 1 to 7 and five id-only views at 8 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RealCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping for the bound views: 1 imageButton, 2 toolbar, 3 tvMess, 4 progressBar, 5
        // state, 7 flashIcon; slot 6 has no base field and is kept below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.TextureView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.imageButton.setTag(null);
        this.flashIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ImageView's visibility follows preview.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.state.setTag(null);
        this.toolbar.setTag(null);
        this.tvMess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // CODE_19 maps to preview, CODE_9 to recording and CODE_18 to paused; other ids return
        // false. A null value fails when it is unboxed to boolean.
        if (MessageCodes.CODE_19 == variableId) {
            setPreview((boolean) variable);
        }
        else if (MessageCodes.CODE_9 == variableId) {
            setRecording((boolean) variable);
        }
        else if (MessageCodes.CODE_18 == variableId) {
            setPaused((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreview(boolean Preview) {
        this.mPreview = Preview;
        synchronized(this) {
            // Bit 0x1 is the only bit that setting preview touches, so a rebind re-applies just
            // the preview group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MessageCodes.CODE_19);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            // Bit 0x2 marks the recording group, which drives five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MessageCodes.CODE_9);
        super.requestRebind();
    }
    @Override
    public void setPaused(boolean Paused) {
        this.mPaused = Paused;
        synchronized(this) {
            // Bit 0x4 marks the paused group, which drives flashIcon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MessageCodes.CODE_18);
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
        boolean preview = mPreview;
        boolean recording = mRecording;
        boolean paused = mPaused;
        int recordingVIEWVISIBLEVIEWGONE = 0;
        int pausedVIEWVISIBLEVIEWGONE = 0;
        int recordingVIEWGONEVIEWVISIBLE = 0;
        int previewVIEWVISIBLEVIEWGONE = 0;

        // 0x9 matches the preview bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (preview) {
                    // Branch bits above 0x8 are set only on the local copy and are never read
                    // afterwards.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            previewVIEWVISIBLEVIEWGONE = ((preview) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa matches the recording bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (recording) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }

            recordingVIEWVISIBLEVIEWGONE = ((recording) ? (View.VISIBLE) : (View.GONE));
            // The two results are opposites: recording true gives VISIBLE for the first and GONE
            // for the second, and false gives the reverse.
            recordingVIEWGONEVIEWVISIBLE = ((recording) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc matches the paused bit or the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (paused) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            pausedVIEWVISIBLEVIEWGONE = ((paused) ? (View.VISIBLE) : (View.GONE));
        }
        // With recording true, imageButton and tvMess show while progressBar, state and toolbar
        // hide; with false, the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageButton.setVisibility(recordingVIEWVISIBLEVIEWGONE);
            this.progressBar.setVisibility(recordingVIEWGONEVIEWVISIBLE);
            this.state.setVisibility(recordingVIEWGONEVIEWVISIBLE);
            this.toolbar.setVisibility(recordingVIEWGONEVIEWVISIBLE);
            this.tvMess.setVisibility(recordingVIEWVISIBLEVIEWGONE);
        }
        // Example: after only setPaused, the flags equal 0x4. Since 0x4 & 0xa and 0x4 & 0x9 are
        // both 0 and 0x4 & 0xc is 4, only flashIcon is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flashIcon.setVisibility(pausedVIEWVISIBLEVIEWGONE);
        }
        // The preview group is applied last, to the root-level ImageView from slot 6.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setVisibility(previewVIEWVISIBLEVIEWGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preview
        flag 1 (0x2L): recording
        flag 2 (0x4L): paused
        flag 3 (0x8L): null
    flag mapping end*/
}

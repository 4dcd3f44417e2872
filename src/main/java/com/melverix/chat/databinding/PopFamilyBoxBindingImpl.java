/*
 * Binds a boolean to a popup's box button: enabled draws it at full opacity, disabled draws it at
 * half opacity and disables it. setBoxEnabled marks bit 0x1 and requests a rebind, invalidateAll
 * sets bit 0x2, and executeBindings acts when either bit is set. The other nine views are only
 * looked up and exposed through the parent class.
 */
package com.melverix.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melverix.chat.R;

import com.melverix.common.BR;

public class PopFamilyBoxBindingImpl extends PopFamilyBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The nine views with ids fill slots 2 to 10; slot 0 is the root layout and slot 1 the
        // tagged box button.
        sViewsWithIds.put(R.id.root_bg, 2);
        sViewsWithIds.put(R.id.del, 3);
        sViewsWithIds.put(R.id.iv_prestige, 4);
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.lottie, 6);
        sViewsWithIds.put(R.id.tips, 7);
        sViewsWithIds.put(R.id.tv_task1, 8);
        sViewsWithIds.put(R.id.tv_task2, 9);
        sViewsWithIds.put(R.id.t1, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // delta flag
    public long dirtyFlags = -1L;

    public PopFamilyBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the highest index in use, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PopFamilyBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LottieAnimationView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );

        // Only the box button and the root carry binding tags, so only they need their tags
        // cleared.
        this.boxButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 check, so the first pass after construction sets both the
            // alpha and the enabled state.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.boxEnabled is accepted; any other id returns false, and a null Boolean throws
        // when unboxed.
        boolean variableSet = true;
        if (BR.boxEnabled == variableId) {
            setBoxEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBoxEnabled(boolean boxEnabled) {
        this.boxEnabled = boxEnabled;
        synchronized (this) {
            // Example: setBoxEnabled(false) sets bit 0x1; the next pass computes alpha 0.5 and
            // disables the button.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boxEnabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from losing its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean boxEnabled = this.boxEnabled;
        float boxButtonAlpha = 0.0f;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (boxEnabled) {
                    // Branch bits 0x8 and 0x4 go to the local copy only, as the field was already
                    // cleared.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (boxEnabled) {
                boxButtonAlpha = 1.0f;
            } else {
                boxButtonAlpha = 0.5f;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha is applied only when the platform level is at least HONEYCOMB; setEnabled
            // runs on every level.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.boxButton.setAlpha(boxButtonAlpha);
            }
            this.boxButton.setEnabled(boxEnabled);
        }
        // batch finished
    }

}

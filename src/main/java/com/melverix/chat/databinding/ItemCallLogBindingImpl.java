/*
 * Binds one call log row: a CallLogDto fills the nickname, end time and description texts and
 * picks a video or phone icon, and the flagged boolean hides the divider. Setters store a value,
 * set a bit in dirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed, and the constructor
 * ends with invalidateAll so the first pass writes every view.
 */
package com.melverix.chat.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverix.chat.R;
import com.melverix.chat.model.dto.CallLogDto;

import com.melverix.common.BR;

public class ItemCallLogBindingImpl extends ItemCallLogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.iv_call, 7);
    }

    @NonNull
    public final TextView endTimeText;
    // delta flag
    public long dirtyFlags = -1L;

    public ItemCallLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: the root at 0, tagged views at 1 to 5 and the two
        // views listed in sViewsWithIds at 6 and 7, which the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemCallLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (ImageView) bindings[7]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        // Each view's binding tag is cleared once mapBindings has found the view; the root gets
        // its own tag through setRootTag.
        this.callDescText.setTag(null);
        this.callIcon.setTag(null);
        this.divider.setTag(null);
        this.endTimeText = (TextView) bindings[2];
        this.endTimeText.setTag(null);
        this.nicknameText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes both the 0x9 and 0xc checks, so the next
            // pass rewrites all texts, the icon and the divider.
            dirtyFlags = 0x8L;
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
        // Dispatches by BR id and returns false for an unknown id so the caller can tell it was
        // not consumed; unboxing a null Boolean for selectionMode or flagged throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.callLog == variableId) {
            setCallLog((CallLogDto) variable);
        } else if (BR.selectionMode == variableId) {
            setSelectionMode((Boolean) variable);
        } else if (BR.flagged == variableId) {
            setFlagged((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable field is tracked and this never
        // triggers a rebind.
        return false;
    }

    @Override
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flagged);
        super.requestRebind();
    }

    public void setSelectionMode(boolean selectionMode) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.selectionMode = selectionMode;
    }

    public void setCallLog(@Nullable CallLogDto callLog) {
        this.callLog = callLog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callLog);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that survive for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CallLogDto callLog = this.callLog;
        boolean flagged = this.flagged;
        Drawable callIconDrawable = null;
        int dividerVisibility = 0;
        String nickname = null;
        String endTime = null;
        String callDesc = null;
        boolean isVideo = false;

        // Example: after setCallLog the flags are 0x1, and 0x1 & 0x9 is nonzero, so this block
        // runs; after only setFlagged they are 0x4, which skips it and leaves the texts and icon
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null call log the three strings stay null and isVideo stays false, so the
            // texts are cleared and the phone icon is shown.
            if (callLog != null) {
                nickname = callLog.user_nickname;
                endTime = callLog.end_time;
                callDesc = callLog.call_desc;
                isVideo = callLog.isVideo();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isVideo ? 0x20L : 0x10L;
            }
            Context context = callIcon.getContext();
            if (isVideo) {
                callIconDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_call_list_video);
            } else {
                callIconDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_call_list_phone);
            }
        }

        // Example: flagged true gives visibility 8, which is View.GONE; flagged false leaves 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (flagged) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (flagged) {
                dividerVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.callDescText, callDesc);
            ImageViewBindingAdapter.setImageDrawable(this.callIcon, callIconDrawable);
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        // batch finished
    }


}

/*
 * Binds a GifTitleDto to the title row. The name goes into both the active and the inactive text,
 * and the is_active flag picks colour and visibility for both texts and the start line. In
 * mDirtyFlags, bit 0x1 marks a new gifTitle and bit 0x2 a full refresh. Setters and invalidateAll
 * set bits and request a rebind; executeBindings takes and clears the bits, then updates the views
 * when either bit is set.
 */
package com.melverix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.R;

import com.melverix.common.BR;

public class ItemGifTitleBindingImpl extends ItemGifTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only end_line is located by id, as slot 4; slots 1 to 3 (inactiveText, activeText,
        // startLine) are found through view tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.end_line, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView activeText;

    public ItemGifTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGifTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.startLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activeText = (android.widget.TextView) bindings[2];
        this.activeText.setTag(null);
        this.inactiveText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings checks, so a full refresh
                // reapplies every view even if gifTitle never changed.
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.gifTitle == variableId) {
            setGifTitle((com.melverix.common.entity.GifTitleDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGifTitle(@Nullable com.melverix.common.entity.GifTitleDto GifTitle) {
        this.mGifTitle = GifTitle;
        synchronized(this) {
            // The OR keeps bits already pending, such as 0x2 from the constructor's invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gifTitle);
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
            // Reading and clearing under the same lock the setter uses means a setGifTitle during
            // the pass sets 0x1 again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inactiveTextViewColor = 0;
        java.lang.String gifTitleName = null;
        boolean gifTitleIs_active = false;
        int activeTextVISIBLEViewINVISIBLE = 0;
        int activeTextViewColor = 0;
        int inactiveTextVISIBLEViewGONE = 0;
        int startLineVISIBLEViewGONE = 0;
        com.melverix.common.entity.GifTitleDto gifTitle = mGifTitle;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null gifTitle leaves the name null and is_active false, so the row takes the
                // inactive state with empty text.
                if (gifTitle != null) {
                    // read gifTitle.name
                    gifTitleName = gifTitle.getName();
                    // read gifTitle.is_active
                    gifTitleIs_active = gifTitle.isIs_active();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(gifTitleIs_active) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read gifTitle.is_active ? @color/color_normal : @color/color_light_font
                inactiveTextViewColor = ViewDataBinding.getColorFromResource(inactiveText, gifTitleIs_active ? R.color.color_normal : R.color.color_light_font);
                // read gifTitle.is_active ? @color/color_normal : @color/color_light_font
                activeTextViewColor = ViewDataBinding.getColorFromResource(activeText, gifTitleIs_active ? R.color.color_normal : R.color.color_light_font);
                // read gifTitle.is_active ? View.VISIBLE : View.INVISIBLE
                activeTextVISIBLEViewINVISIBLE = ((gifTitleIs_active) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read gifTitle.is_active ? View.GONE : View.VISIBLE
                inactiveTextVISIBLEViewGONE = ((gifTitleIs_active) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read gifTitle.is_active ? View.VISIBLE : View.GONE
                startLineVISIBLEViewGONE = ((gifTitleIs_active) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The targets differ from the local names: startLine gets the VISIBLE/INVISIBLE value
            // and activeText gets the VISIBLE/GONE one. When active, startLine and activeText show
            // and inactiveText is GONE. When inactive, startLine is INVISIBLE, activeText is GONE
            // and inactiveText is VISIBLE.
            this.startLine.setVisibility(activeTextVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeText, gifTitleName);
            this.activeText.setTextColor(activeTextViewColor);
            this.activeText.setVisibility(startLineVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveText, gifTitleName);
            this.inactiveText.setTextColor(inactiveTextViewColor);
            this.inactiveText.setVisibility(inactiveTextVISIBLEViewGONE);
        }
    }
}

/*
 * Drives the VIP screen from two variables, name and open. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the instance lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the bits, then recomputes only what the set bits touch:
 * open picks the hint text and the colours of three text views, while name matters only when open
 * is true. invalidateAll sets a third bit that every mask covers, which forces a full pass.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverix.common.BR;

public class ActVipBindingImpl extends ActVipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 4 because slot 0 is the root and slots 1 to 3 are the three text views
        // that take bound values. The constructor clears the tags on those four views.
        sViewsWithIds.put(com.melverix.mine.R.id.toolbar, 4);
        sViewsWithIds.put(com.melverix.mine.R.id.iv_back, 5);
        sViewsWithIds.put(com.melverix.mine.R.id.tv_title_name, 6);
        sViewsWithIds.put(com.melverix.mine.R.id.cl_content, 7);
        sViewsWithIds.put(com.melverix.mine.R.id.vip_cl1, 8);
        sViewsWithIds.put(com.melverix.mine.R.id.icon, 9);
        sViewsWithIds.put(com.melverix.mine.R.id.ll_privilege, 10);
        sViewsWithIds.put(com.melverix.mine.R.id.privilege_recy, 11);
        sViewsWithIds.put(com.melverix.mine.R.id.layoutXf, 12);
        sViewsWithIds.put(com.melverix.mine.R.id.xf, 13);
        sViewsWithIds.put(com.melverix.mine.R.id.tvAverage, 14);
    }

    public ActVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, three bound text views and eleven id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. Slot 0, the root
        // ConstraintLayout, is passed as clContent, and slot 7 (cl_content) is passed as clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the three bound views and the root are cleared before setRootTag links the root
        // to this binding.
        this.tvHint.setTag(null);
        this.tvTopName.setTag(null);
        this.clContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks, 0x7 and 0x6, include it, so the next
                // pass recomputes the text and all colours.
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
        // The id is checked against BR.name, then BR.open, and the cast for open unboxes the
        // Object to a boolean. An unknown id changes nothing and returns false.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.open == variableId) {
            setOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x1 by itself triggers only the text branch (mask 0x7) and leaves the colours
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setOpen(boolean Open) {
        this.open = Open;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so changing open refreshes the text and all three
            // colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.open);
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
            // The bits are copied and zeroed under the lock. A setter that runs after this point
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = null;
        // Both variables are read into locals once, so every branch below sees the same values.
        java.lang.String name = this.name;
        boolean open = this.open;
        int hintColor = 0;
        int topNameColor = 0;
        int titleColor = 0;

        // The branch bits 0x8 to 0x400 go only into the local copy. Nothing below reads them, and
        // they are discarded when the method returns.
        if ((dirtyFlags & 0x7L) != 0) {
                // record which branch of each conditional is taken
                if ((dirtyFlags & 0x7L) != 0) {
                    if(open) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(open) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Colours are resolved only when open or invalidate-all is dirty. titleColor
                    // uses the same resource pair as hintColor, so the title and hint always share
                    // a colour.
                    hintColor = getColorFromResource(this.tvHint,
                            open ? com.melverix.mine.R.color.member_top_hint_open : com.melverix.mine.R.color.member_top_hint_nor);
                    topNameColor = getColorFromResource(this.tvTopName,
                            open ? com.melverix.mine.R.color.member_top_name_open : com.melverix.mine.R.color.member_top_name_nor);
                    titleColor = getColorFromResource(this.tvTitle,
                            open ? com.melverix.mine.R.color.member_top_hint_open : com.melverix.mine.R.color.member_top_hint_nor);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With open true the hint shows name, which may be null; otherwise it shows a fixed
            // string. Example: setName("Gold") while open is false leaves mDirtyFlags at 0x1, so
            // the fixed string is set again and the colour block is skipped.
            hintText = open ? name : "VIP\u4f1a\u5458\u672a\u5f00\u901a";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is written under the same 0x7 mask used to compute it, so hintText is never
            // applied while still null from its default.
            TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Colours are applied under the same 0x6 mask that computed them, so their default of
            // 0 is never written to a view.
            this.tvHint.setTextColor(hintColor);
            this.tvTopName.setTextColor(topNameColor);
            this.tvTitle.setTextColor(titleColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): open
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds a SignInBean.SignTopBean to the item's icon, title and tips views. setTopBean stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock; when either bit is set it reads title, tips and type,
 * then chooses the icon drawable and padding from type and hides the tips view when tips is empty.
 * Bit 0x100, set on the local flag copy when type is not "coin", gates the extra "vip" comparison.
 */
package com.melverix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.R;

import com.melverix.common.BR;

public class ItemTopSignBindingImpl extends ItemTopSignBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg is the only id-mapped view, in slot 4; slots 0 to 3 are found through layout tags.
        sViewsWithIds.put(R.id.bg, 4);
    }

    public ItemTopSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTopSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 4 as background, 1 as icon and 2 as titleView; slots 0 and
        // 3 are kept in this class as mboundView0 and mboundView3.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 is the TextView that shows tips.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setTopBean((com.melverix.common.entity.SignInBean.SignTopBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopBean(@Nullable com.melverix.common.entity.SignInBean.SignTopBean TopBean) {
        this.mTopBean = TopBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshotting and clearing under one lock keeps a concurrent setTopBean from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverix.common.entity.SignInBean.SignTopBean topBean = mTopBean;
        java.lang.String topBeanTitle = null;
        java.lang.String topBeanTips = null;
        java.lang.String topBeanType = null;
        android.graphics.drawable.Drawable topBeanTypeEqualsCoinAndroidAppCompatResourcesGetDrawableBann = null;
        boolean topBeanTipsIsEmpty = false;
        boolean topBeanTypeEqualsCoin = false;
        int iconAndroidResourcesGetDimension = 0;
        int tipsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, so tips counts as empty and is
                // hidden, and type matches neither "coin" nor "vip", giving the ly_ltk02 drawable
                // with dp_3 padding.
                if (topBean != null) {
                    // read topBean.title
                    topBeanTitle = topBean.title;
                    // read topBean.tips
                    topBeanTips = topBean.tips;
                    // read topBean.type
                    topBeanType = topBean.type;
                }


                // read TextUtils.isEmpty(topBean.tips)
                topBeanTipsIsEmpty = android.text.TextUtils.isEmpty(topBeanTips);
                // read TextUtils.equals(topBean.type, "coin")
                topBeanTypeEqualsCoin = android.text.TextUtils.equals(topBeanType, "coin");
            // Bits 0x10 and 0x20 only record the branch; of the bits set here, only 0x100 (type
            // not "coin") is read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(topBeanTypeEqualsCoin) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(topBeanTipsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The coin icon gets no padding and every other type gets dp_3; getDimension
                // returns pixels as a float, truncated to int.
                if (!topBeanTypeEqualsCoin) {
                        iconAndroidResourcesGetDimension = (int)icon.getResources().getDimension(R.dimen.dp_3);
                }
                else {
                        iconAndroidResourcesGetDimension = (int)icon.getResources().getDimension(R.dimen.dp_0);
                }
                // GONE removes the tips view from layout entirely.
                tipsVisibility = topBeanTipsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        android.graphics.drawable.Drawable topBeanTypeVipIconGetContextAndroi = null;

        // Entered only after the first block ran with type not "coin"; for "coin" the vip drawable
        // stays null and is never used.
        if ((dirtyFlags & 0x100L) != 0) {

                // read TextUtils.equals(topBean.type, "vip")
                boolean topBeanTypeVip = android.text.TextUtils.equals(topBeanType, "vip");
            if((dirtyFlags & 0x100L) != 0) {
                if(topBeanTypeVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // "vip" uses the member icon background; any other value, null included, uses
                // ly_ltk02.
                topBeanTypeVipIconGetContextAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), topBeanTypeVip ? R.drawable.default_mine_member_icon_bg : R.drawable.ly_ltk02_icon_drawable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: type "coin" picks default_mine_member_icon_bg directly, the same drawable
            // as "vip"; type "daily" sets 0x100, fails the vip test and ends with ly_ltk02.
            topBeanTypeEqualsCoinAndroidAppCompatResourcesGetDrawableBann = topBeanTypeEqualsCoin ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.default_mine_member_icon_bg) : topBeanTypeVipIconGetContextAndroi;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The single padding value is applied to all four sides of the icon.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.icon, iconAndroidResourcesGetDimension);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, topBeanTypeEqualsCoinAndroidAppCompatResourcesGetDrawableBann);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topBeanTips);
            this.mboundView3.setVisibility(tipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, topBeanTitle);
        }
    }
}

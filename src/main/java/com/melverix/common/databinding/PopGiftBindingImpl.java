/*
 * Binds a gift popup layout: four boolean variables set the visibility, drawables and text colour
 * of several views, and an included user-level layout is rebound along with it. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, works out view values for the bits that are set, and writes
 * only to the views those bits cover. The constructor's invalidateAll call sets the bit that every
 * mask tests, so the first pass updates every bound view.
 */
package com.melverix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melverix.common.R;

import com.melverix.common.BR;

public class PopGiftBindingImpl extends PopGiftBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array filled by mapBindings has 79 slots. Slots 0 to 9 hold the root, the views that
        // have expressions and the include, and slots 10 to 78 hold the views that are only looked
        // up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // The view in slot 1 contains the layout tagged include_user_level, and its child binding
        // is stored in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"include_user_level"},
            new int[] {9},
            new int[] {R.layout.include_user_level});
        // Maps each view id to its slot, so mapBindings can place views that have an id but no
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_team, 10);
        sViewsWithIds.put(R.id.iv_team_avatar, 11);
        sViewsWithIds.put(R.id.tv_team_name, 12);
        sViewsWithIds.put(R.id.rl_info, 13);
        sViewsWithIds.put(R.id.info_top, 14);
        sViewsWithIds.put(R.id.top_space, 15);
        sViewsWithIds.put(R.id.view_dismiss, 16);
        sViewsWithIds.put(R.id.ci_avatar, 17);
        sViewsWithIds.put(R.id.iv_frame, 18);
        sViewsWithIds.put(R.id.svga_icon_view, 19);
        sViewsWithIds.put(R.id.svga_image_view, 20);
        sViewsWithIds.put(R.id.more, 21);
        sViewsWithIds.put(R.id.report, 22);
        sViewsWithIds.put(R.id.ll_manager, 23);
        sViewsWithIds.put(R.id.tv_manager, 24);
        sViewsWithIds.put(R.id.tv_down_wheat, 25);
        sViewsWithIds.put(R.id.tv_close_wheat, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.tv_not_avatar_hint, 28);
        sViewsWithIds.put(R.id.img_not_avatar, 29);
        sViewsWithIds.put(R.id.tv_avatar_hint_btn_space, 30);
        sViewsWithIds.put(R.id.tv_avatar_hint_btn, 31);
        sViewsWithIds.put(R.id.tx, 32);
        sViewsWithIds.put(R.id.noble_icon, 33);
        sViewsWithIds.put(R.id.tv_type, 34);
        sViewsWithIds.put(R.id.tv_sex, 35);
        sViewsWithIds.put(R.id.cos_activityvisible2, 36);
        sViewsWithIds.put(R.id.imgalgin_popgift_bg, 37);
        sViewsWithIds.put(R.id.iv_activitys_avatars, 38);
        sViewsWithIds.put(R.id.tv_popgift_text, 39);
        sViewsWithIds.put(R.id.tv_popgift_name, 40);
        sViewsWithIds.put(R.id.img_headernew, 41);
        sViewsWithIds.put(R.id.popgift_algin_img, 42);
        sViewsWithIds.put(R.id.rl_at_user, 43);
        sViewsWithIds.put(R.id.tv_at_send, 44);
        sViewsWithIds.put(R.id.iv_at_avatar, 45);
        sViewsWithIds.put(R.id.tv_at_name, 46);
        sViewsWithIds.put(R.id.tv_at_user, 47);
        sViewsWithIds.put(R.id.ll_operation, 48);
        sViewsWithIds.put(R.id.tv_at_team_user, 49);
        sViewsWithIds.put(R.id.tv_user_detail, 50);
        sViewsWithIds.put(R.id.tv_user_message, 51);
        sViewsWithIds.put(R.id.tv_a_gift, 52);
        sViewsWithIds.put(R.id.ll_voice_chat, 53);
        sViewsWithIds.put(R.id.tv_add_voice, 54);
        sViewsWithIds.put(R.id.iv_voice, 55);
        sViewsWithIds.put(R.id.space, 56);
        sViewsWithIds.put(R.id.mid_line, 57);
        sViewsWithIds.put(R.id.wheat_recy, 58);
        sViewsWithIds.put(R.id.gift_root_top_line, 59);
        sViewsWithIds.put(R.id.ll_gift_root, 60);
        sViewsWithIds.put(R.id.ll_gift, 61);
        sViewsWithIds.put(R.id.gif_title_recy, 62);
        sViewsWithIds.put(R.id.ll_coin, 63);
        sViewsWithIds.put(R.id.tv_coin, 64);
        sViewsWithIds.put(R.id.vp, 65);
        sViewsWithIds.put(R.id.ll_point, 66);
        sViewsWithIds.put(R.id.cl_bottom, 67);
        sViewsWithIds.put(R.id.tv1, 68);
        sViewsWithIds.put(R.id.sel_view, 69);
        sViewsWithIds.put(R.id.rl_sel_icon, 70);
        sViewsWithIds.put(R.id.sel_icon1, 71);
        sViewsWithIds.put(R.id.sel_icon2, 72);
        sViewsWithIds.put(R.id.sel_icon3, 73);
        sViewsWithIds.put(R.id.people_num, 74);
        sViewsWithIds.put(R.id.right_arrow_icon, 75);
        sViewsWithIds.put(R.id.st_layout, 76);
        sViewsWithIds.put(R.id.tv_more, 77);
        sViewsWithIds.put(R.id.tv_send_gift, 78);
    }
    // views
    @NonNull
    public final android.view.View mBottomView;
    /**
     * Slot 0 is the layout root.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 is the text view whose background and text colour follow comboVisible.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Walks the inflated tree once to fill all 79 slots, then hands the array to the constructor
     * below.
     */
    public PopGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    public PopGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[41]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (com.melverix.common.widget.CircleImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (com.melverix.common.widget.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[55]
            , (com.melverix.common.databinding.IncludeUserLevelBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[63]
            , (com.melverix.common.widget.RCFrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[57]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (com.melverix.common.widget.AutoFitTextView) bindings[74]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.view.View) bindings[69]
            , (android.widget.Space) bindings[56]
            , (com.melverix.common.widget.MySegmentTabLayout) bindings[76]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (com.robinhood.ticker.TickerView) bindings[64]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.melverix.common.widget.AutoFitTextView) bindings[77]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            );
        // Clears the tags that mapBindings used to find these views, so the tag slots are free
        // again once binding is set up.
        this.middlePanel.setTag(null);
        this.receiverBadge.setTag(null);
        // Registers the include as this binding's child. Its changes then come back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.userLevelInclude);
        this.infoContainer.setTag(null);
        this.comboFrame.setTag(null);
        this.actionRow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mBottomView = (android.view.View) bindings[7];
        this.mBottomView.setTag(null);
        this.optionLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-invalidation bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x26, 0x28,
                // 0x30), so the next pass recomputes and writes every bound view.
                mDirtyFlags = 0x20L;
        }
        userLevelInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding has dirty bits or the included binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userLevelInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than these four, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.rewardVisible == variableId) {
            // The cast unboxes the value, so a null throws NullPointerException and any type other
            // than Boolean throws ClassCastException.
            setRewardVisible((boolean) variable);
        }
        else if (BR.bannerVisible == variableId) {
            setBannerVisible((boolean) variable);
        }
        else if (BR.giftSelected == variableId) {
            setGiftSelected((boolean) variable);
        }
        else if (BR.comboVisible == variableId) {
            setComboVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardVisible(boolean RewardVisible) {
        this.rewardVisible = RewardVisible;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this property, then schedules a rebind. The view is only updated
        // in the next executeBindings.
        notifyPropertyChanged(BR.rewardVisible);
        super.requestRebind();
    }
    @Override
    public void setBannerVisible(boolean BannerVisible) {
        this.bannerVisible = BannerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannerVisible);
        super.requestRebind();
    }
    @Override
    public void setGiftSelected(boolean giftSelected) {
        this.giftSelected = giftSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.giftSelected);
        super.requestRebind();
    }
    @Override
    public void setComboVisible(boolean ComboVisible) {
        this.comboVisible = ComboVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.comboVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings follow the same lifecycle.
        userLevelInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLevelInclude((com.melverix.common.databinding.IncludeUserLevelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserLevelInclude(com.melverix.common.databinding.IncludeUserLevelBinding UserLevelInclude, int fieldId) {
        // Only a whole-binding change on the include (BR._all) sets bit 0x1. No mask in
        // executeBindings tests 0x1, so such a change only leads to the include being rebound at
        // the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. A setter that runs after this point
        // starts a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every view in this pass sees the same values.
        boolean rewardVisible = this.rewardVisible;
        boolean giftSelected = this.giftSelected;
        boolean bannerVisible = this.bannerVisible;
        boolean comboVisible = this.comboVisible;
        int innerInfoVisibility = 0;
        int winnerPanelVisibility = 0;
        android.graphics.drawable.Drawable countPillBackground = null;
        android.graphics.drawable.Drawable show20Icon = null;
        int sendButtonLabelColor = 0;
        int tabStripVisibility = 0;
        int giftAmountLabelVisibility = 0;

        // Runs when rewardVisible changed or after a full invalidation. The higher bits set in
        // this block only mark which branch was taken, and later code reads just 0x2000 from them.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if(rewardVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x2000 is only set further down, in the bannerVisible block, so at this point it
            // does not come from a setter.
            if ((dirtyFlags & 0x2000L) != 0) {
                if(rewardVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read rewardVisible ? View.VISIBLE : View.GONE
                innerInfoVisibility = ((rewardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x26L) != 0) {
                if(bannerVisible) {
                        // Marks bannerVisible as true with 0x2000. This bit is what lets the block
                        // further down compute the gift-amount label visibility.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // bannerVisible uses INVISIBLE rather than GONE, so the two views it controls keep
            // their layout space while hidden.
            if ((dirtyFlags & 0x24L) != 0) {
                if(bannerVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                // read bannerVisible ? View.VISIBLE : View.INVISIBLE
                winnerPanelVisibility = ((bannerVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs when giftSelected changed or after a full invalidation. The result is applied to
        // middlePanel.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if(giftSelected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read giftSelected ? View.VISIBLE : View.GONE
                tabStripVisibility = ((giftSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One comboVisible check picks three values at once: the background and text colour of
        // slot 4 and the image of receiverBadge. Each drawable is loaded with the context of the
        // view that shows it.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if(comboVisible) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read comboVisible ? @drawable/bg_orange_radius100 : @drawable/bg_eee_radius100
                countPillBackground = ((comboVisible) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_orange_radius100)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_eee_radius100)));


                // read comboVisible ? @drawable/gift_all_wheat_sel : @drawable/gift_all_wheat_normal
                show20Icon = ((comboVisible) ? (AppCompatResources.getDrawable(receiverBadge.getContext(), R.drawable.gift_all_wheat_sel)) : (AppCompatResources.getDrawable(receiverBadge.getContext(), R.drawable.gift_all_wheat_normal)));


                // read comboVisible ? @color/gift_wheat_text_color : @color/color_mid_font
                sendButtonLabelColor = ((comboVisible) ? (getColorFromResource(mboundView4, R.color.gift_wheat_text_color)) : (getColorFromResource(mboundView4, R.color.color_mid_font)));
        }
        // Runs only when bannerVisible is true in this pass. Here the label is GONE when
        // rewardVisible is true and VISIBLE when it is false.
        if ((dirtyFlags & 0x2000L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if(rewardVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(rewardVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read rewardVisible ? View.GONE : View.VISIBLE
                giftAmountLabelVisibility = ((rewardVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Combines the two checks. For example, banner true and reward false gives VISIBLE, banner
        // true and reward true gives GONE, and banner false gives GONE. The last case replaces the
        // default of 0, which would otherwise mean VISIBLE.
        if ((dirtyFlags & 0x26L) != 0) {

                // read bannerVisible ? giftAmountLabelVisibility : View.GONE
                giftAmountLabelVisibility = ((bannerVisible) ? (giftAmountLabelVisibility) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Each write below is guarded by the same mask that produced its value, so a view is
            // only touched when one of its inputs changed.
            this.middlePanel.setVisibility(tabStripVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Sets the image through the binding adapter, and sets the background and text colour
            // of slot 4 in the same step, so all three show the same combo state.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.receiverBadge, show20Icon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, countPillBackground);
            this.mboundView4.setTextColor(sendButtonLabelColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // infoContainer follows rewardVisible alone.
            this.infoContainer.setVisibility(innerInfoVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // comboFrame and mBottomView share one value, so they are always shown or hidden
            // together.
            this.comboFrame.setVisibility(winnerPanelVisibility);
            this.mBottomView.setVisibility(winnerPanelVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // optionLabel depends on both rewardVisible and bannerVisible, so a change to either
            // one rewrites it.
            this.optionLabel.setVisibility(giftAmountLabelVisibility);
        }
        // Runs the included binding's pending work on every pass, whatever bits this binding had
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(userLevelInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userLevelInclude
        flag 1 (0x2L): rewardVisible
        flag 2 (0x4L): bannerVisible
        flag 3 (0x8L): giftSelected
        flag 4 (0x10L): comboVisible
        flag 5 (0x20L): null
    flag mapping end*/
}

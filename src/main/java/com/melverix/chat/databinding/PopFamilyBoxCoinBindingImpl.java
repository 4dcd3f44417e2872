/*
 * Binds the useCoinIcon boolean to four views of a popup: true shows both labels and loads one
 * pair of drawables into the coin image and status icon, false hides both labels and loads another
 * pair. setUseCoinIcon marks bit 0x1, invalidateAll sets 0x2, and executeBindings recomputes all
 * four views when either bit is set. All five views are found through binding tags, so no id table
 * is needed.
 */
package com.melverix.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.melverix.chat.R;

import com.melverix.common.BR;

public class PopFamilyBoxCoinBindingImpl extends PopFamilyBoxCoinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every one of the five views is reached through its binding tag rather than by
     * id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    // delta flag
    public long dirtyFlags = -1L;

    public PopFamilyBoxCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the coin image at 1, the labels at 2 and 3 and the status
        // icon at 4; statusIcon is passed second to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopFamilyBoxCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        this.coinImage.setTag(null);
        this.statusIcon.setTag(null);
        this.coinLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 check, so the first pass sets every drawable and visibility.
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
        boolean variableSet = true;
        // Only BR.useCoinIcon is accepted; other ids return false, and a null Boolean throws when
        // unboxed.
        if (BR.useCoinIcon == variableId) {
            setUseCoinIcon((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUseCoinIcon(boolean useCoinIcon) {
        this.mUseCoinIcon = useCoinIcon;
        synchronized (this) {
            // Example: setUseCoinIcon(true) sets bit 0x1; the next pass shows both labels and
            // swaps in the first pair of drawables.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useCoinIcon);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set by a concurrent setter wait for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean useCoinIcon = this.mUseCoinIcon;
        Drawable imgDrawable = null;
        int statusLabelViewVisibility = 0;
        Drawable statusIconDrawable = null;
        int coinLabelViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (useCoinIcon) {
                    // Six branch bits, one per computed value, are recorded in the local copy
                    // only.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            // Example: useCoinIcon false gives GONE for both labels, which also frees their layout
            // space, unlike INVISIBLE.
            if (useCoinIcon) {
                statusLabelViewVisibility = android.view.View.VISIBLE;
            } else {
                statusLabelViewVisibility = android.view.View.GONE;
            }
            if (useCoinIcon) {
                coinLabelViewVisibility = android.view.View.VISIBLE;
            } else {
                coinLabelViewVisibility = android.view.View.GONE;
            }

            if (useCoinIcon) {
                // AppCompatResources is used so vector drawable resources also load on older
                // platform levels.
                imgDrawable = AppCompatResources.getDrawable(coinImage.getContext(), R.drawable.ly_jzbx_jb_img);
            } else {
                imgDrawable = AppCompatResources.getDrawable(coinImage.getContext(), R.drawable.ly_jzbx_hyh_img);
            }
            if (useCoinIcon) {
                statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ly_jzbx_kxsx_icon);
            } else {
                statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ly_jzbx_wzdl_icon);
            }
        }

        // All four views are written together because each depends on the one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.coinImage, imgDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.coinLabel.setVisibility(coinLabelViewVisibility);
            this.statusLabel.setVisibility(statusLabelViewVisibility);
        }
        // batch finished
    }

}

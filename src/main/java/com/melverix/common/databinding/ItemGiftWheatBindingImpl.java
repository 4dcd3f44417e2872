/*
 * Binds a VoiceRoomSeat to a seat item, setting the seat name text, its background drawable and
 * text color, and whether a background view is shown. setVariable and setSeat store the seat, set
 * dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears mDirtyFlags under the object lock, then reads the seat only when either bit is set and
 * pushes the derived values to the views. mDirtyFlags is shared by the setters and
 * executeBindings, so every access to it is synchronized.
 */
package com.melverix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverix.common.R;

import com.melverix.common.BR;

public class ItemGiftWheatBindingImpl extends ItemGiftWheatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2;
     * hasPendingBindings reports true for any nonzero value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: icon goes to slot 3 and space to slot 4,
        // while slots 0 to 2 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.space, 4);
    }

    public ItemGiftWheatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count, so the bindings array has indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGiftWheatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the name TextView, 1 the background View, 3 the icon, 0 the root
        // ConstraintLayout and 4 the Space, in the superclass parameter order; 0 observed local
        // fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.Space) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.seatNameText.setTag(null);
        this.seatBackground.setTag(null);
        this.seatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1; nothing is lost because
            // executeBindings tests both bits together with mask 0x3.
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
        // Only BR.item is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value that is not a VoiceRoomSeat fails the cast.
        if (BR.item == variableId) {
            setSeat((com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSeat(@Nullable com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat Seat) {
        this.mSeat = Seat;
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
            // Reading and clearing the flags under one lock means a setSeat that arrives mid-bind
            // sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat seat = mSeat;
        java.lang.String seatNameTextAndroidAppCommo = null;
        android.graphics.drawable.Drawable seatNameTextAndroidAppCommoDrawableBgNa = null;
        boolean giftPopSelected = false;
        int backgroundVisibility = 0;
        int colorFromResourceSeatNameTextGetCont = 0;
        int seatIndex = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null seat, giftPopSelected stays false and seatIndex stays 0, so the item
                // shows the grey unselected look, a hidden background and the index-0 label.
                if (seat != null) {
                    // read seat.giftPopSelected
                    giftPopSelected = seat.isGiftPopSel();
                    // read seat.index
                    seatIndex = seat.getIndex();
                }


                // Bits 0x4 to 0x200 only mark which branch was chosen in the local copy; nothing
                // later in this method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(giftPopSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                    if(giftPopSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                seatNameTextAndroidAppCommoDrawableBgNa = androidx.appcompat.content.res.AppCompatResources.getDrawable(seatNameText.getContext(), giftPopSelected ? R.drawable.bg_orange_radius100 : R.drawable.bg_eee_radius100);
                // INVISIBLE keeps the background's layout space, unlike GONE.
                backgroundVisibility = giftPopSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                colorFromResourceSeatNameTextGetCont = getColorFromResource(seatNameText, giftPopSelected ? R.color.gift_wheat_text_color : R.color.color_mid_font);

                // read seat.index == 0
                boolean seatIndexIsZero = (seatIndex) == (0);

                if((dirtyFlags & 0x3L) != 0) {
                    if(seatIndexIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: index 0 gives the fixed label, index 3 gives "3".
                seatNameTextAndroidAppCommo = seatIndexIsZero ? "主持" : String.valueOf(seatIndex);
        }
        // When neither bit 0x1 nor 0x2 is set, the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.seatNameText, seatNameTextAndroidAppCommoDrawableBgNa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatNameText, seatNameTextAndroidAppCommo);
            this.seatNameText.setTextColor(colorFromResourceSeatNameTextGetCont);
            this.seatBackground.setVisibility(backgroundVisibility);
        }
    }
}

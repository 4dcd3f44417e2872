/*
 * Declares the views and two bindable flags for a form of a button, six text inputs, three
 * layouts, a scroll view and three text views, and leaves applying the flags to a subclass. A
 * subclass looks up and casts every view, then passes them through the constructor, which stores
 * each one in a final field. The flags should change only through the abstract setters, which the
 * subclass implements to record the value and schedule a rebind. getFile reads the file flag,
 * while the transfer flag has no getter and is read through its public field.
 */
package com.melverix.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopWithdrawBindBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText cardInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText numberInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout zfbLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView topCancel;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView titleText;
    /**
     * The subclass reads this when bindings run to pick between the two form states. Setting it
     * through setFile rather than directly is what schedules that rebind.
     */
    @Bindable
    public boolean mFile;
    @Bindable
    public boolean mTransfer;

    /**
     * Each argument is stored unchecked into the field of the same name, so a subclass must pass
     * its cast views in exactly this parameter order.
     */
    public PopWithdrawBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, EditText firstInput, EditText secondInput, EditText cardInput,
        EditText nameInput, EditText numberInput, EditText phoneInput, FrameLayout titleLayout,
        LinearLayout infoLayout, RelativeLayout zfbLayout, NestedScrollView scrollView,
        TextView topCancel, TextView actionButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.cardInput = cardInput;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.phoneInput = phoneInput;
        this.titleLayout = titleLayout;
        this.infoLayout = infoLayout;
        this.zfbLayout = zfbLayout;
        this.scrollView = scrollView;
        this.topCancel = topCancel;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setFile(boolean fileVisible);

    public boolean getFile() {
        return mFile;
    }

    public abstract void setTransfer(boolean transferEnable);
}

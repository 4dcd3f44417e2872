/*
 * An abstract binding for the family box popup that keeps its ten views, including a Lottie
 * animation view, as final fields the constructor sets once, along with the bindable boxEnabled
 * flag.
 */
package com.melverix.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the family box popup binding: its views and the bindable boxEnabled that the
 * implementation applies to the box button.
 */
public abstract class PopFamilyBoxBinding extends ViewDataBinding {
    @NonNull
    public final TextView boxButton;
    @NonNull
    public final ImageView del;
    @NonNull
    public final TextView ivPrestige;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final ImageView rootBg;
    @NonNull
    public final TextView t1;
    @NonNull
    public final ImageView tip;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView tvTask1;
    @NonNull
    public final TextView tvTask2;
    /**
     * This is a plain field. Assigning it directly runs no code, so on its own it neither marks
     * the binding dirty nor updates the button.
     */
    @Bindable
    public boolean boxEnabled;

    /**
     * The arguments come in the same order as the fields, boxButton first and tvTask2 last.
     * Swapping two TextViews or two ImageViews would still compile but would wire the wrong view.
     */
    public PopFamilyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView boxButton
            , ImageView del
            , TextView ivPrestige
            , LottieAnimationView lottie
            , ImageView rootBg
            , TextView t1
            , ImageView tip
            , TextView tips
            , TextView tvTask1
            , TextView tvTask2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxButton = boxButton;
        this.del = del;
        this.ivPrestige = ivPrestige;
        this.lottie = lottie;
        this.rootBg = rootBg;
        this.t1 = t1;
        this.tip = tip;
        this.tips = tips;
        this.tvTask1 = tvTask1;
        this.tvTask2 = tvTask2;
    }
}

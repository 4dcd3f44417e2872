/*
 * An abstract binding for a call-log row. It exposes seven row views as final fields assigned once
 * in the constructor, plus three bindable values that its implementation reads when rebinding.
 * Only setFlagged is declared abstract, so callers set flagged through it.
 */
package com.melverix.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melverix.chat.model.dto.CallLogDto;

/**
 * Base for a call-log row binding: the row's views and the bindable callLog, selectionMode and
 * flagged (the last row hides its divider).
 */
public abstract class ItemCallLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView callDescText;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These are bindable fields that a subclass reads in its bindings. Assigning one directly runs
     * no code, so it does not mark the binding dirty.
     */
    @Bindable
    public CallLogDto callLog;
    @Bindable
    public boolean selectionMode;
    @Bindable
    public boolean flagged;

    /**
     * The view arguments follow the field order, from callDescText to rootLayout, and a subclass
     * must pass them the same way.
     */
    public ItemCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView callDescText
            , ImageView callIcon
            , AppCompatImageView avatarView
            , ImageView typeIcon
            , View divider
            , TextView nicknameText
            , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callDescText = callDescText;
        this.callIcon = callIcon;
        this.avatarView = avatarView;
        this.typeIcon = typeIcon;
        this.divider = divider;
        this.nicknameText = nicknameText;
        this.rootLayout = rootLayout;
    }

    public abstract void setFlagged(boolean flagged);
}

package com.melverix.common.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of one banner page.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }
}

/*
 * Discuss popup that reuses all loading and posting logic but returns an alternative layout. That
 * layout must provide every view id that DiscussPop.initViews looks up.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.view.View;

import com.melverix.trend.R;

public class DiacussPop1 extends DiscussPop {

    public DiacussPop1(Context context, CommentCallback callback) {
        super(context, callback);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_discuss_layout1);
    }
}

/*
 * Base for clickable text spans that draw in one fixed color with no underline and no shadow.
 * Subclasses supply the click handling, and the no-argument constructor falls back to a color
 * resource.
 */
package com.melverix.trend.other;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.melverix.trend.R;

public abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {

    //默认蓝色
    private int DEFAULT_COLOR_ID = R.color.color_8290AF;

    private int textColor;

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    public SpannableClickable() {
        // Turns the resource into a color value once, at construction. The field already holds its
        // value here because instance field initializers run before the constructor body.
        this.textColor = ColorUtils.getColor(DEFAULT_COLOR_ID);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        //设置是否显示下划线
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

}

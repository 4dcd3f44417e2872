/*
 * A ClickableSpan that paints its text in a fixed colour and hands a tap to CommonUtil.performLink
 * with the stored ConfigInfo.MineInfo.
 */
package app.ui.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;

/**
 * A tappable piece of text in the given colour (no underline) that opens its config link.
 */
public class LinkSpan extends ClickableSpan {
    public final Context context;
    public final ConfigInfo.MineInfo info;
    public final int color;

    public LinkSpan(Context context, ConfigInfo.MineInfo info, int color) {
        this.context = context;
        this.info = info;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        CommonUtil.performLink(context, info);
    }

    /**
     * Runs whenever the text is drawn; clearing the underline overrides ClickableSpan's default
     * link style. The click only fires if the TextView uses a LinkMovementMethod.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}

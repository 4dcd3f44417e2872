/*
 * Builds an avatar in code as three stacked children of a FrameLayout: the avatar image inset on
 * every side, a full-size frame image over it, and a small round online dot pinned to the bottom
 * end corner. Children added later draw on top, so the frame covers the avatar's edge and the dot
 * sits above both. The frame and the dot start hidden, and setBgFrame and setOnline switch them.
 * The two setAvatar overloads fill only the avatar, either from a drawable or from the IM user
 * info.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 头像 + 头像框 + 在线点
 */
public class AvatarVipFrameView extends FrameLayout {

    private final ImageView avatarView;
    private final ImageView frameView;
    private final View onlineView;

    public AvatarVipFrameView(Context context) {
        this(context, null);
    }

    public AvatarVipFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 6dp in pixels, for example 18 px at density 3; the avatar is shrunk by it on
        // each side so the full-size frame has room around it.
        int inset = (int) (6 * getResources().getDisplayMetrics().density);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams avatarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        avatarParams.setMargins(inset, inset, inset, inset);
        addView(avatarView, avatarParams);
        frameView = new ImageView(context);
        frameView.setVisibility(GONE);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onlineView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#35D07F"));
        // The stroke width is in raw pixels and is not scaled by density like the inset and the
        // size.
        dot.setStroke(2, Color.WHITE);
        onlineView.setBackground(dot);
        onlineView.setVisibility(GONE);
        // The dot is 10dp square, for example 30 px at density 3, and END | BOTTOM keeps it in the
        // bottom corner on the layout direction's end side.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        addView(onlineView, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
    }

    /**
     * Exposes only the inner avatar ImageView so callers can load into it directly; the frame and
     * the dot are not reachable this way.
     */
    public ImageView getImageView() {
        return avatarView;
    }

    /**
     * 本地图片，0 为清空
     */
    public void setAvatar(int resId) {
        if (resId == 0) {
            avatarView.setImageDrawable(null);
        } else {
            avatarView.setImageResource(resId);
        }
    }

    /**
     * 云信账号的头像
     */
    public void setAvatar(String account) {
        // The provider may be absent. In that case, or when the user has no avatar url, the
        // current image is left as it is and not cleared.
        UserInfo userInfo = NimUIKit.getUserInfoProvider() == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            // A url is loaded through GlideUtils.loadCircleImage, while the resource overload sets
            // the drawable as it is.
            GlideUtils.loadCircleImage(getContext(), avatarView, userInfo.getAvatar());
        }
    }

    /**
     * 头像框：图片地址，或 drawable 的名字；为空时不显示
     */
    public void setBgFrame(String frame) {
        if (TextUtils.isEmpty(frame)) {
            frameView.setVisibility(GONE);
            return;
        }
        frameView.setVisibility(VISIBLE);
        // Any value starting with http, which includes https, is loaded as a remote image.
        // Anything else is taken as a drawable name and looked up in the uikit R.drawable class.
        if (frame.startsWith("http")) {
            GlideUtils.loadImage(getContext(), frameView, frame);
        } else {
            frameView.setImageResource(GlideUtils.getResId(frame, com.netease.nim.uikit.R.drawable.class));
        }
    }

    /**
     * 在线时显示在线点
     */
    public void setOnline(boolean isOnline) {
        onlineView.setVisibility(isOnline ? VISIBLE : GONE);
    }
}

// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): a round avatar. loadBuddyAvatar takes an image URL, or an IM account whose card avatar is shown.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBuddyAvatar(String accountOrUrl) {
        String url = accountOrUrl;
        if (accountOrUrl != null && !accountOrUrl.contains("://")) {
            NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(accountOrUrl);
            url = info == null ? null : info.getAvatar();
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(getContext()).clear(this);
            // With no avatar this stub leaves the view empty, whereas the UIKit shows its default
            // avatar picture.
            setImageDrawable(null);
            return;
        }
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }
}

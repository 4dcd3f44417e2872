// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): a round avatar. loadBuddyAvatar takes an image URL, or an IM account whose card avatar is shown.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.InputStream;
import java.net.URL;

public class HeadImageView extends AppCompatImageView {
    private String loading;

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
        setImageDrawable(null);
        loading = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String wanted = url;
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(wanted).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // no picture: the view stays empty
            }
            final Bitmap loaded = bitmap;
            post(() -> {
                if (loaded != null && wanted.equals(loading)) {
                    RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(getResources(), loaded);
                    round.setCircular(true);
                    setImageDrawable(round);
                }
            });
        }, "avatar").start();
    }
}

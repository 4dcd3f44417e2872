/*
 * Binds ContactInfo rows for a contact list. Each row shows an intimacy value, a last-message
 * time, an avatar with a frame, and a display name. Names and VIP styling come from the NIM SDK
 * user cache. Pinned contacts get a different background.
 */
package com.melverix.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.ContactInfo;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.StringUtils;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

import chat.api.ChatApi;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class SecretFriendAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {
    public final UserProviderService userProvider;
    /**
     * Stays 0 unless the config, its sys part and its user part are all non-null when the adapter
     * is built.
     */
    public int intimacyFriendConditionNum;
    public ChatApi userApi;
    public SecretFriendAdapter( @Nullable List<ContactInfo> data) {
        super(R.layout.item_secret_message, data);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        if (userProvider.getConfigInfo()!=null&& userProvider.getConfigInfo().sys!=null&&userProvider.getConfigInfo().sys.user!=null){
            intimacyFriendConditionNum = userProvider.getConfigInfo().sys.user.intimacy_friend_condition_num;
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContactInfo item) {

        TextView tv_intimacy = holder.getView(R.id.tv_intimacy);
        ImageView iv_office =  holder.getView(R.id.iv_office);
        TextView tv_name = holder.getView(R.id.tv_name);
        ConstraintLayout root = holder.getView(R.id.root);
        AvatarVipFrameView iv_avatar = holder.getView(R.id.iv_avatar);


        //置顶状态处理
        if (!StickTopCache.isStickTop(item)) {
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        }
        // Hidden on every bind, whatever the item holds.
        iv_office.setVisibility(View.GONE);
        //亲密度
        if (item != null) {
            tv_intimacy.setVisibility(View.VISIBLE);
            // The raw intimacy number is shown after StringUtils.formatNumbers reformats it.
            tv_intimacy.setText(StringUtils.formatNumbers(item.intimacy_val));

            // A time of 0 means no message time, so the field is cleared rather than formatted.
            holder.setText(R.id.tv_time, item.getTime() == 0 ? "" : TimeUtil.getTimeShowString(item.getTime(), true));

            // The frame is set from the contact's picture_frame before the avatar is loaded for
            // the contact id.
            iv_avatar.setBgFrame(item.picture_frame);
            iv_avatar.setAvatar(0);
            iv_avatar.setAvatar(item.getContactId());

            // The title depends on both the contact id and the session type, so the same id can
            // read differently in other session kinds.
            String userNickName = UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType());
            CommonUtil.setUserName(tv_name, userNickName, false);

            NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
            // VIP styling is applied only when the SDK already has this user cached with an
            // extension. Otherwise the name and avatar keep the plain values set above.
            if (nimUserInfo != null && nimUserInfo.getExtension() != null) {
                CommonUtil.setVipInfo(nimUserInfo, item.getContactId(), tv_name, iv_avatar);
            }

        }

    }

}

/*
 * Binds recent-contact rows: avatar, name, last message, time, unread badge, intimacy label and a
 * selection checkbox. convert first refreshes each ContactInfo's online, intimacy-title and hidden
 * flags from RealTimeData and writes them onto the item, then lays out the intimacy area according
 * to mode. The contact with id "1" is drawn as the official assistant with a fixed avatar and
 * name, and its box is never left checked. Selection state lives on each ContactInfo through
 * setSelected, and setSelectMode redraws every row to show or hide the checkboxes.
 */
package com.melverix.chat.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.StringUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import chat.api.ChatApi;

public class MessageAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {

    public ChatApi userApi;
    public boolean isBoy = false;
    public boolean selectMode;
    public final UserProviderService userProvider;
    public RecentContactsCallback callback;
    public int intimacyFriendCondition;
    public final int mode;

    /**
     * The user config is optional. When any level of it is missing, intimacyFriendCondition stays
     * 0, so outside mode 1 every contact with a non-negative intimacy_val gets the fast-friend
     * icon.
     */
    public MessageAdapter(@Nullable List<ContactInfo> data, int mode) {
        super(R.layout.item_message, data);
        this.mode = mode;
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        if (null != userProvider.getConfigInfo() && null != userProvider.getConfigInfo().sys && null != userProvider.getConfigInfo().sys.user) {
            intimacyFriendCondition = userProvider.getConfigInfo().sys.user.intimacy_friend_condition_num;
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactInfo item) {
         item.is_online = RealTimeData.isOnline(item.contactId);
         item.intimacy_title = RealTimeData.getIntimacyTitle(item.contactId);
         item.is_hide = RealTimeData.isHide(item.contactId);
         TextView tvIntimacy = helper.getView(R.id.tv_intimacy);
         TextView tvContent = helper.getView(R.id.tv_content);
         ImageView ivOffice = helper.getView(R.id.iv_office);
         CheckBox cbChild = helper.getView(R.id.iv_check);
         TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTest = helper.getView(R.id.tv_test);
        TextView is_hide = helper.getView(R.id.tv_hide);
        ImageView ivRedPacket = helper.getView(R.id.iv_red_packet);
        ConstraintLayout cll = helper.getView(R.id.root);
        AvatarVipFrameView iv_avatar = helper.getView(R.id.iv_avatar);
        if (item.is_hide) is_hide.setVisibility(View.VISIBLE);
        else is_hide.setVisibility(View.GONE);
        iv_avatar.setOnline(item.is_online);
        if (userProvider.isBoy()) isBoy = true;
        // Sticky-top contacts get a flat background color and all others get a selector drawable.
        // Both branches set the background because rows are recycled.
        if (StickTopCache.isStickTop(item)) {
            cll.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        } else {
            cll.setBackgroundResource(R.drawable.item_chat_selector);
        }
        helper.setVisible(R.id.tv_badge, false);
        ivOffice.setVisibility(View.GONE);
        int colorFF666666 =  com.melverix.chat.R.color.color_black_ff666666;
        tvContent.setTextColor(Utils.getColor(colorFF666666));
        // Mode 1 always shows the formatted numeric intimacy followed by °C. Other modes show the
        // intimacy title only when it is non-empty, and show the fast-friend icon once
        // intimacy_val reaches intimacyFriendCondition (for example, 120 against a condition of
        // 100).
        if (mode == 1){
            ivRedPacket.setVisibility(View.GONE);
            tvIntimacy.setVisibility(View.VISIBLE);
            tvIntimacy.setText(StringUtils.formatNumbers(item.intimacy_val) + "°C");
        }else {
            ivRedPacket.setVisibility(View.GONE);
            tvIntimacy.setVisibility(TextUtils.isEmpty(item.intimacy_title) ? View.GONE : View.VISIBLE);
            tvIntimacy.setText(item.intimacy_title);
            if (item.intimacy_val >= intimacyFriendCondition){
                ivOffice.setImageResource(R.mipmap.chat_ic_fast_friend);
                ivOffice.setVisibility(View.VISIBLE);
            }else ivOffice.setVisibility(View.GONE);
        }
        // The red-packet icon and the red content text follow showPacket alone, whatever the mode
        // branch set above.
        ivRedPacket.setVisibility(item.showPacket ? View.VISIBLE : View.GONE);
        int colorRed =  R.color.red;
         tvContent.setTextColor(Utils.getColor(item.showPacket  ? colorRed : colorFF666666 ));
        // A prepared span, when present, takes precedence over the plain content string.
        tvContent.setText(item.span == null ? item.content : item.span);
        // Counts above 99 read "99+" (for example, 150), and a count of 0 hides the badge.
        helper.setText(R.id.tv_badge, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
        helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.getTime(), true));
        helper.setVisible(R.id.tv_badge, item.getUnreadCount() == 0 ? false : true);
        iv_avatar.setBgFrame(item.picture_frame);
        iv_avatar.setAvatar(0);
        iv_avatar.setAvatar(R.drawable.bg_trans);
        // Contact id "1" overrides the avatar, the name and the ivOffice icon set above, so the
        // official badge replaces the fast-friend one.
        if (TextUtils.equals("1",item.getContactId())) {
            ivOffice.setVisibility(View.VISIBLE);
            ivOffice.setImageResource(R.mipmap.icon_official);
            iv_avatar.setAvatar(R.drawable.icon_chat_customer_service_secretary);
            CommonUtil.setUserName(tvName,Utils.getString(R.string.app_name)+"小秘书",false);
        } else {
            iv_avatar.setAvatar(item.getContactId());
            CommonUtil.setUserName(tvName, RealTimeData.getNoteName(item.getContactId(), UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType())), false);
        }
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
        // VIP styling is applied only when the cached user info has a non-empty extension.
        if (nimUserInfo != null && nimUserInfo.getExtension()!=null && !TextUtils.equals("",nimUserInfo.getExtension())){
            CommonUtil.setVipInfo(nimUserInfo, item.getContactId(), tvName, iv_avatar);
        }


        if (TextUtils.equals("1",item.getContactId())) cbChild.setVisibility(View.GONE);
        else cbChild.setVisibility(selectMode ?  View.VISIBLE : View.GONE);
        // The listener is attached before setChecked, so the programmatic check on a recycled row
        // writes to this row's item rather than to the item the row showed before. For ordinary
        // contacts it writes back the same value. For id "1" it clears the item's flag whenever
        // the box had been checked.
        cbChild.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onCheckChanged(item, buttonView, isChecked));
        if (!TextUtils.equals("1",item.getContactId())) {
            cbChild.setChecked(item.isSelected());
        }else {
            cbChild.setChecked(false);
        }
    }


    /**
     * Static, so it only copies the new checked state onto the given item and touches no adapter
     * state.
     */
    public static  void onCheckChanged(ContactInfo sessionRoom, CompoundButton buttonView, boolean
            isChecked) {
        sessionRoom.setSelected(isChecked);
    }



    public boolean getSelectMode() {
        return selectMode;
    }

    /**
     * Rebinds every row so that each checkbox's visibility matches the new mode.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /**
     * Same setup as the two-argument constructor, but with a caller-chosen row layout, as
     * DelMsgAdapter uses.
     */
    public MessageAdapter(@Nullable List<ContactInfo> data, int mode, int layoutResId) {
        super(layoutResId, data);
        this.mode = mode;
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        if (null != userProvider.getConfigInfo() && null != userProvider.getConfigInfo().sys && null != userProvider.getConfigInfo().sys.user) {
            intimacyFriendCondition = userProvider.getConfigInfo().sys.user.intimacy_friend_condition_num;
        }
    }
}

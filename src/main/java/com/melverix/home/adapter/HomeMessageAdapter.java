/*
 * Lists the home screen's message reminders, one row per conversation, showing only the other
 * party's display name. It also holds a static handler for links tapped in message text.
 */
package com.melverix.home.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.MessageInfo;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.home.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ConfigInfo;

/**
 * 首页消息提醒列表：每条是一个会话对方，显示其名字。
 */
public class HomeMessageAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public HomeMessageAdapter() {
        super(R.layout.item_home_message);
    }

    /**
     * 消息文字里的链接被点击：按配置链接打开（网页或路由）
     */
    public static void onMessageSpanClick(String link) {
        // Uses the activity on top of the stack, because this static handler has no context of its
        // own; if there is none, the link is ignored.
        Activity activity = MyLifeHelper.getInstance().getTopActivity();
        if (activity != null) {
            // The raw link is wrapped in a ConfigInfo.MineInfo because performLink takes that
            // type.
            CommonUtil.performLink(activity, new ConfigInfo.MineInfo(link));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageInfo item) {
        // The row shows the contact's display name, looked up from the contact id, not the message
        // text, even though the view is tv_message.
        holder.setText(R.id.tv_message, UserInfoHelper.getUserDisplayName(item.getContactId()));
    }
}

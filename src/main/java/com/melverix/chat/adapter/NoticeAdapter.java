/*
 * A BaseQuickAdapter that fills item_notice rows from IM messages and picks the title from the
 * session id given once to the adapter.
 */
package com.melverix.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 小秘书（1）和活动通知（2）的消息：发送时间和内容。
 */
public class NoticeAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    public final String sessionId;

    public NoticeAdapter(List<IMMessage> data, String sessionId) {
        super(R.layout.item_notice, data);
        this.sessionId = sessionId;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item) {
        // The title check is "2".equals(sessionId), so a null or any other id gets the app-name
        // secretary title. The time goes through TimeUtil with its second flag set to false.
        holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.getTime(), false))
                .setText(R.id.tv_title, "2".equals(sessionId) ? "活动通知" : Utils.getString(R.string.app_name) + "小秘书")
                .setText(R.id.tv_content, item.getContent());
    }
}

/*
 * Bottom action sheet for a single comment. setCommentUsers stores two user ids, then
 * bindCommentList wires the cancel button and fills the option list: reply, copy, and delete only
 * when the signed-in user matches either stored id. Tapping an option passes its position to
 * CommentClickListener and dismisses; cancel only dismisses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommentPopWindow extends BaseBottomPop {

    public CommentClickListener clickListener;
    public long targetUserId;  //对评论点赞回复的用户id
    public long commentUserId; //发表评论的用户id
    public UserProviderService userProvider;
    public Context hostContext;

    public CommentPopWindow(Context context) {
        super(context);
        hostContext = context;
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_comment);
    }

    public void setClickListener(CommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 绑定评论列表
     */
    public final void bindCommentList() {

        // The cancel button is wired here, so nothing responds until setCommentUsers or
        // bindCommentList has run.
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);

        RecyclerView rv_comment = (RecyclerView) findViewById(R.id.rv_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(hostContext));

        List<String> list = new ArrayList<>();
        list.add("回复");
        list.add("复制");
        // Example: with the current user id 42 and commentUserId 42, the list is reply, copy,
        // delete, and delete sits at position 2.
        if (targetUserId == userProvider.getUserId() || commentUserId == userProvider.getUserId()) {
            list.add("删除");
        }
        // The adapter and its item listener are created once; later calls only swap in the new
        // list.
        if(commentAdapter == null){
            commentAdapter = new CommentAdapter(list);
            rv_comment.setAdapter(commentAdapter);
            commentAdapter.setOnItemClickListener(this::onItemClick);
        }else {
            commentAdapter.setList(list);
        }
    }

    public CommentAdapter commentAdapter;
    public static class CommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommentAdapter(@Nullable List<String> data) {
            super(R.layout.item_comment_pop, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {

            helper.setText(R.id.id_report, item);
            // getItemPosition looks the item up by value, which works because the labels are
            // distinct; the last row hides its divider.
            if (getItemPosition(item) == getData().size() - 1) {
                helper.setGone(R.id.view, true);
            } else {
                helper.setVisible(R.id.view, true);
            }
            // The delete option is drawn in red, all others in the normal colour.
            if ("删除".equals(item)) {
                helper.setTextColor(R.id.id_report, Utils.getColor(R.color.red));
            } else {
                helper.setTextColor(R.id.id_report, Utils.getColor(R.color.color_normal));
            }
        }
    }

    /**
     * 取消评论
     */
    private void onCancelClick(View v) {

        dismiss();
    }

    /**
     * 弹框条目点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View arg, int position) {

        if (clickListener != null) {
            // The position follows the order built in bindCommentList: 0 reply, 1 copy, 2 delete
            // when present.
            clickListener.click(position);
        }
        dismiss();
    }

    public interface CommentClickListener {

        void click(int position);
    }

    public void setCommentUsers(long target, long commentUser) {
        this.targetUserId = target;
        this.commentUserId = commentUser;
        // Rebuilds the options at once from the new ids.
        bindCommentList();
    }
}

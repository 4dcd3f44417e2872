/*
 * Shows wish posts (CircleBean) in a RecyclerView list, using WishHolder to look up each row's
 * child views once per inflation. The constructor stores the display mode and has ARouter fill the
 * user service field. convert binds one row: mode 0 shows review-status and delete controls in
 * place of the follow, like and accost controls, and any other mode shows the follow icon.
 * updateAccostVisibility and updatePraise change rows that are already bound. They first change
 * the data and then find the row's views with getViewByPosition, adding the header count because a
 * data index and an adapter position differ by the number of headers.
 */
package com.melverix.trend.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.like.LikeButton;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.ShowAllTextView;
import com.melverix.trend.R;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.robinhood.ticker.TickerView;

import java.util.List;

import player.PlayController;

public class WishAdapter extends BaseQuickAdapter<CircleBean, WishAdapter.WishHolder> {


    public final PlayController callback;
    public final Activity activity;
    /**
     * 0 switches every row to the review-status layout; any other value shows follow state.
     * convert reads it on each bind, so a change only shows on rows bound afterwards.
     */
    public int mode;

    /**
     * Null until ARouter.inject in the constructor assigns it.
     */
    @Autowired
    public UserProviderService userProviderService;

    public WishAdapter(Activity activity, int mode, PlayController callback) {
        super(R.layout.layout_item_wish);
        this.callback = callback;
        this.activity = activity;
        this.mode = mode;
        ARouter.getInstance().inject(this);
    }

    /**
     * Takes a data index, not an adapter position. If either accost icon is not found (for
     * example, the row has no bound view), it returns and changes nothing; otherwise a complete
     * status of 1 shows iv_accost1 and any other value shows iv_accost.
     */
    public void updateAccostVisibility(int position) {
        final CircleBean info = getItem(position);
        // Shifts the data index past the headers: with one header, data item 0 sits at adapter
        // position 1.
        final ImageView imgAccost = (ImageView) getViewByPosition(getHeaderLayoutCount() + position, R.id.iv_accost);
        final ImageView imgAccostPraised = (ImageView) getViewByPosition(position + getHeaderLayoutCount(), R.id.iv_accost1);
        if (imgAccost == null || imgAccostPraised == null) {
            return;
        }
        if (info.getWish_complete_status() == 1) {
            imgAccost.setVisibility(View.GONE);
            imgAccostPraised.setVisibility(View.VISIBLE);
        } else {
            imgAccost.setVisibility(View.VISIBLE);
            imgAccostPraised.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(@NonNull final WishHolder holder, final CircleBean item) {
        if (item == null) {
            return;
        }
        final AvatarVipFrameView iv_avatar = holder.getView(R.id.iv_avatar);
        GlideUtils.loadCircleImage(getContext(), iv_avatar.getImageView(), item.getIcon());
        holder.timeView.setText(item.getCreated_at());
        // Rows are recycled, so an animation left running on these icons by an earlier item is
        // stopped before their visibility is reset.
        holder.accost1Icon.clearAnimation();
        // Complete status 0 shows iv_accost and hides iv_accost1; any other status does the
        // reverse. Mode 0 then hides both icons below.
        holder.accost1Icon.setVisibility(item.getWish_complete_status() == 0 ? View.GONE : View.VISIBLE);
        holder.accostIcon.clearAnimation();
        holder.accostIcon.setVisibility(item.getWish_complete_status() == 0 ? View.VISIBLE : View.GONE);
        if (mode == 0) {
            // INVISIBLE keeps the hidden views' space in the layout, so the row keeps the same
            // size in both modes.
            holder.attentionView.setVisibility(View.INVISIBLE);
            holder.likeButton.setVisibility(View.INVISIBLE);
            holder.likeCountView.setVisibility(View.INVISIBLE);
            holder.accost1Icon.setVisibility(View.GONE);
            holder.accostIcon.setVisibility(View.GONE);
            holder.setVisible(R.id.status_authing_btn, true);
            holder.setVisible(R.id.tv_del, true);

            // Status 1, 2 and 0 each pick a status image; any other value sets none, so the
            // recycled view keeps whatever image it had.
            if (item.getStatus() == 1) {
                holder.statusView.setImageResource(R.mipmap.icon_mine_trend_tongg);
            } else if (item.getStatus() == 2) {
                holder.statusView.setImageResource(R.mipmap.icon_mine_trend_jujue);
            } else if (item.getStatus() == 0) {
                holder.statusView.setImageResource(R.mipmap.icon_mine_trend_auth);
            }

        } else {
            holder.setVisible(R.id.status_authing_btn, false);
            holder.setVisible(R.id.imgAttention, true);
            // is_follow 0 picks icon_home_attention1; any other value picks icon_home_attention0.
            int resId = item.is_follow == 0 ? R.mipmap.icon_home_attention1 : R.mipmap.icon_home_attention0;
            holder.attentionView.setImageResource(resId);
        }
        // getContent() must not return null, or trim throws before anything below runs.
        final String content = item.getContent().trim();
        // The field is already typed ShowAllTextView, so this test is false only when the view is
        // null.
        if (holder.contentView instanceof ShowAllTextView) {
            // A new callback is set on every bind and captures this item's content, so a recycled
            // row never expands or collapses an earlier item's text.
            holder.contentView.setTipCallback(new ShowAllTextView.TipCallback() {
                private void collapse(WishHolder holder, String content, View view) {
                    holder.contentView.setMaxLines(3);
                    holder.contentView.setText(content);
                }

                private void expand(WishHolder holder, String content, View view) {
                    holder.contentView.setMaxLines(50);
                    holder.contentView.setText(content + "\t\t\t\t");
                }

                @Override
                public void onTipChanged(int action) {
                    // 1 shows the collapse tip, 2 the expand tip, anything else hides it
                    if (action == 1) {
                        holder.expandView.setVisibility(View.VISIBLE);
                        holder.expandView.setText("收起");
                        // Clicking goes back to a 3-line limit with the plain trimmed text.
                        holder.expandView.setOnClickListener(v -> collapse(holder, content, v));
                    } else if (action == 2) {
                        holder.expandView.setVisibility(View.VISIBLE);
                        holder.expandView.setText("全文");
                        // Clicking raises the limit to 50 lines and adds four tab characters after
                        // the text.
                        holder.expandView.setOnClickListener(v -> expand(holder, content, v));
                    } else {
                        holder.expandView.setVisibility(View.GONE);
                        // Removes the click listener as well, so a hidden tip does not keep a
                        // callback from an earlier state.
                        holder.expandView.setOnClickListener(null);
                    }
                }
            });
        }
        // The test runs on the trimmed text, so content made only of spaces becomes "" and hides
        // the view.
        if (!TextUtils.isEmpty(content)) {
            holder.contentView.setText(content);
            holder.contentView.setVisibility(View.VISIBLE);
        } else {
            holder.contentView.setVisibility(View.GONE);
        }

        if (!item.isPraise()) {
            holder.likeButton.setLiked(false);
        } else {
            holder.likeButton.setLiked(true);

        }
        // Stores the item's index in the data list, which does not include the header offset.
        holder.position = getItemPosition(item);

        holder.likeCountView.setText(item.getPraises() == 0 ? "0" : String.valueOf(item.getPraises()));
        // ARGB colours: opaque pink when the current user has praised the post, light grey
        // otherwise.
        holder.likeCountView.setTextColor(item.isPraise() ? 0xFFFF1D7B : 0xFFCCCCCC);
        holder.setVisible(R.id.iv_real_people, item.isReal());

        // Sex 1 gives "男" and any other value gives "女"; each non-empty part after that is added
        // with a "  |  " separator. Example: sex 1, age "25", empty province and city "Hangzhou"
        // give "男  |  25岁  |  Hangzhou".
        String intoText = item.getSex() == 1 ? "男" : "女";
        if (item.age != null && item.age.length() > 0) {
            intoText += ("  |  " + item.age + "岁");
        }
        if (item.getProvince() != null && !item.getProvince().isEmpty()) {
            intoText += ("  |  " + item.getProvince());
        }
        if (item.getCity() != null && !item.getCity().isEmpty()) {
            intoText += ("  |  " + item.getCity());
        }
        holder.infoView.setText(intoText);
        CommonUtil.setUserName(holder.nameView, item.getNickname(), false, item.isVip());
    }


    /**
     * Builds a WishHolder instead of a plain BaseViewHolder, so convert can read the cached view
     * fields. The layout is inflated with attachToRoot false because RecyclerView attaches the row
     * itself.
     */
    @Override
    public WishHolder createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new WishHolder(view);
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter. Its view fields
     * are found once here, while position is written by convert on every bind.
     */
    public class WishHolder extends BaseViewHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView infoView;
        public ShowAllTextView contentView;
        public TextView expandView;
        public LikeButton likeButton;
        public TickerView likeCountView;
        public View onlineView;
        public ImageView realPeopleView;
        public ImageView attentionView;
        public ImageView statusView;
        public int position;
        public ImageView accost1Icon;
        public ImageView accostIcon;

        public WishHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            infoView = itemView.findViewById(R.id.tv_info);
            contentView = itemView.findViewById(R.id.tv_content);
            expandView = itemView.findViewById(R.id.tvShow);
            likeButton = itemView.findViewById(R.id.btn_like);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            onlineView = itemView.findViewById(R.id.iv_online);
            realPeopleView = itemView.findViewById(R.id.iv_real_people);
            attentionView = itemView.findViewById(R.id.imgAttention);
            // The same id is what convert toggles with setVisible(R.id.status_authing_btn, ...).
            statusView = itemView.findViewById(R.id.status_authing_btn);
            accost1Icon = itemView.findViewById(R.id.iv_accost1);
            accostIcon = itemView.findViewById(R.id.iv_accost);
        }
    }

    /**
     * Finds the first item whose blog id matches, stores the new count and marks it praised, then
     * updates that row's on-screen views directly rather than rebinding it. If no item matches,
     * nothing changes; each view that is not found is skipped on its own.
     */
    public void updatePraise(int blogId, int likeCount) {
        final List<CircleBean> beanList = getData();
        final int count = beanList.size();
        CircleBean item;
        for (int i = 0; i < count; i++) {
            item = beanList.get(i);
            if (blogId != item.getBlog_id()) {
                continue;
            }
            item.setPraises(likeCount);
            item.setIs_praise(1);
            LikeButton likeButton = (LikeButton) getViewByPosition(getHeaderLayoutCount() + i, R.id.btn_like);
            if (likeButton != null) {
                // Calls the button's click handler directly; it passes a null view because no user
                // touch caused this call.
                likeButton.onClick(null);
            }
            TickerView likeCountView = (TickerView) getViewByPosition(i + getHeaderLayoutCount(), R.id.tv_like_count);
            if (likeCountView != null) {
                KLog.d("lol>>>praiseSuccess likeCount=" + likeCountView.getText());
                // A duration of 0 makes the ticker jump straight to the new count, with no rolling
                // animation.
                likeCountView.setAnimationDuration(0);
                likeCountView.setText(String.valueOf(likeCount));
                likeCountView.setTextColor(0xFFFF1D7B);
            } else {
                KLog.d("lol>>>praiseSuccess likeCount=null");
            }
            break;
        }
    }
}

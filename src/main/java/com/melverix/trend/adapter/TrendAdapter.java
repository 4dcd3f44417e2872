/*
 * Binds each CircleBean feed post into a recycled dynamic_item_image row. convert fills the
 * avatar, text, counters and owner-dependent controls, then shows either a video cover or a
 * ThreePicView picture set. TendHolder caches the row's views and sends taps on the video box to
 * the PlayController, together with the position that convert stored. updatePraise and
 * partialRefresh change rows already on screen through getViewByPosition instead of rebinding
 * them. convert reads the current user id from userProviderService, which ARouter must inject in
 * the constructor before any row is bound.
 */
package com.melverix.trend.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.like.LikeButton;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.view.PrepareView;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.ShowAllTextView;
import com.melverix.trend.R;
import com.melverix.trend.widget.ThreePicView;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.robinhood.ticker.TickerView;

import player.PlayController;

public class TrendAdapter extends BaseQuickAdapter<CircleBean, TrendAdapter.TendHolder> {
    /**
     * Set by ARouter injection in the constructor; convert calls getUserId on it several times per
     * row, so it must be set before the first bind.
     */
    @Autowired
    public UserProviderService userProviderService;

    /**
     * Static accessor that TendHolder.onPlayerClick uses to reach the enclosing adapter's
     * listener.
     */
    public static PlayController getListener(TrendAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Receives play(position, container) whenever a row's video box is tapped.
     */
    public final PlayController listener;
    public final Activity activity;
    /**
     * In this code it is only compared against 4: in that mode the delete control stays hidden
     * even on the user's own posts.
     */
    public int mode;

    public TrendAdapter(Activity activity, int mode, PlayController listener) {
        super(R.layout.dynamic_item_image);
        this.listener = listener;
        this.activity = activity;
        this.mode = mode;
        // Injection runs after the fields are assigned and fills userProviderService through the
        // ARouter injector for this class.
        ARouter.getInstance().inject(this);

    }

    /**
     * Puts the three-line limit back and resets the text; reached from the show-all button after
     * ShowAllTextView reports state 1.
     */
    private static void collapseText(TendHolder helper, String content, View view) {
        helper.contentText.setMaxLines(3);
        helper.contentText.setText(content);
    }

    /**
     * Raises the line limit to 50 and sets the content with four tab characters appended to it.
     */
    private static void expandText(TendHolder helper, String content, View view) {
        helper.contentText.setMaxLines(50);
        helper.contentText.setText(content + "\t\t\t\t");
    }

    @Override
    public void convert(@NonNull TendHolder helper, CircleBean item) {
        // A null item returns at once, so the recycled row keeps whatever it showed before.
        if (item == null) return;
        final AvatarVipFrameView ivLogo = helper.getView(R.id.iv_avatar);
        GlideUtils.loadCircleImage(getContext(), ivLogo.getImageView(), item.getIcon());

        String time = item.getCreated_at();
        helper.timeText.setText(time);



        helper.accostIcon.setVisibility(item.isAccost() ? View.GONE : View.VISIBLE);

        // Holders are recycled between posts, so running animations on the accost icon and the
        // animation view are cleared and the animation view is hidden.
        helper.accostIcon.clearAnimation();
        helper.getView(R.id.animation_view).clearAnimation();
        helper.getView(R.id.animation_view).setVisibility(View.GONE);

        helper.accostIcon.setVisibility(item.isAccost() ? View.GONE : View.VISIBLE);
        // Accost and chat icons exclude each other: an accosted post shows the chat icon, any
        // other post shows the accost icon.
        helper.chatIcon.setVisibility(item.isAccost() ? View.VISIBLE : View.GONE);

        // For the user's own post the tip is hidden and the status view shown; status 1, 2 and 0
        // each pick an icon, and status 0 also shows the tip. On other users' posts the status
        // view is made invisible instead.
        if (userProviderService.getUserId() == item.getUser_id()){
            helper.tipIcon.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.status_authing_btn, true);
            if (item.getStatus() == 1){
                helper.statusIcon.setImageResource(R.mipmap.icon_mine_trend_tongg);
            }else if(item.getStatus() == 2){
                helper.statusIcon.setImageResource(R.mipmap.icon_mine_trend_jujue);
            }else if(item.getStatus() == 0){
                helper.statusIcon.setImageResource(R.mipmap.icon_mine_trend_auth);
                helper.tipIcon.setVisibility(View.VISIBLE);
            }
        }else
            helper.setVisible(R.id.status_authing_btn, false);


        // Passing false means not gone, so the gift icon and its count are shown on every row.
        helper.setGone(R.id.iv_gift, false);
        helper.setGone(R.id.tv_gift_count, false);
        
        // Trimmed once here; the tip callback and both click handlers capture this exact string,
        // so expand and collapse reuse the same text.
        final String content = item.getContent().trim();
        // The callback is installed only when the content view is a ShowAllTextView. The show-all
        // button starts hidden until the callback reports state 1 or 2.
        if (helper.contentText instanceof ShowAllTextView) {
            helper.showAllText.setVisibility(View.GONE);
            ((ShowAllTextView) helper.contentText).setTipCallback(new ShowAllTextView.TipCallback() {
                // 1: text shown in full, offer collapsing; 2: text truncated, offer expanding
                @Override
                public void onTipChanged(int tip) {
                    if (tip == 1) {
                        helper.showAllText.setVisibility(View.VISIBLE);
                        helper.showAllText.setText("收起");
                        helper.showAllText.setOnClickListener(v -> collapseText(helper, content, v));
                    } else if (tip == 2) {
                        helper.showAllText.setVisibility(View.VISIBLE);
                        helper.showAllText.setText("全文");
                        helper.showAllText.setOnClickListener(v -> expandText(helper, content, v));
                    }  else {
                        helper.showAllText.setVisibility(View.GONE);
                        helper.showAllText.setOnClickListener(null);
                    }
                }
            });
        }

        // Content made only of whitespace is empty after trimming, so the text view is hidden.
        if (!TextUtils.isEmpty(content)) {
            helper.contentText.setText(content);
            helper.contentText.setVisibility(View.VISIBLE);
        } else {
            helper.contentText.setVisibility(View.GONE);
        }
        CommonUtil.setSexAndAge(getContext(), item.getSex(),item.age, helper.sexText);
        CommonUtil.setUserName(helper.nameText, item.getNickname(), false, item.isVip());
    
        // A topic is shown only when it has a positive id and a non-empty title; for example, id 7
        // with title run is displayed as "# run".
        if (item.topic_id > 0 && !TextUtils.isEmpty(item.topic_title)) {
            helper.getTopicTitle(helper).setVisibility(View.VISIBLE);
            helper.getTopicTitle(helper).setText("# " + item.topic_title);
        } else {
            helper.getTopicTitle(helper).setVisibility(View.GONE);
        }

        if (!item.isPraise()) {
            helper.likeButton.setLiked(false);
        } else {
            helper.likeButton.setLiked(true);
        }

        // Stored so onPlayerClick can report which row was tapped. It is set again on every bind
        // because holders move between rows.
        helper.position = getItemPosition(item);

        helper.likeCountView.setText(item.getPraises() == 0 ? "0" : String.valueOf(item.getPraises()));
        // Pink for posts the user has praised, grey otherwise; updatePraise and partialRefresh use
        // the same two colours.
        helper.likeCountView.setTextColor(item.isPraise() ? 0xFFFF1D7B : 0xFFCCCCCC);

        // Both are hidden here, but the end of this method makes them visible again, so rows
        // finish with them shown.
        helper.discussCountView.setVisibility(View.GONE);
        helper.commentIcon.setVisibility(View.GONE);
        helper.discussCountView.setText(item.getComments() == 0 ? "0" : String.valueOf(item.getComments()));
        helper.commentIcon.setImageResource(item.is_comment() ? R.mipmap.icon_comment_dark : R.mipmap.icon_comment);

        helper.giftCount.setText(item.gifts == 0 ? "0" : String.valueOf(item.gifts));
        helper.giftIcon.setImageResource(R.mipmap.icon_trend_item_gift_gray);

        helper.setVisible(R.id.iv_real,item.isReal());
        // Every player container gets the same transition name from resources, for use in
        // shared-element transitions.
        helper.playerContainer.setTransitionName(Utils.getString(R.string.video_transitions));

        // The delete control appears only on the user's own posts and never in mode 4; an own post
        // in mode 4 therefore hides it.
        helper.setGone(R.id.tv_del, userProviderService.getUserId() != item.getUser_id() || mode == 4);
        // The like area is removed on the user's own posts. The follow icon is visible only on
        // other users' posts and invisible on the user's own.
        helper.setGone(R.id.ll_like, userProviderService.getUserId() == item.getUser_id());
        helper.setVisible(R.id.imgAttention,userProviderService.getUserId()!=item.getUser_id());
        // An is_follow of 0 selects the first follow icon; any other value selects the second.
        helper.attentionIcon.setImageResource(item.is_follow == 0 ? R.mipmap.icon_home_attention1 : R.mipmap.icon_home_attention0);


        helper.setVisible(R.id.tv_discuss_count, true);
        helper.setVisible(R.id.iv_comment, true);

        if (!TextUtils.isEmpty(item.getCity())) {
            helper.addressText.setText(item.getCity());
            helper.addressText.setVisibility(View.VISIBLE);
        } else {
            helper.addressText.setVisibility(View.GONE);
        }

        // A post with media shows exactly one of the video box or the picture grid, chosen by
        // getTypeOfVideo; without media both are hidden. setupVideoCover depends on this check
        // because it reads the first media entry.
        if (item.getMedia() != null && !item.getMedia().isEmpty()) {
            if (item.getTypeOfVideo()) {
                setupVideoCover(item,helper);
            } else {
                helper.threePicView.setData(userProviderService,item.getMedia_mini(),item.getMedia());
            }
            helper.playerContainer.setVisibility(item.getTypeOfVideo() ? View.VISIBLE : View.GONE);
            helper.threePicView.setVisibility(item.getTypeOfVideo() ? View.GONE : View.VISIBLE);
        } else {
            helper.playerContainer.setVisibility(View.GONE);
            helper.threePicView.setVisibility(View.GONE);
        }
    }


    /**
     * Marks the first post with this blog id as praised and sets its count, then updates that
     * post's on-screen row if one exists. The loop breaks at the first match, so later entries are
     * not examined.
     */
    public void updatePraise(int blogId, int praises) {
        KLog.d("lol>>>praiseSuccess praises=" + praises);
        // The size is read once before the loop, so the data list must not change during the scan.
        for (int i = 0, size = getData().size(); i < size; i++) {
            CircleBean circleBean = getData().get(i);
        
            KLog.d("lol>>>praiseSuccess i=" + i);
            KLog.d("lol>>>praiseSuccess circleBean.getBlog_id()=" + circleBean.getBlog_id());

            if (blogId == circleBean.getBlog_id()) {
                circleBean.setPraises(praises);
                circleBean.setIs_praise(1);

                // The header count is added to data index i to get the adapter position that
                // getViewByPosition expects.
                LikeButton likeButton = (LikeButton) getViewByPosition(i + getHeaderLayoutCount(), R.id.btn_like);

                // Runs the button's own click handler directly, as if it had been tapped; this is
                // skipped when no view is found for the row.
                if (likeButton!=null)
                likeButton.onClick(null);




                TickerView likeCount = (TickerView) getViewByPosition(i + getHeaderLayoutCount(), R.id.tv_like_count);
           
                if (likeCount != null) {
                    KLog.d("lol>>>praiseSuccess likeCount=" + likeCount.getText());
                    // A duration of zero makes the ticker jump straight to the new count instead
                    // of rolling to it.
                    likeCount.setAnimationDuration(0);
                    likeCount.setText(String.valueOf(praises));
                    likeCount.setTextColor(0xFFFF1D7B);
                } else {
                    KLog.d("lol>>>praiseSuccess likeCount=null");
                }

                break;
            }
        }
    }

    /**
     * Sizes the player box from ScreenUtils.getScreenWidth(). If that returns 1080 and 100dp is 300px, w = 780 ×
     * 0.6 = 468 and h = 468 / 0.75 = 624.
     */
    public final void setupVideoCover(CircleBean item, TendHolder helper) {
        FrameLayout container = helper.playerContainer;
        ViewGroup.LayoutParams containerLp = container.getLayoutParams();
        int screenWidth = (int) ((ScreenUtils.getScreenWidth() - Utils.dp2px(activity, 100)) * 0.6f);

        int w = screenWidth;
        int h = (int) (screenWidth / 0.75f);

        // When the first video_size value exceeds the second, width and height swap, giving a box
        // 624 wide and 468 tall with the numbers above. A null list or one with fewer than two
        // values keeps the taller box.
        if (item.getVideo_size() != null && item.getVideo_size().size() >= 2) {
            if (item.getVideo_size().get(0) > item.getVideo_size().get(1)) {
                containerLp.width = h;
                containerLp.height = w;
            } else {
                containerLp.width = w;
                containerLp.height = h;
            }
        } else {
            containerLp.width = w;
            containerLp.height = h;
        }
        container.setLayoutParams(containerLp);

        helper.thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Uses the first media_mini entry as the thumbnail and falls back to the first media entry
        // when media_mini is null or empty.
        String imgUrl=(item.getMedia_mini()!=null&&!item.getMedia_mini().isEmpty())?item.getMedia_mini().get(0):item.getMedia().get(0);

        // A dark grey placeholder shows until Glide loads the image into the thumb view.
        Glide.with(helper.thumbView.getContext()).load(imgUrl).
                placeholder(android.R.color.darker_gray).
                into(helper.thumbView);
    }

    /**
     * Looks up the row's views once per holder, so convert, the click handler and the adapter's
     * refresh methods can use fields instead of searching the layout again.
     */
    public class TendHolder extends BaseViewHolder {
        public ConstraintLayout rootView;
        public PrepareView prepareView;
        public ImageView thumbView;

        public TextView nameText;
        public TextView timeText;
        public TextView sexText;

        public FrameLayout playerContainer;
        public ImageView statusIcon;

        public ImageView accostIcon;
        public ImageView chatIcon;
        public TextView addressText;
        /**
         * Data index of the post bound to this holder; convert writes it and onPlayerClick reads
         * it.
         */
        public int position;
        public TextView contentText;
        public TextView showAllText;
        public ImageView giftIcon;
        public TextView giftCount;

        public TickerView likeCountView;
        public TickerView discussCountView;

        public ImageView commentIcon;
        public TextView topicTitle;
        public ImageView attentionIcon;
        public ThreePicView threePicView;

        public LikeButton likeButton;
        public ImageView moreIcon;

        public ImageView vipIcon;
    
        /**
         * Returns the topic view of the holder passed in, not of this holder; convert always
         * passes the same holder it is calling on.
         */
        public TextView getTopicTitle(TendHolder helper) {
            return helper.topicTitle;
        }
        
        public ImageView tipIcon;

        public TendHolder(View menu) {
            super(menu);

            giftIcon = menu.findViewById(R.id.iv_gift);
            giftCount = menu.findViewById(R.id.tv_gift_count);
            statusIcon = menu.findViewById(R.id.status_authing_btn);
            vipIcon = menu.findViewById(R.id.img_vip_dii);


            rootView = menu.findViewById(R.id.dynamic_item_image_root_view);
            prepareView = menu.findViewById(R.id.prepare_view);
            
            // The thumbnail is looked up inside prepare_view, not the row root, so prepare_view
            // must be present in the layout.
            thumbView = prepareView.findViewById(R.id.thumb);
            nameText = menu.findViewById(R.id.tv_name);
            timeText = menu.findViewById(R.id.tv_time);
            sexText = menu.findViewById(R.id.iv_sex);
            playerContainer = menu.findViewById(R.id.player_container);

            likeButton = menu.findViewById(R.id.btn_like);
            accostIcon = menu.findViewById(R.id.iv_accost);
            chatIcon = menu.findViewById(R.id.iv_chat);
            likeCountView = menu.findViewById(R.id.tv_like_count);

            discussCountView = menu.findViewById(R.id.tv_discuss_count);
            commentIcon = menu.findViewById(R.id.iv_comment);
            contentText = menu.findViewById(R.id.tv_content);

            showAllText = menu.findViewById(R.id.tvShow);
            addressText = menu.findViewById(R.id.tv_address);
            threePicView = menu.findViewById(R.id.threePicView);
            moreIcon = menu.findViewById(R.id.imgMore);
            topicTitle = menu.findViewById(R.id.tvTopicTitle);
            attentionIcon = menu.findViewById(R.id.imgAttention);

            // Taps on the video box go to onPlayerClick, and the holder is stored as the row
            // view's tag.
            playerContainer.setOnClickListener(TendHolder.this::onPlayerClick);
            menu.setTag(this);

            tipIcon = menu.findViewById(R.id.img_tip1);
        }

        private void onPlayerClick(View view) {
            // Sends the stored position and this row's container to the adapter's PlayController.
            getListener(TrendAdapter.this).play(position, playerContainer);
        }
    }

    /**
     * Updates the views of one row from a new item without rebinding it, and position is passed to
     * getViewByPosition unchanged. The avatar is compared with the entry still in the data list,
     * so this must run before that entry is replaced or the icon never reloads.
     */
    public void partialRefresh(int position, CircleBean item) {
        final ImageView ivPhoto = (ImageView) getViewByPosition(position, R.id.iv_photo);
        if (!item.getIcon().equals(getData().get(position).getIcon())) {
            GlideUtils.loadRouteImage(getContext(), ivPhoto, item.getIcon());
        }

        final TextView tvName = (TextView) getViewByPosition(position, R.id.tv_name);
        if (tvName != null) {
            tvName.setText(item.getNickname());
        }

        final TextView tvTime = (TextView) getViewByPosition(position, R.id.tv_time);
        if (tvTime != null) {
            tvTime.setText(item.getCreated_at());
        }

        final TickerView tvLikeCount = (TickerView) getViewByPosition(position, R.id.tv_like_count);
        if (tvLikeCount != null) {
            tvLikeCount.setText(item.getPraises() == 0 ? "0" : String.valueOf(item.getPraises()));
            tvLikeCount.setTextColor(item.isPraise() ? 0xFFFF1D7B : 0xFFCCCCCC);
        }

        final TickerView tvDiscussCount = (TickerView) getViewByPosition(position, R.id.tv_discuss_count);
        if (tvDiscussCount != null) {
            tvDiscussCount.setText(item.getComments() == 0 ? "0" : String.valueOf(item.getComments()));
        }
        final ImageView ivComment = (ImageView) getViewByPosition(position, R.id.iv_comment);
        if (ivComment != null) {
            ivComment.setImageResource(item.is_comment() ? R.mipmap.icon_comment_dark : R.mipmap.icon_comment);
        }

        // The gift icon is reset to the grey version, the same one convert uses.
        final TextView tvGiftCount = (TextView) getViewByPosition(position, R.id.tv_gift_count);
        final ImageView ivGift = (ImageView) getViewByPosition(position, R.id.iv_gift);
        if (tvGiftCount != null) {
            tvGiftCount.setText(item.gifts == 0 ? "0" : String.valueOf(item.gifts));
        }
        if (ivGift != null) {
            ivGift.setImageResource(R.mipmap.icon_trend_item_gift_gray);
        }

    }
}

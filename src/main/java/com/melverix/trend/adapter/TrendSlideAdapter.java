/*
 * Binds one full-screen page per CircleBean post in a vertically swiped feed: author details,
 * text, topic, follow state, like, comment, gift and accost counts, and either a video cover or a
 * horizontally paged picture gallery. Taps on each page go through a shared set of guards before
 * calling a backend API, a routed service or a popup. Each successful call updates the bean in
 * place, refreshes the tapped views and posts an RxBus event so other screens can sync. Each async
 * callback checks the shared CompositeDisposable first and does nothing once it has been disposed.
 * Video playback and closing the page are left to the TrendActionListener.
 */
package com.melverix.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.like.LikeButton;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.HotBean;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.common.widget.pop.AccostTipPop;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.activity.HotTalkActivity;
import com.melverix.trend.other.CommentPraiseAccostEvent;
import com.melverix.trend.widget.DiscussPop;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.robinhood.ticker.TickerView;

import blog.api.BlogApi;
import app.common.rxbus.RxBus;
import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

/**
 * 动态滑动页适配器
 */
public class TrendSlideAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {

    /** 视频播放与关闭回调 */
    public interface TrendActionListener {
        /**
         * Called from the player container click with the first media entry as the URL and the
         * container the player should attach to.
         */
        void playVideo(String url, RCFrameLayout frameLayout);
        /**
         * Called when the close icon is tapped, after the ClickUtil.canOperate() check passes.
         */
        void onClose();
    }

    /**
     * Used to build the popups and to launch the topic screen.
     */
    public Context context;
    public TrendActionListener listener;
    /**
     * Owned by the caller; callbacks read isDisposed() on it to skip UI work, and praiseBlog adds
     * its subscription here.
     */
    public CompositeDisposable disposables;
    public boolean autoPlay;

    /**
     * Created on first use in showDiscuss and then reused for every page.
     */
    public DiscussPop discussPop;
    /**
     * Created on demand in showGiftPop and set back to null on dismiss, so later callbacks must
     * null-check it before use.
     */
    public GiftPopWindow giftPopWindow;
    /**
     * The API client and the three routed services are resolved once here and shared by all pages.
     */
    public BlogApi blogApi;
    public AccostService accostService;
    public UserProviderService userProvider;
    public AttentionService attentionService;

    public TrendSlideAdapter(Context ctx, CompositeDisposable disposables, boolean autoPlay, TrendActionListener listener) {
        super(R.layout.layout_trend_page_item);
        this.context = ctx;
        this.listener = listener;
        this.disposables = disposables;
        this.autoPlay = autoPlay;
        this.blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        this.accostService = ARouter.getInstance().navigation(AccostService.class);
        this.userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        this.attentionService = ARouter.getInstance().navigation(AttentionService.class);
    }

    /**
     * Rebinds every view and click listener on each call, because a recycled holder still carries
     * the previous item's state. Each listener captures the current item, so a tap always acts on
     * the post now shown.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, CircleBean item) {
        // The position only feeds the view tags set further down. For example, position 3 yields
        // "pagesize3", "thumb3", "pause3" and "plc3".
        final int itemPosition = getItemPosition(item);
        final RCFrameLayout playerContainer = holder.getView(R.id.player_container);
        final ImageView imgBack = holder.getView(R.id.imgBack);
        final View imgPause = holder.getView(R.id.imgPause);
        final LikeButton likeButton = holder.getView(R.id.btn_like);
        final TickerView likeCountView = holder.getView(R.id.tv_like_count);
        final TickerView discussCountView = holder.getView(R.id.tv_discuss_count);
        final ImageView accostIcon = holder.getView(R.id.iv_accost);
        final TextView accostText = holder.getView(R.id.tv_accost);
        final TextView contentView = holder.getView(R.id.tvContent);
        final TextView topicView = holder.getView(R.id.tvTopicTitle);
        final TextView pageSizeView = holder.getView(R.id.tvPageSize);
        final ViewPager2 pictureView = holder.getView(R.id.viewpagePicture);

        // 头像
        GlideUtils.loadCircleImage(context, holder.getView(R.id.imgIcon), item.getIcon());
        // 昵称
        holder.setText(R.id.tvName, item.getNickname());
        // 真人
        holder.setGone(R.id.iv_real, !item.isReal());
        // 性别 + 年龄
        CommonUtil.setSexAndAge(getContext(), item.getSex(), item.age, holder.getView(R.id.iv_sex));
        // 内容
        String content = item.getContent();
        // Both branches set visibility, so a recycled page never keeps text or visibility from
        // another post.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // 话题
        if (item.topic_id > 0 && !TextUtils.isEmpty(item.topic_title)) {
            // The topic line needs both a positive topic_id and a non-empty title; otherwise it is
            // hidden.
            topicView.setVisibility(View.VISIBLE);
            topicView.setText("# " + item.topic_title);
        } else {
            topicView.setVisibility(View.GONE);
        }
        // 关注状态
        holder.setImageResource(R.id.imgAttention, item.is_follow == 1 ? R.mipmap.icon_trend_slide_attent1 : R.mipmap.icon_trend_slide_attent0);
        // 点赞
        likeButton.setLiked(item.isPraise());
        likeCountView.setText(String.valueOf(item.getPraises()));
        // The count colour follows the praise state: 0xFFFF1D7B when liked, 0xFFCCCCCC when not,
        // matching what praiseBlog sets on success.
        likeCountView.setTextColor(item.isPraise() ? 0xFFFF1D7B : 0xFFCCCCCC);
        // 评论数
        discussCountView.setText(String.valueOf(item.getComments()));
        // 礼物数
        holder.setText(R.id.tv_gift_count, String.valueOf(item.gifts));
        // 搭讪图标
        holder.setImageResource(R.id.iv_accost, item.isAccost() ? R.mipmap.icon_trend_slide_talk : R.mipmap.icon_trend_slide_hi);
        // An already-accosted author shows the chat icon and "私信"; otherwise the greeting icon and
        // "搭讪" are shown.
        holder.setText(R.id.tv_accost, item.isAccost() ? "私信" : "搭讪");
        // 自己的动态：隐藏搭讪入口
        holder.setGone(R.id.iv_accost, item.getUser_id() == userProvider.getUserId());
        holder.setGone(R.id.tv_accost, item.getUser_id() == userProvider.getUserId());

        // 点击事件
        holder.getView(R.id.imgIcon).setOnClickListener(v -> openUserDetail(item));
        holder.getView(R.id.tvName).setOnClickListener(v -> openUserDetail(item));
        topicView.setOnClickListener(v -> openTopic(item));
        // The follow icon is passed in so attentUser can swap its image once the server answers.
        holder.getView(R.id.imgAttention).setOnClickListener(v -> attentUser(holder.getView(R.id.imgAttention), item));
        // Following yourself is not offered, so the icon is hidden on your own posts.
        holder.getView(R.id.imgAttention).setVisibility(item.getUser_id() == userProvider.getUserId() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.iv_gift).setOnClickListener(v -> showGiftPop(item));
        holder.getView(R.id.tv_gift_count).setOnClickListener(v -> showGiftPop(item));
        holder.getView(R.id.iv_comment).setOnClickListener(v -> showDiscuss(item));
        discussCountView.setOnClickListener(v -> showDiscuss(item));
        // The heart and the count share one handler; praiseBlog animates the button only after the
        // server confirms.
        likeButton.setOnClickListener(v -> praiseBlog(likeButton, likeCountView, item));
        likeCountView.setOnClickListener(v -> praiseBlog(likeButton, likeCountView, item));
        // 搭讪：已搭讪则进入私聊
        accostIcon.setOnClickListener(v -> {
            // Once accosted, the same icon opens a P2P chat with the author instead of accosting
            // again.
            if (item.isAccost()) {
                ARouterUtils.toChatP2PActivity("" + item.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null);
            } else {
                accostUser(accostIcon, accostText, item);
            }
        });
        // 底部区域吞掉点击事件
        holder.getView(R.id.llBottom).setOnClickListener(null);
        // 关闭
        holder.getView(R.id.imgClose).setOnClickListener(v -> {
            // Close is gated by ClickUtil.canOperate() like every other tap.
            if (!ClickUtil.canOperate()) return;
            if (listener != null) listener.onClose();
        });

        // 媒体（视频/图片）
        if (item.getMedia() != null && !item.getMedia().isEmpty()) {
            // Media type decides the binding: video binds only the cover image, pictures build a
            // gallery.
            if (item.getTypeOfVideo()) {
                bindVideo(item, holder);
            } else {
                bindPictures(item, holder);
            }
            // Only one media area shows at a time: the player container for video, the pager and
            // page counter for pictures.
            playerContainer.setVisibility(item.getTypeOfVideo() ? View.VISIBLE : View.GONE);
            holder.setGone(R.id.viewpagePicture, item.getTypeOfVideo());
            holder.setGone(R.id.tvPageSize, item.getTypeOfVideo());
            // The counter starts at page one. With four images it reads "1/4" until the pager
            // reports a new page.
            holder.setText(R.id.tvPageSize, "1/" + item.getMedia().size());
        } else {
            // With null or empty media, the player, gallery and counter are all hidden.
            playerContainer.setVisibility(View.GONE);
            holder.setGone(R.id.viewpagePicture, true);
            holder.setGone(R.id.tvPageSize, true);
        }
        // Tags are set on every bind, media or not, so each page's views can be told apart by
        // position.
        pageSizeView.setTag("pagesize" + itemPosition);
        imgBack.setTag("thumb" + itemPosition);
        imgPause.setTag("pause" + itemPosition);
        playerContainer.setTag("plc" + itemPosition);
        // Only video posts respond to this tap, and only when the first media entry is a non-empty
        // string.
        playerContainer.setOnClickListener(view -> {
            if (!ClickUtil.canOperate()) return;
            if (!item.getTypeOfVideo()) return;
            // A missing or empty first URL shows a toast and never reaches the listener.
            if (item.getMedia() == null || item.getMedia().isEmpty() || TextUtils.isEmpty(item.getMedia().get(0))) {
                ToastUtil.showToast("视频文件不存在！");
                return;
            }
            if (listener != null) {
                listener.playVideo(item.getMedia().get(0), playerContainer);
            }
        });
    }

    /** 点赞动态 */
    public final void praiseBlog(LikeButton likeButton, TickerView likeCountView, CircleBean bean) {
        // Every interaction handler applies the same guards in this order: click throttle, the
        // hasPerformAccost check, null bean, then the same-sex rule. Your own posts pass the
        // same-sex rule because the author id check comes first. A post already praised is refused
        // with a toast, so a like cannot be withdrawn here.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (bean == null) return;
        if (bean.getUser_id() != userProvider.getUserId() && bean.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        if (bean.isPraise()) {
            ToastUtil.showToast("您之前已经点赞过该动态 不能再点赞咯！");
            return;
        }
        // This is the only request tracked in disposables, so disposing the owner also cancels it.
        disposables.add(blogApi.praiseBlog(bean.getBlog_id())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> responseDto) {
                        // Skips all bean and view updates once the owner has disposed the
                        // container.
                        if (disposables.isDisposed()) return;
                        // Only a non-null true result counts; false or null leaves the bean and
                        // the views unchanged.
                        if (responseDto.getData() != null && responseDto.getData()) {
                            bean.setPraises(bean.getPraises() + 1);
                            bean.setIs_praise(1);
                            if (likeButton != null) {
                                // Calls the LikeButton's own click handling directly, so its liked
                                // state changes only after the server confirms.
                                likeButton.onClick(null);
                            }
                            if (likeCountView != null) {
                                bean.getPraises();
                                // A zero duration makes the ticker jump straight to the new count
                                // instead of rolling to it.
                                likeCountView.setAnimationDuration(0L);
                                likeCountView.setText(String.valueOf(bean.getPraises()));
                                likeCountView.setTextColor(0xFFFF1D7B);
                            }
                            // Other screens receive the blog id and the new total. For example, 7
                            // praises become 8, and 8 is posted.
                            RxBus.getInstance().post(new CommentPraiseAccostEvent(bean.getBlog_id(), bean.getPraises()));
                        }
                    }
                }));
    }

    /** 关注用户 */
    public final void attentUser(ImageView imageView, CircleBean bean) {
        // Uses the same guards as praiseBlog, and also refuses when the author is the current
        // user.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (bean == null) return;
        if (bean.getUser_id() != userProvider.getUserId() && bean.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        if (bean.getUser_id() == userProvider.getUserId()) {
            ToastUtil.showToast("暂不支持给自己送礼物哦~");
            return;
        }
        long userId = bean.getUser_id();
        // The server returns the resulting follow state, so one tap follows or unfollows the
        // author.
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> responseDto) {
                if (disposables.isDisposed()) return;
                if (responseDto.getData() != null) {
                    if (responseDto.getData()) {
                        ToastUtil.showToast("已关注成功！");
                    } else {
                        ToastUtil.showToast("已取消关注！");
                    }
                    // The bean, the icon and the posted AttentionEvent (code 10030) all take the
                    // server's Boolean. True means followed and maps to is_follow 1.
                    bean.is_follow = responseDto.getData() ? 1 : 0;
                    imageView.setImageResource(bean.is_follow == 1 ? R.mipmap.icon_trend_slide_attent1 : R.mipmap.icon_trend_slide_attent0);
                    // 发布关注状态变更事件
                    RxBus.getInstance().post(new AttentionEvent(
                            10030,
                            bean.getUser_id(),
                            bean.is_follow == 1));
                }
            }
        });
    }

    /** 搭讪用户 - accostService.accostUser type=2 channel=4 */
    public final void accostUser(ImageView accostIcon, TextView accostText, CircleBean bean) {
        // Passes 2 and 4 to accostUser exactly as written here; the same 4 goes to
        // sendAccostGirlBoy below.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (bean == null) return;
        if (bean.getUser_id() != userProvider.getUserId() && bean.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        accostService.accostUser(bean.getUser_id(), 2, 4, new ResponseObserver<BaseResponse<AccostDto>>() {
            @Override
            public void onSuccess(BaseResponse<AccostDto> responseDto) {
                if (disposables.isDisposed()) return;
                // Any non-null AccostDto counts as success. The bean is marked accosted, so the
                // next bind or tap on this page opens a chat instead.
                if (responseDto.getData() != null) {
                    bean.setIs_accost(1);
                    accostIcon.setImageResource(R.mipmap.icon_trend_slide_talk);
                    accostText.setText("私信");
                    // Posts CommonEvent 10027 with the author id, then hands the returned
                    // AccostDto to sendAccostGirlBoy and may show the accost tip.
                    RxBus.getInstance().post(new CommonEvent(10027, bean.getUser_id()));
                    CommonUtil.sendAccostGirlBoy(userProvider, bean.getUser_id(), responseDto.getData(), 4);
                    AccostTipPop.showTipIfAllowed(String.valueOf(bean.getUser_id()), bean.getIcon());
                }
            }
        });
    }

    /** 显示评论弹窗 */
    public final void showDiscuss(CircleBean bean) {
        // The comment popup's callback runs notifyDataSetChanged, which rebinds every page so
        // counts changed in the popup show up.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (bean == null) return;
        if (bean.getUser_id() != userProvider.getUserId() && bean.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        if (discussPop == null) {
            discussPop = new DiscussPop(context, () -> notifyDataSetChanged());
        }
        // The popup is bound to a post only when it is not already showing, so a second tap cannot
        // switch its post mid-display.
        if (!discussPop.isShowing()) {
            discussPop.bindCircle(bean);
            discussPop.showPopupWindow();
        }
    }

    /** 加载视频缩略图（播放交给 listener） */
    public final void bindVideo(CircleBean bean, BaseViewHolder holder) {
        // Only the cover is loaded here; playback starts later through the listener when the
        // container is tapped.
        ImageView thumb = holder.getView(R.id.imgBack);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The first media entry doubles as the cover source; with no media Glide gets an empty
        // string.
        String cover = (bean.getMedia() != null && !bean.getMedia().isEmpty()) ? bean.getMedia().get(0) : "";
        Glide.with(thumb.getContext())
                .load(cover)
                .placeholder(android.R.color.transparent)
                .into(thumb);
    }

    /** 多图绑定 */
    public final void bindPictures(CircleBean bean, BaseViewHolder holder) {
        // Each bind creates a new FullPictureAdapter, so the pager always shows this bean's media
        // list.
        ViewPager2 viewPager2 = holder.getView(R.id.viewpagePicture);
        BaseQuickAdapter adapter = new FullPictureAdapter(context);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setAdapter(adapter);
        adapter.setList(bean.getMedia());
        // 同步 page size 文本
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TextView tvPageSize = holder.getView(R.id.tvPageSize);
                if (tvPageSize != null && bean.getMedia() != null) {
                    tvPageSize.setText((position + 1) + "/" + bean.getMedia().size());
                }
            }
        });
    }

    /** 打开用户详情页 */
    public final void openUserDetail(CircleBean item) {
        // Uses the standard guards, then opens the author's profile by user id as a string.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (item == null) return;
        if (item.getUser_id() != userProvider.getUserId() && item.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
    }

    /** 打开话题页 */
    public final void openTopic(CircleBean item) {
        // Prefers the full topic_info bean. Without it, a positive topic_id launches by id;
        // otherwise the tap does nothing.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (item == null) return;
        if (item.getUser_id() != userProvider.getUserId() && item.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        HotBean topicInfo = item.topic_info;
        if (topicInfo != null) {
            HotTalkActivity.launchWithBean(context, topicInfo);
        } else if (item.topic_id > 0) {
            HotTalkActivity.launchWithTopicId(context, item.topic_id);
        }
    }

    /** 显示礼物弹窗 */
    public void showGiftPop(CircleBean bean) {
        // Uses the standard guards and refuses gifts to yourself. The coin balance is then
        // refreshed in the background while the popup opens with the cached value.
        if (!ClickUtil.canOperate()) return;
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (bean == null) return;
        if (bean.getUser_id() != userProvider.getUserId() && bean.getSex() == userProvider.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        if (bean.getUser_id() == userProvider.getUserId()) {
            ToastUtil.showToast("暂不支持给自己送礼物哦~");
            return;
        }
        String userId = String.valueOf(bean.getUser_id());
        String contentId = String.valueOf(bean.getBlog_id());
        fetchCoinBalance();
        int type = 1;
        if (giftPopWindow == null) {
            // A callback with what == 1 opens the profile named by param; any other value
            // dismisses the popup.
            giftPopWindow = new GiftPopWindow(context, type, 1, 0, (what, param) -> {
                if (what == 1) {
                    ARouterUtils.toMineDetailActivity(param);
                } else {
                    if (giftPopWindow != null && giftPopWindow.isShowing()) {
                        giftPopWindow.dismiss();
                    }
                }
            });
        }
        // Clearing the field on dismiss makes the next call build a new popup. It also tells the
        // async callbacks there is nothing left to update.
        giftPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                giftPopWindow = null;
            }
        });
        // Sets the recipient to the post's author.
        giftPopWindow.setupPop(userId, 1, "");
        // Shows the cached coin value first; fetchCoinBalance overwrites it when its response
        // arrives.
        giftPopWindow.setCoinText(userProvider.getUserInfo().getCoin());
        giftPopWindow.setGiftPopListener(new GiftPopWindow.GiftPopListener() {
            @Override
            public void onSendGift(com.melverix.common.entity.GiftDto item, int giftCount,
                                   java.util.List<String> userList, String remarkContent) {
                // userId and contentId were captured before the popup opened, so the gift goes to
                // this post's author and blog.
                sendGiftMessage(item, bean, giftCount, userList, remarkContent, userId, contentId);
            }

            @Override
            public void onRefreshRequested() {
                // A refresh request simply fetches the balance again.
                fetchCoinBalance();
            }

            // Required interface callbacks that have no job on this screen, so they are left
            // empty.
            @Override
            public void onSeatVoiceClick(long seatedUserId, int seatNumber) { }
            @Override
            public void onAtUsersConfirm(java.util.List<String> userList, String userStr) { }
            @Override
            public void onWheatStateChange(long user_id, boolean userMute) { }
        });
    }

    /** 发送礼物消息 - ChatMsgUtil.sendGiftMessage */
    public final void sendGiftMessage(com.melverix.common.entity.GiftDto item, CircleBean bean,
                                 int giftCount, java.util.List<String> userList,
                                 String remarkContent, String toUserId, String contentId) {
        // Sends the gift as a P2P message from the current user to the author, copying the gift's
        // fields and passing the blog id as contentId.
        com.netease.nim.uikit.common.ChatMsgUtil.sendGiftMessage(
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P,
                String.valueOf(userProvider.getUserId()),
                toUserId,
                item.is_choose_num,
                item.cate,
                item.tag_value,
                item.id,
                item.coin,
                item.name,
                item.image,
                item.animationType,
                item.animation,
                item.animations,
                item.combo,
                "",
                giftCount,
                "p2p",
                "",
                contentId,
                null,
                (code, message) -> {
                    // On code 200 the animation event (CommonEvent 1109) is posted before the
                    // disposal check, so it fires even after the owner is gone. The popup update,
                    // the gift counter increment and the rebind run through runOnUiThread, and
                    // only while the popup still exists.
                    if (code == 200) {
                        // 发布礼物动画事件
                        RxBus.getInstance().post(new CommonEvent(1109, item.animation));

                        if (disposables.isDisposed()) return;
                        com.melverix.common.utils.Utils.runOnUiThread(() -> {
                            if (giftPopWindow != null) {
                                giftPopWindow.onGiftAnimationDone(item);
                                giftPopWindow.dismiss();
                                bean.gifts++;
                                notifyDataSetChanged();
                            }
                        });
                    }
                    // For these five result codes the returned message is deleted from local chat
                    // history through the NIM MsgService.
                    if (code == 20012 || code == 20013 || code == 20014 || code == 20015 || code == 20016) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    }
                });
    }

    /** 拉取用户币余额 - userProvider.getFiled */
    public final void fetchCoinBalance() {
        // Reads the "coin" value under "property" and writes it into the shared user info, so the
        // next showGiftPop starts from the fresh balance.
        userProvider.getFiled("property", "coin",
                new ResponseObserver<BaseResponse<IntegralDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralDto> responseDto) {
                        if (disposables.isDisposed()) return;
                        if (responseDto.getData() != null) {
                            // 回写 UserInfo 中的币数
                            com.netease.nim.uikit.common.UserInfo info = userProvider.getUserInfo();
                            info.setCoin(responseDto.getData().coin);
                            userProvider.setUserInfo(info);
                            // 若弹窗还存在则更新币数显示
                            if (giftPopWindow != null) {
                                giftPopWindow.setCoinText(responseDto.getData().coin);
                            }
                        }
                    }
                });
    }
}

/*
 * Shows one feed post, read from the launching intent's "trend_data" extra, with author details,
 * text, an image grid or a muted looping video, like and comment counters and a single comment
 * tab, and lets the viewer like, comment, reply, accost, chat, follow or delete. initView reads
 * the post and wires views, listeners and RxBus subscriptions, and bindTrendData fills the views
 * from the trend field; it runs again whenever the presenter delivers a fresh post through
 * onBlogLoaded. User actions go to the presenter p, and its results come back through the BlogView
 * callbacks, which patch trend and the counters in place. replyCommentId is state shared by
 * comment events, the keyboard listener and the send button: it is passed with the next comment
 * and reset to 0 after a successful send, or when the keyboard closes with the input empty.
 */
package com.melverix.trend.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.like.LikeButton;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.UserViewInfo;
import com.melverix.common.entity.VideoInfo;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.controller.BaseVideoController;
import com.melverix.common.player.controller.MyVideoController;
import com.melverix.common.player.view.MyErrorView;
import com.melverix.common.player.view.PrepareView;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.ConstraintUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.ShowAllTextView;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.MineDetailMorePopWindow;
import com.melverix.trend.R;
import com.melverix.trend.adapter.TrendImageAdapter;
import com.melverix.trend.mvp.ui.fragment.TrendCommentFragment;
import com.melverix.trend.other.CommentEvent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

import blog.mvp.BlogView;
import events.VideoEvent;
import app.trend.presenter.BlogPresenter;
import net.mikaelzero.mojito.Mojito;
import net.mikaelzero.mojito.impl.DefaultPercentProgress;
import app.common.rxbus.RxBus;
import app.ui.widget.MaxTextLengthFilter;
import app.ui.widget.PageCounter;

/**
 * Serves as the single click listener for the header controls and as the BlogView that receives
 * presenter results.
 */
public class TrendDetailActivity extends BaseMvpActivity<BlogView, BlogPresenter> implements View.OnClickListener, BlogView {
    public GridLayoutManager gridLayoutManager;
    /**
     * 0 means no reply target; a reply event from the comment list sets it to that comment's id.
     */
    public int replyCommentId = 0;
    public RecyclerView imageRecycler;
    public ConstraintLayout mediaRootLayout;
    public LinearLayout rootLayout;
    public AvatarVipFrameView avatarView;
    public FrameLayout likeContainer;
    public TextView nameText;
    public ImageView realVerifyIcon;
    public TickerView commentCountView;
    public TickerView likeCountView;
    public ImageView deleteIcon;
    public TextView contentText;
    public TextView timeText;
    public TextView addressText;
    public ImageView authingIcon;
    public ImageView authIcon;
    public ImageView accostIcon;
    public ImageView chatIcon;
    public TextView sexText;
    public ImageView commentButton;
    public LikeButton likeButton;
    public EditText commentInput;
    public ImageView moreButton;
    public RelativeLayout bottomInputLayout;
    public TextView sendButton;
    public FrameLayout playerContainer;
    public VideoView videoView;
    public ImageView thumbImage;
    public PrepareView prepareView;
    public ImageView commentIcon;
    public LottieAnimationView animationButtonView;
    public LottieAnimationView animationView;
    /**
     * The post being shown; callbacks change its counters and flags locally, and onBlogLoaded
     * replaces it.
     */
    public CircleBean trend;

    /**
     * Set by the generated ARouter syringe; initView and bindTrendData call it right away, so it
     * must be injected before they run or getUserId throws NullPointerException.
     */
    @Autowired
    public UserProviderService userProvider;

    public TextView expandText;
    @Override
    public int getLayout() {
        return R.layout.activity_trend_detail;
    }

    @Override
    public void initData() {
        super.initData();
        bindTrendData();
    }

    /**
     * Must run before bindTrendData and bindClickListeners, which dereference every field assigned
     * here.
     */
    public final void bindViews() {
        animationButtonView = findViewById(R.id.animation_view_btn);
        animationView = findViewById(R.id.animation_view);
        likeContainer = (FrameLayout) findViewById(R.id.ll_like);
        mediaRootLayout = (ConstraintLayout) findViewById(R.id.dynamic_item_image_root_view);
        rootLayout = (LinearLayout) findViewById(R.id.root_view);
        avatarView = (AvatarVipFrameView) findViewById(R.id.iv_avatar);
        imageRecycler = (RecyclerView) findViewById(R.id.rv_trend_image);
        playerContainer = (FrameLayout) findViewById(R.id.player_container);
        prepareView = (PrepareView) findViewById(R.id.prepare_view);
        thumbImage = prepareView.findViewById(R.id.thumb);
        imageRecycler.setLayoutManager(gridLayoutManager);
        nameText = (TextView) findViewById(R.id.tv_name);
        authingIcon = (ImageView) findViewById(R.id.status_authing_btn);
        sexText = (TextView) findViewById(R.id.iv_sex);
        realVerifyIcon = (ImageView) findViewById(R.id.iv_real);
        commentCountView = (TickerView) findViewById(R.id.tv_discuss_count);
        commentButton = (ImageView) findViewById(R.id.iv_comment);
        likeButton = (LikeButton) findViewById(R.id.btn_like);
        likeCountView = (TickerView) findViewById(R.id.tv_like_count);
        contentText = (TextView) findViewById(R.id.tv_content);
        deleteIcon = (ImageView) findViewById(R.id.tv_del);
        timeText = (TextView) findViewById(R.id.tv_time);
        commentInput = (EditText) findViewById(R.id.et_comment);
        moreButton = (ImageView) findViewById(R.id.imgMore);
        authIcon = (ImageView) findViewById(R.id.iv_auth);
        // Caps the comment input at 200 through the project's MaxTextLengthFilter, which also
        // receives this activity.
        commentInput.setFilters(new InputFilter[]{new MaxTextLengthFilter(200, this)});
        bottomInputLayout = (RelativeLayout) findViewById(R.id.root_bot_input);
        sendButton = (TextView) findViewById(R.id.tv_send);
        accostIcon = (ImageView) findViewById(R.id.iv_accost);
        chatIcon = (ImageView) findViewById(R.id.iv_chat);
        addressText = (TextView) findViewById(R.id.tv_address);
        expandText = (TextView) findViewById(R.id.tvShow);
        // Looked up with the same id as commentButton, so both fields refer to one view; the icon
        // image set in bindTrendData and the click handling apply to that same view.
        commentIcon = (ImageView) findViewById(R.id.iv_comment);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before bindViews so that the trend checks below and in the listeners can rely on
        // it.
        trend = (CircleBean) getIntent().getSerializableExtra("trend_data");
        bindViews();
        bindClickListeners();
        initRxBus();
        // Only viewers who are not the author get the toolbar's more button, which opens the same
        // window as moreButton.
        if (userProvider.getUserId() != trend.getUser_id()) {
            new ToolBarBuilder()
                    .showBack(true)
                    .setTitle("动态详情").setRightImg(R.mipmap.icon_more, this::onMoreClick).build();
        } else {
            new ToolBarBuilder()
                    .showBack(true)
                    .setTitle("动态详情").build();
        }
        addKeyboardListener();
    }

    /**
     * Both subscriptions are bound to the activity lifecycle and also kept in
     * mCompositeDisposable.
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommentEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommentEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(VideoEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onVideoEvent));
    }

    private void onCommentEvent(CommentEvent pEvent) throws Exception {
        // Type -1 (a comment was removed) decrements the counter; type 0 (reply requested) opens
        // the keyboard and targets that comment; any other type is ignored. Example: with 1
        // comment, a -1 event leaves 0, so the label text is shown instead of "0".
        switch (pEvent.getType()) {
            case -1:
                trend.setComments(trend.getComments() - 1);
                // A zero duration makes the ticker jump to the new value without rolling.
                commentCountView.setAnimationDuration(0L);
                commentCountView.setText((trend.getComments() == 0 ? "评论" : String.valueOf(trend.getComments())));
                break;
            case 0:
                KeyboardUtils.showSoftInput();
                replyCommentId = pEvent.getComment_id();
                commentInput.setHint("回复@" + pEvent.getUser_name());
                break;
        }
    }

    private void onVideoEvent(VideoEvent pEvent) throws Exception {
        // Acts only while the inline player is actually playing, passing the first media URL and
        // the container to the project's video helper.
        if (videoView != null && videoView.isPlaying()) {
            VideoInfo mVideoInfo = new VideoInfo(trend.getMedia().get(0));
            Utils.startTrendVideoViewActivity(mActivity, playerContainer, mVideoInfo);
        }
    }

    private void onMoreClick(View view) {
        showMoreWindow();
    }

    private void hideBottomInput() {
        KeyboardUtils.hideSoftInput(bottomInputLayout);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on ACTION_DOWN only, so a drag that starts inside the input strip does not close
        // the keyboard midway; the event is still passed on below, so the tap also reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideInput(getCurrentFocus(), ev)) {
            Utils.runOnUiThread(this::hideBottomInput);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when an EditText has focus and the touch lies outside a strip. The strip's top is
     * bottomInputLayout's window top, its height is the focused view's height, and it spans from
     * the layout's left edge to ScreenUtils.getScreenWidth(). Bounds are exclusive. Example: layout at (0, 1800)
     * with a 120 px input is inside for 0 < x < right and 1800 < y < 1920; y = 1800 counts as
     * outside.
     */
    public final boolean isTouchOutsideInput(View currentFocusView, MotionEvent ev) {
        if (currentFocusView instanceof EditText) {
            int[] pos = {0, 0};
            bottomInputLayout.getLocationInWindow(pos);
            int left = pos[0];
            int top = pos[1];
            int bottom = top + currentFocusView.getHeight();
            int screenWith = ScreenUtils.getScreenWidth();
            return !(ev.getX() > left && ev.getX() < screenWith && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(commentInput);
    }

    /**
     * Limits the text to 3 lines; the ShowAllTextView tip callback then reports the new state,
     * which swaps the label back.
     */
    private void collapseContent(String pContent, View v) {
        contentText.setMaxLines(3);
        contentText.setText(pContent);
    }

    private void expandContent(String pContent, View v) {
        // Allows up to 50 lines and appends four tab characters after the text.
        contentText.setMaxLines(50);
        contentText.setText(pContent + "\t\t\t\t");
    }

    /**
     * State 1 shows the collapse label, which collapses on tap; state 2 shows the full-text label,
     * which expands on tap; any other value hides the label and drops its listener.
     */
    private void updateExpandState(String pContent, int pState) {
        if (pState == 1) {
            expandText.setVisibility(View.VISIBLE);
            expandText.setText("收起");
            expandText.setOnClickListener(view -> collapseContent(pContent, view));
        } else if (pState == 2) {
            expandText.setVisibility(View.VISIBLE);
            expandText.setText("全文");
            expandText.setOnClickListener(view -> expandContent(pContent, view));
        } else {
            expandText.setVisibility(View.GONE);
            expandText.setOnClickListener(null);
        }
    }

    @Override
    public void onCommentSent(boolean success) {
        // A failed send changes nothing, so the typed text and the reply target stay for a retry.
        if (success) {
            replyCommentId = 0;
            toastTip("评论审核中");
            // Event type 2 with the post id lets other screens subscribed to CommentEvent refresh;
            // this activity's own handler ignores type 2.
            RxBus.getInstance().post(new CommentEvent(2, trend.getBlog_id()));
            KeyboardUtils.hideSoftInput(getWindow());
            commentInput.setText("");
            commentCountView.setAnimationDuration(0L);
            // Only the local copy is incremented, so the counter goes up by one without reloading
            // the post.
            trend.setComments(trend.getComments() + 1);
            commentCountView.setText(String.valueOf(trend.getComments()));
            RxBus.getInstance().post(new CommonEvent(1005));
        }
    }

    /**
     * images holds the original media URLs, while the grid shows the smaller mini versions; a
     * one-image post looks up its shared view by iv1_5, any other by iv1.
     */
    private void showImagePreview(ArrayList images, BaseQuickAdapter adapter, View view, int position) {
        Mojito.with(mContext)
                .urls(images)
                .position(position, 0, images.size())
                .views(imageRecycler, images.size() == 1 ? R.id.iv1_5 : R.id.iv1)
                .autoLoadTarget(false)
                .setProgressLoader(DefaultPercentProgress::new)
                .setIndicator(new PageCounter(mActivity))
                .start();
    }

    public final void addKeyboardListener() {
        View decorView = getWindow().getDecorView();
        // Without a decor view the visible frame cannot be measured, so no keyboard detection is
        // installed.
        if (decorView == null) {
            return;
        }
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Kept in the listener and reused on every layout pass instead of allocating a new
            // Rect each time.
            public final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(rect);
                // 可见区域缩小超过200像素视为软键盘已弹出
                boolean isOpen = decorView.getRootView().getHeight() - rect.height() > 200;
                if (isOpen) {
                    commentInput.requestFocus();
                } else {
                    // A draft in progress keeps its focus, hint and reply target when the keyboard
                    // closes; only an empty input reverts to a plain comment.
                    if (TextUtils.isEmpty(commentInput.getText().toString())) {
                        replyCommentId = 0;
                        commentInput.setHint("请输入评论…");
                        commentInput.clearFocus();
                    }
                }
            }
        });
    }

    private boolean onCommentKey(View v, int keyCode, KeyEvent event) {
        // Consumes only the ENTER key-down: the keyboard hides, nothing is sent and no newline is
        // inserted. Every other key returns false and is handled normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    @Override
    public BlogPresenter initPresenter() {
        return new BlogPresenter();
    }

    @Override
    public void onBlogsLoaded(List<CircleBean> pNewsFeed) {

    }

    public final void bindTrendData() {
        // Returns before touching any view when no post is present, for example when the intent
        // carried no "trend_data" extra.
        if (trend == null) {
            return;
        }
        boolean isOwner = userProvider.getUserId() == trend.getUser_id();
        GlideUtils.loadCircleImage(this, avatarView.getImageView(), trend.getIcon());
        avatarView.setBgFrame(trend.picture_frame);
        CommonUtil.setUserName(nameText, trend.getNickname(), false, trend.isVip());
        // The moderation badge is only for the author: status 0, 1 and 2 each pick their own icon,
        // and any other status hides the badge while keeping its space.
        if (userProvider.getUserId() == trend.getUser_id()) {
            if (trend.getStatus() == 0) {
                authingIcon.setVisibility(View.VISIBLE);
                authingIcon.setImageResource(R.mipmap.icon_mine_trend_auth);
            } else if (trend.getStatus() == 1) {
                authingIcon.setVisibility(View.VISIBLE);
                authingIcon.setImageResource(R.mipmap.icon_mine_trend_tongg);
            } else if (trend.getStatus() == 2) {
                authingIcon.setVisibility(View.VISIBLE);
                authingIcon.setImageResource(R.mipmap.icon_mine_trend_jujue);
            } else {
                authingIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            authingIcon.setVisibility(View.INVISIBLE);
        }
        String content = trend.getContent().trim();
        // Hides the label first; the ShowAllTextView callback shows it again once it reports
        // whether the text can be expanded or collapsed.
        if (contentText instanceof ShowAllTextView) {
            expandText.setVisibility(View.GONE);
            ((ShowAllTextView) contentText).setTipCallback(pExpandState -> updateExpandState(content, pExpandState));
        }
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
            // Starts unlimited, so the whole text shows until the expand label is used.
            contentText.setMaxLines(Integer.MAX_VALUE);
        } else {
            contentText.setVisibility(View.GONE);
        }
        CommonUtil.setSexAndAge(this, trend.getSex(), trend.age, sexText);
        realVerifyIcon.setVisibility(trend.getIs_real() == 1 ? View.VISIBLE : View.GONE);
        authIcon.setVisibility(trend.getIs_self() == 1 ? View.VISIBLE : View.GONE);
        likeButton.setLiked(trend.getIs_praise() == 1);
        likeCountView.setText(trend.getPraises() == 0 ? "点赞" : String.valueOf(trend.getPraises()));
        commentButton.setVisibility(View.VISIBLE);
        commentCountView.setVisibility(View.VISIBLE);
        commentCountView.setText((trend.getComments() == 0 ? "评论" : String.valueOf(trend.getComments())));

        commentIcon.setImageResource(trend.is_comment() ? R.mipmap.icon_comment_dark : R.mipmap.icon_comment);
        // The author sees the delete icon and no like controls; anyone else sees the likes plus
        // exactly one of accost or chat, picked by is_accost == 1.
        deleteIcon.setVisibility(userProvider.getUserId() == trend.getUser_id() ? View.VISIBLE : View.GONE);

        likeContainer.setVisibility(userProvider.getUserId() == trend.getUser_id() ? View.GONE : View.VISIBLE);
        accostIcon.setVisibility(!isOwner && trend.is_accost != 1 ? View.VISIBLE : View.GONE);
        chatIcon.setVisibility(!isOwner && trend.is_accost == 1 ? View.VISIBLE : View.GONE);
        timeText.setText(trend.getCreated_at());
        addressText.setText(trend.getCity());
        addressText.setVisibility(TextUtils.isEmpty(trend.getCity()) ? View.GONE : View.VISIBLE);

        SlidingScaleTabLayout mSlidingTabLayout = (SlidingScaleTabLayout) findViewById(R.id.tabLayout);

        // Moves iv_sex under tv_name, left-aligned, with a top margin of ConvertUtils.dp2px(6.0F).
        new ConstraintUtil(mediaRootLayout)
                .begin()
                .Left_toLeftOf(R.id.iv_sex, R.id.tv_name)
                .Top_toBottomOf(R.id.iv_sex, R.id.tv_name)
                .setMarginTop(R.id.iv_sex, ConvertUtils.dp2px(6.0F))
                .commit();

        ViewPager viewPager = (ViewPager) findViewById(R.id.vp);
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // The pager holds a single comment fragment keyed by post and author id, and the offscreen
        // limit equals the title count, 1. Each call builds a new adapter, so rebinding from
        // onBlogLoaded replaces the fragment.
        mFragments.add(TrendCommentFragment.newInstance(trend.getBlog_id(), trend.getUser_id()));
        List<String> mTitles = new ArrayList<>();
        mTitles.add("评论");
        viewPager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mSlidingTabLayout.setViewPager(viewPager);

        viewPager.setOffscreenPageLimit(mTitles.size());
        viewPager.setCurrentItem(0);
        // Both media areas start hidden; only the branch chosen below makes one visible again.
        imageRecycler.setVisibility(View.GONE);
        playerContainer.setVisibility(View.GONE);

        // A post with no media returns here, so p.recordViews is skipped for it.
        if (trend.getMedia() == null || trend.getMedia().size() == 0)
            return;

        // A single item shows as a video for type 1 or as a 2-column grid for type 3; any other
        // type shows no media. Two or more items always use a 3-column grid, whatever the type.
        if (trend.getMedia().size() == 1) {
            switch (trend.getType()) {
                case 1:
                    setupVideo();
                    break;
                case 3:
                    gridLayoutManager = new GridLayoutManager(this, 2);
                    imageRecycler.setLayoutManager(gridLayoutManager);
                    setupImageList();
                    break;
            }
        } else {
            gridLayoutManager = new GridLayoutManager(this, 3);
            imageRecycler.setLayoutManager(gridLayoutManager);
            setupImageList();
        }

        // Reports a view of this post to the presenter, by blog id as a string.
        p.recordViews(String.valueOf(trend.getBlog_id()));
    }

    public final void setupImageList() {
        imageRecycler.setVisibility(View.VISIBLE);
        ArrayList<UserViewInfo> images = new ArrayList<>();
        // Copies the full-size URLs for the preview, while the grid below shows media_mini when
        // the server supplied it and the full URLs otherwise.
        ArrayList orignImages = new ArrayList(trend.getMedia());
        if (trend.getMedia_mini() != null) {
            for (String mini : trend.getMedia_mini()) {
                images.add(new UserViewInfo(mini));
            }
        } else {
            for (String mini : trend.getMedia()) {
                images.add(new UserViewInfo(mini));
            }
        }
        BaseQuickAdapter adapter = new TrendImageAdapter(images);
        imageRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> showImagePreview(orignImages, adapter1, view, position));
    }

    public final void bindClickListeners() {
        avatarView.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        likeCountView.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        accostIcon.setOnClickListener(this);
        chatIcon.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        // The input gets a key listener rather than a click listener so that the Enter key can be
        // intercepted.
        commentInput.setOnKeyListener(this::onCommentKey);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_avatar) {
            ARouterUtils.toMineDetailActivity(String.valueOf(trend.getUser_id()));
        } else if (i == R.id.iv_chat) {
            // A user whose info reports isGirl first has the server check the message through
            // p.checkMessage, and the result arrives in onMsgCheck; every other user opens the
            // chat straight away.
            if (userProvider.getUserInfo().isGirl()) {
                p.checkMessage("" + trend.getUser_id());
            } else {
                ARouterUtils.toChatP2PActivity(trend.getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        } else if (i == R.id.iv_accost) {
            // Once the post is marked accosted (onAccostSuccess sets it), this icon opens the chat
            // like iv_chat; before that it sends an accost, with a mode of 1 or 2 chosen by
            // CommonUtil.isBtnTextTrend from whether the author's sex is 1.
            if (trend.isAccost()) {
                if (userProvider.getUserInfo().isGirl()) {
                    p.checkMessage("" + trend.getUser_id());
                } else {
                    ARouterUtils.toChatP2PActivity(trend.getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null);
                }
            } else {
                p.accostUser(0, String.valueOf(trend.getUser_id()),
                        CommonUtil.isBtnTextTrend(userProvider, trend.getSex() == 1) ? 1 : 2, trend.getIcon());
            }
        } else if (i == R.id.tv_discuss_count || i == R.id.iv_comment) {
            Utils.runOnUiThread(this::hideKeyboard);
        } else if (i == R.id.btn_like || i == R.id.tv_like_count) {
            // Only an unliked post sends a request; the result is handled in onPraiseResult.
            if (trend.getIs_praise() == 0) {
                p.praiseBlog(0,trend.getBlog_id());
            } else {
                toastTip("您之前已经点赞过该动态 不能再点赞了！");
            }
        } else if (i == R.id.tv_del) {
            CustomPopWindow deleteDialog = new CustomPopWindow(TrendDetailActivity.this);
            deleteDialog.setContent("删除该动态?");
            deleteDialog.setSureText("删除");
            deleteDialog.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onSure() {
                    // Deletion runs only after confirmation, and its outcome is handled in
                    // onDeleteResult; cancel does nothing.
                    p.deleteBlog(0,trend.getBlog_id());
                }

                @Override
                public void onCancel() {

                }
            });
            deleteDialog.showPopupWindow();
        } else if (i == R.id.tv_send) {
            // Taps refused by ClickUtil.canOperate are dropped before any text is read.
            if (!ClickUtil.canOperate()) {
                return;
            }
            // The text is read before the asynchronous token step, so edits made while it is
            // pending do not change what is sent.
            String text = Utils.getText(commentInput);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            CommonUtil.getToken(new CommonUtil.OnSelectListener() {
                @Override
                public void onSure() {
                    getP().sendComment(trend.getBlog_id(), replyCommentId, text);
                }
            });
        } else if (i == R.id.imgMore) {
            showMoreWindow();
        }
    }

    @Override
    public void onMsgCheck(String text, MsgCheckDto msgCheckDto) {
        // When the check data is present and CommonUtil.hasPerformAccost returns true, the flow
        // stops here; a null result goes straight to CommonUtil.checkMsg.
        if (msgCheckDto != null &&
                CommonUtil.hasPerformAccost(msgCheckDto.tips_msg, msgCheckDto.is_real_alert, msgCheckDto.is_self_alert, userProvider.getUserInfo())) {
            return;
        }
        CommonUtil.checkMsg(userProvider.getConfigInfo(), text, msgCheckDto);
    }

    public final void setupVideo() {
        // The first two video_size entries are passed to the size helper below, so a post with
        // fewer than two entries shows no player.
        if (trend.getVideo_size() == null || trend.getVideo_size().size() < 2) {
            return;
        }
        // Releases and removes any earlier player so that a rebind from onBlogLoaded does not
        // leave two videos in the container.
        if (videoView != null) {
            videoView.release();
            playerContainer.removeView(videoView);
        }
        videoView = new VideoView(mActivity);
        BaseVideoController controller = new MyVideoController(mActivity);
        controller.setErrorView(new MyErrorView(mContext));
        videoView.setVideoController(controller); //设置控制器
        videoView.setLooping(true);
        playerContainer.setVisibility(View.VISIBLE);
        // Bounds are a fraction of the screen. Example: on a 1080x2340 screen the limits are (int)
        // 981.8 = 981 and (int) 668.6 = 668 px, and the helper gets the video's own two size
        // values along with them.
        ViewGroup.LayoutParams layoutParams = Utils.filterVideoWH(playerContainer.getLayoutParams(),
                (int) (ScreenUtils.getScreenWidth() / 1.1f)
                , (int) (ScreenUtils.getScreenHeight() / 3.5F)
                , trend.getVideo_size().get(0), trend.getVideo_size().get(1));
        playerContainer.setLayoutParams(layoutParams);
        controller.attachPrepareView(prepareView, true);
        GlideUtils.loadRouteImage(mContext, thumbImage, trend.getMedia_mini() != null ? trend.getMedia_mini().get(0) :
                        trend.getMedia().get(0), android.R.color.darker_gray);
        // Added at index 0 so that the prepare view and thumbnail stay drawn above the video.
        playerContainer.addView(videoView, 0);
        Glide.with(mContext).asBitmap().load(trend.getMedia_mini() != null ? trend.getMedia_mini().get(0) :
                trend.getMedia().get(0)).placeholder(android.R.color.darker_gray).into(thumbImage);
        // The first media URL is switched to https and then routed through the application's proxy
        // before playback.
        String playUrl = BaseApplication.getProxy(mContext).getProxyUrl(trend.getMedia().get(0).replace("http://", "https://"));
        videoView.setUrl(playUrl);
        videoView.start();
        // Playback starts muted and loops, as set above.
        videoView.setMute(true);
    }

    public final void showMoreWindow() {
        // Passes the author id, the current follow and hide flags, and the post id, with 2 as the
        // last argument; the follow action goes to onMoreAction.
        MineDetailMorePopWindow mineDetailMorePopWindow = new MineDetailMorePopWindow(this, String.valueOf(trend.getUser_id()), trend.is_follow, trend.is_hide
                , trend.getBlog_id(), 2);
        mineDetailMorePopWindow.setAttentionListener(() -> onMoreAction());
        mineDetailMorePopWindow.showPopupWindow();
    }

    private void onMoreAction() {
        // The outcome comes back in onFollowChanged, which updates trend.is_follow.
        p.followUser(trend);
    }

    @Override
    public void onAccostSuccess(int pType, AccostDto msgCheckDto) {
        // Returns with no animation and no state change when CommonUtil.hasPerformAccost returns
        // true for the returned data.
        if (msgCheckDto != null &&
                CommonUtil.hasPerformAccost(msgCheckDto.tips_msg, msgCheckDto.is_real_alert, msgCheckDto.is_self_alert, userProvider.getUserInfo())) {
            return;
        }
        getP().showAccostAnimation(accostIcon, chatIcon);
        // Marking the post accosted makes the next accost tap open the chat instead of sending a
        // second accost.
        trend.setIs_accost(1);
        CommonUtil.sendAccostGirlBoy(userProvider, trend.getUser_id(), msgCheckDto, 4);
        // Broadcasts event type 10027 with the author id to CommonEvent subscribers.
        RxBus.getInstance().post(new CommonEvent(10027, trend.getUser_id()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The player is released after the base teardown; the root's children are removed and the
        // field is cleared so it holds no views after destroy.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        if (rootLayout != null) {
            rootLayout.removeAllViews();
            rootLayout = null;
        }
    }

    @Override
    public void onBlogLoaded(CircleBean pNewsFeed) {
        // Replaces the post and rebinds every view, which also rebuilds the comment tab and the
        // player.
        trend = pNewsFeed;
        bindTrendData();
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onFollowChanged(CircleBean pNewsFeed, boolean pIsFollow) {
        if (trend != null) {
            // Stored as 1 or 0 so that the next more window shows the updated follow state.
            trend.is_follow = pIsFollow ? 1 : 0;
        }
        if (pIsFollow) {
            toastTip("已关注成功");
        } else {
            toastTip("已取消关注");
        }
    }

    @Override
    public void onPraiseResult(int position, Boolean pData) {
        if (pData) {
            // A null-view click on the LikeButton plays its like animation and toggles its state.
            likeButton.onClick(null);
            trend.setIs_praise(1);
            RxBus.getInstance().post(new CommentEvent(1, trend.getBlog_id()));
            likeCountView.setAnimationDuration(0L);
            // Displays praises + 1 without changing trend's praise count. Example: 0 praises
            // showed the placeholder label and now shows "1".
            likeCountView.setText(String.valueOf(trend.getPraises() + 1));
        }
    }

    @Override
    public void onDeleteResult(int position, Boolean pData) {
        if (pData) {
            toastTip("删除成功");
            // Event type -2 with the post id tells subscribers the post was removed before this
            // screen closes.
            RxBus.getInstance().post(new CommentEvent(-2, trend.getBlog_id()));
            finish();
        }
    }

    @Override
    public void onRequestFailed(int pSource, String pCode) {

    }

}

/*
 * Shows one feed post, a CircleBean read from the intent extra "trend_data", with its comments,
 * media and actions. initView reads the post, binds views, wires clicks, subscribes to RxBus
 * events and builds the toolbar. bindTrendData then fills every view, builds the comment pager and
 * sets up either a video player or an image grid. User actions go through the presenter, and
 * BlogView callbacks update trendData and the counters and post RxBus events. The activity also
 * watches touch and layout, so it shows or hides the keyboard and resets the reply target.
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
import com.melverix.common.base.BaseActivity;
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

import net.mikaelzero.mojito.Mojito;

import net.mikaelzero.mojito.impl.DefaultPercentProgress;

import events.VideoEvent;


import blog.mvp.BlogView;

import app.trend.presenter.BlogPresenter;

import app.common.rxbus.RxBus;

import app.ui.widget.MaxTextLengthFilter;
import app.ui.widget.PageCounter;

/**
 * 动态详情页面
 */
public class WishDetailActivity extends BaseMvpActivity<BlogView, BlogPresenter> implements BlogView, View.OnClickListener {

    public LottieAnimationView animationButton;
    public LottieAnimationView animationView;
    public FrameLayout likeLayout;
    public ConstraintLayout imageRootLayout;
    public AvatarVipFrameView avatarView;
    public LinearLayout rootView;
    public RecyclerView trendImageList;


    /**
     * Dereferenced in initView, bindTrendData and the click handlers with no null check, so the
     * generated injector must have filled it before initView runs.
     */
    @Autowired
    public UserProviderService userProvider;
    public FrameLayout playerContainer;
    public VideoView videoView;
    public PrepareView prepareView;
    public ImageView thumbView;

    public TextView nameView, sexText, addressView;
    public TextView contentView, timeView, expandView;
    public EditText commentInput;
    public ImageView realImage, statusButton, commentIcon, commentButton, moreButton,
            authImage, deleteButton,chatButton;
    public LikeButton likeButton;
    public TextView sendButton;
    public TickerView likeCountView;
    public TickerView commentCountView;
    public RelativeLayout bottomInputLayout;
    /**
     * Replaced in bindTrendData by a 2-column grid for a single image or a 3-column grid for
     * several.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * The post on screen. It is read from the intent in initView and replaced whole by
     * onBlogLoaded, and its praise, comment and accost fields are edited locally after successful
     * actions.
     */
    public CircleBean trendData;
    /**
     * Id of the comment being replied to, where 0 means a top-level comment. A reply CommentEvent
     * sets it, and it goes back to 0 after a comment is sent or when the keyboard closes over
     * empty input.
     */
    public int replyCommentId = 0;
    public ImageView accostButton;

    @Override
    public int getLayout() {
        return R.layout.activity_trend_detail;
    }


    @Override
    public void initData() {
        // bindTrendData needs the views from bindViews and the post read in initView, so it must
        // run after both.
        super.initData();
        bindTrendData();
    }

    /**
     * Only types 0 and -1 are handled here. Types 1, 2 and -2, which this activity posts itself,
     * fall through the switch unchanged.
     */
    private void onCommentEvent(CommentEvent commentEvent) throws Exception {
        switch (commentEvent.getType()) {
            case 0: // reply to a comment
                KeyboardUtils.showSoftInput();
                // The id is kept until the comment is sent or the keyboard closes with empty
                // input, so the next send goes out as a reply to that comment.
                replyCommentId = commentEvent.getComment_id();
                commentInput.setHint("回复@" + commentEvent.getUser_name());
                break;
            case -1: // a comment was deleted
                // Example: with 1 comment, a delete leaves 0, so the ticker shows the text label
                // instead of the number.
                trendData.setComments(trendData.getComments() - 1);
                // A zero duration makes the ticker jump straight to the new value instead of
                // animating.
                commentCountView.setAnimationDuration(0);
                commentCountView.setText(trendData.getComments() == 0 ? "评论" : String.valueOf(trendData.getComments()));
                break;
        }
    }

    /**
     * The event's content is never read; any VideoEvent hands the first media URL and the player
     * container to Utils.startTrendVideoViewActivity, but only while the inline video is playing.
     */
    private void onVideoEvent(VideoEvent videoPlayEvent) throws Exception {
        if (videoView != null && videoView.isPlaying()) {
            VideoInfo videoInfo = new VideoInfo(trendData.getMedia().get(0));
            Utils.startTrendVideoViewActivity(mActivity,  playerContainer, videoInfo);
        }
    }

    /**
     * Each subscription is added to mCompositeDisposable and bound to the lifecycle so that it
     * ends with the activity; initView calls this once, after bindViews.
     */
    public final void initRxBus() {

        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommentEvent.class)
                .compose(this.<CommentEvent>bindToLifecycle())
                .subscribe(commentEvent -> onCommentEvent(commentEvent)));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(VideoEvent.class)
                .compose(this.<VideoEvent>bindToLifecycle())
                .subscribe(videoPlayEvent -> onVideoEvent(videoPlayEvent)));

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The post must be in the intent, because its user id is read a few lines below without a
        // check.
        trendData = (CircleBean) getIntent().getSerializableExtra("trend_data");

        bindViews();
        setClickListeners();
        initRxBus();
        // Only another user's post gets the right-hand toolbar icon, and that icon opens the same
        // popup as showMorePopup.
        if (userProvider.getUserId() != trendData.getUser_id()) {
            new BaseActivity.ToolBarBuilder()
                    .showBack(true)
                    .setTitle("动态详情")
                    .setRightImg(R.mipmap.icon_more, v -> onMoreButtonClick(v))
                    .build();
        } else {
            new BaseActivity.ToolBarBuilder()
                    .showBack(true)
                    .setTitle("动态详情")
                    .build();
        }
        // Registered after bindViews because the listener reads rootView and commentInput.
        addKeyboardListener();
    }

    @Override
    public void onCommentSent(boolean success) {
        if (success) {
            replyCommentId = 0;
            toastTip("评论审核中");
            RxBus.getInstance().post(new CommentEvent(2,trendData.getBlog_id()));
            KeyboardUtils.hideSoftInput(getWindow());
            commentInput.setText("");
            commentCountView.setAnimationDuration(0);
            trendData.setComments(trendData.getComments() + 1);
            commentCountView.setText(String.valueOf(trendData.getComments()));
            RxBus.getInstance().post(new CommonEvent(1005));
        }
    }

    @Override
    public BlogPresenter initPresenter() {
        return new BlogPresenter();
    }

    /**
     * Must run before setClickListeners and bindTrendData, which dereference these fields without
     * checks.
     */
    public final void bindViews() {
        animationButton = findViewById(R.id.animation_view_btn);
        animationView = findViewById(R.id.animation_view);
        likeLayout = findViewById(R.id.ll_like);
        imageRootLayout = findViewById(R.id.dynamic_item_image_root_view);
        rootView = findViewById(R.id.root_view);
        avatarView = findViewById(R.id.iv_avatar);
        trendImageList = findViewById(R.id.rv_trend_image);
        playerContainer = findViewById(R.id.player_container);
        prepareView = findViewById(R.id.prepare_view);
        // The thumbnail sits inside prepareView, so it is looked up there rather than in the
        // activity layout.
        thumbView = prepareView.findViewById(R.id.thumb);

        trendImageList.setLayoutManager(gridLayoutManager);
        nameView = findViewById(R.id.tv_name);
        statusButton = findViewById(R.id.status_authing_btn);
        sexText = findViewById(R.id.iv_sex);
        realImage = findViewById(R.id.iv_real);
        commentCountView = findViewById(R.id.tv_discuss_count);
        commentButton = findViewById(R.id.iv_comment);
        likeButton = findViewById(R.id.btn_like);
        likeCountView = findViewById(R.id.tv_like_count);
        contentView = findViewById(R.id.tv_content);
        deleteButton = findViewById(R.id.tv_del);
        timeView = findViewById(R.id.tv_time);
        commentInput = findViewById(R.id.et_comment);
        moreButton = findViewById(R.id.imgMore);
        authImage = findViewById(R.id.iv_auth);
        // Comment text is capped at 200 by MaxTextLengthFilter.
        commentInput.setFilters(new InputFilter[]{new MaxTextLengthFilter(200, this)});
        bottomInputLayout = findViewById(R.id.root_bot_input);
        sendButton = findViewById(R.id.tv_send);

        accostButton = findViewById(R.id.iv_accost);
        chatButton = findViewById(R.id.iv_chat);

        addressView = findViewById(R.id.tv_address);
        expandView = findViewById(R.id.tvShow);
        commentIcon = findViewById(R.id.iv_comment);
    }

    private void hideInputLayout() {
        KeyboardUtils.hideSoftInput(bottomInputLayout);
    }

    /**
     * Only an EditText in focus counts. A null or non-EditText view returns false, so nothing is
     * hidden. The box spans from the input bar's window position to ScreenUtils.getScreenWidth() wide and is as
     * tall as the focused view. The bounds are strict, so a touch exactly on an edge counts as
     * outside.
     */
    public final boolean isOutsideInputTouch(View view, MotionEvent motionEvent) {
        boolean isOutSideTouch = false;
        if (view instanceof EditText) {
            int[] l = {0, 0};
            bottomInputLayout.getLocationInWindow(l);

            int left = l[0];
            int top = l[1];
            // Example: a bar at (0, 1800), a focused input 120 tall and a screen 1080 wide give an
            // inside box of x 0 to 1080 and y 1800 to 1920, so a touch at y 1000 counts as
            // outside.
            int bottom = top + view.getHeight();
            int right = ScreenUtils.getScreenWidth();
            isOutSideTouch = !(motionEvent.getX() > left && motionEvent.getX() < right && motionEvent.getY() > top && motionEvent.getY() < bottom);
        }
        return isOutSideTouch;
    }


    /**
     * Only ACTION_DOWN is checked, and the event is always passed on to super, so a touch that
     * hides the keyboard still reaches its target view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideInputTouch(view, ev)) {
                Utils.runOnUiThread(() -> hideInputLayout());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Detects the soft keyboard on every global layout pass by comparing the root view's height
     * with the visible window frame.
     */
    public final void addKeyboardListener() {
        View decorView = getWindow().getDecorView();
        if (decorView == null) {
            return;
        }

        (rootView).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass, so no new Rect is created each time.
            public final Rect visibleFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(visibleFrame);

                int heightDiff = decorView.getRootView().getHeight() - (visibleFrame.height());
                // Example: a root height of 2340 and a visible frame of 1500 give 840, which is
                // over 200, so the keyboard counts as shown. A difference of 0 means it is closed.
                boolean isKeyboardShown = heightDiff > 200;
                if (isKeyboardShown) {
                    commentInput.requestFocus();
                } else if(TextUtils.isEmpty(commentInput.getText().toString())){ // 没有文本时，隐藏输入框也会执行
                    // When the input is empty, closing the keyboard drops the reply target and
                    // restores the default hint. Typed text keeps both.
                    replyCommentId = 0;
                    commentInput.setHint("请输入评论…");
                    commentInput.clearFocus();
                }
            }
        });
    }

    /**
     * onBlogLoaded calls this again after replacing trendData. Each call builds a new pager
     * adapter, hides both media views first and then sets up the player or grid again.
     */
    public final void bindTrendData() {
        if (trendData == null) {
            return;
        }
        // The owner-only checks below compare the viewer's id with the post's user id, the same
        // test as isSelf.
        boolean isSelf = userProvider.getUserId() == trendData.getUser_id();

        GlideUtils.loadCircleImage(this, avatarView.getImageView(), trendData.getIcon());

        avatarView.setBgFrame(trendData.picture_frame);

        CommonUtil.setUserName(nameView,  trendData.getNickname(), false,trendData.isVip());
        if (userProvider.getUserId() == trendData.getUser_id()) {
            // Only on the viewer's own post do statuses 0, 1 and 2 each show their own icon; any
            // other status hides it.
            if (trendData.getStatus() == 0){
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setImageResource(R.mipmap.icon_mine_trend_auth);
            } else if (trendData.getStatus() == 1){
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setImageResource(R.mipmap.icon_mine_trend_tongg);
            } else if (trendData.getStatus() == 2){
                statusButton.setVisibility(View.VISIBLE);
                statusButton.setImageResource(R.mipmap.icon_mine_trend_jujue);
            } else {
                statusButton.setVisibility(View.INVISIBLE);
            }
        } else {
            statusButton.setVisibility(View.INVISIBLE);
        }
        // The trimmed text is both shown and captured by the expand callback, so the collapse and
        // expand toggles redisplay this same string.
        String content = trendData.getContent().trim();
        // The toggle starts hidden and appears only when a ShowAllTextView reports a state through
        // the callback, which updateExpandState maps to label and click action.
        if (contentView instanceof ShowAllTextView) {
            expandView.setVisibility(View.GONE);
            ((ShowAllTextView) contentView).setTipCallback(state -> updateExpandState(content, state));
        }
        if(!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            // The text starts with no line limit, so it shows in full until the toggle sets 3 or
            // 50 lines.
            contentView.setMaxLines(Integer.MAX_VALUE);
        }else {
            contentView.setVisibility(View.GONE);
        }



        // 性别
        CommonUtil.setSexAndAge(this, trendData.getSex(), trendData.age, sexText);
        // For both badges, 1 is the only value that shows them.
        realImage.setVisibility(trendData.getIs_real() == 1 ? View.VISIBLE : View.GONE);
        authImage.setVisibility(trendData.getIs_self() == 1 ? View.VISIBLE : View.GONE);

        // 点赞
        likeButton.setLiked(trendData.getIs_praise() == 1);
        // A zero count shows the text label instead of "0", the same rule as the comment counter.
        likeCountView.setText(trendData.getPraises() == 0 ? "点赞" : String.valueOf(trendData.getPraises()));

        // 评论
        commentButton.setVisibility(View.VISIBLE);
        commentCountView.setVisibility(View.VISIBLE);
        commentCountView.setText(trendData.getComments() == 0 ? "评论" : String.valueOf(trendData.getComments()));
        commentIcon.setImageResource(trendData.is_comment()?R.mipmap.icon_comment_dark:R.mipmap.icon_comment);

        // 是否为自己
        deleteButton.setVisibility(userProvider.getUserId() == trendData.getUser_id() ? View.VISIBLE : View.GONE);
        likeLayout.setVisibility(userProvider.getUserId() == trendData.getUser_id() ? View.GONE : View.VISIBLE);
        // 是否可以打招呼
        accostButton.setVisibility(!isSelf && trendData.is_accost != 1 ? View.VISIBLE : View.GONE);
        chatButton.setVisibility(!isSelf && trendData.is_accost == 1  ? View.VISIBLE : View.GONE);
        timeView.setText(trendData.getCreated_at());
        addressView.setText(trendData.getCity());
        addressView.setVisibility(TextUtils.isEmpty(trendData.getCity()) ? View.GONE : View.VISIBLE);
        //tabLayout
        SlidingScaleTabLayout mTabLayout = findViewById(R.id.tabLayout);

        // Moves the sex view under the name, with a top margin of 6.0F passed through ConvertUtils.dp2px.
        new ConstraintUtil(imageRootLayout).begin()
                .Left_toLeftOf(R.id.iv_sex, R.id.tv_name)
                .Top_toBottomOf(R.id.iv_sex, R.id.tv_name)
                .setMarginTop(R.id.iv_sex, ConvertUtils.dp2px(6.0F))
                .commit();
        ViewPager mVp = findViewById(R.id.vp);
        ArrayList<Fragment> list = new ArrayList<>();
        // A one-page pager holding only the comment fragment for this post; the offscreen limit
        // equals that single title, and the tab layout is tied to the pager.
        list.add(TrendCommentFragment.newInstance(trendData.getBlog_id(), trendData.getUser_id()));
        List<String> permissions = new ArrayList<>();
        permissions.add("评论");
        FragmentVpAdapter mFragmentVpAdapter = new FragmentVpAdapter(getSupportFragmentManager(), list, permissions);
        mVp.setAdapter(mFragmentVpAdapter);
        mTabLayout.setViewPager(mVp);
        mVp.setOffscreenPageLimit(permissions.size());
        mVp.setCurrentItem(0);

        // Both media views are hidden first, so a post without media, or a single item whose type
        // is neither 1 nor 3, shows neither of them.
        trendImageList.setVisibility(View.GONE);
        playerContainer.setVisibility(View.GONE);
        if (trendData.getMedia() == null || trendData.getMedia().size() == 0) {
            return;
        }

        // 动态有媒体图片 设置多媒体播放器  或  设置图片九宫格
        if (trendData.getMedia().size() == 1) { // 一条动态有一个图片或者一个视频
            // Type 1 gets the video player and type 3 a two-column grid; any other type leaves the
            // media hidden.
            switch (trendData.getType()) {
                case 1:
                    setupVideoPlayer();
                    break;
                case 3:
                    gridLayoutManager = new GridLayoutManager(WishDetailActivity.this, 2);
                    trendImageList.setLayoutManager(gridLayoutManager);
                    setupImageList();
                    break;
            }
        } else {
            // Two or more items always use a three-column grid, whatever the type.
            gridLayoutManager = new GridLayoutManager(WishDetailActivity.this, 3);
            trendImageList.setLayoutManager(gridLayoutManager);
            setupImageList();
        }

        // Reached only when the post has media, because the early return above skips this for
        // posts without media.
        p.recordViews(String.valueOf(trendData.getBlog_id()));

    }

    /**
     * State 1 offers collapse and state 2 offers expand, while any other state hides the toggle
     * and removes its listener. The click handlers change only contentView, not the toggle's
     * label.
     */
    private void updateExpandState(String content, int state) {
        if (state == 1) {
            expandView.setVisibility(View.VISIBLE);
            expandView.setText("收起");
            expandView.setOnClickListener(view -> collapseContent(content, view));
        } else if (state == 2) {
            expandView.setVisibility(View.VISIBLE);
            expandView.setText("全文");
            expandView.setOnClickListener(view -> expandContent(content, view));
        } else {
            expandView.setVisibility(View.GONE);
            expandView.setOnClickListener(null);
        }
    }

    private void collapseContent(String content, View view) {
        // Collapsing limits the text to 3 lines.
        contentView.setMaxLines(3);
        contentView.setText(content);
    }

    private void expandContent(String content, View view) {
        contentView.setMaxLines(50);
        // Expanding allows up to 50 lines and appends four tab characters after the text.
        contentView.setText(content + "\t\t\t\t");
    }

    /**
     * The grid shows getMedia_mini() when it is non-null and getMedia() otherwise. The copy of
     * getMedia() taken here is the list a tap opens, indexed by the same position.
     */
    public final void setupImageList() {
        trendImageList.setVisibility(View.VISIBLE);
        ArrayList<UserViewInfo> imageUrlList = new ArrayList<>();
        ArrayList<String> trendMedia = new ArrayList<>(trendData.getMedia());

        if (trendData.getMedia_mini() != null)
            for (String url : trendData.getMedia_mini())
                imageUrlList.add(new UserViewInfo(url));
        else
            for (String url : trendData.getMedia())
                imageUrlList.add(new UserViewInfo(url));


        TrendImageAdapter trendImageAdapter = new TrendImageAdapter(imageUrlList);
        trendImageList.setAdapter(trendImageAdapter);
        trendImageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(trendMedia, adapter, view, position));


    }

    /**
     * Opens Mojito on the full-size URLs at the tapped position. The view id used to find the
     * source image depends on whether there is one image or several.
     */
    private void onImageItemClick(ArrayList trendMedia, BaseQuickAdapter adapter, View view, int position) {
        Mojito.with(mContext)
                .urls(trendMedia)
                .position(position, 0, trendMedia.size())
                .views(trendImageList, trendMedia.size() == 1 ? R.id.iv1_5: R.id.iv1)
                .autoLoadTarget(false)
                .setProgressLoader(DefaultPercentProgress::new)
                .setIndicator(new PageCounter(mActivity))
                .start();
    }

    /**
     * Every clickable view shares onClick, which branches on the view id; the comment input gets a
     * key listener instead.
     */
    public final void setClickListeners() {
        avatarView.setOnClickListener(WishDetailActivity.this);
        likeButton.setOnClickListener(WishDetailActivity.this);
        commentCountView.setOnClickListener(WishDetailActivity.this);
        commentButton.setOnClickListener(WishDetailActivity.this);
        likeCountView.setOnClickListener(WishDetailActivity.this);
        deleteButton.setOnClickListener(WishDetailActivity.this);
        accostButton.setOnClickListener(WishDetailActivity.this);
        chatButton.setOnClickListener(WishDetailActivity.this);
        sendButton.setOnClickListener(WishDetailActivity.this);
        moreButton.setOnClickListener(WishDetailActivity.this);

        commentInput.setOnKeyListener((v, keyCode, event) -> onCommentKey(v, keyCode, event));
    }

    /**
     * Enter on key-down hides the keyboard and consumes the key, so no newline is typed and
     * sending happens only through the send button.
     */
    private boolean onCommentKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(WishDetailActivity.this);
            return true;
        }
        return false;
    }

    public final void setupVideoPlayer() {
        // Needs at least two entries in getVideo_size(), read as width and height below; with
        // fewer it returns and the player container stays hidden.
        if (trendData.getVideo_size() == null || trendData.getVideo_size().size() < 2) {
            return;
        }
        // Any earlier player is released and removed, so a repeated bind does not stack players in
        // the container.
        if (videoView != null) {
            videoView.release();
            playerContainer.removeView(videoView);
        }
        videoView = new VideoView(mActivity);
        BaseVideoController controller = new MyVideoController(mActivity);
        controller.setErrorView(new MyErrorView(mContext));
        videoView.setVideoController(controller); // 设置控制器
        // The video loops, and it is muted right after start().
        videoView.setLooping(true);
        playerContainer.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
        // The size limits are ScreenUtils.getScreenWidth() / 1.1 and ScreenUtils.getScreenHeight() / 3.5, truncated to int. For
        // example, 1080 gives 981 and 2340 gives 668.
        layoutParams = Utils.filterVideoWH(layoutParams,(int) (ScreenUtils.getScreenWidth() / 1.1f), (int) (ScreenUtils.getScreenHeight() / 3.5f) , trendData.getVideo_size().get(0), trendData.getVideo_size().get(1));
        playerContainer.setLayoutParams(layoutParams);

        controller.attachPrepareView(prepareView, true);

        GlideUtils.loadRouteImage(mContext, thumbView, (trendData.getMedia_mini() != null ? trendData.getMedia_mini() : trendData.getMedia()).get(0), android.R.color.darker_gray);

        // Inserted at index 0 so that it is drawn below the container's existing children.
        playerContainer.addView(videoView, 0);
        Glide.with(mContext)
                .asBitmap()
                .load((trendData.getMedia_mini() != null ? trendData.getMedia_mini() : trendData.getMedia()).get(0))
                .placeholder(android.R.color.darker_gray)
                .into(thumbView);
        // The first media URL goes through the proxy from BaseApplication.getProxy before it is
        // set on the player.
        String url = BaseApplication.getProxy(mContext).getProxyUrl(trendData.getMedia().get(0));
        videoView.setUrl(url); // 设置视频地址
        videoView.start();
        videoView.setMute(true);

    }

    /**
     * Load failures cause no visible change on this page.
     */
    @Override
    public void onLoadFailed() {

    }

    /**
     * Request failures are ignored here; no toast or retry follows.
     */
    @Override
    public void onRequestFailed(int requestCode, String result) {


    }

    private void onMoreButtonClick(View view) {
        showMorePopup();
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(commentInput);
    }

    /**
     * The popup gets the owner id, the follow and hide flags and the post id, and its attention
     * callback goes to onMoreAction.
     */
    public final void showMorePopup() {
        MineDetailMorePopWindow mineDetailMorePopWindow = new MineDetailMorePopWindow(this,
                String.valueOf(trendData.getUser_id()), trendData.is_follow, trendData.is_hide,
                trendData.getBlog_id(), 2);
        mineDetailMorePopWindow.setAttentionListener(() -> onMoreAction());
        mineDetailMorePopWindow.showPopupWindow();
    }

    private void onMoreAction() {
        p.followUser(trendData);
    }

    @Override
    public void onMsgCheck(String mid, MsgCheckDto msgCheckDto) {
        // CommonUtil.checkMsg runs when there is no check result, or when hasPerformAccost returns
        // false for it; otherwise nothing more happens here.
        if (msgCheckDto == null || !CommonUtil.hasPerformAccost(msgCheckDto.tips_msg, msgCheckDto.is_real_alert, msgCheckDto.is_self_alert, userProvider.getUserInfo())) {
            CommonUtil.checkMsg(userProvider.getConfigInfo(), mid, msgCheckDto);
        }
    }

    @Override
    public void onAccostSuccess(int type, AccostDto accostDto) {
        // The success work runs under the same condition as in onMsgCheck: with a null result, or
        // when hasPerformAccost returns false. It marks the post accosted, plays the animation
        // between the two buttons and posts a CommonEvent carrying the user id.
        if (accostDto == null || !CommonUtil.hasPerformAccost(accostDto.tips_msg, accostDto.is_real_alert, accostDto.is_self_alert, userProvider.getUserInfo())) {
        getP().showAccostAnimation(accostButton, chatButton);

        trendData.setIs_accost(1);
        CommonUtil.sendAccostGirlBoy(userProvider, trendData.getUser_id() , accostDto, 4);
        RxBus.getInstance().post(new CommonEvent(10027, trendData.getUser_id()));
        }

    }

    @Override
    public void onBlogsLoaded(List<CircleBean> blogs) {

    }

    @Override
    public void onBlogLoaded(CircleBean blog) {
        // Replaces the shown post and rebinds every view from it.
        trendData = blog;
        bindTrendData();
    }

    @Override
    public void onFollowChanged(CircleBean bean, boolean followed) {

        // Only the local follow flag changes, so the next popup opens with the new state. The
        // toast still shows when trendData is null.
        if (trendData != null) {
            trendData.is_follow = followed ? 1: 0;
        }
        if (followed) {
            toastTip("已关注成功");
        } else {
            toastTip("已取消关注");
        }
    }

    @Override
    public void onPraiseResult(int blogId, Boolean praise) {
        // On false nothing changes. On true the like button toggles through its own click handler
        // and the ticker shows praises + 1 (for example 7 becomes 8), while the stored praise
        // count stays the same.
        if (praise){
            likeButton.onClick(null);
            trendData.setIs_praise(1);
            RxBus.getInstance().post(new CommentEvent(1,trendData.getBlog_id()));
            likeCountView.setAnimationDuration(0);
            likeCountView.setText(String.valueOf(trendData.getPraises() + 1));
        }

    }

    @Override
    public void onDeleteResult(int blogId, Boolean delete) {
        if (delete){
            toastTip("删除成功");
            // A CommentEvent with type -2 and the post id is posted before finishing, so other
            // RxBus subscribers hear of the removal; this activity's own handler ignores that
            // type.
            RxBus.getInstance().post(new CommentEvent(-2, trendData.getBlog_id()));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_avatar) {
            ARouterUtils.toMineDetailActivity(String.valueOf(trendData.getUser_id()));
        } else if (id == R.id.iv_chat) {
            // A viewer for whom isGirl() is true goes through p.checkMessage, whose result arrives
            // in onMsgCheck; any other viewer opens the one-to-one chat directly.
            if (userProvider.getUserInfo().isGirl()) {
                p.checkMessage("" + trendData.getUser_id());
            } else {
                ARouterUtils.toChatP2PActivity("" + trendData.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        } else if (id == R.id.iv_accost) {
            // Once isAccost() is true, the accost button acts like the chat button. Before that it
            // calls p.accostUser with mode 1 or 2, as picked by CommonUtil.isBtnTextTrend.
            if (trendData.isAccost()) {
                if (userProvider.getUserInfo().isGirl()) {
                    p.checkMessage("" + trendData.getUser_id());
                } else {
                    ARouterUtils.toChatP2PActivity("" + trendData.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null);
                }
            } else {
                p.accostUser(0, String.valueOf(trendData.getUser_id()), CommonUtil.isBtnTextTrend(userProvider, trendData.getSex() == 1) ? 1 : 2, trendData.getIcon());

            }
        } else if (id == R.id.tv_discuss_count || id == R.id.iv_comment) {
            // Both the comment icon and the comment count open the keyboard on commentInput.
            Utils.runOnUiThread(() -> showKeyboard());
        } else if (id == R.id.btn_like || id == R.id.tv_like_count) {
            // A post can be liked only once, so a second tap shows a toast instead of sending a
            // request.
            if (trendData.getIs_praise() == 0) {
                p.praiseBlog(0, trendData.getBlog_id());
            }else{
                toastTip("您之前已经点赞过该动态 不能再点赞了！");
            }
        } else if (id == R.id.tv_del) {
            // Deletion needs confirmation in a popup, and cancelling does nothing.
            CustomPopWindow popWindow = new CustomPopWindow(this);
            popWindow.setContent("删除该动态?");
            popWindow.setSureText("删除");
            popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onSure() {
                    p.deleteBlog(0, trendData.getBlog_id());
                }

                @Override
                public void onCancel() {

                }
            });
            popWindow.showPopupWindow();
        } else if (id == R.id.tv_send) {
            if (!ClickUtil.canOperate()) { // 防止触发两次动作
                return;
            }
            // Empty input sends nothing. Otherwise the send waits for CommonUtil.getToken's onSure
            // and uses the current replyCommentId, where 0 means a top-level comment.
            String commentContent = Utils.getText(commentInput);
            if (!TextUtils.isEmpty(commentContent)) {
                CommonUtil.getToken(new CommonUtil.OnSelectListener() {
                    @Override
                    public void onSure() {
                        getP().sendComment(trendData.getBlog_id(), replyCommentId, commentContent);
                    }
                });
            }
        } else if (id == R.id.imgMore) {
            showMorePopup();
        }
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy the player is released, and rootView is emptied and set to null.
        super.onDestroy();

        if (videoView != null) {
            videoView.release();
        }
        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (videoView != null) {
            // The looping video pauses with the activity and resumes with it below, so it does not
            // play while the page is in the background.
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
}

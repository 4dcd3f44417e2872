/*
 * Renders a feed of posts for hot topics. Each CircleBean gets its text with an expand/collapse
 * tip, then either a single video or a grid of images, then a header for its topic with a rank
 * badge and counts. Tapping the video container passes the row position and the container to the
 * PlayController supplied by the caller. Image grids get a nested TrendImageAdapter, and finger-up
 * touches on them are forwarded to the row's root view. The user provider is filled in by ARouter
 * injection in the constructor.
 */
package com.melverix.trend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.HotBean;
import com.melverix.common.entity.UserViewInfo;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.view.PrepareView;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.ShowAllTextView;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.activity.HotTalkActivity;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;

import java.util.ArrayList;
import java.util.List;

import player.PlayController;

public class HotTalkListAdapter extends BaseQuickAdapter<CircleBean, HotTalkListAdapter.HotTalkHelper> {

    /**
     * Supplied by the caller. Both the bind-time click handler and HotTalkHelper's own container
     * listener call its play method.
     */
    public final PlayController playController;
    @Autowired
    public UserProviderService userProvider;
    public Context context;

    public HotTalkListAdapter(Context context, PlayController playController) {
        super(R.layout.layout_hot_talk_list);
        this.context = context;
        this.playController = playController;
        // Fills the @Autowired userProvider through ARouter; the field stays null until this runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void convert(@NonNull HotTalkHelper helper, CircleBean item) {
        TextView tvShow = helper.getView(R.id.tvShow);
        TextView tvContent = helper.getView(R.id.tvContent);
        RecyclerView rvImage = helper.getView(R.id.rv_trend_image);
        ConstraintLayout dynamic_item_image_root_view = helper.getView(R.id.dynamic_item_image_root_view);
        if (item != null) {
            // The position is looked up from the item itself; it drives the TOP rank text and the
            // play call.
            int position = getItemPosition(item);
            tvContent.setText(item.getContent());
            // getContent must not be null here. Because the text is trimmed, whitespace-only
            // content hides the text view below.
            String content = item.getContent().trim();// 动态文本
            // Only a ShowAllTextView reports its truncation state. The tip starts hidden, and the
            // callback sets its state through applyTipState.
            if (tvContent instanceof ShowAllTextView) {
                tvShow.setVisibility(View.GONE);
                ShowAllTextView showText = (ShowAllTextView) tvContent;
                showText.setTipCallback(status -> applyTipState(tvShow, tvContent, content, status));
            }

            // Replaces the untrimmed text set above with the trimmed text.
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            // Both media areas are hidden first because rows are recycled; the branches below
            // reveal only what this item needs.
            helper.playerContainer.setVisibility(View.GONE);
            helper.rvTrendImage.setVisibility(View.GONE);

            if (item.getMedia() != null) {
                // One medium: a video shows the player, and a picture uses a 2-column grid. Any
                // other count, including zero, uses a 3-column grid.
                if (item.getMedia().size() == 1) {
                    // 如果只有一张图 判断是否是视频
                    if (item.getTypeOfVideo()) {
                        setupVideo(item, helper);
                    } else if (item.getTypeOfPic()) {
                        rvImage.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        setupImages(rvImage, item, dynamic_item_image_root_view);
                    }
                } else {
                    rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    setupImages(rvImage, item, dynamic_item_image_root_view);
                }
            }

            //话题
            HotBean topic_info = item.topic_info;
            if (topic_info != null) {
                AvatarVipFrameView ivAvatar = helper.getView(R.id.iv_avatar);
                GlideUtils.loadRoundImage(getContext(), ivAvatar.getImageView(), topic_info.image, 6);
                helper.setText(R.id.tvTitle, "# " + topic_info.title);
                helper.setText(R.id.tvTop, "热门TOP" + (position + 1));
                // Example: the row at position 0 reads TOP1. Rows from position 6 onward hide the
                // badge, so only TOP1 to TOP6 appear.
                if (position > 5) {
                    helper.setVisible(R.id.tvTop, false);
                } else {
                    helper.setVisible(R.id.tvTop, true);
                }
                helper.setText(R.id.tvDesc, topic_info.content);
                helper.setText(R.id.tv_look_times, HotTalkActivity.formatCount(topic_info.nums) + "条动态｜" + HotTalkActivity.formatCount(topic_info.browse) + "次浏览量");
            }
            // The transition name lets the video container take part in a shared-element
            // transition.
            helper.getView(R.id.player_container).setTransitionName(Utils.getString(R.string.video_transitions));
            // This replaces the click listener HotTalkHelper set in its constructor, so taps go
            // through the ClickUtil gate and use the position found at bind time.
            helper.getView(R.id.player_container).setOnClickListener(view -> onPlayClick(position, helper, view));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupImages(RecyclerView rvImage, CircleBean item, ConstraintLayout dynamic_item_image_root_view) {
        rvImage.setVisibility(View.VISIBLE);
        if (item.getMedia().size() > 0) {
            List<UserViewInfo> images = new ArrayList<>();
            List<String> userImages = new ArrayList<>(item.getMedia());
            // Shows the media_mini list when it is present; otherwise it shows the full media
            // URLs.
            if (item.getMedia_mini() != null) {
                for (String string : item.getMedia_mini()) {
                    images.add(new UserViewInfo(string));
                }
            } else {
                for (String string : item.getMedia()) {
                    images.add(new UserViewInfo(string));
                }
            }
            TrendImageAdapter adapter = new TrendImageAdapter(images);
            rvImage.setAdapter(adapter);
            // The touch listener returns false, so the nested grid still handles the touch itself.
            rvImage.setOnTouchListener((v, event) -> onTouchPerformClick(dynamic_item_image_root_view, v, event));
        } else {
            // With no media, an adapter with null data is still set, so a recycled row does not
            // keep its old images.
            TrendImageAdapter adapter = new TrendImageAdapter(null);
            rvImage.setAdapter(adapter);
        }
    }

    public final void setupVideo(CircleBean item, BaseViewHolder holder) {
        // Needs both a width and a height in video_size; otherwise the container stays hidden, as
        // convert left it.
        if (item.getVideo_size() != null && item.getVideo_size().size() >= 2) {
            holder.getView(R.id.player_container).setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.player_container).getLayoutParams();
            // The bounds passed to Utils.filterVideoWH are screen width / 1.1 and screen height /
            // 3.5, along with the video's own width and height. Example: a 1080 by 2340 screen
            // gives bounds of 981 and 668.
            layoutParams = Utils.filterVideoWH(layoutParams, (int) (ScreenUtils.getScreenWidth() / (1.1f)), (int) (ScreenUtils.getScreenHeight() / (3.5f)), item.getVideo_size().get(0), item.getVideo_size().get(1));
            holder.getView(R.id.player_container).setLayoutParams(layoutParams);
            // The thumbnail is the first entry of media_mini, or of media when media_mini is
            // absent.
            Glide.with(holder.getView(R.id.thumb).getContext())
                    .load((item.getMedia_mini() != null ? item.getMedia_mini() : item.getMedia()).get(0))
                    .placeholder(android.R.color.darker_gray)
                    .into((ImageView) holder.getView(R.id.thumb));
        }
    }

    private void onPlayClick(int position, HotTalkHelper helper, View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        playController.play(position, helper.getView(R.id.player_container));
    }

    public static boolean onTouchPerformClick(ConstraintLayout rootView, View view, MotionEvent e) {
        // Only finger-up triggers the root view's click, and returning false leaves the event for
        // the grid to handle.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            rootView.performClick();
        }
        return false;
    }

    public static void collapseText(TextView tvContent, String content, View v) {
        tvContent.setMaxLines(3);
        tvContent.setText(content);
    }

    public static void expandText(TextView tvContent, String content, View v) {
        // The expanded text may use up to 50 lines, and four tabs are appended to its end.
        tvContent.setMaxLines(50);
        tvContent.setText(content + "\t\t\t\t");
    }

    public static void applyTipState(TextView tvTip, TextView tvContent, String content, int status) {
        // Status 1 shows the tip as 收起, which collapses the text to 3 lines. Status 2 shows it as
        // 全文, which expands the text. Any other value hides the tip and removes its listener.
        if (status == 1) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("收起");
            tvTip.setOnClickListener(v -> collapseText(tvContent, content, v));
        } else if (status == 2) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("全文");
            tvTip.setOnClickListener(v -> expandText(tvContent, content, v));
        } else {
            tvTip.setVisibility(View.GONE);
            tvTip.setOnClickListener(null);
        }
    }

    /**
     * Looks up the row's views once. As an inner class, it can reach playController from its own
     * listener.
     */
    public class HotTalkHelper extends BaseViewHolder {
        public int itemIndex;
        public AvatarVipFrameView ivAvatar;
        public TextView tvTitle;
        public TextView tvTop;
        public TextView tvDesc;
        public TextView tvShow;
        public TextView tvContent;
        public TextView tvLookTimes;
        public RecyclerView rvTrendImage;
        public PrepareView prepareView;
        public FrameLayout playerContainer;
        public ImageView thumb;

        public HotTalkHelper(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTop = itemView.findViewById(R.id.tvTop);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvShow = itemView.findViewById(R.id.tvShow);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvLookTimes = itemView.findViewById(R.id.tv_look_times);
            rvTrendImage = itemView.findViewById(R.id.rv_trend_image);
            prepareView = itemView.findViewById(R.id.prepare_view);
            // thumb is searched inside prepareView, so prepare_view must exist in the layout or
            // this line throws.
            thumb = prepareView.findViewById(R.id.thumb);
            playerContainer = itemView.findViewById(R.id.player_container);
            playerContainer.setOnClickListener(this::onPlayerContainerClick);
            // Tagging the row view with its holder lets code that has only the view get the holder
            // back.
            itemView.setTag(this);
        }

        private void onPlayerContainerClick(View v) {
            playController.play(itemIndex, playerContainer);
        }
    }
}

/*
 * Binds a mixed list of UserInfo rows into one of three layouts, chosen by each item's itemType: a
 * match header with an SVGA animation, a banner that opens a link, and a user card with a picture
 * strip, tags, sign and greeting button. The vip, free, displayMode and listType fields are shared
 * by all bound rows, so a change to them shows only after rows are rebound. A greeting is shown in
 * one of two ways. markAccosted flips the item and rebinds it through a payload.
 * playAccostAnimation runs Lottie and scale animations on views that are already on screen.
 */
package com.melverix.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.BlurMaskFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.StringUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.home.R;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import app.uikit.FeatureSwitch;

import com.opensource.svgaplayer.SVGADrawable;

import app.common.rxbus.RxBus;

public class RecommendAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    /**
     * When true, card texts are blurred, the avatar is loaded with a Gaussian effect, and a
     * picture tap leads to the vip page instead of the browser.
     */
    public boolean vip;
    public boolean free;
    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    /**
     * Time in milliseconds of the last isFastClick call, shared by every match row's avatar.
     */
    public long lastClickTime;
    /**
     * Value 1 forces every card to show the greeted icon and hide the greeting button; any other
     * value follows each item's is_accost flag.
     */
    public int displayMode;
    /**
     * Given by the creator; value 2 hides the online indicator on every card.
     */
    public int listType;

    public RecommendAdapter(int listType) {
        // The layout given here is the user card; onCreateDefViewHolder still picks the layout per
        // view type.
        super(R.layout.layout_item_recommend_new);
        this.listType = listType;
    }

    //广告点击
    private void onLinkClick(UserInfo data, View view) {
        // ClickUtil.canOperate gates repeated taps before the isbn_link value is wrapped in a
        // MineInfo and performed.
        if (!ClickUtil.canOperate()) return;
        ConfigInfo.MineInfo mine = new ConfigInfo.MineInfo(data.isbn_link);
        CommonUtil.performLink(getContext(), mine);
    }

    //图片点击
    private void onPictureClick(UserInfo data, BaseQuickAdapter a, View v, int p) {
        // Checks run in order and the first one that fails ends the tap: the accost check on the
        // current user, then network, then vip; only when all pass does the browser open at
        // picture index p.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (!NetworkUtils.isConnected()) {
            Utils.toast("暂无网络，请连接网络后重试！");
            return;
        }
        if (vip) {
            ToastUtil.showToast("需要开通vip才能使用此功能哦!");
            ARouterUtils.toVipActivity();
            return;
        }
        ARouterUtils.toUserPicBrowserActivity(data.getUser_id(), p, null, data.isBoy());
    }


    @Override
    public int getDefItemViewType(int position) {
        UserInfo item = getItem(position);
        // Item types 1, 2 and 3 map to their own view types; type 3 is inflated with the user card
        // layout and bound by convertNew, but its holders are recycled in a separate pool.
        if (item != null && 1 == item.itemType) {
            return 1;
        }

        if (item != null && 2 == item.itemType) {
            return 2;
        }

        if (item != null && 3 == item.itemType) {
            return 3;
        }
        return super.getDefItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2, including 3 and the base adapter's default, gets the
        // user card layout.
        if (viewType == 1) {
            return createBaseViewHolder(parent, R.layout.layout_item_recommend_match);
        }

        if (viewType == 2) {
            return createBaseViewHolder(parent, R.layout.layout_item_recommend_banner);
        }
        return createBaseViewHolder(parent, R.layout.layout_item_recommend_new);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserInfo item) {
        // This dispatch mirrors getDefItemViewType, so each holder is bound by the method that
        // matches its inflated layout.
        int itemType = item.itemType;
        if (itemType == 1) {
            convertMatch(holder, item);
        } else if (itemType == 2) {
            convertBanner(holder, item);
        } else {
            convertNew(holder, item);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfo item, List<?> payloads) {
        // Payloads are ignored, so a partial update such as the one from markAccosted rebinds the
        // whole row.
        convert(holder, item);
    }

    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is updated even when a click is judged fast, so taps at 0, 400 and 800 ms
        // all count as fast after the first; each gap of 400 is within 500, and steady tapping
        // never gets through.
        boolean isFast = (currentTime - lastClickTime) <= 500;
        lastClickTime = currentTime;
        return isFast;
    }

    private void postAccostEvent(View view) {
        if (!isFastClick()) {
            // Only a tap that isn't fast posts event code 1098 on the RxBus.
            RxBus.getInstance().post(new CommonEvent(1098));
        }
    }

    public void markAccosted(int position) {
        // The model is changed first, so the rebind started by the payload notification draws the
        // greeted state; position must be a valid index into getData().
        getData().get(position).setIs_accost(1);
        getData().get(position).transitionAnima = true;
        notifyItemRangeChanged(position, 1, 1);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Stops the SVGA animation of a match row when it leaves the screen; the other layouts
        // have no svgView, so findView returns null for them.
        super.onViewRecycled(holder);
        SVGAImageView view = holder.findView(R.id.svgView);
        if (view != null) {
            view.stopAnimation();
        }
    }

    public void convertBanner(BaseViewHolder holder, UserInfo item) {
        GlideUtils.loadRoundImage(getContext(), holder.getView(R.id.iv_avatar), item.isbn_image);
        // The listener is replaced on each bind, so a recycled banner always opens the current
        // item's link.
        holder.getView(R.id.layoutGroup).setOnClickListener(v -> onLinkClick(item, v));
    }

    public void convertNew(BaseViewHolder holder, UserInfo item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        LottieAnimationView lottieAnimationView = holder.getView(R.id.animation_view_btn);
        // Rows are recycled, so the button animation is hidden and reset on every bind and shown
        // again only when the switch is on and the user hasn't been greeted.
        lottieAnimationView.setVisibility(View.GONE);
        lottieAnimationView.clearAnimation();
        boolean btnTextHome = CommonUtil.isBtnTextHome(userProvider);
        if (btnTextHome && !item.isAccost()) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setProgress(0f);
        }

        if (listType != 2)
            holder.setVisible(R.id.iv_online, item.getIs_online() == 1);
        else holder.setVisible(R.id.iv_online, false);

        RecyclerView recyclerView = holder.getView(R.id.image_recycler_view);
        TextView tv_sign = holder.getView(R.id.tv_sign);
        if (item.getPicture() != null && item.getPicture().size() > 0) {
            tv_sign.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and HomePictureAdapter are built on every bind, so the inner
            // list never keeps the previous item's pictures; the vip flag is read at this moment.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            HomePictureAdapter adapter = new HomePictureAdapter(getContext(), vip);
            recyclerView.setAdapter(adapter);
            adapter.setList(item.getPicture());
            adapter.setOnItemClickListener((a, v, p) -> onPictureClick(item, a, v, p));
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_sign.setVisibility(View.VISIBLE);
        }
        StringUtils.handleText(item.getNickname(), 12);


        if (vip) {
            // Each text gets its own MaskFilterSpan with a 10-pixel normal blur over its full
            // length; empty tags fall back to a single space and an empty desc to a default
            // sentence.
            SpannableString info = new SpannableString(TextUtils.isEmpty(item.tags) ? " " : item.tags);
            MaskFilterSpan  mfs  = new MaskFilterSpan(new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL));
            info.setSpan(mfs, 0, info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_info, info);

            SpannableString sign = new SpannableString(!TextUtils.isEmpty(item.getDesc()) ? item.getDesc() : "这家伙很懒，什么也没留下");
            MaskFilterSpan  mfs2 = new MaskFilterSpan(new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL));
            sign.setSpan(mfs2, 0, sign.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_sign, sign);

            SpannableString name = new SpannableString(item.getNickname());
            MaskFilterSpan  mfs3 = new MaskFilterSpan(new BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL));
            name.setSpan(mfs3, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_name.setText(name);

            // The blurred avatar is loaded with the same value 16 that the rounded loader gets in
            // the other branch.
            GlideUtils.loadImageGaussian(getContext(), iv_avatar, item.getIcon(), 16);
        } else {
            holder.setText(R.id.tv_info, item.tags);
            holder.setText(R.id.tv_sign, !TextUtils.isEmpty(item.getDesc()) ? item.getDesc() : "这家伙很懒，什么也没留下");
            CommonUtil.setUserName(tv_name, item.getNickname(), item.isVip(), item.isVip());
            GlideUtils.loadRoundImage(getContext(), iv_avatar, item.getIcon(), 16);
        }

        // The real-person badge is removed from the layout unless is_real is exactly 1, so 0 or
        // any other value hides it.
        holder.setGone(R.id.iv_real_people, item.getIs_real() != 1);
        item.getIs_self();
        holder.setGone(R.id.iv_auth, true);
        // With is_accost equal to 1 the greeted icon shows and the button hides; any other value
        // does the reverse, so exactly one of the two is visible.
        holder.setVisible(R.id.iv_accost1, item.getIs_accost() == 1);
        holder.setVisible(R.id.ll_accost, item.getIs_accost() != 1);
        holder.setGone(R.id.imgNew, !item.new_people);
        View ll_accost = holder.getView(R.id.ll_accost);
        // Any view animation left on these recycled views is cleared and the list Lottie view is
        // hidden, so each bound row starts in its still state.
        ll_accost.clearAnimation();
        View iv_accost1 = holder.getView(R.id.iv_accost1);
        iv_accost1.clearAnimation();
        LottieAnimationView animation_view = holder.getView(R.id.animation_view);
        animation_view.clearAnimation();
        animation_view.setVisibility(View.GONE);

        // displayMode 1 overrides the visibility set just above; both branches set the same
        // real-people icon.
        if (displayMode == 1) {
            holder.setImageResource(R.id.iv_real_people, R.mipmap.icon_real_people);
            holder.setVisible(R.id.iv_accost1, true);
            holder.setVisible(R.id.ll_accost, false);
        } else {
            holder.setImageResource(R.id.iv_real_people, R.mipmap.icon_real_people);
            holder.setVisible(R.id.iv_accost1, item.getIs_accost() == 1);
            holder.setVisible(R.id.ll_accost, item.getIs_accost() != 1);
        }
    }

    public void setVip(boolean vip) {
        if (this.vip != vip) {
            this.vip = vip;
        }
    }

    public void convertMatch(BaseViewHolder holder, UserInfo item) {
        SVGAImageView svgView = holder.findView(R.id.svgView);
        View layoutGroup = holder.findView(R.id.layoutGroup);
        View iv_avatar = holder.findView(R.id.iv_avatar);
        // free is shared by all rows, so the free marker appears or hides on every match row at
        // once.
        holder.setVisible(R.id.viewFree, free);
        if (iv_avatar != null) iv_avatar.setOnClickListener(this::postAccostEvent);
        // In a match row only the avatar reacts to taps; the group's listener is cleared on each
        // bind.
        if (layoutGroup != null) layoutGroup.setOnClickListener(null);
        // The asset is parsed only while the view has no drawable; a recycled view that already
        // holds one just restarts playback. onError does nothing, so the view stays empty and the
        // next bind tries the parse again.
        if (svgView != null && svgView.getDrawable() == null) {
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.decodeFromAssets("home_top_tab_animation_1.svga", new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                    final SVGADrawable drawable = new SVGADrawable(videoItem);
                                    svgView.setImageDrawable(drawable);
                                    svgView.startAnimation();
                                }

                                @Override
                                public void onError() {

                                }
                            }
                    , null);
        } else if (svgView != null) {
            svgView.startAnimation();
        }
    }


    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void playAccostAnimation(int position) {
        // The model is updated even when the row is off screen, so a later bind still draws the
        // greeted state.
        getData().get(position).setIs_accost(1);
        LottieAnimationView animationView;
        // The same switch that convertNew reads picks which Lottie view plays: the button's own
        // animation or the separate overlay.
        if (CommonUtil.isBtnTextHome(userProvider)) { //开关
            animationView = (LottieAnimationView) this.getViewByPosition(position, R.id.animation_view_btn);
        } else {
            animationView = (LottieAnimationView) this.getViewByPosition(position, R.id.animation_view);
        }
        View accostLayout = this.getViewByPosition(position, R.id.ll_accost);
        View accosted = this.getViewByPosition(position, R.id.iv_accost1);
        // getViewByPosition gives null when no holder is found for the position, and then no sound
        // or animation plays.
        if (animationView != null) {
            if (FeatureSwitch.isEnabled()) //开关
                ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
            animationView.setVisibility(View.VISIBLE);
            LottieAnimationView playingView = animationView;
            // When the Lottie animation ends it hides itself and the greeting button, then reveals
            // the greeted icon growing from scale 0 to 1 on both axes together over 300 ms.
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playingView.setVisibility(View.GONE);
                    if (accostLayout != null) accostLayout.setVisibility(View.GONE);
                    if (accosted != null) {
                        accosted.setVisibility(View.VISIBLE);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(accosted, "scaleX", 0f, 1f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(accosted, "scaleY", 0f, 1f);
                        AnimatorSet    animSet = new AnimatorSet();
                        animSet.play(scaleX).with(scaleY);
                        animSet.setDuration(300);
                        animSet.start();
                    }
                }
            });
            // Playback starts only after the listener is attached, so the end callback is already
            // in place when the animation finishes.
            animationView.playAnimation();
        }
    }
}

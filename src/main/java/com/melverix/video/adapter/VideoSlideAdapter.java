/*
 * Binds VideoBean.Dto slides: a cover backdrop, avatar, name and price, a follow button and a
 * praise button, plus chat, profile and call actions. Player handling goes to VideoActionListener,
 * which is told about each bound player container with its position and about each tap on it.
 * Follow and praise go through server calls that are guarded by the adapter-wide flags isFollowing
 * and isPraising, so only one request of each kind runs at a time for the whole list. Replies
 * write to the shared Dto, so a later bind shows the new state.
 */
package com.melverix.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.like.LikeButton;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CallHelper;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.video.R;
import com.melverix.video.entity.VideoBean;
import com.netease.nim.uikit.api.NimUIKit;

import app.common.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;

import api.UserApi;

import com.like.OnLikeListener;

public class VideoSlideAdapter extends BaseQuickAdapter<VideoBean.Dto, BaseViewHolder> {
    public boolean isVideoMode;
    public CompositeDisposable callSession;
    public Context context;
    public boolean canCall;
    public VideoActionListener actionListener;

    /**
     * attentionService comes from ARouter's service lookup and userApi from RetrofitManager. Both
     * are created once per adapter and shared by every item.
     */
    public VideoSlideAdapter(Context context, CompositeDisposable callSession, boolean canCall, boolean isVideoMode, VideoActionListener listener) {
        super(R.layout.layout_video_slide_item);
        this.context = context;
        this.isVideoMode = isVideoMode;
        this.actionListener = listener;
        this.callSession = callSession;
        this.canCall = canCall;
        this.attentionService = ARouter.getInstance().navigation(AttentionService.class);
        this.userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoBean.Dto data) {
        int position = getItemPosition(data);

        RCFrameLayout player_container = holder.getView(R.id.player_container);
        View pause = holder.getView(R.id.imgPause);
        ImageView imgBack = holder.getView(R.id.imgBack);
        GlideUtils.loadImage(context, imgBack, data.video_cover);
        GlideUtils.loadCircleImage(context, (ImageView) holder.getView(R.id.iv_head), data.icon);
        holder.setText(R.id.tv_name, data.nickname);
        // The price is shown in full-width parentheses; for example video_coin 30 gives
        // "（30金币/分钟）".
        holder.setText(R.id.tvPrice, "（" + data.video_coin+"金币/分钟"+"）");
        holder.setGone(R.id.layoutCall, !canCall);
        //关注
        LikeButton btnLike = holder.getView(R.id.btn_like);
        if (data.is_follow) {
            btnLike.setLiked(true);
            holder.setText(R.id.tv_like, "已关注");
        } else {
            btnLike.setLiked(false);
            holder.setText(R.id.tv_like, "关注");
        }
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canOperate())
                    return;
                // While a follow request is in flight, a tap only shows a toast. Otherwise the tap
                // is passed to the LikeButton's own onClick, which toggles the button and reports
                // through the OnLikeListener set below.
                if (isFollowing) {
                    ToastUtil.showToast("慢点，正在请求关注啦~");
                }else{
                    btnLike.onClick(btnLike);
                }
            }
        });
        btnLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // A user_id of 0 or below sends no request.
                if (data.user_id > 0) {
                    // liked and unLiked both call toggleFollow. The server reply, not the
                    // button, decides the final state.
                    toggleFollow(data, holder.getView(R.id.tv_like), likeButton, data.user_id);
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (data.user_id > 0) {
                    toggleFollow(data, holder.getView(R.id.tv_like), likeButton, data.user_id);
                }
            }
        });
        //点赞
        LikeButton btnPraise = holder.getView(R.id.btn_praise);
        // The count is shown as a number, except 0, which shows "赞".
        holder.setText(R.id.tv_praise, data.praises + "");
        if (data.praises == 0) {
            holder.setText(R.id.tv_praise, "赞");
        }
        if (data.is_praise) {
            btnPraise.setLiked(true);
        } else {
            btnPraise.setLiked(false);
        }
        btnPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canOperate())
                    return;
                // Praise goes one way only: a video already praised just shows a toast, and
                // unLiked does nothing.
                if (data.is_praise) {
                    ToastUtil.showToast("已点赞");
                } else {
                    btnPraise.onClick(btnPraise);
                }
            }
        });
        btnPraise.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // The count rises locally before the request. sendPraise marks the Dto as praised
                // only when the request succeeds.
                data.praises += 1;
                holder.setText(R.id.tv_praise, data.praises + "");
                sendPraise(data, holder.getView(R.id.tv_praise), data.video_id);
            }

            @Override
            public void unLiked(LikeButton likeButton) {

            }
        });
        holder.getView(R.id.iv_head).setOnClickListener(v -> openMineDetail(data, v));
        holder.getView(R.id.btn_chat).setOnClickListener(v -> openChat(data, v));

        // Without canCall, the like, praise, chat and avatar views are disabled and the like and
        // chat groups are hidden; layoutCall was already hidden above. ivOnline is updated only
        // when canCall is true.
        if (canCall) {
            holder.getView(R.id.layoutCall).setOnClickListener(v -> onCallClick(data, v));
            holder.setVisible(R.id.ivOnline, data.is_online == 1);
        } else {
            btnLike.setEnabled(false);
            btnPraise.setEnabled(false);
            holder.getView(R.id.btn_chat).setEnabled(false);
            holder.getView(R.id.iv_head).setEnabled(false);
            holder.setVisible(R.id.ll_like, false);
            holder.setVisible(R.id.ll_chat, false);
        }

        // The tags carry the adapter position, for example "pause4" and "plc4" for position 4.
        // They are rewritten on every bind because recycled holders change position.
        pause.setTag("pause" + position);
        player_container.setTag("plc" + position);
        player_container.setOnClickListener((View.OnClickListener) v -> onPlayerClick(data,player_container,v));
        if(actionListener!=null){
            // This fires after tagging, so the listener gets the container already tagged for this
            // position.
            actionListener.onItemBound(player_container,position);
        }
    }

    private void onPlayerClick(VideoBean.Dto data, RCFrameLayout player_container, View v) {
        if(!ClickUtil.canOperate())
            return;
        if(actionListener!=null){
            actionListener.onPlayerTap(data,player_container);
        }
    }

    /**
     * These fields are shared by all rows, so the two in-flight flags below apply across the whole
     * list.
     */
    public AttentionService attentionService;
    public UserApi userApi;
    public boolean isFollowing;//是否正在关注中

    /**
     * Sends one attention request for userId and takes the final state from the reply: data true
     * means followed, and false or null means not followed. The Dto, an AttentionEvent on RxBus,
     * and the given button and label are then updated to match.
     */
    public void toggleFollow(VideoBean.Dto dto, View tvFollow, LikeButton likeButton, long userId) {
        if (isFollowing) {
            ToastUtil.showToast("慢点，正在请求关注啦~");
            return;
        }
        // The flag is set before the request and cleared in both onSuccess and onFail, so a second
        // call in between only shows a toast.
        isFollowing=true;
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                isFollowing = false;
                // If the owner's CompositeDisposable is disposed, the reply changes nothing except
                // the flag cleared above.
                if (callSession.isDisposed())
                    return;
                if (booleanBaseResponse.getData() != null && booleanBaseResponse.getData()) {
                    dto.is_follow = true;
                    ToastUtil.showToast("已关注成功");
                } else {
                    dto.is_follow = false;
                    ToastUtil.showToast("已取消关注");
                }
                RxBus.getInstance().post(new AttentionEvent(10030, userId, dto.is_follow));

                if (dto.is_follow) {
                    likeButton.setLiked(true);
                    ((TextView) tvFollow).setText("已关注");
                } else {
                    likeButton.setLiked(false);
                    ((TextView) tvFollow).setText("关注");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                isFollowing = false;
                // On failure the button and label go back to the Dto's last known state, which
                // undoes the toggle made by the tap.
                if (dto.is_follow) {
                    likeButton.setLiked(true);
                    ((TextView) tvFollow).setText("已关注");
                } else {
                    likeButton.setLiked(false);
                    ((TextView) tvFollow).setText("关注");
                }
            }
        });
    }
    public boolean isPraising;//是否正在点赞中
    /**
     * Posts a praise for the video id on the io scheduler and handles the reply on the main
     * thread. The subscription is added to callSession, so disposing that session drops the reply.
     */
    public void sendPraise(VideoBean.Dto bean, View tvPraise, long id) {

        if (isPraising) {
            ToastUtil.showToast("慢点，正在请求点赞啦~");
            return;
        }
        // The flag is cleared on both success and failure; only success sets is_praise on the Dto.
        isPraising=true;
        callSession.add(userApi.praiseVideo(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        bean.is_praise = true;
                        isPraising = false;
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                        isPraising = false;
                    }
                }));

    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Opens a one-to-one chat with user_id as a string, using NimUIKit's common P2P session
     * customization. Ids of 0 or below do nothing.
     */
    public static void openChat(VideoBean.Dto bean, View v) {
        if (!ClickUtil.canOperate())
            return;
        if (bean.user_id > 0) {
            ARouterUtils.toChatP2PActivity(bean.user_id + "",
                    NimUIKit.getCommonP2PSessionCustomization(), null);
        }
    }

    /**
     * Opens the profile for user_id as a string; ids of 0 or below do nothing.
     */
    public static void openMineDetail(VideoBean.Dto bean, View v) {
        if (!ClickUtil.canOperate())
            return;
        if (bean.user_id > 0) {
            ARouterUtils.toMineDetailActivity(String.valueOf(bean.user_id));
        }
    }

    private void onCallClick(VideoBean.Dto data, View v) {
        if (!ClickUtil.canOperate())
            return;
        // When isVideoMode is true it passes 5 to callVideo, and when it is false it passes 2,
        // together with callSession and the user id as a string.
        if (isVideoMode) {
            CallHelper.callVideo(context, callSession, 5, String.valueOf(data.user_id), false);
        } else {
            CallHelper.callVideo(context, callSession, 2, String.valueOf(data.user_id), false);
        }
    }

    /**
     * Callbacks for whatever hosts the player. onItemBound runs after each bind with the tagged
     * container and its position, and onPlayerTap runs on a tap on the container that passes
     * ClickUtil.canOperate.
     */
    public interface VideoActionListener {
        void onItemBound(RCFrameLayout player_container, int position);

        void onPlayerTap(VideoBean.Dto data,RCFrameLayout player_container);
    }
}

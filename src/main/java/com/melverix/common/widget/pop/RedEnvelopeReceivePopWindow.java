/*
 * Shows a centered popup for one red packet: it fills in the packet's icon, name and description,
 * decides whether the open button and the detail link appear, and, when open is tapped, plays a
 * frame animation while asking the server to open the packet. The server's reply comes back
 * through an RxJava observer. On success this popup closes after 100 ms, the listener gets state
 * 1, and a details popup is pointed at the same id. Failure codes 1002 and 1003 send states 2 and
 * 3. showRedPacket must set redPacketId and detailInfo before any click handler runs, and
 * onDestroy disposes any pending request.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.entity.RedDetailInfo;
import com.melverix.common.entity.RedPacketDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

public class RedEnvelopeReceivePopWindow extends BaseCenterPop implements View.OnClickListener {
    public Context context;
    //服务端通讯Api
    public final PublicService publicService;
    public UserProviderService userProvider;
    public CompositeDisposable disposables;
    public ImageView iconView;
    public TextView nameView;
    public TextView titleView;
    public ImageView openButton;
    public TextView detailButton;
    public AnimationDrawable animation;
    //红包详情弹出
    public RedEnvelopeDetailsPopWindow detailsPop;
    public RedEnvelopeDetailsPopWindow successDetailsPop;//开完红包详情
    //红包id
    public int redPacketId;
    //数据
    public RedDetailInfo detailInfo;
    public ReceiveStateListener listener;

    public RedEnvelopeReceivePopWindow(Context context,ReceiveStateListener listener) {
        super(context);
        this.context = context;
        // Calls go through the exchange API from the shared Retrofit manager, and the user service
        // is fetched through ARouter so bindDetail can compare the current user with the packet's
        // creator.
        publicService = RetrofitManager.getInstance().createExchApi(PublicService.class);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        disposables = new CompositeDisposable();
        setListener(listener);
        // Taps outside the popup are ignored, so it closes through its own buttons or a completed
        // open.
        setOutSideDismiss(false);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_red_envelope_receive);
    }

    public final void initViews() {
        iconView = findViewById(R.id.icon);
        nameView =  findViewById(R.id.form_name);
        titleView =  findViewById(R.id.tv_title);
        openButton = findViewById(R.id.iv_open);
        detailButton =  findViewById(R.id.receive_detail);
        openButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        // Every dismissal restores the still open-button image and stops any running animation, so
        // the next showRedPacket starts from a still button.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                openButton.setBackgroundResource(R.mipmap.ic_open_red_package);
                if (animation != null){
                    animation.stop();
                }
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public final void setListener(ReceiveStateListener listener) {
        this.listener = listener;
    }

    public void showRedPacket(int id, RedDetailInfo info) {
        // Calls made while the popup is visible are dropped, so a new packet cannot replace
        // redPacketId while a request for the shown one may still be running.
        if (isShowing())
            return;
        redPacketId = id;
        detailInfo = info;
        //初始化界面
        bindDetail();
        //显示界面
        showPopupWindow();
    }

    public final void bindDetail() {
        // detailInfo must be non-null here, since every field is read from it without a check.
        GlideUtils.loadRoundImage(context, iconView, detailInfo.icon, 3);
        nameView.setText(detailInfo.title);
        titleView.setText(detailInfo.des);
        // At first the detail link shows only for the packet's creator; the branches below can
        // still force it visible.
        if (userProvider.getUserId() == detailInfo.create_red_packet_user_id) {
            detailButton.setVisibility(View.VISIBLE);
        } else {
            detailButton.setVisibility(View.INVISIBLE);
        }
        // is_complete is checked before is_expire, so a packet with both flags set to 1 shows the
        // completed-packet message and never the expired one. Either case hides the open button
        // and shows the detail link.
        if (detailInfo.is_complete == 1) {// 1红包被领完
            titleView.setText("\u624b\u6162\u4e86\uff0c\u7ea2\u5305\u5df2\u9886\u5b8c");
            openButton.setVisibility(View.INVISIBLE);
            detailButton.setVisibility(View.VISIBLE);
        } else if (detailInfo.is_expire == 1) {// 1红包已过期
            titleView.setText("\u7ea2\u5305\u8d85\u8fc7\u9886\u53d6\u6709\u6548\u671f");
            openButton.setVisibility(View.INVISIBLE);
            detailButton.setVisibility(View.VISIBLE);
        } else {//红包没有被领完且未过期
            // Open is offered here, and the detail link keeps whatever visibility the creator
            // check gave it.
            openButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        //开红包
        final int vId = v.getId();
        if (vId == R.id.iv_open) {
            // The request is sent only when the new background is an AnimationDrawable; if that
            // drawable already reports running, the tap does nothing.
            openButton.setBackgroundResource(R.drawable.anim_red_package);
            if (openButton.getBackground() instanceof AnimationDrawable) {
                animation = (AnimationDrawable) openButton.getBackground();
                if (animation.isRunning())
                    return;
                animation.start();
                requestOpenRedPacket();
            }
        } else if (vId == R.id.receive_detail) {
            // Details closes this popup and reuses one details popup, created on first use,
            // handing it the current packet id.
            dismiss();
            if (detailsPop == null) {
                detailsPop = new RedEnvelopeDetailsPopWindow(context);
            }
            detailsPop.setEnvelopeId(redPacketId);
        }
    }

    /**
     * 开红包
     */
    public void requestOpenRedPacket() {
        // The request is added to disposables so onDestroy can cancel it if the popup goes away
        // first.
        disposables.add(publicService.openRedPacket(redPacketId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RedPacketDto>>() {
                    private void onOpenSuccess() {
                        RedEnvelopeReceivePopWindow.this.dismiss();
                        listener.onStateChanged(1);//成功
                        if (successDetailsPop == null) {
                            successDetailsPop = new RedEnvelopeDetailsPopWindow(context);
                        }
                        successDetailsPop.setEnvelopeId(redPacketId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After the base observer handles the error, the button gets its still
                        // image back. animation is already set, because this request only starts
                        // from onClick after the assignment.
                        super.onError(throwable);
                        openButton.setBackgroundResource(R.mipmap.ic_open_red_package);
                        animation.stop();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Code 1002 sends state 2 and 1003 sends state 3; any other code goes to
                        // the base failure handling. In every case the title then shows the
                        // server's msg, the open button hides and the detail link appears, so the
                        // user cannot try again from this popup.
                        if (code == 1002) {//已领取
                            listener.onStateChanged(2);//已领取
                            titleView.setText("\u624b\u6162\u4e86\uff0c\u7ea2\u5305\u5df2\u9886\u5b8c");
                        } else if (code == 1003) {//已过期
                            listener.onStateChanged(3);//已过期
                            titleView.setText("\u7ea2\u5305\u8d85\u8fc7\u9886\u53d6\u6709\u6548\u671f");
                        } else {
                            super.onFail(code, msg);
                        }
                        titleView.setText(msg);
                        openButton.setVisibility(View.INVISIBLE);
                        detailButton.setVisibility(View.VISIBLE);
                        openButton.setBackgroundResource(R.mipmap.ic_open_red_package);
                        animation.stop();
                    }

                    @Override
                    public void onSuccess(BaseResponse<RedPacketDto> response) {
                        // The close, the listener call and the details hand-off run on the UI
                        // thread 100 ms after the reply arrives.
                        Utils.runOnUiThreadDelayed(()->{onOpenSuccess();},100L);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the disposables created in the constructor are disposed; clear then empties the
        // container.
        if (disposables == null)
            return;
        disposables.dispose();
        disposables.clear();
    }

    public interface ReceiveStateListener {
        //1 领取成功 2已领取 3已过期
        public void onStateChanged(int state);
    }
}

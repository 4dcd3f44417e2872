/*
 * Bottom sheet of actions on another user's profile: report, block or unblock, follow, set a
 * remark name, and toggle being invisible online to that user. The constructor stores the target
 * user id and the current follow and hide states, then initViews wires the clicks and picks each
 * label and icon from those states and from the IM block list. onClick routes each tap and then
 * dismisses the sheet. Block and hide results come back through AttentionService callbacks as
 * toasts, and a hide change is also posted on RxBus.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.ToastUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

import app.common.rxbus.RxBus;

public class MineDetailMorePopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * Passed unchanged to the report screen as its target id and type.
     */
    public final long reportId;
    public final int reportType;

    /**
     * Fixed to 0 in the constructor, so the branch at the end of initViews that hides four rows
     * does not run.
     */
    public final int restricted;
    public UserProviderService userProviderService;
    public TextView blackText;
    public TextView attentionText;
    public TextView hideText;
    public ImageView hideIcon;
    public ImageView vipBackground;
    public ImageView blackIcon;
    public ImageView attentionIcon;
    public String userId;
    /**
     * 1 means the current user already follows this user; any other value shows the plain follow
     * label.
     */
    public int attentionState;
    /**
     * 1 means the current user is already invisible to this user, which changes both the label and
     * whether VIP is checked on tap.
     */
    public int hideState;


    /**
     * Resolved through ARouter when the field is initialised, before the constructor body runs.
     */
    public AttentionService attentionService = ARouter.getInstance().navigation(AttentionService.class);

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_mine_detail_more);
    }

    /**
     * userId must be a numeric string, because the block and hide paths pass it to Long.parseLong.
     */
    public MineDetailMorePopWindow(final Context context, String userId, int attentionState, int hideState, long reportId, int reportType) {
        super(context);
        this.userId = userId;
        this.attentionState = attentionState;
        this.hideState = hideState;
        this.reportId = reportId;
        this.reportType = reportType;
        this.restricted = 0;
        // Runs last because it reads userId, attentionState, hideState and restricted, so all of
        // them must be assigned first.
        initViews();
    }

    public void setAttentionListener(AttentionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    /**
     * Optional. When set, a follow tap is handed to it; when null, a follow tap only closes the
     * sheet.
     */
    public AttentionListener attentionListener;

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    /**
     * Optional. When set, it takes over the hide tap; when null, the sheet calls setUserHidden
     * itself.
     */
    public HideListener hideListener;

    /**
     * Sends the block request. Only success shows a toast, and failure falls back to
     * ResponseObserver's default handling. The button label is not refreshed here, because the
     * sheet has already been dismissed.
     */
    public void addToBlacklist(long userId) {
        attentionService.blackUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                ToastUtil.showToast(context, "拉黑成功");

            }
        });


    }

    /**
     * Sends the unblock request without a confirmation step, unlike blocking.
     */
    public void removeFromBlacklist(long userId) {
        attentionService.cancelBlack(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                ToastUtil.showToast(context, "取消拉黑成功");
            }
        });
    }

    /**
     * Toggles the hidden state on the server. The Boolean in the response is the new state and
     * drives the toast text, the AttentionEvent, the RealTimeData cache and a chat refresh event.
     */
    public void setUserHidden(long userId) {
        attentionService.hideUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> response) {

                ToastUtil.showToast(context, response.getData() ? "已对Ta在线隐身" : "已取消对Ta在线隐身");
                RxBus.getInstance().post(new AttentionEvent(11030, userId, response.getData()));
                // RealTimeData is keyed by the user id as a string, so the long is turned back
                // into text.
                RealTimeData.refreshIsHide(userId + "", response.getData());
                RxBus.getInstance().post(new ChatMessageEvent(1002));
            }
        });
    }


    public final void initViews() {
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
        blackText = findViewById(R.id.tv_black);
        attentionText = findViewById(R.id.tv_attention);
        hideText = findViewById(R.id.tv_hide);
        hideIcon = findViewById(R.id.iv_hide);
        vipBackground = findViewById(R.id.iv_vip_bg);
        blackIcon = findViewById(R.id.iv_black);
        attentionIcon = findViewById(R.id.iv_attention);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.lly_report).setOnClickListener(this);
        findViewById(R.id.lly_black).setOnClickListener(this);
        findViewById(R.id.lly_attention).setOnClickListener(this);
        findViewById(R.id.ll_markname).setOnClickListener(this);
        findViewById(R.id.lly_hide).setOnClickListener(this);
        // Block state comes from the IM SDK's local block list, not from a value passed in.
        boolean inBlackList = UserInfoHelper.isInBlackList(userId);
        blackText.setText(inBlackList ? "已拉黑" : "拉黑");
        blackIcon.setImageResource(inBlackList ? R.drawable.icon_lahei_h : R.drawable.icon_lahei_n);
        if (attentionState == 1) {
            attentionText.setText("已关注");
            attentionIcon.setImageResource(R.drawable.icon_attention);
        } else {
            attentionText.setText("关注");
            attentionIcon.setImageResource(R.drawable.icon_attention_cancle);
        }
        // When already hidden, the VIP badge background is hidden, since undoing invisibility
        // needs no VIP.
        if (hideState == 1) {
            hideText.setText("取消在线对Ta隐身");
            hideIcon.setImageResource(R.drawable.icon_eye_h);
            vipBackground.setVisibility(View.INVISIBLE);
        } else {
            hideText.setText("在线对Ta隐身");
            hideIcon.setImageResource(R.drawable.icon_eye_n);
            vipBackground.setVisibility(View.VISIBLE);

        }
        //禁用4个功能
        if (restricted == 1) {
            findViewById(R.id.lly_black).setVisibility(View.INVISIBLE);
            findViewById(R.id.lly_attention).setVisibility(View.INVISIBLE);
            findViewById(R.id.ll_markname).setVisibility(View.INVISIBLE);
            findViewById(R.id.lly_hide).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 拉黑确认框
     */
    public void showBlackConfirm(Context context, long userId) {
        CustomPopWindow customPopWindow = new CustomPopWindow(context);
        customPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                MineDetailMorePopWindow.this.addToBlacklist(userId);
            }

            @Override
            public void onCancel() {

            }
        });
        customPopWindow.setTitle("确定要拉黑TA吗");
        customPopWindow.setContent("拉黑后你将收不到对方的消息和呼叫，且在好友列表互相看不到对方");
        customPopWindow.showPopupWindow();
    }


    /**
     * Confirm dialog that sends the user to the VIP purchase screen. userId is taken but not used.
     */
    public void showVipRequiredDialog(Context context, long userId) {
        CustomPopWindow customPopWindow = new CustomPopWindow(context);
        customPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                ARouterUtils.toVipActivity();
            }

            @Override
            public void onCancel() {

            }
        });
        customPopWindow.setTitle("VIP用户享受此功能");
        customPopWindow.setContent("开通VIP后即可使用“在线对Ta隐身”功能");
        customPopWindow.showIconButton(R.drawable.btn_ktvip);

        customPopWindow.showPopupWindow();
    }

    /**
     * Each handled branch ends with dismiss(), so any dialog it opens appears after the sheet has
     * closed.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.lly_black) {
            if (UserInfoHelper.isInBlackList(userId)) {
                // Tapping an already blocked user unblocks at once; otherwise the confirm dialog
                // decides.
                removeFromBlacklist(Long.parseLong(userId));

            } else {
                showBlackConfirm(context, Long.parseLong(userId));
            }

            dismiss();
        } else if (i == R.id.lly_report) {
            // The -1 first argument is passed as is to the report screen.
            ARouterUtils.toReportActivity(-1, reportId, reportType);
            dismiss();
        } else if (i == R.id.lly_attention) {
            if (attentionListener != null) {
                attentionListener.onAttention();
            }
            dismiss();
        } else if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.lly_hide) {
            if (hideListener != null) {
                // With a listener set, unhiding always goes to the listener, and hiding does so
                // only for VIP users. Non-VIP users get the same upsell dialog as
                // showVipRequiredDialog, built here with getContext().
                if (hideState == 1) {
                        hideListener.onHide();

                } else {
                    // getUserInfo() is dereferenced directly, so a current user must be available
                    // when hiding is attempted.
                    if (userProviderService.getUserInfo().isVip()) {
                        hideListener.onHide();
                    } else {

                        CustomPopWindow customPopWindow = new CustomPopWindow(getContext());
                        customPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
                            @Override
                            public void onSure() {
                                ARouterUtils.toVipActivity();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        customPopWindow.setTitle("VIP用户享受此功能");
                        customPopWindow.setContent("开通VIP后即可使用“在线对Ta隐身”功能");
                        customPopWindow.showIconButton(R.drawable.btn_ktvip);

                        customPopWindow.showPopupWindow();
                    }
                }
            } else {
                // Without a listener, the same VIP rule applies, but the change is sent straight
                // to the server through setUserHidden.
                if (hideState == 1) {
                    setUserHidden(Long.parseLong(userId));
                } else {
                    if (userProviderService.getUserInfo().isVip()) {
                        setUserHidden(Long.parseLong(userId));
                    } else {
                        showVipRequiredDialog(context, Long.parseLong(userId));
                    }
                }
            }
            dismiss();
        } else if (i == R.id.ll_markname) {
            // Opens the remark name screen with an empty initial name.
            ARouterUtils.toMarkName(userId, "");
            dismiss();
        }
    }

    public interface AttentionListener {
        void onAttention();
    }

    public interface HideListener {
        void onHide();
    }
}

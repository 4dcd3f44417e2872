/*
 * Starts an audio (type 1), video (2) or discounted video (5) call after a chain of checks, all
 * run on the UI thread. The host must be a live FragmentActivity, camera, microphone and storage
 * permissions are requested and the flow retried if missing, and the target id must be non-empty.
 * A remote call check then either shows a recharge or message popup, or hands off to
 * ChatMsgUtil.callMessage. The caller's CompositeDisposable acts as a cancel flag: once it is
 * disposed, any step still pending stops. The optional popup is dismissed only just before the
 * call is placed.
 */
package com.melverix.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import razerdp.basepopup.BasePopupWindow;

public class CallHelper {
    //拨打类型：1音频，2视频，5特惠视频
    public static void callVideo(Context context, CompositeDisposable disposableHolder, int type, String accid, boolean isTextOnline) {
        // Same flow, with no popup to dismiss at the end.
        callVideo(context,disposableHolder,type,accid,isTextOnline,null);
    }
    public static void getCallPermission(CompositeDisposable disposableHolder,Activity context, int type, String accid, boolean isTextOnline, BasePopupWindow basePopupWindow) {
        // The explanation popup stays up while the system permission dialogs show, and it is
        // closed in the callback whatever the outcome.
        TipsPopWindow tipsPopWindow = new TipsPopWindow(context, "权限获取", "我们需要获取您的摄像头权限，麦克风权限和存储权限，用于您使用的音视频功能，以便让您获得更好的体验交友体验");
        tipsPopWindow.showPopupWindow();
        // context must be a FragmentActivity for RxPermissions; callVideo only calls this after
        // checking that. The combined request emits true only if all four permissions are granted.
        Disposable disposable = new RxPermissions(((FragmentActivity) context)).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (tipsPopWindow != null && tipsPopWindow.isShowing()) {
                        tipsPopWindow.dismiss();
                    }
                    if (granted) {
                        // On grant the whole callVideo flow re-runs after 100 ms, so every check,
                        // including the permission check, happens again.
                        Utils.runOnUiThreadDelayed(() -> callVideo(context,disposableHolder,type,accid,isTextOnline,basePopupWindow),100);
                    } else {
                        PermissionUtil.showPermissionPop(context, "未获取存储或麦克风权限，拍照权限,无法正常使用。打开应用设置页以修改应用权限");
                    }
                });
        // Registering the subscription lets disposing the holder drop a permission result that is
        // still pending.
        disposableHolder.add(disposable);
    }

    /**
     * Confirmation-only popup used for server refusal messages.
     */
    private static void showCustomPop(Activity activity, String msg) {
        CustomPopWindow customPopWindow = new CustomPopWindow(activity);
        customPopWindow.setContent(msg);
        customPopWindow.hideCancelButton();
        customPopWindow.showPopupWindow();
    }

    public static void showRechargePop(Activity activity, int type, String userId) {
        RechargePopWindow rechargePopWindow = new RechargePopWindow(activity, 3, type, 0, 0, userId);
        rechargePopWindow.showKnowButton();
        rechargePopWindow.refresh();
        rechargePopWindow.showPopupWindow();
    }


    //type 拨打类型：1音频，2视频，5特惠视频
    public static void callVideo(Context context, CompositeDisposable disposableHolder, int type, String accid, boolean isTextOnline,BasePopupWindow basePopupWindow) {
        // Popups and toasts below need the UI thread. Posting there also means callers on any
        // thread can use this.
        Utils.runOnUiThread(() -> {
            if (disposableHolder.isDisposed()) {
                return;
            }
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (fragmentActivity.isFinishing()) {
                return;
            }
            // Missing permissions divert to getCallPermission, which calls back into this method
            // once they are granted.
            if (!CommonUtil.hasCallPermission(fragmentActivity)) {
                getCallPermission(disposableHolder,fragmentActivity,type,accid,isTextOnline,basePopupWindow);
                return;
            }
            if (TextUtils.isEmpty(accid)) {
                ToastUtil.showToast(fragmentActivity, "参数错误~");
                return;
            }
            // When showCallTip returns true, the flow ends here and no server check is made.
            if (CommonUtil.showCallTip()) {
                return;
            }
            // accid must be numeric, because Long.parseLong throws on anything else and only
            // emptiness is checked above.
            ARouter.getInstance().navigation(MineService.class).getCallCheck(Long.parseLong(accid), type, new ResponseObserver<BaseResponse<CallCheckDto>>() {
                @Override
                public void onSuccess(BaseResponse<CallCheckDto> result) {
                    // The holder may have been disposed while the request was in flight, for
                    // example when the screen closed.
                    if (disposableHolder.isDisposed()) {
                        return;
                    }
                    CallCheckDto callCheckDto = result.getData();
                    UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
                    long userId = userProviderService.getUserId();
                    if (userId <= 0) {
                        ToastUtil.showToast(fragmentActivity, "参数错误!");
                        return;
                    }
                    //打招呼单控
                    if (callCheckDto != null && CommonUtil.hasPerformAccost(callCheckDto.tips_msg, callCheckDto.is_real_alert, callCheckDto.is_self_alert, userProviderService.getUserInfo())) {
                        return;
                    }
                    String userIdStr = String.valueOf(userId);
                    //其它的服务拦截
                    if ((type == 2 || type == 5)) {
                        if (callCheckDto != null && callCheckDto.error != null && callCheckDto.error.video != null) {
                            if (TextUtils.equals(callCheckDto.error.video.cmd_type, "direct_recharge")) {
                                showRechargePop(fragmentActivity, 2, userIdStr);
                            } else {
                                showCustomPop(fragmentActivity, callCheckDto.error.video.msg);
                            }
                            return;
                        }
                        if (callCheckDto != null && callCheckDto.error != null && callCheckDto.error.videoMask != null) {
                            if (TextUtils.equals(callCheckDto.error.videoMask.cmd_type, "direct_recharge")) {
                                showRechargePop(fragmentActivity, 2, userIdStr);
                            } else {
                                showCustomPop(fragmentActivity, callCheckDto.error.videoMask.msg);
                            }
                            return;
                        }
                        // Example: type 5 with no errors but is_sale_video false shows the
                        // closed-discount popup and stops.
                        if (type == 5 && callCheckDto != null && !callCheckDto.is_sale_video) {
                            showCustomPop(fragmentActivity, "对方已经关闭特惠视频");
                            return;
                        }
                    }
                    // Audio checks only error.voice. The recharge popup still gets type 2, as in
                    // the video branches.
                    if ((type == 1)) {
                        if (callCheckDto != null && callCheckDto.error != null && callCheckDto.error.voice != null) {
                            if (TextUtils.equals(callCheckDto.error.voice.cmd_type, "direct_recharge")) {
                                showRechargePop(fragmentActivity, 2, userIdStr);
                            } else {
                                showCustomPop(fragmentActivity, callCheckDto.error.voice.msg);
                            }
                            return;
                        }
                    }
                    try{
                        if (basePopupWindow != null && basePopupWindow.isShowing()){//防止activity已释放时，pop disMiss报错
                            basePopupWindow.dismiss();
                        }
                    }catch (Exception e){
                    }
                    // All checks passed. The call starts with the chosen type, the caller's own id
                    // as a string, and the target accid.
                    ChatMsgUtil.callMessage(type, userIdStr, accid, "", false, isTextOnline);
                }
            });

        });
    }
}

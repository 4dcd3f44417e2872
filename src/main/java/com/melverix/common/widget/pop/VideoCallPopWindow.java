/*
 * Bottom popup offering a video call, a masked video call and a voice call, driven by a
 * CallCheckDto passed to setCallInfo. setCallInfo stores the data and calls updateCallButtons,
 * which sets each button's icon, title, highlighted price text and free badge, and hides the
 * masked option when it has no entry. Clicking a locked option shows an intimacy error, a server
 * message or a recharge flow. Clicking an unlocked one goes through checkPermissionAndCall, which
 * requests camera, microphone and storage permissions and, when all are granted, passes the call
 * type to the CallListener. initViews runs in the constructor, and onDestroy disposes the pending
 * permission requests.
 */
package com.melverix.common.widget.pop;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.log.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Handles its own button clicks. When call data is present, every click branch ends by dismissing
 * this popup, even when it has opened an error or recharge popup first.
 */
public class VideoCallPopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * Called with callType 2 for both video options and 1 for voice; isMask is true only for the
     * masked video button. Only reached after all four requested permissions are granted and
     * ClickUtil.canOperate() allows it.
     */
    public interface CallListener {
        void onCallRequested(int callType, boolean isMask);
    }

    /**
     * Both images load the same picture from video.vip_video_discount_tips, and both are shown or
     * hidden together in setCallInfo.
     */
    public ImageView faceOffImage;
    public ImageView faceCloseImage;

    /**
     * Looked up through ARouter in the constructor. Its config's
     * share_config.is_limit_from_channel value of 1 sends the video recharge paths through
     * RechargeBeforePop first.
     */
    public final UserProviderService userProvider;
    /**
     * Stays null until setCallInfo is called; while it is null, onClick ignores taps and leaves
     * the popup open.
     */
    public CallCheckDto callCheck;
    public CallListener callListener;
    /**
     * scene and sourceTag are read only when rechargePop is first built, so changing them
     * afterwards does not affect an existing recharge popup.
     */
    public int scene;
    public String sourceTag;

    public final Activity activity;
    /**
     * Created lazily on the first recharge and reused for every later one.
     */
    public RechargePopWindow rechargePop;
    public RechargeBeforePop rechargeBeforePop;
    /**
     * Holds every permission request subscription so that onDestroy can cancel them all.
     */
    public CompositeDisposable permissionDisposable;

    /* ================= UI ================= */
    public TextView videoButton;
    public TextView videoMaskButton;
    public TextView audioButton;

    /**
     * Shown and hidden together with videoMaskButton.
     */
    public View maskView;

    /**
     * Each badge is visible only when the matching entry's is_free flag is true.
     */
    public View freeAudioView;
    public View freeVideoView;
    public View freeVideoMaskView;

    /* ================= 构造 ================= */

    public VideoCallPopWindow(Activity context, int scene, String sourceTag) {
        super(context);
        this.scene = scene;
        this.sourceTag = sourceTag;
        userProvider = ARouter.getInstance().navigation(
                UserProviderService.class);
        activity = context;
        // Must finish before setCallInfo is used, because updateCallButtons and setCallInfo write
        // to the view fields assigned here.
        initViews();
    }

    @Override
    public View buildContentView() {
        // This layout provides every id looked up in initViews.
        return createPopupById(R.layout.pop_video);
    }

    public void setCallListener(CallListener listener) {
        this.callListener = listener;
    }

    /* ================= UI ================= */

    public final void updateCallButtons() {
        // Both sizes are read from dimension resources once per refresh and shared by all three
        // buttons.
        int iconSize = activity.getResources()
                .getDimensionPixelSize(R.dimen.dp_28);
        int drawablePadding = activity.getResources()
                .getDimensionPixelSize(R.dimen.dp_9);

        // 普通通话
        if (callCheck.list != null) {
            if (callCheck.list.video != null) {
                Drawable videoIcon = callCheck.list.video.is_lock
                        ? ContextCompat.getDrawable(activity,
                        R.mipmap.icon_video_open)
                        : ContextCompat.getDrawable(activity,
                        R.mipmap.icon_video_open);

                // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                // must be set to iconSize first; otherwise the icon would not appear at the
                // intended size.
                videoIcon.setBounds(0, 0, iconSize, iconSize);
                videoButton.setCompoundDrawables(videoIcon, null, null, null);
                videoButton.setCompoundDrawablePadding(drawablePadding);

                // The title becomes the button text, and the first occurrence of desc inside it is
                // colored. For example, with title "Video call 20 coins/min" and desc "20
                // coins/min", indexOf returns 11 and end is 11 + 12 = 23. If desc does not appear
                // in the title, the text stays uncolored.
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        callCheck.list.video.title);
                if (!TextUtils.isEmpty(callCheck.list.video.desc)) {
                    int start = builder.toString()
                            .indexOf(callCheck.list.video.desc);
                    if (start != -1) {
                        int end = start + callCheck.list.video.desc.length();
                        builder.setSpan(
                                new ForegroundColorSpan(
                                        Color.parseColor("#E0AD5A")),
                                start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                videoButton.setText(builder);
                // Like the other two entries, a missing video entry leaves this button's text,
                // icon and badge as they were.
                freeVideoView.setVisibility(
                        callCheck.list.video.is_free ? View.VISIBLE : View.GONE);
            }
            // 蒙面视频
            if (callCheck.list.videoMask != null) {
                // A masked entry makes both its button and maskView visible, and the else branch
                // hides them again. Refreshing with data that lacks the entry therefore removes
                // the option.
                videoMaskButton.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
                Drawable maskIcon = callCheck.list.videoMask.is_lock
                        ? ContextCompat.getDrawable(activity,
                        R.mipmap.icon_video_mask)
                        : ContextCompat.getDrawable(activity,
                        R.mipmap.icon_video_mask);
                maskIcon.setBounds(0, 0, iconSize, iconSize);
                videoMaskButton.setCompoundDrawables(maskIcon, null, null, null);
                videoMaskButton.setCompoundDrawablePadding(drawablePadding);
                // Uses the same desc highlighting as the plain video button, with the same color.
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        callCheck.list.videoMask.title);
                if (!TextUtils.isEmpty(callCheck.list.videoMask.desc)) {
                    int start = builder.toString()
                            .indexOf(callCheck.list.videoMask.desc);
                    if (start != -1) {
                        int end = start + callCheck.list.videoMask.desc.length();
                        builder.setSpan(
                                new ForegroundColorSpan(
                                        Color.parseColor("#E0AD5A")),
                                start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                videoMaskButton.setText(builder);


                freeVideoMaskView.setVisibility(
                        callCheck.list.videoMask.is_free ? View.VISIBLE : View.GONE);
            }else {
                videoMaskButton.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
            }

            if (callCheck.list.voice != null) {
                // The voice title is set as plain text, with no desc highlighting, unlike the two
                // video entries.
                audioButton.setText(callCheck.list.voice.title);
                Drawable audioIcon = callCheck.list.voice.is_lock
                        ? ContextCompat.getDrawable(activity,
                        R.mipmap.icon_voice_open)
                        : ContextCompat.getDrawable(activity,
                        R.mipmap.icon_voice_open);
                audioIcon.setBounds(0, 0, iconSize, iconSize);
                audioButton.setCompoundDrawables(audioIcon, null, null, null);
                audioButton.setCompoundDrawablePadding(drawablePadding);

                freeAudioView.setVisibility(
                        callCheck.list.voice.is_free ? View.VISIBLE : View.GONE);
            }
        }

    }


    /* ================= 权限 ================= */

    public final void checkPermissionAndCall(int callType, boolean isMask) {
        // The explanation popup is built on every call but shown only when at least one of the
        // four permissions is missing. onPermissionResult dismisses it either way.
        TipsPopWindow permissionPop =
                new TipsPopWindow(activity,"权限获取",
                        "我们需要获取您的摄像头权限，麦克风权限以及存储权限，用于您使用的音视频功能，以便让您获得更好的体验交友体验");
        // 判断权限
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);

        // The request below runs whether or not the permissions are already granted. RxPermissions
        // emits a single Boolean that is true only when every listed permission is granted, and it
        // is handled in onPermissionResult.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                || !rxPermissions.isGranted(Manifest.permission.CAMERA)
                || !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
                || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 有一个权限没授予就弹窗
            permissionPop.showPopupWindow();
        }

        // 弹出权限弹窗的同时也申请权限
        permissionDisposable.add(new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(aBoolean -> onPermissionResult(permissionPop, callType, isMask, aBoolean)));
    }

    /**
     * Closes the explanation popup first. When permission is granted and ClickUtil.canOperate()
     * allows it, the listener starts the call; when it is denied, PermissionUtil shows a popup
     * pointing the user to the app settings page.
     */
    private void onPermissionResult(TipsPopWindow permissionPop,int callType,  boolean isMask, Boolean aBoolean)
            throws Exception {
        permissionPop.dismiss();
        KLog.d("lol>>>aBoolean="+aBoolean);

        if (aBoolean) {
            if (!ClickUtil.canOperate()) return;
            KLog.d("lol>>>type="+callType);

            callListener.onCallRequested(callType, isMask);
        }else {
            PermissionUtil.showPermissionPop(activity,"需要摄像头权限，麦克风权限以及存储权限,功能无法正常使用。打开应用设置页以修改应用权限");
        }
    }


    /* ================= 初始化 ================= */

    public final void initViews() {
        // Both face images and all three buttons come from pop_video. All three buttons share this
        // class as their click listener, and onClick tells them apart by view id.
        faceOffImage = (ImageView) findViewById(R.id.iv_face_off);
        faceCloseImage = (ImageView) findViewById(R.id.iv_face_close);
        videoButton = (TextView) findViewById(R.id.tv_video);
        videoButton.setOnClickListener(this);

        videoMaskButton = (TextView) findViewById(R.id.tvVideoMask);
        videoMaskButton.setOnClickListener(this);

        audioButton = (TextView) findViewById(R.id.tv_audio);
        audioButton.setOnClickListener(this);

        maskView = findViewById(R.id.viewMask);

        freeVideoView = findViewById(R.id.freeVideo);
        freeAudioView = findViewById(R.id.freeAudio);
        freeVideoMaskView = findViewById(R.id.freeVideoMask);

        // Created here, inside the constructor, so it is ready before any click can start a
        // permission request.
        permissionDisposable = new CompositeDisposable();
    }

    /* ================= 提供数据 ================= */

    public void setCallInfo(CallCheckDto callCheck) {
        // Refreshes the buttons, then shows the discount image on both face views when the video
        // entry has vip_video_discount_tips. If the tips are empty, both views are hidden; if
        // there is no video entry, the face views keep their previous visibility.
        this.callCheck = callCheck;
        updateCallButtons();

        if (this.callCheck != null) {
            if (callCheck.list != null) {
                if (this.callCheck.list.video != null) {
                    if(TextUtils.isEmpty(this.callCheck.list.video.vip_video_discount_tips)){
                        faceOffImage.setVisibility(View.GONE);
                        faceCloseImage.setVisibility(View.GONE);
                    }else{
                        GlideUtils.loadRouteImage(activity, faceOffImage, this.callCheck.list.video.vip_video_discount_tips);
                        GlideUtils.loadRouteImage(activity, faceCloseImage, this.callCheck.list.video.vip_video_discount_tips);
                        faceOffImage.setVisibility(View.VISIBLE);
                        faceCloseImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /* ================= 弹窗 ================= */

    public final void showErrorPop(String message) {
        // A single-button popup that shows the server-provided message.
        CustomPopWindow pop = new CustomPopWindow(activity);
        pop.setContent(message);
        pop.hideCancelButton();
        pop.showPopupWindow();
    }

    public final void showRechargePop() {
        // Each showing calls showKnowButton and refresh on the reused instance before displaying
        // it.
        if (rechargePop == null) {
            rechargePop = new RechargePopWindow(activity, 3, scene,0,0, sourceTag);
        }
        rechargePop.showKnowButton();
        rechargePop.refresh();
        rechargePop.showPopupWindow();
    }

    /* ================= 点击事件 ================= */

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // No data means no action at all, including no dismiss.
        if (callCheck == null) return;
        if (id == R.id.tv_video) {
            // 普通通话
            if (callCheck.list != null && callCheck.list.video != null) {
                // For a locked option, the intimacy error takes priority over the per-type error.
                // If the response has neither, nothing extra is shown and the popup simply closes.
                if (callCheck.list.video.is_lock) {

                    if (callCheck.error != null && callCheck.error.intimacy != null) {
                        showErrorPop(callCheck.error.intimacy.msg);
                    } else if (callCheck.error != null && callCheck.error.video != null) {
                        // A cmd_type of "direct_recharge" leads to recharge; any other value shows
                        // the per-type message.
                        if (TextUtils.equals(callCheck.error.video.cmd_type,
                                "direct_recharge")) {

                            // When the channel limit flag is 1, the reused RechargeBeforePop is
                            // shown with a fresh listener that opens the recharge popup
                            // afterwards. Otherwise recharge opens directly.
                            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null
                                    && userProvider.getConfigInfo().share_config.is_limit_from_channel == 1) {
                                if (rechargeBeforePop == null) {
                                    rechargeBeforePop = new RechargeBeforePop(activity);
                                }
                                rechargeBeforePop.setRechargeListener(() -> {
                                    showRechargePop();
                                });
                                rechargeBeforePop.showPopupWindow();
                            } else {
                                // 充值
                                showRechargePop();
                            }

                        } else {
                            // 错误提示
                            showErrorPop(callCheck.error.video.msg);
                        }
                    }

                } else if (callListener != null) {
                    // Unlocked plain video starts a permission check with type 2 and no mask.
                    // Without a listener, the click only dismisses.
                    checkPermissionAndCall(2, false);
                }
            }
            // Runs after any follow-up popup has been asked to show, so this popup closes behind
            // it.
            dismiss();
        }

        else if (id == R.id.tv_audio) {
            // 纯音频
            if (callCheck.list != null && callCheck.list.voice != null) {
                if (callCheck.list.voice.is_lock) {
                    if (callCheck.error != null && callCheck.error.intimacy != null) {
                        showErrorPop(callCheck.error.intimacy.msg);
                    } else if (callCheck.error != null && callCheck.error.voice != null) {
                        // Unlike both video paths, voice recharge skips the RechargeBeforePop step
                        // whatever the channel config says.
                        if (TextUtils.equals(callCheck.error.voice.cmd_type,
                                "direct_recharge")) {
                            // 充值
                            showRechargePop();
                        } else {
                            // 错误提示
                            showErrorPop(callCheck.error.voice.msg);
                        }
                    }
                } else if (callListener != null) {
                    // Voice calls use type 1.
                    checkPermissionAndCall(1, false);
                }
            }
            dismiss();
        }

        else if (id == R.id.tvVideoMask) {
            // 蒙面视频
            if (callCheck.list != null && callCheck.list.videoMask != null) {
                // Follows the same order as plain video, reading the videoMask entries of list and
                // error.
                if (callCheck.list.videoMask.is_lock) {
                    if (callCheck.error != null && callCheck.error.intimacy != null) {
                        showErrorPop(callCheck.error.intimacy.msg);
                    }
                    else if (callCheck.error != null && callCheck.error.videoMask != null) {
                        if (TextUtils.equals(callCheck.error.videoMask.cmd_type,
                                "direct_recharge")) {

                            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null
                                    && userProvider.getConfigInfo().share_config.is_limit_from_channel == 1) {
                                if (rechargeBeforePop == null) {
                                    rechargeBeforePop = new RechargeBeforePop(activity);
                                }
                                rechargeBeforePop.setRechargeListener(() -> {
                                    showRechargePop();
                                });
                                rechargeBeforePop.showPopupWindow();
                            } else {
                                // 充值
                                showRechargePop();
                            }

                        } else {
                            // 错误提示
                            showErrorPop(callCheck.error.videoMask.msg);
                        }
                    }
                } else if (callListener != null) {
                    // The masked video uses the same type 2 as plain video; only isMask tells the
                    // two apart.
                    checkPermissionAndCall(2, true);
                }
            }
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any permission request still pending, so a result that arrives after destruction
        // cannot reach onPermissionResult.
        if (permissionDisposable != null) {
            if (!permissionDisposable.isDisposed()) {
                permissionDisposable.dispose();
                permissionDisposable.clear();
            }
        }
    }
}

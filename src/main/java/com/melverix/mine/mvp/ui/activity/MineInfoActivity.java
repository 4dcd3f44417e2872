/*
 * Renders a profile from a UserInfo, first from the intent extra and then from presenter results,
 * and lets the user edit each field through pickers, edit screens or upload flows. Presenter
 * callbacks arrive through the TaskView methods, which write values into the shared userInfo model
 * and the matching row, while refreshUserInfo redraws every row from that model at once.
 * Pending-review values (the audit_* fields) take priority over live ones, and their presence
 * blocks further edits in onClick. A MediaPlayer and the countdownHandler together play the voice
 * clip and count its seconds down. RxBus events in and out keep this screen and other screens
 * reloading in step.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.TaskBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.CommonItemView;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.common.widget.pop.UploadAvatarPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.MinePhotoAdapterNew;
import com.melverix.mine.entity.dto.MinePhotoDto;
import com.netease.nim.uikit.common.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.mikaelzero.mojito.Mojito;

import net.mikaelzero.mojito.impl.DefaultPercentProgress;
import net.mikaelzero.mojito.impl.NumIndicator;

import app.common.rxbus.RxBus;

import app.mine.view.TaskView;

import com.melverix.mine.mvp.presenter.MineInfoPresenter;

/**
 * 我的资料
 */
@Route(path = "/mine/MineInfoActivity")
public class MineInfoActivity extends BaseMvpActivity<TaskView, MineInfoPresenter> implements View.OnClickListener, TaskView {
    public TextView rightTextView;
    public CommonItemView sexItem;
    public CommonItemView birthdayItem;
    public CommonItemView constellationItem;
    public CommonItemView addressItem;
    public CommonItemView homeAddressItem;
    public CommonItemView jobItem;
    public CommonItemView heightItem;
    public CommonItemView weightItem;
    public CommonItemView incomeItem;
    public CommonItemView hobbyItem;
    public CommonItemView labelItem;
    public RelativeLayout mineInfoLayout;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView nameAuditText;
    public TextView signAuditText;
    public TextView jobAuditText;
    /**
     * Shared profile model. Written by the intent extra, by showTaskUser, by the single-field
     * TaskView callbacks and by onActivityResult; most handlers check it for null first.
     */
    public UserInfo userInfo;
    @Autowired
    public UserProviderService userProviderService;
    public TextView iconAuditText;
    public ConstraintLayout audioLayout;
    public LinearLayout audioContainer;
    public TextView audioTimeText;
    public TextView audioAuditText;
    public TextView audioNormalText;
    public ImageView audioImage;
    /**
     * Created in initView and set to null in onDestroy, so it is only usable between those two
     * calls.
     */
    public MediaPlayer mediaPlayer;
    public TextView iconAuditMsgText;
    public TextView audioAuditMsgText;
    /**
     * Clip URL for the player, set by refreshUserInfo to the pending-review clip when one exists
     * and otherwise to the live clip.
     */
    public String audioUrl;
    /**
     * Full clip length from Utils.filterTime. It is the value the countdown starts from and the
     * text shown again when the countdown resets.
     */
    public int audioDuration;
    /**
     * Seconds left while a clip plays; set to audioDuration when playback starts and lowered once
     * per second by countdownHandler.
     */
    public int audioCountdown;
    /**
     * Hometown split on spaces by setHometownItem and passed to the address picker as its starting
     * selection; stays null until a non-empty hometown is shown.
     */
    public String[] addressParts;

    public TextView headPackText;
    public TextView picturePackText;
    public TextView signPackText;
    public TextView infoPackText;
    public TextView labelPackText;

    public View picturesLayout;
    public RecyclerView photoRecycler;
    public MinePhotoAdapterNew photoAdapter;
    public TextView pictureCountText;
    public View processLayout;
    public ProgressBar taskProgressBar;
    public TextView taskProgressText;
    /**
     * Compared only in onActivityResult, where the all-files storage check runs whatever the
     * result code.
     */
    public final int requestCodeStorage = 10000;
    /**
     * Path of the last picked image, cropped path first, which the pick callbacks hand to the
     * presenter for upload.
     */
    public String pendingAvatarPath = "";

    /**
     * Puts the UserInfo under the "extra_user_info" key that initData reads back with
     * getParcelableExtra, so both sides must keep the same key.
     */
    public static void start2(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, MineInfoActivity.class);
        intent.putExtra("extra_user_info", userInfo);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initData() {
        super.initData();
        userInfo = getIntent().getParcelableExtra("extra_user_info");
        refreshUserInfo();
        p.loadTaskProgress();
        p.attachView(this);
        p.loadUserInfo();
        p.loadPhotos();
    }

    /**
     * Needs the fields bound by initView, so it is called at the end of initView. The RxBus
     * subscription is bound to the activity lifecycle and also kept in mCompositeDisposable.
     */
    public final void initListener() {
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.rl_sign).setOnClickListener(this);
        findViewById(R.id.rl_name).setOnClickListener(this);
        birthdayItem.setOnClickListener(this);
        homeAddressItem.setOnClickListener(this);
        jobItem.setOnClickListener(this);
        heightItem.setOnClickListener(this);
        weightItem.setOnClickListener(this);
        incomeItem.setOnClickListener(this);
        labelItem.setOnClickListener(this);
        hobbyItem.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        audioContainer.setOnClickListener(this);
        picturesLayout.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).compose(this.bindToLifecycle()).subscribe(event -> handleCommonEvent(event)));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // All views are looked up before initListener, because that method sets listeners on these
        // fields.
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("我的资料").build();
        rightTextView = findViewById(R.id.tv_right);
        avatarImage = findViewById(R.id.iv_avatar);
        sexItem = findViewById(R.id.item_sex);
        birthdayItem = findViewById(R.id.item_birthday);
        constellationItem = findViewById(R.id.item_constellation);
        addressItem = findViewById(R.id.item_address);
        homeAddressItem = findViewById(R.id.item_home_address);
        jobItem = findViewById(R.id.item_job);
        jobAuditText = jobItem.findViewById(R.id.tv_audit);
        heightItem = findViewById(R.id.item_height);
        weightItem = findViewById(R.id.item_weight);
        incomeItem = findViewById(R.id.item_income);
        hobbyItem = findViewById(R.id.item_hobby);
        labelItem = findViewById(R.id.item_label);
        mineInfoLayout = findViewById(R.id.rl_mine_info);
        nameAuditText = findViewById(R.id.tv_name_audit);
        signAuditText = findViewById(R.id.tv_sign_audit);
        nameText = findViewById(R.id.tv_name);
        iconAuditText = findViewById(R.id.tv_icon_audit);
        audioLayout = findViewById(R.id.cl_audio);
        audioContainer = findViewById(R.id.ll_audio);
        audioTimeText = findViewById(R.id.audio_time);
        audioImage = findViewById(R.id.iv_audio);
        audioAuditText = findViewById(R.id.tv_audio_audit);
        audioNormalText = findViewById(R.id.tv_audio_normal);
        iconAuditMsgText = findViewById(R.id.audit_icon_msg);
        audioAuditMsgText = findViewById(R.id.audit_audio_msg);

        headPackText = findViewById(R.id.tvPackHead);
        picturePackText = findViewById(R.id.tvPackPicture);
        signPackText = findViewById(R.id.tvPackSign);
        infoPackText = findViewById(R.id.tvPackInfo);
        labelPackText = findViewById(R.id.tvPackLabel);

        picturesLayout = findViewById(R.id.llPicture);
        pictureCountText = findViewById(R.id.tvPicture);
        photoRecycler = findViewById(R.id.rcRecyclerView);

        processLayout = findViewById(R.id.llProcess);
        taskProgressBar = findViewById(R.id.taskProgress);
        taskProgressText = findViewById(R.id.tvProgress);
        initListener();
        // The completion listener resets the countdown and icon whenever a clip plays to its end.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> onAudioCompletion(mp));
    }

    /**
     * Builds the URL list in adapter order so the clicked position opens the same photo in the
     * Mojito viewer; returns early when the adapter holds no photos.
     */
    private void previewPhoto(BaseQuickAdapter adapter, View view, int position) {
        List<MinePhotoDto> photos = photoAdapter.getData();
        if (photos.isEmpty()) {
            return;
        }
        List<String> photoPaths = new ArrayList<>();
        for (MinePhotoDto dto : photos) {
            photoPaths.add(dto.getUrl());
        }
        Mojito.with(mActivity).urls(photoPaths).position(position, 0, photoPaths.size()).views(photoRecycler, R.id.rcRecyclerView).autoLoadTarget(false).setProgressLoader(DefaultPercentProgress::new).setIndicator(new NumIndicator()).start();
    }

    /**
     * Event 1038 reloads task progress and user info, event 1004 reloads photos and user info;
     * other types are ignored.
     */
    private void handleCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 1038:
                p.loadTaskProgress();
                p.loadUserInfo();
                break;

            case 1004:
                p.loadPhotos();
                p.loadUserInfo();
                break;
        }
    }

    /**
     * Sends message 0 to countdownHandler, which puts the full duration back in the time text and
     * drops any pending tick, then shows the still speaker icon.
     */
    private void onAudioCompletion(MediaPlayer mp) {
        countdownHandler.sendEmptyMessage(0);
        mediaPlayer.pause();
        audioImage.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
    }

    /**
     * Message 1 is a one-second tick that lowers audioCountdown, never below zero, and schedules
     * the next tick; any other message shows the full duration and removes all pending messages.
     * For a 5 second clip the text goes 4s, 3s, 2s, 1s, 0s, then stays 0s until a 0 message
     * arrives.
     */
    public final Handler countdownHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (audioCountdown > 0) {
                    audioCountdown--;
                }
                audioTimeText.setText(String.format("%ss", audioCountdown));
                sendEmptyMessageDelayed(1, 1000);
            } else {
                audioTimeText.setText(String.format("%ss", audioDuration));
                removeCallbacksAndMessages(null);
            }
        }
    };

    @Override
    public void showTaskTitle(String value) {
        if (userInfo != null) {
            userInfo.setWeight(value);
            weightItem.setRightText(value);
            weightItem.setRightTextColor(this, R.color.color_normal);
        }
    }

    @Override
    public void showTaskProgress(String progress, String distance) {
        if (userInfo != null) {
            userInfo.setBirthday(progress);
            birthdayItem.setRightText(progress);
            birthdayItem.setRightTextColor(this, R.color.color_normal);
            userInfo.constellation = progress;
            constellationItem.setRightText(distance);
            constellationItem.setRightTextColor(this, R.color.color_normal);
        }
    }

    /**
     * The explanation popup is shown only when at least one of the three permissions is missing,
     * but the request for all three always runs and its result goes to handlePermissionResult.
     */
    public final void requestStorageAndCameraPermissions() {
        TipsPopWindow tipsPopWindow = new TipsPopWindow(this, "文件存储和相机权限获取", "我们需要获取您的文件存储和相机权限，用于您使用的拍照和上传图片功能，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tipsPopWindow.showPopupWindow();
        }
        mCompositeDisposable.add(new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> handlePermissionResult(tipsPopWindow, rxPermissions, aBoolean)));
    }

    /**
     * All granted opens the single-image picker with AvatarPickCallback and closes the tip. With
     * only read storage granted, a picker overload opens with PhotoPickCallback. Otherwise the
     * permission help page is shown and the tip stays open.
     */
    private void handlePermissionResult(TipsPopWindow tipsPopWindow, RxPermissions rxPermissions, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            tipsPopWindow.dismiss();
            ChoosePicUtils.picSingle(MineInfoActivity.this, true, new AvatarPickCallback(this));
        } else if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ChoosePicUtils.picSingle(mActivity, new PhotoPickCallback(this), false);
        } else {
            PermissionUtil.showPermissionPopWebview(mActivity);
        }
    }

    @Override
    public MineInfoPresenter initPresenter() {
        return new MineInfoPresenter();
    }

    /**
     * Does nothing when there is no clip URL. The player is always reset before the clip is set.
     * Exceptions from setDataSource or prepareAsync are printed and swallowed, so a bad URL leaves
     * the clip unplayable without telling the user.
     */
    public final void prepareAudioPlayer() {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads userInfo without a null check. A pending sign text is preferred over the live one, and
     * the review label is shown only for the pending case.
     */
    public final void showSignDescription() {
        if (TextUtils.isEmpty(userInfo.audit_desc)) {
            rightTextView.setText(userInfo.getDesc());
            signAuditText.setVisibility(View.GONE);
            rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        } else {
            rightTextView.setText(userInfo.audit_desc);
            rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
            signAuditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a fixed review label when auditValue is non-empty and hides it otherwise.
     */
    public final void setAuditingLabel(TextView textView, String auditValue) {
        if (TextUtils.isEmpty(auditValue)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText("审核中");
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty or "0" counts as not filled in and shows the placeholder in the highlight colour,
     * leaving addressParts as it was. Otherwise "A B C" is split into {"A","B","C"} for the
     * picker.
     */
    public final void setHometownItem(CommonItemView item, String hometown) {
        if (TextUtils.isEmpty(hometown) || TextUtils.equals("0", hometown)) {
            item.setRightText("待完善");
            item.setRightTextColor(this, R.color.color_FE1C52);
            return;
        }
        addressParts = hometown.split(" ");
        item.setRightText(hometown);
        item.setRightTextColor(this, R.color.color_normal);
    }

    /**
     * Used for most rows: empty or "0" shows the placeholder in the highlight colour, so a height
     * of "0" reads as not filled in.
     */
    public final void setItemValueOrIncomplete(CommonItemView item, String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals("0", value)) {
            item.setRightText("待完善");
            item.setRightTextColor(this, R.color.color_FE1C52);
        } else {
            item.setRightText(value);
            item.setRightTextColor(this, R.color.color_normal);
        }
    }

    /**
     * With no live sign text (empty or "0") it shows the placeholder, or the pending text with its
     * review label. With a live text it hands off to showSignDescription, which still prefers a
     * pending text.
     */
    public final void refreshSignDisplay() {
        if (TextUtils.isEmpty(userInfo.getDesc()) || TextUtils.equals("0", userInfo.getDesc())) {
            if (TextUtils.isEmpty(userInfo.audit_desc)) {
                rightTextView.setText("待完善");
                rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FE1C52));
                signAuditText.setVisibility(View.GONE);
                return;
            }
            rightTextView.setText(userInfo.audit_desc);
            rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
            signAuditText.setVisibility(View.VISIBLE);
            return;
        }
        showSignDescription();
    }

    /**
     * Redraws every row from userInfo and re-prepares the voice player at the end. It runs on
     * every user-info load, so each load resets any clip that is playing.
     */
    public final void refreshUserInfo() {
        if (userInfo == null) {
            return;
        }

        Utils.setTextOrVisibility(iconAuditMsgText, userInfo.limit_audit_icon_msg);
        Utils.setTextOrVisibility(audioAuditMsgText, userInfo.limit_audit_voice_msg);
        // Only sex == 1 selects the first text; any other value, including 0, selects the second.
        sexItem.setRightText(userInfo.getSex() == 1 ? "男" : "女");
        sexItem.getTvRight().setTextColor(ContextCompat.getColor(this, R.color.color_normal));
        setItemValueOrIncomplete(birthdayItem, userInfo.getBirthday());
        setItemValueOrIncomplete(constellationItem, userInfo.getConstellation());
        setItemValueOrIncomplete(addressItem, userInfo.getCity());
        setHometownItem(homeAddressItem, userInfo.hometown);
        // A pending job is shown instead of the live one, and its review label follows from
        // audit_job.
        setItemValueOrIncomplete(jobItem, TextUtils.isEmpty(userInfo.audit_job) ? userInfo.getJob() : userInfo.audit_job);
        setAuditingLabel(jobAuditText, userInfo.audit_job);
        setItemValueOrIncomplete(heightItem, userInfo.getHeight());
        setItemValueOrIncomplete(weightItem, userInfo.getWeight());
        setItemValueOrIncomplete(incomeItem, userInfo.getIncome());
        // Label and hobby rows show a fixed edit text when the list is non-empty; the empty string
        // sends them to the placeholder.
        setItemValueOrIncomplete(labelItem, TextUtils.isEmpty(userInfo.getLabel_list()) ? "" : "修改");
        setItemValueOrIncomplete(hobbyItem, TextUtils.isEmpty(userInfo.getHobby_list()) ? "" : "修改");
        refreshSignDisplay();
        if (TextUtils.isEmpty(userInfo.audit_nickname)) {
            nameText.setText(userInfo.getNickname());
        } else {
            nameText.setText(userInfo.audit_nickname);
        }
        KLog.d("lol>>>is_user_info_allowed=" + userInfo.is_user_info_allowed);
        // When is_user_info_allowed is 0 both name and avatar labels are visible with the
        // maintenance text. For any other value each label is visible only while that field has a
        // pending review.
        nameAuditText.setText(userInfo.is_user_info_allowed == 0 ? "功能维护中，暂不可修改" : "审核中,不能操作");
        iconAuditText.setText(userInfo.is_user_info_allowed != 0 ? "审核中,不能操作" : "功能维护中，暂不可修改");
        if (userInfo.is_user_info_allowed == 0) {
            nameAuditText.setVisibility(View.VISIBLE);
            iconAuditText.setVisibility(View.VISIBLE);
        } else {
            nameAuditText.setVisibility(TextUtils.isEmpty(userInfo.audit_nickname) ? View.GONE : View.VISIBLE);
            iconAuditText.setVisibility(TextUtils.isEmpty(userInfo.audit_icon) ? View.GONE : View.VISIBLE);
        }
        if (TextUtils.isEmpty(userInfo.audit_icon)) {
            // The pending avatar URL wins over the live one, and the default image is chosen by
            // sex in the same way as the sex row.
            GlideUtils.loadCircleImage(this, avatarImage, userInfo.getIcon(), userInfo.getSex() == 1 ? R.mipmap.icon_default_boy : R.mipmap.icon_default_girl);
        } else {
            GlideUtils.loadCircleImage(this, avatarImage, userInfo.audit_icon, userInfo.getSex() == 1 ? R.mipmap.icon_default_boy : R.mipmap.icon_default_girl);
        }
        // A pending clip takes priority. With neither a pending nor a live clip the player row is
        // hidden, and audioUrl keeps whatever value it had before.
        if (TextUtils.isEmpty(userInfo.audit_voice)) {
            audioAuditText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(userInfo.voice)) {
                audioContainer.setVisibility(View.GONE);
                audioNormalText.setVisibility(View.VISIBLE);
            } else {
                audioUrl = userInfo.voice;
                audioDuration = Utils.filterTime(userInfo.voice_time);
                audioContainer.setVisibility(View.VISIBLE);
                audioNormalText.setVisibility(View.GONE);
                audioTimeText.setText(userInfo.voice_time);
            }
        } else {
            audioUrl = userInfo.audit_voice;
            audioDuration = Utils.filterTime(userInfo.audit_voice_time);
            audioContainer.setVisibility(View.VISIBLE);
            audioNormalText.setVisibility(View.GONE);
            audioTimeText.setText(userInfo.audit_voice_time);
            audioAuditText.setVisibility(View.VISIBLE);
        }
        prepareAudioPlayer();
    }

    @Override
    public void showTaskUser(UserInfo userInfo) {
        this.userInfo = userInfo;
        refreshUserInfo();
    }

    @Override
    public void showTaskPhotos(List<MinePhotoDto> list) {
        if (list != null && !list.isEmpty()) {
            pictureCountText.setText("已上传" + list.size() + "张照片");
            pictureCountText.setTextColor(Color.parseColor("#999999"));
            photoRecycler.setVisibility(View.VISIBLE);
            if (photoAdapter == null) {
                photoAdapter = new MinePhotoAdapterNew(R.layout.item_trend_new_info);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                photoRecycler.setLayoutManager(layoutManager);
                photoRecycler.setAdapter(photoAdapter);
                photoAdapter.setList(list);
                photoAdapter.setOnItemClickListener((adapter, view, position) -> previewPhoto(adapter, view, position));
            } else {
                photoAdapter.setList(list);
            }
        } else {
            pictureCountText.setText("去上传");
            pictureCountText.setTextColor(Color.parseColor("#FF0000"));
            photoRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTaskError(String errorMsg) {
        RxBus.getInstance().post(new CommonEvent(1004));
        p.loadTaskProgress();
        p.loadUserInfo();
    }

    @Override
    public void showTaskDetail(TaskBean taskBean) {
        if (taskBean != null) {
            processLayout.setVisibility(taskBean.is_done ? View.GONE : View.VISIBLE);
            if (!taskBean.is_done) {
                taskProgressBar.setProgress(taskBean.process);
                taskProgressText.setText(taskBean.process+"%");
                if (taskProgressText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) taskProgressText.getLayoutParams();
                    taskProgressText.setVisibility(View.VISIBLE);
                    layoutParams.horizontalBias = taskBean.process / 100f;
                    taskProgressText.setLayoutParams(layoutParams);
                }
            }
            // Each hint label is visible only when its section exists and is not complete; a null
            // section also empties the text.
            headPackText.setVisibility(taskBean.user_icon != null && !taskBean.user_icon.is_complete ? View.VISIBLE : View.GONE);
            headPackText.setText(taskBean.user_icon != null ? taskBean.user_icon.dec : "");

            picturePackText.setVisibility(taskBean.user_picture != null && !taskBean.user_picture.is_complete ? View.VISIBLE : View.GONE);
            picturePackText.setText(taskBean.user_picture != null ? taskBean.user_picture.dec : "");

            signPackText.setVisibility(taskBean.user_voice_sign != null && !taskBean.user_voice_sign.is_complete ? View.VISIBLE : View.GONE);
            signPackText.setText(taskBean.user_voice_sign != null ? taskBean.user_voice_sign.dec : "");

            infoPackText.setVisibility(taskBean.user_info != null && !taskBean.user_info.is_complete ? View.VISIBLE : View.GONE);
            infoPackText.setText(taskBean.user_info != null ? taskBean.user_info.dec : "");

            labelPackText.setVisibility(taskBean.user_like_label != null && !taskBean.user_like_label.is_complete ? View.VISIBLE : View.GONE);
            labelPackText.setText(taskBean.user_like_label != null ? taskBean.user_like_label.dec : "");
        }
    }

    @Override
    public void showTaskReward(String msg) {
        RxBus.getInstance().post(new CommonEvent(1004));
        ToastUtil.showToast(this, "更改成功");
        finish();
    }

    @Override
    public void showTaskLink(String home) {
        if (userInfo != null) {
            userInfo.setHeight(home);
            heightItem.setRightText(home);
            heightItem.setRightTextColor(this, R.color.color_normal);
        }
    }

    @Override
    public void showTaskTip(String tip) {
        if (userInfo != null) {
            userInfo.setIncome(tip);
            incomeItem.setRightText(tip);
            incomeItem.setRightTextColor(this, R.color.color_normal);
        }
    }

    @Override
    public void showTaskDone(String address) {
        if (userInfo != null) {
            userInfo.hometown = address;
            homeAddressItem.setRightText(address);
            homeAddressItem.setRightTextColor(this, R.color.color_normal);
        }
    }

    @Override
    public void showTaskWarning(String string) {
        hideLoadingDialog();
    }

    /**
     * Takes the first picked item, prefers its cropped path when isCut is true, stores it in
     * pendingAvatarPath and passes it to the presenter's uploadAvatar. An empty or null result
     * does nothing. The body is the same as AvatarPickCallback.
     */
    private static class PhotoPickCallback implements OnResultCallbackListener<LocalMedia> {

        private final MineInfoActivity activity;

        public PhotoPickCallback(MineInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                if (localMedia.isCut()) {
                    activity.pendingAvatarPath = localMedia.getCutPath();
                } else {
                    activity.pendingAvatarPath = localMedia.getPath();
                }
                activity.getP().uploadAvatar(activity.pendingAvatarPath);
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Used when all permissions were granted; it handles the result exactly as PhotoPickCallback
     * does.
     */
    private static class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {

        private final MineInfoActivity activity;

        public AvatarPickCallback(MineInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                if (localMedia.isCut()) {
                    activity.pendingAvatarPath = localMedia.getCutPath();
                } else {
                    activity.pendingAvatarPath = localMedia.getPath();
                }
                activity.getP().uploadAvatar(activity.pendingAvatarPath);
            }
        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Nickname result: the name row shows the returned text at once.
            if (requestCode == 10001) {
                if (data != null && userInfo != null) {
                    String nickname = data.getStringExtra("type");
                    KLog.d("lol>>>type=" + nickname);
                    nameText.setText(nickname);
                    if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl()) {
                        nameAuditText.setVisibility(View.VISIBLE);
                        userInfo.audit_nickname = nickname;
                    }
                }
            } else if (requestCode == 10002) {
                if (data != null) {
                    if (userInfo != null) {
                        userInfo.setJob(data.getStringExtra("type"));
                        if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl()) {
                            userInfo.audit_job = userInfo.getJob();
                            setAuditingLabel(jobAuditText, userInfo.audit_job);
                        }
                        setItemValueOrIncomplete(jobItem, userInfo.getJob());
                    }
                }
            } else if (requestCode == 10004) {
                if (data != null && userInfo != null) {
                    rightTextView.setText(data.getStringExtra("type"));
                    rightTextView.setTextColor(ContextCompat.getColor(this, R.color.color_normal));
                    if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl()) {
                        signAuditText.setVisibility(View.VISIBLE);
                        userInfo.audit_desc = data.getStringExtra("type");
                    }
                }
            } else if (requestCode == 10005) {
                if (data != null && userInfo != null) {
                    String type = data.getStringExtra("type");
                    String content = data.getStringExtra("select");
                    if (TextUtils.equals(type, "label")) {
                        userInfo.label_list = content;
                        setItemValueOrIncomplete(labelItem, TextUtils.isEmpty(content) ? "" : "修改");
                    } else if (TextUtils.equals(type, "hobby")) {
                        userInfo.hobby_list = content;
                        setItemValueOrIncomplete(hobbyItem, TextUtils.isEmpty(content) ? "" : "修改");
                    }
                    p.loadUserInfo();
                }
            }

        }
        // Runs outside the RESULT_OK check. On Android 11 and newer it warns when all-files
        // storage access is still missing.
        if (requestCode == requestCodeStorage) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toastTip(getString(com.melverix.mine.R.string.no_external_premiss));
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_name) {
            if (userInfo != null && userInfo.is_user_info_allowed == 0) {
                toastTip("功能维护中，暂不可修改");
                return;
            }
            if (userInfo != null && !TextUtils.isEmpty(userInfo.audit_nickname)) {
                toastTip("昵称正在审核，无法更改");
                return;
            }
            EditInfoActivity.startEditNickname(this, 10001);
        } else if (v.getId() == R.id.rl_sign) {
            if (userInfo != null && !TextUtils.isEmpty(userInfo.audit_desc)) {
                toastTip("交友宣言正在审核，无法更改");
                return;
            }
            EditInfoActivity.startEditSign(this, rightTextView.getText().toString(), 10004);
        } else if (v.getId() == R.id.rl_avatar) {
            if (userInfo != null) {
                if (userInfo.is_user_info_allowed == 0) {
                    toastTip("功能维护中，暂不可修改");
                    return;
                }
                if (!TextUtils.isEmpty(userInfo.audit_icon)) {
                    toastTip("头像正在审核，无法更改");
                    return;
                }
                // Avatar changes also need is_save_audit_icon to be 1; otherwise the limit message
                // from userInfo is shown.
                if (userInfo.is_save_audit_icon != 1) {
                    toastTip(userInfo.limit_audit_icon_msg);
                    return;
                }
            }
            // Choosing to upload in the popup leads to onAvatarPickRequested and then to the
            // permission flow.
            UploadAvatarPopWindow popWindow = new UploadAvatarPopWindow(this);
            popWindow.setListener(() -> onAvatarPickRequested());
            popWindow.showPopupWindow();
        } else if (v.getId() == R.id.item_birthday) {
            // When the row holds no date or shows the placeholder, the picker starts from
            // Utils.getOldYearDate, called with -22 when isGirl is true and -30 otherwise. Here
            // getUserInfo is used without a null check.
            String birthday = Utils.getText(birthdayItem.getTvRight());
            if (TextUtils.isEmpty(birthday) || TextUtils.equals("待完善", birthday)) {
                if (userProviderService.getUserInfo().isGirl()) {
                    birthday = Utils.getOldYearDate(-22);
                } else {
                    birthday = Utils.getOldYearDate(-30);
                }
            }

            // The picker opens only when the birthday splits into exactly three parts; each part
            // goes through Integer.parseInt, which throws on a non-numeric part.
            String[] dateParts = Utils.splitBirthday(birthday);
            if (dateParts.length == 3) {
                getP().showBirthdayPicker(this, mineInfoLayout, Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
            }
        } else if (v.getId() == R.id.item_home_address) {
            // addressParts is null until a hometown has been shown, and the presenter receives it
            // as it is.
            getP().showAddressPicker(this, mineInfoLayout, addressParts);
        } else if (v.getId() == R.id.item_job) {
            if (userInfo != null && !TextUtils.isEmpty(userInfo.audit_job)) {
                toastTip("职业正在审核，无法更改");
                return;
            }
            // The edit screen starts with the job text currently shown, which may be the
            // placeholder.
            EditInfoActivity.startEditJob(this, jobItem.getTvRight().getText().toString(), 10002);
        } else if (v.getId() == R.id.item_height) {
            if (userInfo != null) {
                getP().showHeightPicker(this, mineInfoLayout, userInfo.getHeight());
            }
        } else if (v.getId() == R.id.item_weight) {
            if (userInfo != null) {
                getP().showWeightPicker(this, mineInfoLayout, userInfo.getWeight());
            }
        } else if (v.getId() == R.id.item_income) {
            if (userInfo != null) {
                getP().showIncomePicker(this, mineInfoLayout, userInfo.getIncome());
            }
        } else if (v.getId() == R.id.tv_save) {
            if (userInfo != null) {
                getP().saveUserInfo(userInfo.getBirthday(), userInfo.getHometown(), userInfo.getHeight(), userInfo.getWeight(), userInfo.getIncome());
            }
        } else if (v.getId() == R.id.cl_audio) {
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.audit_voice)) {
                    toastTip("语音签名正在审核，无法更改");
                    return;
                }
                // Recording a new clip also needs is_save_audit_voice to be 1; otherwise the voice
                // limit message is shown.
                if (userInfo.is_save_audit_voice != 1) {
                    toastTip(userInfo.limit_audit_voice_msg);
                    return;
                }
            }
            ARouterUtils.toPathWithId("/mine/VoiceSignActivity");
        } else if (v.getId() == R.id.ll_audio) {
            if (!mediaPlayer.isPlaying()) {
                audioCountdown = audioDuration;
                mediaPlayer.start();
                audioImage.setBackgroundResource(R.drawable.nim_audio_animation_list_white_left);
                if (audioImage.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable) audioImage.getBackground()).start();
                }
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                prepareAudioPlayer();
                audioImage.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
                countdownHandler.sendEmptyMessage(0);
            }
        } else if (v.getId() == R.id.item_label) {
            // Label and hobby edits open the same screen, told apart by the "label" or "hobby"
            // type that comes back in onActivityResult.
            if (userInfo != null) {
                EditLabelHobbyActivity.start(mActivity, userInfo.label_list, "label");
            }
        } else if (v.getId() == R.id.item_hobby) {
            if (userInfo != null) {
                EditLabelHobbyActivity.start(mActivity, userInfo.hobby_list, "hobby");
            }
        } else if (v.getId() == R.id.llPicture) {
            ARouterUtils.toPathWithId("/mine/MinePhotoActivity");
        }
    }

    /**
     * Entry point for the avatar popup's listener; all picking goes through the permission check.
     */
    private void onAvatarPickRequested() {
        requestStorageAndCameraPermissions();
    }

    /**
     * The 1043 event is posted before super.onDestroy. The player is reset and released, then
     * cleared so later checks see null.
     */
    @Override
    public void onDestroy() {
        RxBus.getInstance().post(new CommonEvent(1043));
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userInfo != null && mediaPlayer.isPlaying()) {
            prepareAudioPlayer();
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            audioImage.setImageResource(R.drawable.nim_audio_animation_list_left_white_3);
        }
    }
}

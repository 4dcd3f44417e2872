/*
 * Collects the sex, nickname, birthday, avatar and invite code a new user must supply, and submits
 * them as one CompleteReq through the ProfilePresenter. initView binds the views and click
 * handlers and subscribes to bus events. initData uses those views: it creates the request with
 * sex 1, wires the nickname watcher, fills the invite code from install-link data and asks the
 * presenter for any saved profile, which returns through showCompleteSubmitted. Nickname and
 * birthday are kept in separate boy and girl fields, so switching sex restores what was entered on
 * each side. Avatar picking goes through a permission request, the picker callbacks and a
 * presenter upload, whose results come back through the view callbacks.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.NetworkUtil;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.SoftHideKeyBoardUtil;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.EvenLogUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.entity.req.CompleteReq;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.List;

import dialog.LoadingDialog;
import app.ui.widget.EmojiLengthFilter;
import com.gyf.immersionbar.ImmersionBar;
import app.mine.presenter.ProfilePresenter;
import app.common.rxbus.RxBus;
import app.login.UserSession;
import com.blankj.utilcode.util.KeyboardUtils;
import app.mine.view.CompleteProfileView;

public class ImproveInfoActivity extends BaseMvpActivity<CompleteProfileView, ProfilePresenter> implements View.OnClickListener, CompleteProfileView {

    @Autowired
    public UserProviderService userProviderService;
    public LinearLayout boyLayout;
    public LinearLayout girlLayout;
    public ImageView boyIcon;
    public ImageView girlIcon;
    public TextView birthdayText;
    public ImageView rotateView;
    public EditText nameEdit;
    public ImageView iconView;
    public LinearLayout randomLayout;
    /**
     * Request built up across the screen. Its sex is 1 or 2 here: 1 from initData, then kept in
     * step with the highlighted button by switchSex.
     */
    public CompleteReq completeReq;
    /**
     * Local path of the last picked image. It is set by the picker callbacks and displayed in
     * iconView by applyIconUrl.
     */
    public String cropPath;
    /**
     * Remote avatar URL, copied into completeReq.icon on every submit path. It is set from a
     * loaded profile or by applyIconUrl.
     */
    public String iconUrl;
    /**
     * Per-sex copies of birthday and nickname, so switching sex restores what was entered for that
     * side.
     */
    public String boyBirthday;
    public String girlBirthday;
    public String boyNickname;
    public String girlNickname;
    public EditText codeEdit;
    public boolean birthdaySet;
    /**
     * Only onInstall acts on the install-link result; the other two callbacks are empty.
     */
    public UMLinkListener linkListener = new UMLinkListener() {
        @Override
        public void onLink(String deeplink, HashMap<String, String> schemes) {
        }

        @Override
        public void onError(String errMsg) {
        }

        @Override
        public void onInstall(HashMap<String, String> installParams, Uri uri) {
            // Proceeds when either the install params or the link URI string is non-empty.
            if (!installParams.isEmpty() || !uri.toString().isEmpty()) {
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(mContext, uri, linkListener);
                    // The inviteCode query value is saved under key_h5_param so initData can
                    // refill the code field on a later start. The device is then registered with
                    // the stored oaid and the link's channel_id.
                    String inviteCode = uri.getQueryParameter("inviteCode");
                    MMKVUtils.getInstance().encode("key_h5_param", inviteCode);
                    if (ObjectUtils.isNotEmpty(inviteCode)) {
                        codeEdit.setText(inviteCode);
                    }
                    getP().registerDevice(MMKVUtils.getInstance().decodeString("sp_oaid"), 0, uri.getQueryParameter("channel_id"), "h5", inviteCode, "login_in");
                    // Once this flag is true, initData no longer calls getInstallParams.
                    MMKVUtils.getInstance().encode("key_Has_Get_InstallParams", true);
                } else {
                    // With params but an empty URI, the fetch is retried once. For example, count
                    // 0 retries and becomes 1, and later calls do nothing here.
                    if (installCheckCount == 0) {
                        MobclickLink.getInstallParams(ImproveInfoActivity.this, false, linkListener);
                        installCheckCount++;
                    }
                }
            }
        }
    };
    public int entryType;//0手机号 1 微信登录
    public CustomPopWindow completePop;

    public final int requestCode = 10000;
    public CustomPopWindow backPop;
    /**
     * True once a real avatar exists, whether picked, loaded or applied. While it is true, a sex
     * switch keeps the current image instead of the default, and the sex 2 avatar check on submit
     * passes.
     */
    public boolean iconSelected = false;
    public Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    public Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
    public int installCheckCount = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_improve_info;
    }

    @Override
    public void initData() {
        // Touches nameEdit and codeEdit, so initView must already have bound them.
        super.initData();
        completeReq = new CompleteReq();
        // Starts as sex 1, so typing goes to the boy-side fields until the user switches.
        completeReq.sex = 1;
        // A missing extra counts as 0.
        entryType = getIntent().getIntExtra("type", 0);
        // The nickname is limited through EmojiLengthFilter with a limit of 12.
        nameEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(12)});
        // Copies every nickname edit into the slot for the sex current at the moment of the edit.
        // That is why any code that replaces nameEdit text must set completeReq.sex first.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (completeReq.sex == 2) {
                    girlNickname = s.toString();
                } else {
                    boyNickname = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Install params are fetched only until onInstall has stored its flag.
        if (!MMKVUtils.getInstance().decodeBoolean("key_Has_Get_InstallParams")) {
            MobclickLink.getInstallParams(this, linkListener);
        }
        // Invite code saved by an earlier install-link result, defaulting to empty.
        String queryParameter = MMKVUtils.getInstance().decodeString("key_h5_param", "");
        if (ObjectUtils.isNotEmpty(queryParameter)) {
            codeEdit.setText(queryParameter);
        }
        // The saved profile, if any, comes back through showCompleteSubmitted.
        p.loadProfile();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        SoftHideKeyBoardUtil.assistActivity(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
        boyLayout = findViewById(R.id.ll_boy);
        boyLayout.setOnClickListener(this);
        girlLayout = findViewById(R.id.ll_girl);
        girlLayout.setOnClickListener(this);
        boyIcon = findViewById(R.id.iv_boy);
        girlIcon = findViewById(R.id.iv_girl);
        birthdayText = findViewById(R.id.tv_birthday);
        rotateView = findViewById(R.id.iv_rotate);
        nameEdit = findViewById(R.id.et_name);
        codeEdit = findViewById(R.id.et_code);
        iconView = findViewById(R.id.iv_icon);
        randomLayout = findViewById(R.id.ll_random);
        findViewById(R.id.rl_birthday).setOnClickListener(this);
        findViewById(R.id.rl_icon).setOnClickListener(this);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        randomLayout.setOnClickListener(this);
        // Each field turns bold once it has text and returns to normal weight when emptied.
        nameEdit.addTextChangedListener(new TypefaceWatcher(nameEdit));
        codeEdit.addTextChangedListener(new TypefaceWatcher(codeEdit));
        // The subscription is held in mCompositeDisposable. onCommonEvent finishes the screen on
        // event type 1034.
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .subscribe(commonEvent -> onCommonEvent(commonEvent)));

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_back_all) {
            onBackPressed();
        } else if (id == R.id.rl_icon) {
            requestStoragePermissions();
        } else if (id == R.id.ll_boy) {
            // Tapping the sex already selected does nothing. Otherwise the girl-side nickname and
            // birthday are saved from the views before switchSex loads the boy side.
            if (completeReq.sex == 1) {
                return;
            }
            girlNickname = Utils.getText(nameEdit);
            girlBirthday = Utils.getText(birthdayText);
            // The default image replaces the avatar only while no real avatar is set.
            if (!iconSelected) {
                iconView.setImageResource(R.mipmap.icon_default_boy);
            }
            completeReq.sex = 1;
            switchSex(0);
            EvenLogUtil.onEvent("login", "select_boy");
        } else if (id == R.id.ll_girl) {
            if (completeReq.sex == 2) {
                return;
            }
            boyNickname = Utils.getText(nameEdit);
            boyBirthday = Utils.getText(birthdayText);
            if (!iconSelected) {
                iconView.setImageResource(R.mipmap.icon_default_girl);
            }
            completeReq.sex = 2;
            switchSex(1);
            EvenLogUtil.onEvent("login", "select_girl");
        } else if (id == R.id.ll_random) {
            // The random-avatar request needs a network connection; the presenter is given
            // rotateView.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                toastTip("暂无网络，请连接网络后重试！");
                return;
            }
            p.loadAvatarUrl(rotateView);
        } else if (id == R.id.rl_birthday) {
            KeyboardUtils.hideSoftInput(this);
            // When a birthday is shown, the picker opens on it. Utils.splitBirthday yields strings
            // that are parsed as year, month and day, in that order.
            if (!TextUtils.isEmpty(Utils.getText(birthdayText))) {
                String[] strings = Utils.splitBirthday(Utils.getText(birthdayText));
                p.showBirthdayPicker(this, findViewById(R.id.rl_complete), Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]));
            } else {
                // With no birthday shown, the picker starts from Utils.getOldYearDate of that
                // side's stored birthday, split on '-'. For example, a result of 1998-05-20 opens
                // at year 1998, month 5, day 20.
                String[] tmp;
                if (completeReq.sex == 2) {
                    tmp = Utils.getOldYearDate(completeReq.birthday_girl).split("-");
                } else {
                    tmp = Utils.getOldYearDate(completeReq.birthday_boy).split("-");
                }
                p.showBirthdayPicker(this, findViewById(R.id.rl_complete), Integer.parseInt(tmp[0]), Integer.parseInt(tmp[1]), Integer.parseInt(tmp[2]));
            }
        } else if (id == R.id.tv_complete) {
            // Checks run in this order: the click gate, an avatar for sex 2 (skipped on the huawei
            // channel), a nickname, a birthday, then the nickname pattern. The first failure shows
            // a toast and stops.
            if (!ClickUtil.canOperate()) {
                return;
            }
            EvenLogUtil.onEvent("login", "complete_btn_click");
            if (completeReq.sex == 2 && !iconSelected && !TextUtils.equals(Utils.getChannel(), "huawei")) {
                toastTip("请上传您的头像");
                return;
            }
            if (TextUtils.isEmpty(Utils.getText(nameEdit))) {
                toastTip("请输入您的昵称");
                Utils.setFocus(nameEdit);
                return;
            }
            if (TextUtils.isEmpty(completeReq.birthday)) {
                toastTip("请选择您的生日");
                return;
            }
            if (!RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", nameEdit.getText().toString())) {
                toastTip("昵称仅支持中文");
                return;
            }
            // The sex is stored in the session before either submit path runs.
            UserSession.getInstance().setUserSex(completeReq.sex);
            EvenLogUtil.onEvent("login", "complete_info_click");
            // Sex 2 must be confirmed in a dialog that is built once and reused. Its onSure reads
            // the fields when tapped, so edits made after the first showing are still picked up.
            if (completeReq.sex == 2) {
                if (completePop == null) {
                    completePop = new CustomPopWindow(mContext)
                            .setContent(new SpannableStringUtils.Builder()
                                    .append("您当前选择的性别为:")
                                    .append(" 女")
                                    .append("\n确认后不可更改，是否确认注册?")
                                    .create())
                            .setCancelText("返回修改")
                            .setSureText("确认注册")
                            .setListener(new CustomPopWindow.ConfirmCallback() {
                                @Override
                                public void onCancel() {
                                    completePop.dismiss();
                                }

                                @Override
                                public void onSure() {
                                    completeReq.nickname = girlNickname;
                                    completeReq.user_code = Utils.getText(codeEdit);
                                    completeReq.icon = iconUrl;
                                    // Of the two submit paths, only this one checks entryType. A
                                    // value of 1 passes the request to BindPhoneActivity instead
                                    // of submitting it here.
                                    if (entryType == 1) {
                                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                                        intent.putExtra("trend_data", completeReq);
                                        intent.putExtra("extra_type", 0);
                                        startActivity(intent);
                                    } else {
                                        p.submitProfile(completeReq);
                                    }
                                }
                            });
                }
                completePop.showPopupWindow();
            } else {
                // Sex 1 submits straight away, without a confirmation dialog and without checking
                // entryType.
                completeReq.nickname = boyNickname;
                completeReq.user_code = Utils.getText(codeEdit);
                completeReq.icon = iconUrl;
                p.submitProfile(completeReq);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back dialog is built once. Its onSure does nothing and leaves the user on this
        // screen; its onCancel submits whatever has been entered so far.
        if (backPop == null) {
            backPop = new CustomPopWindow(mContext)
                    .setContent("还差一步即可完成个人资料\n把握缘分，早日脱单哦～")
                    .setSureButtonCompact()
                    .setSureText("继续填写")
                    .setListener(new CustomPopWindow.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            // Unlike the complete button, this path reads the nickname directly
                            // from nameEdit and skips every check. A sex of 0 is turned into 1.
                            completeReq.nickname = Utils.getText(nameEdit);
                            completeReq.user_code = Utils.getText(codeEdit);
                            if (completeReq.sex == 0) {
                                completeReq.sex = 1;
                            }
                            completeReq.icon = iconUrl;
                            p.submitProfile(completeReq);
                        }

                        @Override
                        public void onSure() {

                        }
                    });
        }
        backPop.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 10000 is handled. On API 30 and above without all-files access, a toast
        // is shown.
        if (requestCode == this.requestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            toastTip(getString(R.string.no_external_premiss));
        }
    }

    public final void requestStoragePermissions() {
        TipsPopWindow popWindow = new TipsPopWindow(this, "文件存储和相机权限获取", "我们需要获取您的文件存储和相机权限，用于您使用的拍照和上传图片功能，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanation popup appears only when at least one of the three permissions is
        // missing; handlePermissionResult dismisses it.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            popWindow.showPopupWindow();
        }
        // RxPermissions.request emits one combined result, which is true only when all three
        // permissions are granted.
        mCompositeDisposable.add(new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> handlePermissionResult(popWindow, rxPermissions, aBoolean)));
    }

    private void handlePermissionResult(TipsPopWindow popWindow, RxPermissions rxPermissions, Boolean aBoolean) throws Exception {
        popWindow.dismiss();
        // With all three granted, the picker opens with CaptureResultCallback.
        if (aBoolean) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
            ChoosePicUtils.picSingle(this, true, new CaptureResultCallback(this));
        } else {
            // Otherwise, if read-storage alone is granted, the album picker opens. Without it, sex
            // 2 gets a popup asking for a real-person avatar, and any other sex gets the generic
            // permission popup.
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ChoosePicUtils.picSingle(mActivity, new AlbumResultCallback(this), false);
            } else if (completeReq.sex == 2) {
                PermissionUtil.showPermissionPop(mActivity, "未获取存储或拍照权限,无法正常使用,为保证真实交友，请上传真人头像审核。打开应用设置页以修改应用权限");
            } else {
                PermissionUtil.showPermissionPopSave(mActivity);
            }
        }
    }

    @Override
    public ProfilePresenter initPresenter() {
        return new ProfilePresenter();
    }

    private void onCommonEvent(CommonEvent commonEvent) throws Exception {
        if (commonEvent.type == 1034) {
            finish();
        }
    }

    @Override
    public void showCompleteSubmitted(CompleteReq req) {
        // A null request leaves the screen unchanged. Otherwise the loaded request replaces
        // completeReq.
        if (req != null) {
            completeReq = req;
            KLog.d("lol>>>birthday=" + completeReq.birthday);
            KLog.d("lol>>>icon=" + completeReq.icon);
            KLog.d("lol>>>nickname=" + completeReq.nickname);
            KLog.d("lol>>>sex=" + completeReq.sex);
            KLog.d("lol>>>birthday_boy=" + completeReq.birthday_boy);
            // For sex 2 only the toggle is switched, so the girl-side fields keep their current
            // values rather than the loaded ones.
            if (completeReq.sex == 2) {
                switchSex(1);
            } else {
                boyNickname = req.nickname;
                // The boy birthday goes through Utils.getOldYearDate before it is stored and
                // shown.
                boyBirthday = Utils.getOldYearDate(completeReq.birthday_boy);
                // A loaded icon is used only when the user has not already set an avatar.
                if (!TextUtils.isEmpty(completeReq.icon) && !iconSelected) {
                    iconSelected = true;
                    iconUrl = completeReq.icon;
                    GlideUtils.loadRouteImage(this, iconView, completeReq.icon);
                }
                switchSex(0);
                setBirthday(Utils.getOldYearDate(completeReq.birthday_boy));
                nameEdit.setText(completeReq.nickname);
            }
        }
    }

    @Override
    public void showCompleteCodeSent(String s) {
        // Runs after a successful submit. Registration is logged as phone when entryType is 0 and
        // as wechat otherwise, the completion flag is saved, and user info is then loaded.
        OperationUtil.updateRegisterEvent(mActivity, entryType == 0 ? "phone" : "wechat", String.valueOf(completeReq.sex));
        MobclickAgent.onEvent(this, "user_register");
        SPUtils.put("is_complete_info", 1);
        p.loadUserInfo(this);
    }

    @Override
    public void showLoadingDialog() {
        KLog.d("lol>>>showLoadingDialog");
        // Posted to the UI thread, so the presenter can show or hide the shared LoadingDialog from
        // any thread.
        runOnUiThread(() -> showWaitDialog());
    }

    @Override
    public void hideLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    private void showWaitDialog() {
        LoadingDialog.getInstance().show(getFragmentManager(), "正在加载中,请稍后...");
    }

    @Override
    public boolean isLoadingDialogShow() {
        return LoadingDialog.getInstance().isShowing();
    }

    @Override
    public void showIdError(String url) {
        // Switches to the UI thread before touching iconView.
        Utils.runOnUiThread(() -> applyIconUrl(url));
    }

    @Override
    public void showNameError(String s) {
        // The returned text replaces the nickname, and focus moves to the root layout.
        nameEdit.setText(s);
        Utils.setFocus(findViewById(R.id.rl_complete));
    }

    /**
     * Keeps the remote URL for submit, but displays the local cropPath image set by the picker
     * callback.
     */
    private void applyIconUrl(String url) {
        iconUrl = url;
        iconSelected = true;
        GlideUtils.loadRouteImage(this, iconView, cropPath);
    }

    @Override
    public void showAvatarUploaded(String url) {
        setBirthday(url);
        birthdaySet = true;
    }

    /**
     * Writes the birthday into the current sex's slot, into completeReq.birthday and into the
     * label. Bold text marks a set value and normal weight an empty one.
     */
    public final void setBirthday(String s) {
        if (completeReq.sex == 2) {
            girlBirthday = s;
        } else {
            boyBirthday = s;
        }
        completeReq.birthday = s;
        birthdayText.setText(s);
        if (TextUtils.isEmpty(s)) {
            birthdayText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        } else {
            birthdayText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
    }

    /**
     * Index 0 selects sex 1 and index 1 selects sex 2; any other value changes nothing. Each case
     * loads that side's nickname and birthday into completeReq and the views, places the cursor at
     * the end of the nickname, and shows the random-avatar row only for sex 1.
     */
    public final void switchSex(int i) {
        switch (i) {
            case 0:
                completeReq.sex = 1;
                completeReq.nickname = boyNickname;
                completeReq.birthday = boyBirthday;
                // setText fires the nickname watcher, so the stored value is set first
                nameEdit.setText(completeReq.nickname);
                if (!TextUtils.isEmpty(boyNickname)) {
                    nameEdit.setSelection(boyNickname.length());
                }
                birthdayText.setText(boyBirthday);
                randomLayout.setVisibility(View.VISIBLE);
                boyLayout.setBackgroundResource(R.drawable.bg_red_radius_30);
                girlLayout.setBackgroundResource(R.drawable.bg_gray_radius_30);
                break;
            case 1:
                completeReq.sex = 2;
                completeReq.nickname = girlNickname;
                completeReq.birthday = girlBirthday;
                // setText fires the nickname watcher, so the stored value is set first
                nameEdit.setText(completeReq.nickname);
                if (!TextUtils.isEmpty(girlNickname)) {
                    nameEdit.setSelection(girlNickname.length());
                }
                birthdayText.setText(girlBirthday);
                if (TextUtils.isEmpty(girlBirthday)) {
                    birthdayText.setTypeface(normalTypeface);
                } else {
                    birthdayText.setTypeface(boldTypeface);
                }
                randomLayout.setVisibility(View.GONE);
                boyLayout.setBackgroundResource(R.drawable.bg_gray_radius_30);
                girlLayout.setBackgroundResource(R.drawable.bg_red_radius_30);
                break;
        }
    }

    /**
     * Camera/picker result. The first item is uploaded (its cropped file when it was cropped). An
     * empty result or a missing presenter only shows a toast.
     */
    public static class CaptureResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final ImproveInfoActivity activity;

        public CaptureResultCallback(ImproveInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (activity.getP() != null) {
                if (result != null && result.size() > 0) {
                    // The cut path is used when the image was cropped, otherwise the real path. It
                    // is stored on the activity so applyIconUrl can display this local file later.
                    activity.cropPath = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                    activity.getP().uploadAvatar(activity.cropPath);
                } else {
                    ToastUtil.showToast("图片返回错误~ 换张图片再试试吧~");
                }
            } else {
                ToastUtil.showToast("图片返回错误~ 再试试吧~");
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Album result, handled the same way as the camera result: the first item is uploaded.
     */
    public static class AlbumResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final ImproveInfoActivity activity;

        public AlbumResultCallback(ImproveInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (activity.getP() != null) {
                if (result != null && result.size() > 0) {
                    // Chooses the path the same way as the camera callback.
                    activity.cropPath = result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getRealPath();
                    activity.getP().uploadAvatar(activity.cropPath);
                } else {
                    ToastUtil.showToast("图片返回错误~ 换张图片再试试吧~");
                }
            } else {
                ToastUtil.showToast("图片返回错误~ 再试试吧~");
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Inner class; each watched field gets its own instance with its own pair of typefaces.
     */
    public class TypefaceWatcher implements TextWatcher {

        public final EditText editText;

        public Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        public Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);

        public TypefaceWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field through Utils.getText rather than using s. An empty result switches
            // back to normal weight.
            if (TextUtils.isEmpty(Utils.getText(editText))) {
                editText.setTypeface(normalTypeface);
            } else {
                editText.setTypeface(boldTypeface);
            }
        }
    }
}

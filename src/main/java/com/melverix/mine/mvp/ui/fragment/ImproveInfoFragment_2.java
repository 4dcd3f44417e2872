/*
 * Keeps the avatar URL in the icon field and the nickname and birthday in their views; postProfile
 * reads all three and posts them in one event whenever any of them changes. The avatar goes
 * through a storage permission check, a single-image picker and an upload through
 * ProfilePresenter. The random nickname and the birthday picker also run through the presenter.
 * Results come back on the CompleteProfileView callbacks, each of which updates its view and posts
 * again.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.Utils;
import com.melverix.mine.R;
import com.melverix.mine.entity.ImproveInfoEvent;
import com.melverix.mine.entity.req.CompleteReq;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import app.common.rxbus.RxBus;
import app.mine.presenter.ProfilePresenter;
import app.mine.view.CompleteProfileView;

/**
 * ImproveInfoActivity_New 的第二页：头像（相册选图后上传）、昵称（可随机）、生日。每次变化以 ImproveInfoEvent
 * （eventType 2）把三项告诉页面。
 * ProfilePresenter 的回调按它的名字：随机昵称 showNameError，头像地址 showIdError，生日 showAvatarUploaded。
 */
public class ImproveInfoFragment_2 extends BaseMvpFragment<CompleteProfileView, ProfilePresenter> implements CompleteProfileView {
    public ImageView avatarImage;
    public EditText nameEdit;
    public TextView birthdayText;
    /**
     * Last known avatar URL. Only fillProfile and a finished upload change it, so picking an image
     * leaves it untouched until the upload result arrives.
     */
    public String icon;

    @Override
    public int getLayout() {
        return R.layout.fragment_improve_info_2;
    }

    @Override
    public ProfilePresenter initPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        avatarImage = getView(R.id.iv_avatar);
        nameEdit = getView(R.id.et_name);
        birthdayText = getView(R.id.tv_birthday);
        avatarImage.setOnClickListener(v -> pickAvatar());
        getView(R.id.ll_random).setOnClickListener(v -> p.loadAvatarUrl(null));
        birthdayText.setOnClickListener(v -> showBirthdayPicker());
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every keystroke and also when the text is set from code, so a random
                // nickname or fillProfile posts through here as well.
                postProfile();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * 已有的资料（修改资料时）或第一页进入时带过来的头像、昵称
     */
    public void fillProfile(String icon, String nickname) {
        // Stored before the view check, so the avatar URL is kept even when this is called before
        // initUI; the nickname is not applied in that case.
        this.icon = icon;
        if (avatarImage == null) {
            return;
        }
        // An empty icon leaves whatever the view already shows.
        if (!TextUtils.isEmpty(icon)) {
            GlideUtils.loadCircleImage(getActivity(), avatarImage, icon);
        }
        nameEdit.setText(nickname);
        postProfile();
    }

    private void pickAvatar() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The picker opens only once storage permission is granted; a refusal shows the permission
        // explanation instead.
        mCompositeDisposable.add(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ChoosePicUtils.picSingle(getActivity(), false, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            LocalMedia media = result.get(0);
                            // Prefers the compressed file and falls back to the original path when
                            // no compressed copy was made.
                            p.uploadAvatar(TextUtils.isEmpty(media.getCompressPath()) ? media.getRealPath() : media.getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                PermissionUtil.showPermissionPopSave(getActivity());
            }
        }));
    }

    private void showBirthdayPicker() {
        String birthday = Utils.getText(birthdayText);
        // With no birthday set, the picker starts from the date Utils.getOldYearDate(-22) returns.
        // splitBirthday must yield three numeric parts, since Integer.parseInt throws
        // NumberFormatException on anything else.
        String[] parts = Utils.splitBirthday(TextUtils.isEmpty(birthday) ? Utils.getOldYearDate(-22) : birthday);
        p.showBirthdayPicker(getActivity(), getView(R.id.rl_info), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private void postProfile() {
        ImproveInfoEvent event = new ImproveInfoEvent();
        event.eventType = 2;
        event.icon = icon;
        // The nickname is trimmed, so one holding only spaces is sent as empty.
        event.nickname = nameEdit.getText().toString().trim();
        event.birthday = Utils.getText(birthdayText);
        RxBus.getInstance().post(event);
    }

    /**
     * 随机昵称
     */
    @Override
    public void showNameError(String message) {
        nameEdit.setText(message);
    }

    /**
     * 头像已上传
     */
    @Override
    public void showIdError(String url) {
        // Keeps the uploaded URL rather than the local file path, so later events carry the
        // uploaded address.
        icon = url;
        GlideUtils.loadCircleImage(getActivity(), avatarImage, url);
        postProfile();
    }

    /**
     * 选好的生日
     */
    @Override
    public void showAvatarUploaded(String birthday) {
        birthdayText.setText(birthday);
        postProfile();
    }

    @Override
    public void showCompleteCodeSent(String message) {
    }

    @Override
    public void showCompleteSubmitted(CompleteReq req) {
    }
}

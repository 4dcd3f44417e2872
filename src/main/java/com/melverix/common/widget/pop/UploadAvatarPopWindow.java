/*
 * Bottom sheet asking the user to upload an avatar, showing a sample picture chosen by the current
 * user's sex. Its upload button calls the optional OnUploadListener and then always dismisses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.iservice.UserProviderService;

public class UploadAvatarPopWindow extends BaseBottomPop implements View.OnClickListener {

    public UserProviderService userService;
    public OnUploadListener listener;

    public UploadAvatarPopWindow(Context context) {
        super(context);
        // Must be resolved before initViews, which reads the user's info from it to pick the
        // sample image.
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_upload_avatar);
    }

    public void setListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        TextView tipText = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_upload).setOnClickListener(this);

        ((ImageView) findViewById(R.id.iv_true_avatar)).setBackgroundResource(userService.getUserInfo().getSex() == 1
                ? R.mipmap.ic_boy_true_avatar : R.mipmap.ic_upload_avatar);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_upload) {
            if (listener != null) {
                listener.onUpload();
            }
            dismiss();
        }
    }

    public interface OnUploadListener {
        void onUpload();
    }
}

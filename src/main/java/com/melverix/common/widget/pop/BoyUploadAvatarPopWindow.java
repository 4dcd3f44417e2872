package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melverix.common.R;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;

import app.common.config.AppConfig;

/**
 * desc   : 男用户上传头像弹框
 */
public class BoyUploadAvatarPopWindow extends BaseCenterPop implements View.OnClickListener {

    /**
     * Called when the upload button is tapped, before the click is logged.
     */
    public interface UploadListener {
        void onUpload();
    }
    public UserProviderService userProvider;
    public UploadListener uploadListener;
    protected BoyUploadAvatarPopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_boy_upload_avatar);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        // Tapping upload leaves the popup open. The listener runs first, then a buried point is
        // logged with the current user id and AppConfig.appLabel. Only the close icon calls dismiss.
        if (viewId == R.id.tv_upload) {
            if (uploadListener != null) {
                uploadListener.onUpload();
            }
            ARouter.getInstance().navigation(MineService.class)
                    .buriedPoint("男用户上传头像弹窗点击", "updown_pic_click", "",
                            JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), 1, AppConfig.appLabel)), null);
        } else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }
}

/*
 * Shows the picture accost templates in a three-column grid. A template is added by picking a
 * single image, uploading it and saving the returned URL, and deleted through the delete icon on
 * its cell. Saving and deleting go through AccostSettingPresenter, whose success callbacks reload
 * the list with initData.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.UploadHelper;
import com.melverix.mine.R;
import com.melverix.mine.adapter.AccostPicAdapter;
import com.melverix.mine.entity.AccostSettingListBean;
import com.melverix.mine.entity.AccostType;
import com.melverix.mine.entity.req.DelAccostSettingBean;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.mine.presenter.AccostSettingPresenter;
import app.mine.view.AccostSettingView;

/**
 * 图片招呼语（一键搭讪弹窗的图片栏打开）：列出图片招呼语，从相册选一张上传后添加，点图上的删除按钮删除。
 */
@Route(path = "/mine/AccostPicActivity")
public class AccostPicActivity extends BaseMvpActivity<AccostSettingView, AccostSettingPresenter> implements AccostSettingView {

    public AccostPicAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_accost_pic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("图片招呼语").build();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AccostPicAdapter();
        adapter.addChildClickViewIds(R.id.del);
        // The delete request carries the position and a one-item id list built from the tapped
        // cell.
        adapter.setOnItemChildClickListener((a, view, position) -> getP().deleteAccostSetting(position,
                new DelAccostSettingBean(Collections.singletonList(adapter.getItem(position).id))));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_add).setOnClickListener(v -> ChoosePicUtils.picSingle(this, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    // The compressed file is used when the picker produced one, otherwise the
                    // original path. A null or empty result does nothing.
                    upload(result.get(0).getCompressPath() != null ? result.get(0).getCompressPath() : result.get(0).getPath());
                }
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    public void upload(String path) {
        // The template is saved only after the file server returns a URL; a failed upload is
        // dropped without a message.
        UploadHelper.getInstance(this).doUpload(2, "user/accost/", "images", new File(path), new UploadHelper.OnUploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current) {
            }

            @Override
            public void onSuccess(String url) {
                // The picture template is built from the URL and an empty string.
                getP().updateAccostSetting(AccostType.PICTURE, new AccostSettingListBean(url, ""));
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void initData() {
        // Loads only picture templates.
        getP().loadAccostSettings(AccostType.PICTURE);
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }

    @Override
    public void showAccostSettings(List<AccostSettingListBean> items) {
        // setList replaces all cells with the loaded list.
        adapter.setList(items);
    }

    @Override
    public void updateAccostState(int adsInterval) {
    }

    @Override
    public void showSaveSuccess() {
        initData();
    }

    @Override
    public void showSaveFailure() {
    }

    /**
     * This callback also reloads the grid; updateAccostState is ignored on this screen.
     */
    @Override
    public void showAccostLevel(int index) {
        initData();
    }
}

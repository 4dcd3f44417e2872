/*
 * Edits and publishes a blog post. The picker result in the extra_trend extra seeds a media grid,
 * and the first item's MIME type chooses video mode (one item) or image mode (up to nine).
 * Submitting checks that there is text or media. When the presenter reports onDone, files are
 * uploaded one at a time, their URLs are collected in uploaded, and publish builds the request. A
 * true onResult broadcasts EVENT_TREND_PUBLISHED so open lists reload, then closes the page.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.HotBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.UploadHelper;
import com.melverix.common.utils.Utils;
import com.melverix.trend.R;
import com.melverix.trend.adapter.GridImageAdapter;
import com.melverix.trend.entity.req.PublishReq;
import com.melverix.trend.mvp.ui.fragment.CustomTrendFragment;
import com.melverix.trend.widget.HotTalkPop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.rxbus.RxBus;
import app.trend.presenter.PublishPresenter;
import blog.mvp.StateView;
import dialog.LoadingDialog;

/**
 * 发布动态：文字、图片（最多 9 张）或一个视频（extra_trend，选图器的结果），可选一个话题（hotBean 或 HotTalkPop）。
 * 发布先问 before_check，再把每个文件经 UploadHelper 传到 upload/file，最后 PublishPresenter.publishTrend（POST add）。
 */
public class SendTrendActivity extends BaseMvpActivity<StateView, PublishPresenter> implements StateView, View.OnClickListener {

    public EditText contentEdit;
    public TextView countText;
    public TextView topicText;
    public RecyclerView mediaList;
    public GridImageAdapter mediaAdapter;
    public HotBean hotBean;
    public HotTalkPop hotTalkPop;
    /** 选的是视频（SendTrendPop 记在 sp_sel_video） */
    public boolean video;
    /**
     * Holds the URLs of finished uploads in media order; its size also serves as the index of the
     * next file to upload.
     */
    public final List<String> uploaded = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_send_trend;
    }

    @Override
    public PublishPresenter initPresenter() {
        return new PublishPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle("发布动态").build();
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        contentEdit = findViewById(R.id.publishContent);
        countText = findViewById(R.id.tv_number);
        topicText = findViewById(R.id.tv_topic);
        topicText.setOnClickListener(this);
        Utils.setEditCardTextChangedListener(contentEdit, countText, 200, false);

        List<LocalMedia> picked = getIntent().getParcelableArrayListExtra("extra_trend");
        hotBean = (HotBean) getIntent().getSerializableExtra("hotBean");
        // Video mode is decided once here, from the first item; a null or empty pick, or a missing
        // MIME type, means image mode.
        video = picked != null && !picked.isEmpty() && picked.get(0).getMimeType() != null
                && picked.get(0).getMimeType().startsWith("video");
        mediaList = findViewById(R.id.rv_media);
        mediaList.setLayoutManager(new GridLayoutManager(this, 3));
        mediaAdapter = new GridImageAdapter(this, this::pickMore);
        mediaAdapter.setMaxSelectNum(video ? 1 : 9);
        // The adapter gets its own copy of the list, and a null extra becomes an empty list, so
        // later isEmpty and size checks never see null.
        mediaAdapter.setMediaList(picked == null ? new ArrayList<>() : new ArrayList<>(picked));
        mediaList.setAdapter(mediaAdapter);
        showTopic();
    }

    public final void showTopic() {
        topicText.setText(hotBean == null ? "# 选择话题" : "# " + hotBean.title);
    }

    private void pickMore() {
        // The flag is stored before the picker opens, and the request code 188 here must match the
        // one checked in onActivityResult.
        SPUtils.getInstance().put("sp_sel_video", video);
        ChoosePicUtils.picMultiple(this, video ? 1 : 9, 188, mediaAdapter.getData(), video);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // A picker result replaces the whole media list; it does not append to it.
            mediaAdapter.setMediaList(new ArrayList<>(PictureSelector.obtainMultipleResult(data)));
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            onBackPressed();
        } else if (id == R.id.tv_topic) {
            if (hotTalkPop == null) {
                // The topic popup is built once; its callback replaces hotBean and refreshes the
                // label.
                hotTalkPop = new HotTalkPop(this, mCompositeDisposable, topic -> {
                    hotBean = topic;
                    showTopic();
                });
            }
            hotTalkPop.showPopupWindow();
        } else if (id == R.id.submit) {
            // The text is trimmed here, so whitespace alone with no media cannot be submitted.
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) && mediaAdapter.getData().isEmpty()) {
                toastTip("请输入动态内容或选择图片后再发布");
                return;
            }
            LoadingDialog.getInstance().show(getFragmentManager(), "发布中…");
            p.clearDraft();
        }
    }

    @Override
    public void onBackPressed() {
        // Untrimmed text is checked here, so whitespace alone still asks for confirmation before
        // leaving.
        if (TextUtils.isEmpty(contentEdit.getText()) && mediaAdapter.getData().isEmpty()) {
            super.onBackPressed();
        } else {
            p.confirmAbandon(this);
        }
    }

    /**
     * before_check 通过：依次上传每个文件，全部传完再发布
     */
    @Override
    public void onDone() {
        // The list is reset so that a retry after a failed upload starts again from the first
        // file.
        uploaded.clear();
        uploadNext();
    }

    public final void uploadNext() {
        List<LocalMedia> media = mediaAdapter.getData();
        // Ends the chain once every file has a URL; with no media this is true at once and a
        // text-only post is published. For example, three images upload indexes 0, 1 and 2, then
        // size 3 equals 3 and publish runs.
        if (uploaded.size() == media.size()) {
            publish();
            return;
        }
        LocalMedia item = media.get(uploaded.size());
        // The compressed file is used when the picker produced one.
        String path = item.isCompressed() ? item.getCompressPath() : item.getPath();
        // Videos use upload type 3 into videos and images use type 2 into images, both under
        // blog/.
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(video ? 3 : 2, "blog/", video ? "videos" : "images",
                new File(path), new UploadHelper.OnUploadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long current, long total) {
                    }

                    @Override
                    public void onSuccess(String url) {
                        // Each success appends its URL and starts the next file, so uploads run
                        // strictly in sequence and the URLs keep the grid's order.
                        uploaded.add(url);
                        uploadNext();
                    }

                    @Override
                    public void onError() {
                        // A failure stops the chain and nothing is published; URLs already
                        // uploaded are discarded by the next onDone.
                        LoadingDialog.getInstance().dismiss();
                        toastTip("上传失败，请重试");
                    }
                });
    }

    public final void publish() {
        PublishReq req = new PublishReq();
        req.setContent(contentEdit.getText().toString().trim());
        // Media URLs are sent as one comma-separated string; type is "1" for a video and "2" for
        // images.
        req.setMedia(TextUtils.join(",", uploaded));
        req.setType(video ? "1" : "2");
        if (hotBean != null) {
            req.setTopic_id(hotBean.id);
        }
        List<LocalMedia> media = mediaAdapter.getData();
        // Only video posts carry a size, taken from the first item as [width, height].
        if (video && !media.isEmpty()) {
            req.setVideoSize(Arrays.asList(media.get(0).getWidth(), media.get(0).getHeight()));
        }
        List<String> topics = new ArrayList<>();
        if (hotBean != null) {
            topics.add(hotBean.title);
        }
        // The topic title list is empty when no topic was chosen.
        p.publishTrend(req, contentEdit, topics);
    }

    @Override
    public void onResult(Boolean response) {
        // A null or false result leaves the page open.
        if (response != null && response) {
            toastTip("发布成功");
            // CustomTrendFragment listens for this event and reloads its first page.
            RxBus.getInstance().post(new CommonEvent(CustomTrendFragment.EVENT_TREND_PUBLISHED));
            finish();
        }
    }
}

/*
 * Topic page: a header with image, title, rank and counts, two tabs listing posts for the topic, a
 * publish button, and SVGA gift animations fired by bus events. initView takes either a HotBean or
 * a topic_id extra and derives topicId from it. It fills the header from a passed bean, then
 * fetches the topic from the server, which refreshes the header and reposts the bean on RxBus.
 * Gift events go through showGift, which plays a cached file or downloads it first. playGift then
 * decodes it with a lazily built parser whose shared callback starts the animation and a sound.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.HotBean;
import com.melverix.common.entity.TabEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.SendTrendPop;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.fragment.CustomTrendFragment;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import blog.api.BlogApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.rxbus.RxBus;
import io.reactivex.schedulers.Schedulers;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class HotTalkActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Passes the whole bean, so the header can be drawn before the network reply, and initView
     * takes topicId from bean.id.
     */
    public static void launchWithBean(Context context, HotBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, HotTalkActivity.class);
        intent.putExtra("hotBean", bean);
        context.startActivity(intent);
    }
    /**
     * A topicId of 0 with no bean makes initView show an error toast and finish.
     */
    public static void launchWithTopicId(Context context, int topicId) {
        Intent intent = new Intent();
        intent.setClass(context, HotTalkActivity.class);
        intent.putExtra("topic_id", topicId);
        context.startActivity(intent);
    }
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    public SendTrendPop sendTrendPop;
    public ImageView imgBack;
    public ImageView imgIcon;
    public TextView tvTitle, tvTop, tvDesc, tvLookTimes;
    public HotBean hotBean;
    public int topicId;
    public BlogApi blogApi;
    public SVGAImageView svgaImage;
    public SVGAParser svgaParser;
    /**
     * Built once in initSvgaParser and reused for every decode, so each finished gift goes through
     * the same onComplete.
     */
    public SVGAParser.ParseCompletion parserCallback;

    @Autowired
    public UserProviderService userProviderService; //用户信息


    @Override
    public int getLayout() {
        return R.layout.act_hot_talk;
    }

    /**
     * The subscription goes into mCompositeDisposable, next to the topic request from loadHotBean.
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(commonEvent -> {
            // Only events of type 1109 whose code is non-empty are handled, and only while this
            // activity is the top one. When several topic pages are stacked, only the visible one
            // plays the gift.
            if (commonEvent.type == 1109) {
                if (MyLifeHelper.getInstance().getTopActivity() instanceof HotTalkActivity) {
                    if (!TextUtils.isEmpty(commonEvent.code)) {
                        GiftDto dto = new GiftDto();
                        dto.animation = commonEvent.code;
                        try {
                            // The name is the text from the last "/" up to the last ".", keeping
                            // the slash: ".../gift/rose.svga" gives "/rose". With no "/", or a "."
                            // before the last "/", substring throws. The name then falls back to a
                            // timestamp, which never matches a cached file, so that gift is
                            // downloaded again.
                            dto.name = commonEvent.code.substring(commonEvent.code.lastIndexOf("/"), commonEvent.code.lastIndexOf("."));
                        } catch (Exception e) {
                            dto.name = String.valueOf(System.currentTimeMillis());
                        }
                        showGift(dto);
                    }
                }
            }
        }));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true, true);
        View view = findViewById(R.id.toolbar_back_all);
        view.setOnClickListener(this);
        hotBean = (HotBean) getIntent().getSerializableExtra("hotBean");
        topicId = getIntent().getIntExtra("topic_id", 0);
        // A topic_id of 0 counts as absent, because getIntExtra returns 0 when the extra is
        // missing.
        if (hotBean == null && topicId == 0) {
            ToastUtil.showToast(mActivity, "参数错误~");
            finish();
            return;
        }
        // When both extras are present, the bean's id wins over the topic_id extra.
        if (hotBean != null) {
            topicId = hotBean.id;
        }
        imgBack = findViewById(R.id.imgBack);
        imgIcon = findViewById(R.id.imgIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvTop = findViewById(R.id.tvTop);
        tvDesc = findViewById(R.id.tvDesc);
        tvLookTimes = findViewById(R.id.tv_look_times);
        findViewById(R.id.iv_publish).setOnClickListener(this);
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        svgaImage = findViewById(R.id.svg_image);
        // The passed bean fills the header at once; loadHotBean below overwrites it with the
        // server copy.
        if (hotBean != null) {
            updateHeader();
        }
        // These calls come after the view lookups and blogApi because loadHotBean uses blogApi and
        // updateHeader uses the views. initTabs must follow the topicId assignment above, since
        // each fragment is built with it.
        loadHotBean();
        initTabs();
        initRxBus();
    }

    /**
     * The parser is created at most once. The callback is created only if the activity is not
     * finishing and is then kept for later gifts.
     */
    public final void initSvgaParser() {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(mActivity);
        }
        if (parserCallback == null && !isFinishing()) {
            parserCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (!isFinishing() && svgaImage != null) {
                        svgaImage.setVideoItem(videoItem);
                        // stepToFrame(0, true) rewinds to the first frame and starts playing, so a
                        // second gift restarts from the beginning.
                        svgaImage.stepToFrame(0, true);
                        ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                    }
                }

                @Override
                public void onError() {
                }
            };
        }
    }

    /**
     * The two fragments differ only in the last argument, "hot" or "new". Tab index i maps to
     * fragment i, matching the order of tabNames.
     */
    public final void initTabs() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CustomTrendFragment.newInstance(1, null, false, topicId, "hot"));  //热门
        fragmentList.add(CustomTrendFragment.newInstance(1, null, false, topicId, "new"));  //最新
        ArrayList<String> pageTitles = new ArrayList<>();
        String[] tabNames = {"热门", "最新"};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0, len = tabNames.length; i < len; i++) {
            tabEntities.add(new TabEntity(tabNames[i], R.drawable.icon_indicator, R.drawable.bg_white_common));
        }
        tabLayout.setTabData(tabEntities);
        // This listener and the page-change listener below keep tab and pager in step: tapping a
        // tab moves the pager, and swiping moves the tab indicator.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // pageTitles stays empty; the visible labels come from tabEntities on the CommonTabLayout.
        viewPager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragmentList, pageTitles));
        // A limit of 2 keeps both pages alive, so switching tabs keeps each list's loaded state.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The file's absolute path serves as the decode cache key, and the result arrives at the
     * shared parserCallback. Any exception, such as a missing file, is only printed, so nothing
     * plays.
     */
    public final void playGift(File file, GiftDto gift) {
        if (isFinishing()) return;
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), parserCallback, true, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showGift(GiftDto gift) {
        if (svgaImage != null && gift != null && !isFinishing()) {
            // The parser is built lazily on the first gift, not in initView.
            if (svgaParser == null) {
                initSvgaParser();
            }
            // Cache lookup: a gift whose derived name already exists under
            // DownloadHelper.FILE_PATH plays without network access.
            File file = new File(DownloadHelper.FILE_PATH + File.separator + gift.name);
            if (file.exists()) {  //存在文件就不进行下载
                playGift(file, gift);
            } else {
                // On completion, playback reads the same path that was just checked. On failure no
                // callback runs, so nothing plays.
                DownloadHelper.downloadGift(gift.animation, new DownloadHelper.DownloadListener() {
                    @Override
                    public void completed() {
                        playGift(file, gift);
                    }

                    @Override
                    public void failed() {

                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
            }
        }
    }

    /**
     * Integer division truncates: 999 gives "999", 1000 and 1999 both give "1k", and 12500 gives
     * "12k".
     */
    public static String formatCount(int count) {
        return count >= 1000 ? (count / 1000) + "k" : String.valueOf(count);
    }

    public final void updateHeader() {
        if (hotBean != null) {
            GlideUtils.loadImage(mActivity, imgBack, hotBean.image);
            GlideUtils.loadRoundImage(mActivity, imgIcon, hotBean.image, 12);
            tvTitle.setText("# " + hotBean.title);
            // A rank of 0 or less shows "热门TOP" with no number. A rank above 6 hides the label
            // with INVISIBLE, which keeps its layout space.
            tvTop.setText("热门TOP" + (hotBean.rank > 0 ? hotBean.rank + "" : ""));
            if (hotBean.rank > 6) {
                tvTop.setVisibility(View.INVISIBLE);
            } else {
                tvTop.setVisibility(View.VISIBLE);
            }
            tvDesc.setText(hotBean.content);
            // Post count and view count share one line, each shortened by formatCount.
            tvLookTimes.setText(formatCount(hotBean.nums) +
                    "条动态｜" + formatCount(hotBean.browse) +
                    "次浏览量");
        }
    }

    /**
     * The request runs on the io scheduler and the result is handled on the main thread. The
     * response replaces hotBean, redraws the header (skipped if the data is null), and posts the
     * bean on RxBus for other listeners.
     */
    public final void loadHotBean() {
        mCompositeDisposable.add(blogApi.getTopic(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<HotBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HotBean> value) {
                        hotBean = value.getData();
                        updateHeader();
                        RxBus.getInstance().post(hotBean);
                    }
                }));
    }

    public final void releaseSvga() {
        // The animation is stopped only when a parser exists, which means a gift was shown at
        // least once; any exception while stopping is ignored.
        if (svgaImage != null && svgaParser != null) {
            try {
                if (svgaImage.isAnimating()) {
                    svgaImage.stopAnimation();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code checked for media picked with PictureSelector. A non-empty
        // selection is copied into an ArrayList and sent to SendTrendActivity along with the
        // current topic bean.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                ArrayList<LocalMedia> mediaList = new ArrayList<>(result);
                Intent intent = new Intent(mContext, SendTrendActivity.class);
                intent.putParcelableArrayListExtra("extra_trend", mediaList);
                intent.putExtra("hotBean", hotBean);
                startActivity(intent);
            }
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.iv_publish) {
            // Publishing waits until the topic has loaded; a tap before that shows a notice and
            // retries the request.
            if (hotBean == null) {
                ToastUtil.showToast("数据加载中~");
                loadHotBean();
                return;
            }
            // The popup is created on the first tap and reused afterwards.
            if (sendTrendPop == null) {
                sendTrendPop = new SendTrendPop(mActivity);
            }
            sendTrendPop.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseSvga();
    }
}

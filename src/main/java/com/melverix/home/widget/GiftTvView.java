/*
 * Shows a rotating ticker of gift headlines over an SVGA animation. Constructors inflate the
 * layout and bind a BaseQuickAdapter to a ViewPager2. loadGifts fills it through showGifts, first
 * from an MMKV cache and then from the network, at most once a minute. startAnimation queues
 * horizontalHandle every 3 s on one main-thread handler, and each tick fake-drags the pager in 25
 * steps, wrapping to the first item after the last. stop and onDetachedFromWindow clear that
 * handler and end any drag, while the ispause and isDestroyed flags halt work that is already
 * queued.
 */
package com.melverix.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.home.R;
import com.melverix.home.entity.GiftTvBean;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.AppApi;
import io.reactivex.schedulers.Schedulers;
import com.opensource.svgaplayer.SVGADrawable;

/**
 * 首页礼物跑马灯公告
 * loadGifts - 数据拉取 + 缓存回显 + 1分钟限频
 * initViews / initAdapter - 初始化布局和适配器
 * svgPlay - SVG动画播放
 * horizontalHandle - 跑马灯轮播控制（定时滑动切换）
 */
public class GiftTvView extends FrameLayout {

    public Context context;

    /**
     * A single handler carries the rotation ticks, the drag steps and svgPlay, so one
     * removeCallbacksAndMessages(null) call cancels all of them together.
     */
    public Handler mianHandler = new Handler(Looper.getMainLooper());
    /**
     * Starting at 0 lets the first loadGifts call pass the 60 000 ms check.
     */
    public long lastRefreshTime = 0;

    public View pagerLayout;
    public ViewPager2 viewPager;
    public SVGAImageView svgView;

    public boolean ispause;
    /**
     * Set only in onDetachedFromWindow and not cleared by this class, so once the view is detached
     * scheduleNext and svgPlay do nothing.
     */
    public boolean isDestroyed;
    public BaseQuickAdapter<GiftTvBean, BaseViewHolder> adapter;
    /**
     * Counts rotation ticks since the last wrap; it is compared with the list size to decide
     * between dragging forward and jumping back.
     */
    public int index = 0;
    public AppApi userApi;

    public GiftTvView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public GiftTvView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftTvView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        userApi = RetrofitManager.getInstance().createUserApi(AppApi.class);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gift_tv, null);
        addView(view);
        pagerLayout = view.findViewById(R.id.layoutPager);
        viewPager = view.findViewById(R.id.viewPager);
        svgView = view.findViewById(R.id.svgView);

        // The adapter is attached to viewPager, so this call must come after the findViewById
        // lookups.
        initAdapter();

    }

    public final void initAdapter() {
        adapter = new BaseQuickAdapter<GiftTvBean, BaseViewHolder>(R.layout.layout_gift_tv_item) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, GiftTvBean item) {
                GlideUtils.loadImage(GiftTvView.this.context, baseViewHolder.getView(R.id.imgIcon), item.icon);
                baseViewHolder.setText(R.id.tvContent, formatContent(item.msg));
                // A tap does nothing when ClickUtil.canOperate rejects it or when the item has no
                // ontv_host URL to open.
                baseViewHolder.getView(R.id.tvUpTv).setOnClickListener(v -> {
                    if (!ClickUtil.canOperate()) {
                        return;
                    }
                    if (TextUtils.isEmpty(item.ontv_host)) {
                        return;
                    }
                    BaseWebViewActivity.start(GiftTvView.this.context, null, item.ontv_host, 0, 0x05);
                });

            }
        };
        viewPager.setAdapter(adapter);
    }

    /**
     * Strips the a and span tags, colours the whole text #000000, then recolours the text that was
     * inside a tags #FF207E and the text inside span tags #FF8719. For example, "Tom sent
     * <a>Rose</a> to <span>Amy</span>" becomes "Tom sent Rose to Amy" with Rose and Amy
     * recoloured. Null or empty input returns an empty builder.
     */
    public final SpannableStringBuilder formatContent(String input) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (TextUtils.isEmpty(input)) return ssb;
        String originText = input.replaceAll("<a>|</a>|<span>|</span>", "");

        ssb.append(originText);

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),
                0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        applyColorSpans(ssb, input, originText, "#FF207E", "a");
        applyColorSpans(ssb, input, originText, "#FF8719", "span");

        return ssb;
    }

    /**
     * Pending callbacks are cleared first, so calling this repeatedly does not stack several
     * rotation loops on the handler.
     */
    public void startAnimation() {
        ispause = false;
        mianHandler.removeCallbacksAndMessages(null);
        scheduleNext();
        // 播放 SVG 动画
        mianHandler.post(this::svgPlay);
    }


    public void stop() {
        ispause = true;
        mianHandler.removeCallbacksAndMessages(null);
        stopSvgAnimation();
        endFakeDrag(viewPager);
    }

    /**
     * A call within 60 s of the last accepted call returns without adding to the disposable. For
     * example, calls at 0 s and 45 s send one request, and a call at 61 s sends another. The time
     * is stamped before the request goes out, so a failed request also blocks new ones for a
     * minute. The cache is read only while the adapter is empty.
     */
    public void loadGifts(CompositeDisposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime < 60_000) {
            // 不刷新，直接返回，不影响上一次调用的 disposable
            return;
        }
        lastRefreshTime = now;

        if (adapter.getData().isEmpty()) {
            String cacheJson = MMKVUtils.getInstance().decodeString("home_gift_wall_cache");
            if (!TextUtils.isEmpty(cacheJson)) {
                List<GiftTvBean> cachedList = JsonUtil.parseObject(cacheJson, new TypeReference<List<GiftTvBean>>() {
                });
                if (cachedList != null) {
                    new StringBuilder().append("loadGifts: ").append(cacheJson);
                    showGifts(cachedList);
                }
            }
        }
        disposable.add(userApi.getGiftTvHeadlines()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<List<GiftTvBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<GiftTvBean>> data) {
                        // The response can arrive after detachment; an empty or null list leaves
                        // both the shown list and the cache unchanged.
                        if (isDestroyed) return;
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            showGifts(data.getData());
                            MMKVUtils.getInstance().encode("home_gift_wall_cache", JsonUtil.toJson(data.getData()));
                        }
                    }
                }));
    }

    /**
     * The pager is made visible only when there is data, and index restarts so rotation counts
     * through the new list from its start.
     */
    public final void showGifts(List<GiftTvBean> data) {
        if (data == null || data.isEmpty() || adapter == null || pagerLayout == null) {
            return;
        }
        pagerLayout.setVisibility(VISIBLE);
        adapter.setList(data);
        index = 0;
    }

    /**
     * Splits the raw input on the opening tag; each piece that holds the closing tag has the
     * tagged text before it. The span goes on the first occurrence of that text in the stripped
     * string, so if the same words appear earlier without a tag, that earlier copy is the one
     * coloured. Tagged text that contains the other tag is not found in the stripped string and
     * gets no span.
     */
    public final void applyColorSpans(SpannableStringBuilder ssb, String input, String originText, String color, String tag) {
        String startTag = "<" + tag + ">";

        String[] parts = input.split(startTag);
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].contains("</" + tag + ">")) {
                String subStr = parts[i].substring(0, parts[i].indexOf("</" + tag + ">"));
                if (!TextUtils.isEmpty(subStr) && originText.contains(subStr)) {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), originText.indexOf(subStr),
                            originText.indexOf(subStr) + subStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * With three items, ticks at index 0, 1 and 2 each start a drag. At index 3 the pager jumps
     * back to item 0 without animation and index becomes 1. An empty list only reschedules.
     */
    private void horizontalHandle() {
        if (!adapter.getData().isEmpty()) {
            if (index < adapter.getData().size()) {
                startFakeDrag(viewPager);
            } else {
                // This cancels any drag steps still queued before the jump; scheduleNext below
                // queues the next tick again.
                mianHandler.removeCallbacksAndMessages(null);
                endFakeDrag(viewPager);
                // 回到第一个
                index = 0;
                viewPager.setCurrentItem(index, false);
            }
            index++;
        }

        // 下一次轮播
        scheduleNext();
    }

    // 渐进滑动
    public final void startFakeDrag(ViewPager2 viewPager) {
        performFakeDrag(viewPager, 0);
    }


    // 递归拖动
    public final void performFakeDrag(ViewPager2 viewPager, int offset) {
        try {
            // 第一次进来时开始 fake drag
            if (offset == 0 && !viewPager.isFakeDragging()) {
                viewPager.beginFakeDrag();
            }

            // 拖动步进
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-viewPager.getHeight() / 25f);
            }

            // 最后一步，直接结束 drag
            if (offset >= 24 || ispause || isDestroyed) {
                endFakeDrag(viewPager);
                return;
            }

            // 继续下一步
            mianHandler.postDelayed(() -> scrollPage(viewPager, offset), 20);
        } catch (Exception e) {
        }
    }

    // 滑动 - 暂停 - 滑动
    private void scrollPage(ViewPager2 viewPager, int offset) {
        performFakeDrag(viewPager, offset + 1);
    }

    /**
     * Ticks are 3000 ms apart, and each tick's drag chain of about 480 ms runs inside that gap.
     */
    public final void scheduleNext() {
        if (isDestroyed || ispause) {
            return;
        }
        mianHandler.postDelayed(this::horizontalHandle, 3000);
    }

    /**
     * Does nothing when the pager is null or no fake drag is in progress, so stop and
     * horizontalHandle can call it at any time.
     */
    public final void endFakeDrag(ViewPager2 viewPager) {
        try {
            if (viewPager != null && viewPager.isFakeDragging()) {
                viewPager.endFakeDrag();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The asset is decoded only while the image has no drawable; later calls restart the existing
     * drawable. onComplete checks isDestroyed again because decoding may finish after detachment.
     * After an error the image still has no drawable, so the next call tries to decode again.
     */
    public final void svgPlay() {
        if (svgView == null || isDestroyed) {
            return;
        }
        if (svgView.getDrawable() == null) {
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            parser.decodeFromAssets("home_top_tv_anim.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    if (isDestroyed || svgView == null) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgView.setImageDrawable(drawable);
                    svgView.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            if (svgView != null && !isDestroyed && svgView.getDrawable() != null) {
                svgView.startAnimation();
            }
        }

    }

    public final void stopSvgAnimation() {
        if (svgView != null && svgView.isAnimating()) {
            try {
                svgView.stopAnimation();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * isDestroyed is set before stop, so drag steps and parse callbacks already under way see it
     * and stop.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDestroyed = true;
        stop();
    }
}

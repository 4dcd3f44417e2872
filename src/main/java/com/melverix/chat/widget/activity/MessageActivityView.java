/*
 * Builds a carousel view that inflates a pager and an indicator strip, holds the airdrop items and
 * the activity click settings, and advances pages from a main-thread handler. The handler moves
 * one page forward on message 1 while autoPlay is true, wrapping back to the first page.
 * setOnActItemClickListener stores the listener together with the activity id and title.
 * airdropComparator sorts airdrops by ascending sortId.
 */
package com.melverix.chat.widget.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.melverix.chat.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CountBackUtils;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.opensource.svgaplayer.SVGAParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.common.marker.BaseMarker;

public class MessageActivityView<T> extends RelativeLayout {

    public final FixBugsViewPager viewPager;
    public final LinearLayout pointContainer;
    public final Context context;
    public boolean autoPlay;
    public CountBackUtils countBack;
    @Autowired
    public UserProviderService userProvider;
    public List<ChatMsg.Airdrop> airdrops = new ArrayList<>();
    public final SVGAParser svgaParser;
    public BaseMarker itemClickListener;
    public boolean dismissOnClick;
    public long actId;
    public String actTitle;
    public MessageActivityView(Context context) {
        this(context ,null);
    }

    public MessageActivityView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MessageActivityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflating with attachToRoot set to true makes this layout the parent, so the pager and
        // indicator lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_message_activity, this, true);
        viewPager = view.findViewById(R.id.viewpager);
        pointContainer = view.findViewById(R.id.ll_point);
        countBack = new CountBackUtils();
        svgaParser = new SVGAParser(context);
    }
    public static final Comparator<ChatMsg.Airdrop> airdropComparator = (left, right) ->
            left.sortId - right.sortId;
    /**
     * handler 管理自动轮播
     */
    public final Handler autoScrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code, or any message while autoPlay is off, is ignored.
            if (msg.what == 1 && autoPlay) {
                int currentIndex = viewPager.getCurrentItem() + 1;
                // Wraps past the last index back to 0. For example, with 3 pages, index 2 moves
                // to 0.
                if (viewPager.getAdapter() == null || currentIndex >= viewPager.getAdapter().getCount()) {
                    currentIndex = 0;
                }
                viewPager.setCurrentItem(currentIndex);
            }
        }
    };
    /**
     * 设置指示条
     */
    private void setCurrentPoint(int position) {
        Log.e("tag", "position=" + position);
        throw null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks the ancestors not to take over this gesture, so swipes reach the pager; returning
        // false still passes the event on to the children.
        getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * Stores the click listener along with the activity id and title, and the dismissOnClick flag
     * taken from b.
     */
    public void setOnActItemClickListener(BaseMarker listener, boolean b, String title, long id) {
        itemClickListener = listener; // 保存监听器
        actId = id;
        actTitle = title;
        dismissOnClick = b;
    }
}

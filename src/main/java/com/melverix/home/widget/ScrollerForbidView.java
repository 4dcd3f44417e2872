/*
 * Shows a small draggable card of home messages that auto-scrolls through its items one page at a
 * time and opens a peer-to-peer chat when tapped. The view takes every touch, so drags move the
 * whole card within its parent and the inner list is never scrolled by hand. A release bounces the
 * card back to the right edge. A main-thread handler drives the auto-scroll by re-posting message
 * 1000 every three seconds. A tap stops that cycle, then opens and removes the item at
 * targetPosition, which the handler and the tap path share.
 */
package com.melverix.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.VerticalLoopLayoutManager;
import com.melverix.home.R;
import com.melverix.home.adapter.HomeMessageAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.DensityUtils;

public class ScrollerForbidView extends LinearLayout {
    public float lastTouchX;
    public float lastTouchY;
    public boolean isDragging = false;

    public int parentWidth;
    public final RecyclerView recyclerView;

    public VerticalLoopLayoutManager layoutManager;
    public HomeMessageAdapter adapter;
    public DecelerateInterpolator decelerateInterpolator;
    // Right margin value
    public final int rightMargin = DensityUtils.dp2px(BaseApplication.getInstance(),16f);
    public int currentPage = 0; // 当前页码
    public int itemCount; // 页码总长度
    public int targetPosition = 0; // 当前播报的item
    public ScrollerForbidView(Context context) {
        this(context, null);
    }

    public ScrollerForbidView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_scroller_forbid_view, this);
        recyclerView = findViewById(R.id.rv_message_refresh);
        layoutManager = new VerticalLoopLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeMessageAdapter();
        recyclerView.setAdapter(adapter);
        // Snaps the list so one item fills the view after each scroll, making each auto-scroll
        // step land on a whole page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        decelerateInterpolator = new DecelerateInterpolator();
        recyclerView.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Runs on the main looper so scroll calls touch views on the UI thread; the cycle only runs
     * once a 1000 message is posted, and it stops re-posting when the list holds one item or none.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                if (currentPage == itemCount - 1) {
                    // 如果当前页码是最后一页，则跳转到第一页
                    currentPage = 0;
                } else {
                    // 否则，继续往下一页滚动
                    currentPage++;
                }
                if (adapter.getData().size() > 1) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Example: with 5 items and item 4 first visible, the target is (4 + 1) % 5 =
                    // 0, so the loop restarts at the top.
                    targetPosition = (firstVisibleItemPosition + 1) % itemCount;

                    recyclerView.smoothScrollToPosition(targetPosition);

                    // Re-posting from inside the handler keeps the three-second cycle going until
                    // stopAutoScroll clears the queue.
                    handler.sendEmptyMessageDelayed(1000, 3000);
                }
            }
        }
    };

    /**
     * Clears every pending message and callback; removeCallbacksAndMessages(null) alone already
     * covers messages 0 and 1000.
     */
    public void stopAutoScroll() {
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1000);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates keep the deltas stable while setX and setY are moving the view
        // itself.
        float touchX = event.getRawX();
        float touchY = event.getRawY();
        ViewGroup view = (ViewGroup)getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDragging = false;
                lastTouchX = touchX;
                lastTouchY = touchY;
                if (view != null) {
                    view.getLocationInWindow(new int[2]);
                    parentWidth = view.getMeasuredWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (view != null) {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    int parentHeight = view.getMeasuredHeight();
                    parentWidth = view.getMeasuredWidth();
                    // A move that falls outside the parent, or within 40dp of the screen top, is
                    // dropped without updating the last touch point.
                    if (touchX < 0 || touchX > parentWidth || touchY < DensityUtils.dp2px(BaseApplication.getInstance(), 40f) ||
                            touchY > parentHeight - location[1]) {
                        break;
                    }
                    float deltaX = touchX - lastTouchX;
                    float deltaY = touchY - lastTouchY;
                    if (!isDragging) {
                        double dx = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        // A total move under 2px still counts as a tap; deltas of 1 and 1 give
                        // about 1.41, so dragging stays false.
                        isDragging = !(dx < 2);
                    }

                    float currentX = getX();
                    float currentY = getY();
                    float newX = currentX + deltaX;
                    float newY = currentY + deltaY;

                    float maxX = parentWidth - getWidth();
                    float maxY = parentHeight - getHeight();
                    // Keeps the card inside the parent: with a parent width of 1080 and a card
                    // width of 200, maxX is 880, and a newX of -5 becomes 0.
                    newX = newX < 0 ? 0 : Math.min(newX, maxX);
                    newY = newY < 0 ? 0 : Math.min(newY, maxY);

                    setX(newX);
                    setY(newY);
                    lastTouchX = touchX;
                    lastTouchY = touchY;
                }
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Only a release without dragging counts as a tap; auto-scroll stops first so
                // targetPosition doesn't move while the message opens.
                if (!isDragging) {
                    stopAutoScroll();
                    Utils.runOnUiThread(this::openCurrentMessage);
                }
                setPressed(false);
                // Snap back to the right edge, keeping the right margin
                float targetX = parentWidth - getWidth() - rightMargin;
                animate()
                        .setInterpolator(new BounceInterpolator())
                        .setDuration(500)
                        .x(targetX)
                        .start();
                break;
        }

        return isDragging || super.onTouchEvent(event);
    }
    private void openCurrentMessage() {
        try {
            // The size checks guard the get and remove at targetPosition against an empty or
            // shrunk list.
            if (adapter.getData().size() > 0 && adapter.getData().size() > targetPosition) {
                ARouterUtils.toChatP2PActivity(adapter.getData().get(targetPosition).contactId,
                        NimUIKit.getCommonP2PSessionCustomization(),null);
                adapter.getData().remove(targetPosition);
                adapter.notifyItemRemoved(targetPosition);
                // Stepping back after removal keeps targetPosition on an existing item; removing
                // index 2 of 3 leaves index 1.
                if (targetPosition != 0) {
                    targetPosition --;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }











}

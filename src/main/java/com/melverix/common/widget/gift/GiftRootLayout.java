/*
 * Plays incoming gifts across three child slots and queues the ones that cannot be shown yet.
 * addGift first looks for a slot in state 1 whose tag matches the sender, gift name and recipient,
 * and adds a combo there. Otherwise enqueueGift merges the gift with a queued one of the same key
 * or stores it by sort number. fillSlots moves the highest-numbered queued gift into the first
 * slot in state 0. A slot reports back through onGift, which starts that slot's exit animation,
 * and the end of any exit animation calls fillSlots again, so the queue drains one gift per
 * finished slot.
 */
package com.melverix.common.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melverix.common.R;
import com.melverix.common.entity.GiftDto;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.util.Comparator;
import java.util.TreeMap;

import app.gift.GiftCallback;

/**
 * 父级控制类
 */
public class GiftRootLayout extends LinearLayout implements Animation.AnimationListener, GiftCallback {
    public final String tag = GiftRootLayout.class.getSimpleName();
    public Animation enterAnim1, exitAnim1, enterAnim2, exitAnim2, enterAnim3, exitAnim3;
    public GiftItemLayout giftLayout1;
    public GiftItemLayout giftLayout2;
    public GiftItemLayout giftLayout3;
    // 按序号倒序排列
    public final TreeMap<Long, GiftDto> giftQueue = new TreeMap<>(new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            return o2.compareTo(o1);
        }
    });

    /**
     * Receives show, start and end events; its slot numbers run 1 to 3, while onGift receives 0 to
     * 2.
     */
    public PlayGiftEndListener playGiftEndListener;

    public GiftRootLayout(Context context) {
        super(context);
        initAnimations(context);
    }

    public GiftRootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAnimations(context);
    }

    public GiftRootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations(context);
    }

    /**
     * 停止动画，初始化
     */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Each slot is reset, stopped and hidden; giftQueue is left as it is, so queued gifts stay
        // waiting.
        if (giftLayout1 != null) {
            giftLayout1.resetState();
            giftLayout1.clearAnimation();
            giftLayout1.setVisibility(View.INVISIBLE);
        }
        if (giftLayout2 != null) {
            giftLayout2.resetState();
            giftLayout2.clearAnimation();
            giftLayout2.setVisibility(View.INVISIBLE);
        }
        if (giftLayout3 != null) {
            giftLayout3.resetState();
            giftLayout3.clearAnimation();
            giftLayout3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取最新一个礼物
     */
    public GiftDto getGift() {

        GiftDto giftDto = null;
        if (giftQueue.size() != 0) {
            // Because of the reversed comparator this takes the largest sort number, and removing
            // it means each queued gift is handed out once.
            giftDto = giftQueue.firstEntry().getValue();
            giftQueue.remove(giftQueue.firstKey());
        }

        return giftDto;
    }

    @Override
    public void onGift(int slot, GiftDto gift) {
        if (gift == null) return;
        // Removes any queued entry under this gift's sort number, so the same gift cannot later be
        // pulled into a slot.
        giftQueue.remove(gift.getSortNum());
        switch (slot) {
            case 0:
                // The exit animation has this class as its listener, so when it ends
                // onAnimationEnd calls fillSlots to reuse the slot.
                giftLayout1.startAnimation(exitAnim1);
                if (playGiftEndListener != null) playGiftEndListener.onGiftStart(gift);
                // onGiftEnd fires only when nothing is queued, reporting the slot as the slot
                // index plus one.
                if (isQueueEmpty()) {
                    if (playGiftEndListener != null) {
                        playGiftEndListener.onGiftEnd(1, gift.id);

                    }
                }
                break;
            case 1:
                giftLayout2.startAnimation(exitAnim2);
                if (playGiftEndListener != null) playGiftEndListener.onGiftStart(gift);
                if (isQueueEmpty()) {
                    if (playGiftEndListener != null)
                        playGiftEndListener.onGiftEnd(2, gift.id);
                }
                break;
            case 2:
                giftLayout3.startAnimation(exitAnim3);
                if (playGiftEndListener != null) playGiftEndListener.onGiftStart(gift);
                if (isQueueEmpty()) {
                    if (playGiftEndListener != null)
                        playGiftEndListener.onGiftEnd(3, gift.id);
                }
                break;
        }
    }

    /**
     * 添加一个礼物
     */
    public void enqueueGift(GiftDto gift) {
        if (giftQueue == null || gift == null) return;

        // Only the empty-queue path calls fillSlots; gifts added to a non-empty queue wait until
        // an exit animation ends.
        if (giftQueue.size() == 0) {
            giftQueue.put(gift.getSortNum(), gift);
            fillSlots();
        } else {
            // Returning right after changing the map ends the keySet iteration, which would
            // otherwise fail with a ConcurrentModificationException.
            for (Long keyNum : giftQueue.keySet()) {
                GiftDto tempGift = giftQueue.get(keyNum);
                if (tempGift == null) return;
                String giftKey = gift.getUserName() + gift.getName() + gift.getToUserName();
                String tempGiftKey = tempGift.getUserName() + tempGift.getName() + tempGift.getToUserName();
                AbsNimLog.e("lol>>>", giftKey + "=====" + tempGiftKey);
                // 同一礼物已在队列中：累加组数并替换
                if (giftKey.equals(tempGiftKey)) {
                    // The new gift replaces the queued one and takes its group plus one, under its
                    // own sort number: queued group 2 at key 5 plus a match at key 9 leaves one
                    // entry, key 9 with group 3.
                    gift.setGroup(tempGift.getGroup() + 1);
                    giftQueue.remove(tempGift.getSortNum());
                    giftQueue.put(gift.getSortNum(), gift);
                    return;
                }
            }
            // With no match, the gift is added under its sort number, replacing any entry that has
            // the same number.
            giftQueue.put(gift.getSortNum(), gift);
        }
    }

    public final void initAnimations(Context ctx) {
        // Each slot gets its own enter and exit Animation objects, since one Animation instance
        // holds a single start time; fillAfter keeps the end transform after each finishes.
        enterAnim1 = AnimationUtils.loadAnimation(ctx, R.anim.gift_in);
        enterAnim1.setFillAfter(true);
        exitAnim1 = AnimationUtils.loadAnimation(ctx, R.anim.gift_out);
        exitAnim1.setFillAfter(true);


        enterAnim2 = AnimationUtils.loadAnimation(ctx, R.anim.gift_in);
        enterAnim2.setFillAfter(true);
        exitAnim2 = AnimationUtils.loadAnimation(ctx, R.anim.gift_out);
        exitAnim2.setFillAfter(true);

        enterAnim3 = AnimationUtils.loadAnimation(ctx, R.anim.gift_in);
        enterAnim3.setFillAfter(true);
        exitAnim3 = AnimationUtils.loadAnimation(ctx, R.anim.gift_out);
        exitAnim3.setFillAfter(true);

        // Only the exit animations register this listener, so onAnimationEnd runs after a slot
        // leaves, not after it enters.
        exitAnim1.setAnimationListener(this);
        exitAnim2.setAnimationListener(this);
        exitAnim3.setAnimationListener(this);

    }

    public boolean isQueueEmpty() {

        return giftQueue == null || giftQueue.size() == 0;

    }

    public void addGift(GiftDto gift) {
        if (giftQueue == null || gift == null) return;
        String key = gift.getUserName() + gift.getName() + gift.getToUserName();
        // Slot fields are set in onLayout, so gifts arriving before the first layout are dropped
        // here.
        if (giftLayout1 == null) return;
        // A slot in state 1 already showing the same sender, gift and recipient takes the gift's
        // group as a combo instead of queuing it.
        if (giftLayout1.getState() == 1 && giftLayout1.getMyTag().equals(key)) {
            giftLayout1.addCombo(gift.getGroup());
            if (playGiftEndListener != null) playGiftEndListener.onGiftShow(gift, 1);
            return;
        }
        if (giftLayout2.getState() == 1 && giftLayout2.getMyTag().equals(key)) {
            giftLayout2.addCombo(gift.getGroup());
            if (playGiftEndListener != null) playGiftEndListener.onGiftShow(gift, 2);
            return;
        }
        if (giftLayout3.getState() == 1 && giftLayout3.getMyTag().equals(key)) {
            giftLayout3.addCombo(gift.getGroup());
            if (playGiftEndListener != null) playGiftEndListener.onGiftShow(gift, 3);
            return;
        }
        enqueueGift(gift);
    }

    /**
     * 填充礼物
     */
    public void fillSlots() {
        // Fills at most one slot per call, trying slots 1, 2, 3 in order: with slot 1 busy and
        // slot 2 in state 0, slot 2 gets the gift.
        if (isQueueEmpty()) return;

        if (giftLayout1.getState() == 0) {
            startGiftInSlot(giftLayout1, enterAnim1, 1);
        } else if (giftLayout2.getState() == 0) {
            startGiftInSlot(giftLayout2, enterAnim2, 2);
        } else if (giftLayout3.getState() == 0) {
            startGiftInSlot(giftLayout3, enterAnim3, 3);
        }
    }

    public final void startGiftInSlot(GiftItemLayout slot, Animation anim, int slotNum) {
        // getGift removes the gift from the queue; an empty queue leaves the slot untouched.
        GiftDto gift = getGift();
        if (gift == null) return;
        slot.setVisibility(VISIBLE);
        slot.setData(gift);
        slot.startAnimation(anim);
        slot.playEntryAnimation();
        slot.setVisibility(VISIBLE);
        if (playGiftEndListener != null) playGiftEndListener.onGiftShow(gift, slotNum);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fillSlots();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Slot lookups rerun on every changed layout and register this class as each slot's
        // callback for onGift.
        if (changed && getChildCount() != 0) {
            giftLayout1 = (GiftItemLayout) findViewById(R.id.gift1);
            giftLayout1.setAnimListener(this);
            giftLayout2 = (GiftItemLayout) findViewById(R.id.gift2);
            giftLayout2.setAnimListener(this);
            giftLayout3 = (GiftItemLayout) findViewById(R.id.gift3);
            giftLayout3.setAnimListener(this);

        }
    }

    public void setPlayGiftEndListener(PlayGiftEndListener playGiftEndListener) {
        this.playGiftEndListener = playGiftEndListener;
    }

    public interface PlayGiftEndListener {
        void onGiftStart(GiftDto giftDto);

        void onGiftEnd(int slot, int id);

        void onGiftShow(GiftDto giftDto, int slot);
    }
}

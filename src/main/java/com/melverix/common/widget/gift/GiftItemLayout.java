/*
 * Shows one sent gift as a row with the sender's avatar and name, the recipient, the gift image
 * and a "×count" badge, and gives it a timed show-and-finish cycle. setData fills the views and
 * picks a background, either the gift's own resource or one chosen by the total coin value.
 * playEntryAnimation slides the avatar in and sets state to 1. When that slide ends, the count
 * badge pops, and when a pop ends a message is queued that fires 3 seconds later. That message
 * sets state back to 0 and passes the gift and this row's index to the callback. addCombo raises
 * the count and restarts the pop, which pushes the 3-second deadline back.
 */
package com.melverix.common.widget.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverix.common.R;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.GiftEffectDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.OrangeStrokeTextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.ui.widget.GiftEffectProvider;

import app.gift.GiftCallback;

public class GiftItemLayout extends LinearLayout implements Animation.AnimationListener {
    public HeadImageView avatar;
    public TextView userNameView;
    public TextView messageView;
    public ImageView giftImage;
    public OrangeStrokeTextView giftNumView;
    public GiftDto gift;
    public int index;
    public String myTag;
    public Context context;
    public Animation translateAnim;
    public Animation scaleAnim;
    public GiftCallback animListener;
    public final String logTag = GiftItemLayout.class.getSimpleName();
    public LinearLayout leftView;
    /**
     * Bound to the main looper, so the callback runs on the UI thread. Message 0 is the 3-second
     * timeout: it marks the row idle and drops any other pending messages. It reports only when
     * both a callback and a gift are set.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                state = 0;
                handler.removeCallbacksAndMessages(null);
                if(animListener == null){
                    return;
                }

                if(null == gift){
                    return;
                }

                animListener.onGift(index,gift);
            }
        }
    };
    // 0: idle, 1: entry animation running
    public int state = 0;

    public GiftItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void clearAnimation() {
        // The call to reset at the end drops the gift and any pending timeout, so no callback
        // fires for a row that has been cleared.
        state = 0;
        super.clearAnimation();
        if (avatar != null) {
            avatar.clearAnimation();
        }

        if (giftNumView != null) {
            giftNumView.clearAnimation();
        }
        reset();
    }

    public GiftCallback getAnimListener() {
        return animListener;
    }

    public int getIndex() {
        return index;
    }

    public String getMyTag() {
        return myTag;
    }

    public int getState() {
        return state;
    }

    /**
     * The pending timeout is removed first, so the row cannot finish in the middle of a combo. The
     * pop's end then queues a new one, which times the 3 seconds from the last combo. For example,
     * a group of 2 plus a combo of 3 shows "×5", and the coin value × 5 selects the background.
     */
    public void addCombo(int combo) {
        handler.removeMessages(0);

        if (gift == null) {
            return;
        }

        gift.group += combo;
        this.giftNumView.setText("×" + gift.group);

        // 设置背景
        int totalValue = gift.coin * gift.group;
        // A non-zero resource on the gift takes priority. Otherwise the background is chosen from
        // the total coin value, so bigger combos can change it.
        if (gift.getBgResId() != 0) {
            leftView.setBackgroundResource(gift.getBgResId());
        } else {
            GiftEffectProvider provider = GiftEffectProvider.getInstance();
            GiftEffectDto effectDto = provider.getEffectByCoin(totalValue);
            leftView.setBackgroundResource(effectDto.getComboRes());
        }

        giftNumView.startAnimation(scaleAnim);
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        gift = null;
    }

    public final void init(Context context, AttributeSet attrs) {
        // Child views must be looked up before the animations are built, because the animation
        // listeners later use avatar and giftNumView. Without attributes, index stays 0.
        View.inflate(context, R.layout.item_send_gift, this);

        avatar = findViewById(R.id.cir_avatar);
        userNameView = findViewById(R.id.tv_user_name);
        messageView = findViewById(R.id.tv_message);
        giftImage = findViewById(R.id.iv_gift);
        giftNumView = findViewById(R.id.gift_num);
        leftView = findViewById(R.id.left_view);

        initTranslateAnimation();
        initScaleAnimation();

        this.context = context;
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GiftItemLayout, 0, 0);
        if (a == null) {
            return;
        }

        this.index = a.getInteger(R.styleable.GiftItemLayout_gift_index, 0);
        a.recycle();
    }

    public final void initScaleAnimation() {
        // Grows to 1.6 times its size around its own centre over 200 ms. With no fill-after, the
        // badge returns to normal size when the animation ends.
        scaleAnim = new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(200);
        scaleAnim.setAnimationListener(this);
    }


    /**
     * 礼物进入的位移动画
     */
    public final void initTranslateAnimation() {
        // Starts 300 px to the left of the resting position and slides in over 200 ms.
        translateAnim = new TranslateAnimation(-300, 0, 0, 0);
        translateAnim.setDuration(200);
        translateAnim.setFillAfter(true);
        translateAnim.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void resetState(){
        this.state = 0;
    }

    public void playEntryAnimation(){
        avatar.startAnimation(translateAnim);
        // State 1 lasts until the timeout message, clearAnimation or resetState returns it to 0.
        this.state = 1;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only these two animations use this listener. The end of the slide starts the count pop,
        // and the end of any pop, from entry or from addCombo, queues the timeout.
        if (animation == translateAnim) {
            avatar.clearAnimation();
            giftNumView.startAnimation(scaleAnim);
        } else {
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    public void setAnimListener(GiftCallback animListener) {
        this.animListener = animListener;
    }

    @SuppressLint("SetTextI18n")
    public void setData(GiftDto gift) {
        this.gift = gift;
        // The tag joins the sender name, gift name and recipient name with no separator.
        myTag = gift.getUserName() + gift.getName() + gift.getToUserName();

        this.userNameView.setText(gift.userName);
        this.messageView.setText("送 " + gift.getToUserName());
        avatar.loadBuddyAvatar(gift.headUrl);
        this.giftNumView.setText("×" + gift.group);

        // 设置背景
        int totalValue = gift.coin * gift.group;
        if (gift.getBgResId() != 0) {
            leftView.setBackgroundResource(gift.getBgResId());
        } else {
            GiftEffectProvider provider = GiftEffectProvider.getInstance();
            GiftEffectDto effectDto = provider.getEffectByCoin(totalValue);
            leftView.setBackgroundResource(effectDto.getComboRes());
        }

        GlideUtils.loadRouteImage(context, giftImage, gift.getImage());
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMyTag(String myTag) {
        this.myTag = myTag;
    }

    public void setState(int state) {
        this.state = state;
    }
}

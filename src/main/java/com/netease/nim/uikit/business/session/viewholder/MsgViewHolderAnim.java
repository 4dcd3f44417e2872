/*
 * Shows a chat message as an animated finger or dice throw, reading the animation type and the
 * outcome from the message's JSON attachment. A message less than three seconds old plays its
 * animation through Glide, and a delayed task then swaps in the still image for the outcome. An
 * older message shows the outcome image at once. Each bind cancels the delayed task left by the
 * previous bind.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.JsonUtil;

public class MsgViewHolderAnim extends MsgViewHolderBase {

    public ImageView imgIcon;

    /**
     * The delayed swap from animation to result image posted by the latest bind, kept so the next
     * bind can cancel it.
     */
    private Runnable pendingFace;

    public MsgViewHolderAnim(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_center_anim;
    }

    @Override
    public void inflateContentView() {
        imgIcon = findViewById(R.id.imgIcon);
    }

    @Override
    public void bindContentView() {
        // A recycled holder would otherwise let an earlier message's delayed task overwrite this
        // message's image with another result.
        imgIcon.removeCallbacks(pendingFace);
        // A null parse result leaves the image untouched, and so does an animType other than 1 or
        // 2.
        final ChatMsg.MsgGIF msgGIF = JsonUtil.parseObject(message.getAttachStr(), ChatMsg.MsgGIF.class);
        if (null != msgGIF) {
            if (msgGIF.animType == 1) { // 拳
                // Only messages stamped within the last 3000 ms animate; for example, one sent
                // five seconds ago skips straight to its result image.
                if (message.getTime() > System.currentTimeMillis() - 3 * 1000) {
                    setAnim(imgIcon, getFingerResAnim());
                    // After 3000 ms this clears the Glide load and sets the static result, unless
                    // the context is a finishing Activity.
                    imgIcon.postDelayed(pendingFace = () -> {
                        if (context instanceof Activity) {
                            if (((Activity) context).isFinishing()) {
                                return;
                            }
                        }
                        clearAnim(imgIcon);
                        imgIcon.setImageResource(getFingerResId(msgGIF.random));
                    }, 3 * 1000);
                } else {
                    imgIcon.setImageResource(getFingerResId(msgGIF.random));
                }
            } else if (msgGIF.animType == 2) { // 骰子
                if (message.getTime() > System.currentTimeMillis() - 3 * 1000) {
                    setAnim(imgIcon, R.drawable.dice_anim);
                    imgIcon.postDelayed(pendingFace = () -> {
                        if (context instanceof Activity) {
                            if (((Activity) context).isFinishing()) {
                                return;
                            }
                        }
                        clearAnim(imgIcon);
                        imgIcon.setImageResource(getDiceResId(msgGIF.random));
                    }, 3 * 1000);
                } else {
                    imgIcon.setImageResource(getDiceResId(msgGIF.random));
                }
            }
        }
    }

    /**
     * Received messages use left-facing drawables and sent ones use right-facing drawables, here
     * and in getFingerResId.
     */
    private int getFingerResAnim() {
        boolean isReceivedMsg = isReceivedMessage();
        return isReceivedMsg ? R.drawable.finger_left_anim : R.drawable.finger_right_anim;
    }

    /**
     * Values 1 and 2 get their own drawables; any other value, including 0 or 3, falls to the
     * third.
     */
    private int getFingerResId(int random) {
        boolean isReceivedMsg = isReceivedMessage();
        switch (random) {
            case 1:
                return isReceivedMsg ? R.drawable.finger_left_1 : R.drawable.finger_right_1;
            case 2:
                return isReceivedMsg ? R.drawable.finger_left_2 : R.drawable.finger_right_2;
            default:
                return isReceivedMsg ? R.drawable.finger_left_3 : R.drawable.finger_right_3;
        }
    }

    /**
     * Values 1 to 5 map directly; any other value shows six.
     */
    private int getDiceResId(int random) {
        switch (random) {
            case 1:
                return R.drawable.dice_1;
            case 2:
                return R.drawable.dice_2;
            case 3:
                return R.drawable.dice_3;
            case 4:
                return R.drawable.dice_4;
            case 5:
                return R.drawable.dice_5;
            default:
                return R.drawable.dice_6;
        }
    }

    /**
     * Glide is not started when the context is an Activity that is already finishing; clearAnim
     * applies the same check.
     */
    private void setAnim(ImageView img, int resId) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        Glide.with(context).load(resId).into(img);
    }

    private void clearAnim(ImageView img) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        Glide.with(context).clear(img);
    }

    @Override
    public boolean isShowHeadImage() {
        return true;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}

/*
 * Shows one gift's image with a send button and passes sends to a GiftSendListener. setData
 * supplies the gift and its target accounts, and loads the image with Glide. Each tap sends the
 * gift with combo 1 and an empty combo text, and sets the count label to "x 1".
 */
package com.melverix.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melverix.chat.R;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.OrangeStrokeTextView;

import java.util.List;

public class DoubleGiftView extends ConstraintLayout {

    public ImageView giftImage;
    public OrangeStrokeTextView giftNumText;
    public GiftDto gift;
    /**
     * Kept as given and passed unchanged on every send.
     */
    public List<String> targets;

    /**
     * No setter is shown; a caller assigns this field directly, and taps are ignored while it is
     * null.
     */
    public GiftSendListener listener;


    public DoubleGiftView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DoubleGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DoubleGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface GiftSendListener {
        void onGiftSend(GiftDto gift, int combo, List<String> targets, String comboText);
    }


    public final void initView(Context context) {
        inflate(context, R.layout.nim_chat_double_gift , this );
        giftImage = findViewById(R.id.iv_gift);
        giftNumText = findViewById(R.id.gift_num);
        ImageView sendBtn = findViewById(R.id.iv_send);
        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData, or before a listener is assigned, are dropped.
                if (gift == null || listener == null) return;

                giftNumText.setText("x "+1);

                listener.onGiftSend(gift, 1, targets, "");
            }
        });
    }

    public void setData(GiftDto gift, List<String> targets) {

        this.gift = gift;
        this.targets = targets;
        // gift.image is read here, so gift must be non-null.
        GlideUtils.loadRouteImage(getContext(), giftImage, gift.image);
    }

}

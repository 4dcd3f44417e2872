/*
 * Shows up to three pictures of a trend in an inflated layout, choosing the visible image views,
 * the first image's aspect ratio and the divider's horizontal bias from how many URLs setData
 * receives. Every constructor runs initViews, which inflates layout_trend_three_picture into this
 * view and caches the child views that setData later assumes exist. Images load through
 * GlideUtils.loadRoundImage. With more than three URLs, only the first three are drawn and a
 * counter shows the total.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;

import java.util.List;

public class ThreePicView extends ConstraintLayout {

    public UserProviderService userProvider;
    /**
     * Set only by initViews; setData does nothing while it is null.
     */
    public Context context;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public View divider;
    public TextView moreText;
    public List<String> picUrls;

    public ThreePicView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public ThreePicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ThreePicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_trend_three_picture, this);
        firstImage = findViewById(R.id.imgOne);
        secondImage = findViewById(R.id.imgTwo);
        thirdImage = findViewById(R.id.imgThree);
        divider = findViewById(R.id.line);
        moreText = findViewById(R.id.tvMore);
    }

    public void setData(UserProviderService userProvider, List<String> tempUrls,List<String> picUrls) {
        if (context == null) {
            return;
        }
        this.userProvider = userProvider;
        this.picUrls = picUrls;
        // An empty or null list hides the images and the counter, but leaves the first image's
        // ratio and the divider bias as an earlier call set them.
        if (tempUrls == null || tempUrls.isEmpty()) {
            firstImage.setVisibility(GONE);
            secondImage.setVisibility(GONE);
            thirdImage.setVisibility(GONE);
            moreText.setVisibility(GONE);
        } else if (tempUrls.size() == 1) {
            firstImage.setVisibility(VISIBLE);
            secondImage.setVisibility(GONE);
            thirdImage.setVisibility(GONE);
            moreText.setVisibility(GONE);
            // Inside a ConstraintLayout subclass, LayoutParams resolves to
            // ConstraintLayout.LayoutParams, so the cast expects the inflated views to be direct
            // ConstraintLayout children. Calling setLayoutParams again applies the changed ratio
            // in a new layout pass.
            LayoutParams layoutParams = (LayoutParams) firstImage.getLayoutParams();
            layoutParams.dimensionRatio = "3:4";
            firstImage.setLayoutParams(layoutParams);
            LayoutParams layoutParams1 = (LayoutParams) divider.getLayoutParams();
            layoutParams1.horizontalBias = 0.6f;
            divider.setLayoutParams(layoutParams1);
            GlideUtils.loadRoundImage(context, firstImage, tempUrls.get(0), 10, true, true, true, true, 300, 400);
        } else if (tempUrls.size() == 2) {
            firstImage.setVisibility(VISIBLE);
            secondImage.setVisibility(VISIBLE);
            thirdImage.setVisibility(GONE);
            moreText.setVisibility(GONE);
            LayoutParams layoutParams = (LayoutParams) firstImage.getLayoutParams();
            layoutParams.dimensionRatio = "1:1";
            firstImage.setLayoutParams(layoutParams);
            LayoutParams layoutParams1 = (LayoutParams) divider.getLayoutParams();
            layoutParams1.horizontalBias = 0.5f;
            divider.setLayoutParams(layoutParams1);
            GlideUtils.loadRoundImage(context, firstImage, tempUrls.get(0), 10, true, false, true, false, 300, 300);
            GlideUtils.loadRoundImage(context, secondImage, tempUrls.get(1), 10, false, true, false, true, 300, 300);
        } else {
            firstImage.setVisibility(VISIBLE);
            secondImage.setVisibility(VISIBLE);
            thirdImage.setVisibility(VISIBLE);
            moreText.setVisibility(tempUrls.size() > 3 ? VISIBLE : GONE);
            LayoutParams layoutParams = (LayoutParams) firstImage.getLayoutParams();
            layoutParams.dimensionRatio = "1:1";
            firstImage.setLayoutParams(layoutParams);
            LayoutParams layoutParams1 = (LayoutParams) divider.getLayoutParams();
            layoutParams1.horizontalBias = 0.67f;
            divider.setLayoutParams(layoutParams1);
            GlideUtils.loadRoundImage(context, firstImage, tempUrls.get(0), 10, true, false, true, false, 400, 400);
            GlideUtils.loadRoundImage(context, secondImage, tempUrls.get(1), 10, false, true, false, false, 200, 200);
            GlideUtils.loadRoundImage(context, thirdImage, tempUrls.get(2), 10, false, false, false, true, 200, 200);
            // The counter shows the total, not the remainder, so five URLs give "5图片". With
            // exactly three URLs the counter is hidden and its earlier text is left as it was.
            if (tempUrls.size() > 3) {
                moreText.setText(tempUrls.size() + "图片");
            }
        }
    }
}

/*
 * Renders one home navigation tile from a ConfigInfo.Nav entry. setData rebuilds the children on
 * each call: positions above 2 use the top layout, and 0 to 2 use the left one. It then fills the
 * titles and background and posts either an avatar carousel (for one particular link with at least
 * two images) or a single right image to the UI thread. A non-empty bg_img_new shows one
 * background image and hides the other views.
 */
package com.melverix.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.home.R;
import com.melverix.home.widget.carrousellayout.CarrouselLayout;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class HomeTopItemLayout extends LinearLayout {

    /**
     * Holds the last position passed to setData, starting at 0.
     */
    public int position;
    public Context context;
    public CarrouselLayout carrousel;

    public HomeTopItemLayout(Context context) {
        super(context);
        setContext(context);
    }
    public HomeTopItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }


    public HomeTopItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;

    }

    public void setData(ConfigInfo.Nav entity, int postion) {
        // Old children are removed on every call before the layout is inflated again.
        this.removeAllViews();
        if (this.position != postion){
            this.removeAllViews();
            this.position = postion;
        }
        // Both layouts must contain every id looked up below, because the results are used without
        // null checks.
        if (postion > 2){
            inflate(context, R.layout.layout_item_home_top, this);
        }else {
            inflate(context, R.layout.layout_item_home_left, this);
        }

        ImageView iv_new = findViewById(R.id.iv_new);
        ImageView bg_frame = findViewById(R.id.bg_frame);
        ImageView iv_avatar = findViewById(R.id.iv_avatar);
        LinearLayout ll_avatar2 = findViewById(R.id.ll_avatar2);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_desc = findViewById(R.id.tv_desc);


        // With a null entry the newly inflated layout keeps its default content.
        if (entity == null){
            return;
        }
        tv_content.setText(entity.title_1);
        tv_desc.setText(entity.title_2);
        GlideUtils.loadImageNew(context, bg_frame, entity.bg_img, 6);

        // When the carousel link has fewer than two images, neither binding runs and the avatar
        // views keep their layout defaults.
        if (!TextUtils.isEmpty(entity.link) && entity.link.equals("laiyu://join_video_match")) {
            if (entity.img_list != null && entity.img_list.size() >= 2) {
                Utils.runOnUiThread(() -> bindCarrousel(ll_avatar2, entity, iv_avatar));
            }
        } else {
            Utils.runOnUiThread(() -> bindRightImage(ll_avatar2, iv_avatar, entity));
        }

        if (!StringUtil.isEmpty(entity.bg_img_new)){
            GlideUtils.loadBackGround(context, entity.bg_img_new, iv_new);
            iv_avatar.setVisibility(GONE);
            ll_avatar2.setVisibility(GONE);
            bg_frame.setVisibility(GONE);
            tv_content.setVisibility(GONE);
            tv_desc.setVisibility(GONE);
        }

    }

    /**
     * Callers must ensure img_list holds at least two images. The banner is inflated only into an
     * empty container, so a second call on the same container does not add another carousel. The
     * third image loads only when a third entry exists, and the container then replaces the single
     * avatar.
     */
    private void bindCarrousel(LinearLayout container, ConfigInfo.Nav item, ImageView iv_avatar) {
        if (container.getChildCount() == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_home_banner_ani, null);
            carrousel = view.findViewById(R.id.carrousel);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams( params);

            ImageView img1 = view.findViewById(R.id.img_carrousel1);
            ImageView img2 = view.findViewById(R.id.img_carrousel2);
            ImageView img3 = view.findViewById(R.id.img_carrousel3);

            GlideUtils.loadRouteImage(context, img1, item.img_list.get(0));
            GlideUtils.loadRouteImage(context, img2, item.img_list.get(1));
            // 只有两张图时第三张不加载
            if (item.img_list.size() > 2) {
                GlideUtils.loadRouteImage(context, img3, item.img_list.get(2));
            }

            container.addView(view);
        }
        container.setVisibility(VISIBLE);
        iv_avatar.setVisibility(GONE);
    }

    /**
     * Used for every entry without the carousel link: it hides the carousel container and loads
     * right_img into the single avatar view.
     */
    private void bindRightImage(LinearLayout container, ImageView iv, ConfigInfo.Nav item) {
        container.setVisibility(GONE);
        iv.setVisibility(VISIBLE);
        GlideUtils.loadRouteImage(context, iv, item.right_img);
    }
}

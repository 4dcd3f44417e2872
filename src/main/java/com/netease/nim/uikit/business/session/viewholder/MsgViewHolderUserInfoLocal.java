/*
 * Shows a chat message as a centered user card. It reads verification flags, a city text, tags and
 * a list of picture URLs from the message content. It then sets which badges and labels are
 * visible and fills a four-column photo grid; tapping a photo opens a full-screen image viewer.
 * convert stores the view, context, message and position in the inherited fields before
 * inflateContentView, which looks up the views, installs the grid layout, and binds through
 * bindContentView and layoutByDirection.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import net.mikaelzero.mojito.Mojito;

import net.mikaelzero.mojito.impl.DefaultPercentProgress;
import net.mikaelzero.mojito.impl.NumIndicator;

// 本地用户卡片

public class MsgViewHolderUserInfoLocal extends MsgViewHolderBase {
    /**
     * Shown only when the card's is_real flag equals 1; any other value hides it.
     */
    private TextView tvAuthReal;
    private TextView tvAuthName;
    /**
     * Label shared by both badges, visible when either is_real or is_self is 1.
     */
    private TextView tvAuthText;
    private TextView tvCity;
    private TextView tvCityText;
    private TextView tvMessage;
    private TextView tvMessageText;
    private View layoutParent;
    /**
     * Hidden together with the grid when the card has no pictures.
     */
    private View layoutPhoto;
    private RecyclerView recyclerViewPhoto;

    public MsgViewHolderUserInfoLocal(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_user_info_local;
    }

    @Override
    public void inflateContentView() {
        layoutParent = findViewById(R.id.layoutParent);
        tvAuthReal = findViewById(R.id.tvAuthReal);
        tvAuthName = findViewById(R.id.tvAuthName);
        tvCity = findViewById(R.id.tvCity);
        tvMessage = findViewById(R.id.tvMessage);
        tvAuthText = findViewById(R.id.tvAuthText);
        tvCityText = findViewById(R.id.tvCityText);
        tvMessageText = findViewById(R.id.tvMessageText);
        layoutPhoto = findViewById(R.id.layoutPhoto);
        recyclerViewPhoto = findViewById(R.id.recyclerViewPhoto);

        // With four columns, six pictures lay out as one row of four and one row of two.
        GridLayoutManager layoutManager= new GridLayoutManager(context, 4);
        recyclerViewPhoto.setLayoutManager(layoutManager);

        // convert calls inflateContentView on every bind, so views are looked up again and content
        // is rebound each time a row is reused.
        bindContentView();
    }

    @Override
    public void bindContentView() {
        layoutByDirection();
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        // These fields must be set first because the lookups and parsing in inflateContentView
        // read view, context and message.
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;
        layoutPosition = holder.getLayoutPosition();
        inflateContentView();
        bindHolder(holder);
    }

    private void layoutByDirection() {
        // If the message can't be parsed, nothing is reset, so a reused row keeps whatever its
        // last binding showed.
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
        if(chatMsg == null) {
            return;
        }
        // A null result from parsing skips all updates, just like an unparsable message.
        ChatMsg.InfoCard infoCard = JsonUtil.parseObject(chatMsg.content, ChatMsg.InfoCard.class);
        if(infoCard!=null){
            tvAuthReal.setVisibility(infoCard.is_real == 1 ? View.VISIBLE : View.GONE);
            tvAuthName.setVisibility(infoCard.is_self == 1 ? View.VISIBLE : View.GONE);
            tvAuthText.setVisibility(infoCard.is_real==1||infoCard.is_self==1?View.VISIBLE:View.GONE);
            tvCity.setText(infoCard.desc);
            // An empty or null desc hides both the city value and its label.
            tvCity.setVisibility(TextUtils.isEmpty(infoCard.desc)?View.GONE:View.VISIBLE);
            tvCityText.setVisibility(TextUtils.isEmpty(infoCard.desc)?View.GONE:View.VISIBLE);
            tvMessage.setText(infoCard.tags);
            // Only the tag value is hidden here; tvMessageText's visibility is not changed.
            tvMessage.setVisibility(TextUtils.isEmpty(infoCard.tags)?View.GONE:View.VISIBLE);
            List<String> list = infoCard.quick_picture;
            // A null or empty picture list hides both the photo section and the grid.
            if(null==list||list.isEmpty()){
                layoutPhoto.setVisibility(View.GONE);
                recyclerViewPhoto.setVisibility(View.GONE);
            }else{
                layoutPhoto.setVisibility(View.VISIBLE);
                recyclerViewPhoto.setVisibility(View.VISIBLE);
                // A new adapter is built on every bind, so the grid always reflects the current
                // card's list.
                PhotoAdapter adapter = new PhotoAdapter(recyclerViewPhoto, infoCard.quick_picture);
                recyclerViewPhoto.setAdapter(adapter);
            }
        }
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    /**
     * This is an inner class, so it uses the outer holder's context for image loading and the
     * viewer.
     */
    public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private RecyclerView recyclerView;

        public PhotoAdapter(RecyclerView recyclerView, List<String> list){
            super(recyclerView,R.layout.nim_message_item_user_info_local_photo,list);
            this.recyclerView = recyclerView;
        }

        @Override
        public void convert(BaseViewHolder helper, String item, int position, boolean isScrolling) {
            ImageView ivAuthImg = helper.getView(R.id.message_item_img);
            // The image is center-cropped first and then rounded, so the 6dp corners are cut from
            // the cropped image.
            RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(6)))
                    .dontAnimate();
            Glide.with(context)
                    .asDrawable()
                    .apply(requestOptions)
                    .load(item)
                    .into(ivAuthImg);
            // The full list is captured so a tap can open the viewer over every picture, not just
            // the tapped one.
            List<String> datas = getData();
            helper.getView(R.id.message_item_img).setOnClickListener((v) -> {
                // The viewer starts at the tapped item's position, with a number indicator and
                // percent progress, and does not load the target image automatically.
                Mojito.with(context)
                        .urls(datas)
                        .position(position, 0, datas.size())
                        .views(recyclerView,R.id.recyclerViewPhoto)
                        .autoLoadTarget(false)
                        .setProgressLoader(DefaultPercentProgress::new)
                        .setIndicator(new NumIndicator())
                        .start();
            });
        }

    }



}

/*
 * Shows a popup for answering a request to dissolve a couple relationship. setCoupleId stores the
 * id and fetches the request details through the family API; when data arrives, bindViews fills in
 * both avatars and nicknames. The two buttons send the decision for the stored id, type 1 to
 * refuse and 2 to accept, and only a successful reply closes the popup. All requests are added to
 * one CompositeDisposable.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.entity.CoupleRelieveApplyInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import io.reactivex.disposables.CompositeDisposable;

public class RemoveCouplesPop extends BaseCenterPop implements View.OnClickListener {
    public final CompositeDisposable disposables;
    public int coupleId;
    public CoupleRelieveApplyInfo applyInfo;
    /**
     * Kept from buildContentView so the constructor and bindViews can look up views in the
     * inflated layout.
     */
    public View contentView;


    public RemoveCouplesPop(Context context, int coupleId) {
        super(context);
        this.coupleId = coupleId;
        disposables = new CompositeDisposable();
        contentView.findViewById(R.id.tv_think).setOnClickListener(this);
        contentView.findViewById(R.id.tv_accept).setOnClickListener(this);
    }


    @Override
    public View buildContentView() {
        contentView = createPopupById(R.layout.pop_remove_couples);
        return contentView;
    }


    /**
     * The constructor only stores the id. Until this method runs, applyInfo stays null and nothing
     * is bound.
     */
    public void setCoupleId(int coupleId) {
        this.coupleId = coupleId;
        requestRelieveApply(coupleId);
    }


    @Override
    public boolean isOutSideDismiss() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Both buttons send the stored coupleId, which handleRelieve takes as its relationId
        // argument.
        if (v.getId() == R.id.tv_think) {
            //不想解除
            handleRelieve(coupleId, 1);
        } else if (v.getId() == R.id.tv_accept) {
            handleRelieve(coupleId, 2);
        }

    }

    public final void bindViews() {
        HeadImageView iv_left = contentView.findViewById(R.id.iv_left);
        HeadImageView iv_right = contentView.findViewById(R.id.iv_right);
        ImageView iv_left_head = contentView.findViewById(R.id.iv_left_head);
        ImageView iv_left_head_right = contentView.findViewById(R.id.iv_left_head_right);
        TextView tvLeftName = contentView.findViewById(R.id.tv_name);
        TextView tvRightName = contentView.findViewById(R.id.tv_name_right);
        tvLeftName.setText(applyInfo.from_nickname);
        tvRightName.setText(applyInfo.to_nickname);
        // Avatar sides depend on from_sex. When it is 1 the requester's icon goes left; for any
        // other value the icons swap. For example, from_sex 2 puts to_icon left and from_icon
        // right. The nicknames are never swapped, so tvLeftName always shows from_nickname.
        if (applyInfo.from_sex == 1) {
            GlideUtils.loadImage(mContext, iv_left, applyInfo.from_icon);
            GlideUtils.loadImage(mContext, iv_right, applyInfo.to_icon);
        } else {
            GlideUtils.loadImage(mContext, iv_left, applyInfo.to_icon);
            GlideUtils.loadImage(mContext, iv_right, applyInfo.from_icon);
        }
        // The head frames stay fixed, boy on the left and girl on the right, whatever from_sex is.
        iv_left_head.setImageResource(R.mipmap.chat_bg_group_couple_head_boy);
        iv_left_head_right.setImageResource(R.mipmap.chat_bg_group_couple_head_girl);
    }

    /**
     * @param type       处理结果 1拒绝 2接受
     */
    public final void handleRelieve(int relationId, int type) {
        // Each call builds a new RetrofitManager. Only onSuccess is overridden, so on failure the
        // base observer handles it and the popup stays open for another choice.
        disposables.add(new RetrofitManager().createFamilyApi(PublicService.class)
                .relieveCoupleHandler(relationId, type)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        RemoveCouplesPop.this.dismiss();
                    }
                }));
    }

    /**
     * 获取拆cp申请状态
     */
    public final void requestRelieveApply(int coupleId) {
        disposables.add(new RetrofitManager().createFamilyApi(PublicService.class)
                .coupleRelieveApply(coupleId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CoupleRelieveApplyInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CoupleRelieveApplyInfo> response) {
                        // A null response or null data is ignored, so applyInfo keeps its earlier
                        // value and the views stay as they were.
                        if (response != null && response.getData() != null) {
                            applyInfo = response.getData();
                            bindViews();
                        }
                    }

                }));
    }


}

/*
 * Bottom popup that fetches a share configuration from the server and fills its title, description
 * and a grid of share targets from the response. It shows itself only once that data arrives.
 * Callers construct it and then call loadShareConfig or loadPartyShareConfig, and the chosen type
 * is kept so a later item click can route with it. Item clicks dispatch on each target's type
 * string to WeChat, QQ or an in-app share list. For QQ shares the popup itself receives the result
 * callbacks, and pending requests are held in a composite disposable.
 */
package com.melverix.common.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.common.R;
import com.melverix.common.adapter.SharePopAdapter;
import com.melverix.common.entity.ShareBean;
import com.melverix.common.entity.ShareDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ShareHelper;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.BaseBottomPop;
import io.reactivex.disposables.CompositeDisposable;
import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

public class SharePopWindow extends BaseBottomPop implements IUiListener, OnItemClickListener {

    public TextView titleView;
    public TextView descView;
    public RecyclerView recyclerView;

    public SharePopAdapter adapter;
    /**
     * Serves both as the context for the grid layout manager and as the host activity for the
     * share SDK calls.
     */
    public final Activity activity;
    public ShareDto shareDto;
    public final CompositeDisposable disposables;

    /**
     * Set on each successful connectivity check in a load and read back when the "apply" target is
     * clicked.
     */
    public String shareType;

    public SharePopWindow(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        setOutSideDismiss(true);
        disposables = new CompositeDisposable();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_share);
    }

    public final void initViews() {
        titleView = (TextView) findViewById(R.id.tv_share_title);
        descView = (TextView) findViewById(R.id.tv_share_desc);
        recyclerView = (RecyclerView) findViewById(R.id.share_recy);
        adapter = new SharePopAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void loadShareConfig(String type) {
        // Delegates with status 0 and a null party id; the generic branch does not send either
        // value.
        loadPartyShareConfig(type, 0, null);
    }
    /**
     * Without a network connection a toast is shown, shareType keeps its previous value and no
     * request is made. Only the "apply_party" type sends party_status (as a string) and party_id;
     * every other type uses the generic config request.
     */
    public void loadPartyShareConfig(String type, int party_status, String party_id) {
        if (!NetworkUtils.isConnected()) {
            Utils.toast(R.string.net_error);
            return;
        }
        this.shareType = type;
        switch (type) {
            case "apply_party":
                disposables.add(RetrofitManager.getInstance().createConfigApi(PublicService.class)
                        .getShareConfigToPartyParam(type, String.valueOf(party_status), party_id)
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<ShareDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<ShareDto> response) {
                                // Both branches funnel into handleShareData from the observer's
                                // success callback.
                                handleShareData(response);
                            }
                        }));
                break;
            default:
                disposables.add(RetrofitManager.getInstance().createConfigApi(PublicService.class)
                        .getShareConfig(type)
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<ShareDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<ShareDto> response) {
                                handleShareData(response);
                            }
                        }));
                break;
        }
    }

    /**
     * A null data payload leaves the popup hidden and the previous shareDto in place.
     */
    public final void handleShareData(BaseResponse<ShareDto> response) {
        if (response.getData() != null) {
            shareDto = response.getData();
            titleView.setText(shareDto.title);
            descView.setText(shareDto.message);
            // The description line collapses when the message is empty or null.
            descView.setVisibility(TextUtils.isEmpty(shareDto.message) ? View.GONE : View.VISIBLE);

            if (!shareDto.invites.isEmpty()) {
                // Columns equal the target count up to five: 3 targets give one row of 3 columns,
                // and 8 targets give 5 columns over two rows. When the list is empty, the grid
                // keeps its earlier layout manager and contents.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, Math.min(shareDto.invites.size(), 5)));
                adapter.setList(shareDto.invites);
            }
            // Shown only after the views are filled, so the popup appears with its content already
            // set.
            showPopupWindow();
        }
    }

    /**
     * Reached through the listener passed to shareQQ; the error, cancel and warning callbacks
     * below do nothing.
     */
    @Override
    public void onComplete(Object o) {
        Utils.toast("分享成功");
    }

    @Override
    public void onError(UiError t) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int status) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Reads from the adapter field, not from the parameter of the same name.
        ShareBean shareBean = this.adapter.getItem(position);
        if (shareBean != null) {
            switch (shareBean.type) {
                case "apply": {
                    // Opens the in-app list for the type stored by the last load.
                    ARouterUtils.toUserShareList(shareType);
                    break;
                }
                case "wechat_friends": {
                    // The trailing number selects the target: 1 and 2 on the WeChat paths, 3 and 4
                    // on the QQ paths. The QQ calls also receive this popup as their result
                    // listener.
                    ShareHelper.get().shareWx(activity, shareBean.send.target_url, shareBean.send.title, shareBean.send.content, shareBean.send.image_url, 1);
                    break;
                }
                case "wechat_moments": {
                    ShareHelper.get().shareWx(activity, shareBean.send.target_url, shareBean.send.title, shareBean.send.content, shareBean.send.image_url, 2);
                    break;
                }
                case "qq": {
                    ShareHelper.get().shareQQ(activity, shareBean.send.target_url, shareBean.send.title, shareBean.send.content, shareBean.send.image_url,3, this);
                    break;
                }
                case "qzone": {
                    ShareHelper.get().shareQQ(activity, shareBean.send.target_url, shareBean.send.title, shareBean.send.content, shareBean.send.image_url, 4, this);
                    break;
                }
                // Sina and any unrecognised type fall through and do nothing.
                case "sina":
                default:
                    break;
            }
        }
    }
}

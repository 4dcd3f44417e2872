/*
 * Shows a paged list of users the current user has hidden from, on top of the base list activity,
 * which supplies the inherited `page` field, `adapter` and `mCompositeDisposable`.
 * `setNetObservable` builds the request for the current page, `bingViewHolder` fills each row, and
 * `setData` wires the row's cancel view after each load. Tapping cancel calls `cancelHide` for
 * that user. On success it removes the row, clears the cached hidden flag for that user id and
 * posts a `ChatMessageEvent` on RxBus. `initView` must run before any cancel tap, because the
 * cancel flow uses `userApi`.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseListActivity;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.RxUtil;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.FriendDto;

import java.util.List;

import api.UserApi;
import io.reactivex.Observable;
import app.common.rxbus.RxBus;

public class HidenListActivity extends BaseListActivity<FriendDto> implements View.OnClickListener {


    /**
     * Created in initView and used here only by the cancel request; list pages are fetched through
     * a separate API instance in setNetObservable.
     */
    public UserApi userApi;

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Toolbar shows a back button and the "hidden list" title.
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("隐身名单").build();

        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
    }

    /**
     * 缺省内容显示
     */
    @Override
    public String setEmptyContent() {
        return "隐身名单为空";
    }

    /**
     * 缺省图片
     */
    @Override
    public int setEmptyImg() {
        return 0;
    }

    /**
     * 列表项布局
     */
    @Override
    public int setItemLayoutRes() {
        return R.layout.item_black_list;
    }


    @Override
    public void bingViewHolder(BaseViewHolder helper, FriendDto item, int position) {

        ImageView imageView = helper.getView(R.id.iv_avatar);

        // The name gets VIP styling only when is_vip_new equals 1; any other value is treated as
        // non-VIP.
        CommonUtil.setUserName(helper.getView(R.id.tv_name), item.nickname, item.is_vip_new == 1);

        GlideUtils.loadRoundImage(this, imageView, item.icon);

        CommonUtil.setSexAndAge(this, item.sex, item.age, helper.getView(R.id.iv_sex));

    }


    /**
     * 设置API
     */
    @Override
    public Observable setNetObservable() {
        // Reads the inherited page field when called, so whatever page the base class has set
        // decides which slice is fetched; it uses a new RetrofitManager rather than the shared
        // instance.
        return (new RetrofitManager().createUserApi(UserApi.class)).getHideList(page);
    }

    @Override
    public RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setData(List<FriendDto> result, int page) {
        super.setData(result, page);
        // Runs on every page load after super.setData, so the adapter exists by the time the
        // cancel view id and listener are registered.
        adapter.addChildClickViewIds(R.id.tv_cancel_black);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onCancelBlackClick(adapter, view, position);
        });
    }

    private void onCancelBlackClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the cancel view reacts; other registered child views fall through.
        if (view.getId() == R.id.tv_cancel_black) {

            // The row object is captured before the request so the success callback removes that
            // exact item even if positions shift meanwhile.
            FriendDto item = this.adapter.getItem(position);

            mCompositeDisposable.add(userApi.cancelHide(item.user_id)
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                        @Override
                        public void onSuccess(BaseResponse<Boolean> response) {

                            HidenListActivity.this.adapter.remove(item);

                            // The cache is keyed by the user id as a string, so the numeric id is
                            // concatenated with an empty string.
                            RealTimeData.refreshIsHide(item.user_id + "", false);

                            // Other RxBus subscribers are notified with event code 1002 after the
                            // hidden state changes.
                            RxBus.getInstance().post(new ChatMessageEvent(1002));

                        }
                    }));
        }
    }

}

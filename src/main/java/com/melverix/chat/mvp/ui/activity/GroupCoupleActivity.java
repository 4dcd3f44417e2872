/*
 * Two lists share one adapter type and one click handler. initData fires two independent requests
 * through the family API, one for letters received and one for the members of the team named by
 * the team_id extra, and each fills its own adapter on success. Tapping a row in either list sends
 * a letter to that row's user_id; on success it toasts and calls initData again, so both lists are
 * fetched anew. Every request is added to mCompositeDisposable, so its lifetime follows the
 * activity's disposables.
 */
package com.melverix.chat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.ConfessionLetterAdapter;
import com.melverix.chat.model.dto.CoupleLetterDto;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;

import java.util.List;

import chat.api.ChatApi;
import io.reactivex.Observable;

/**
 * 组情侣：收到的情书，和可以写情书的家族成员。点一封情书回信、点一位成员写信；互写情书就成了情侣。
 */
@Route(path = "/chat/GroupCoupleActivity")
public class GroupCoupleActivity extends BaseActivity {

    public final ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
    public final ConfessionLetterAdapter letterAdapter = new ConfessionLetterAdapter();
    public final ConfessionLetterAdapter memberAdapter = new ConfessionLetterAdapter();

    @Override
    public int getLayout() {
        return R.layout.activity_group_couple;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle("组情侣").build();
        bindList(R.id.rv_letter, letterAdapter);
        bindList(R.id.rv_member, memberAdapter);
    }

    private void bindList(int id, ConfessionLetterAdapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onLetterClick);
    }

    @Override
    public void initData() {
        load(familyApi.getCoupleLetters(), letterAdapter);
        load(familyApi.getCoupleLetterMembers(getIntent().getStringExtra("team_id")), memberAdapter);
    }

    /**
     * Shared by both requests; only onSuccess is overridden, so a failed request leaves that list
     * as it was and shows nothing here.
     */
    private void load(Observable<BaseResponse<List<CoupleLetterDto>>> request, ConfessionLetterAdapter adapter) {
        mCompositeDisposable.add(request.compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CoupleLetterDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CoupleLetterDto>> response) {
                        adapter.setList(response.getData());
                    }
                }));
    }

    /**
     * 给这位写一封情书（收到的情书即回信）
     */
    private void onLetterClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters are only ever filled with CoupleLetterDto lists by load(), so the cast
        // matches the row that was tapped.
        CoupleLetterDto letter = (CoupleLetterDto) adapter.getItem(position);
        mCompositeDisposable.add(familyApi.sendCoupleLetter(letter.user_id)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        ToastUtil.showToast("情书已送给" + letter.nickname);
                        // Fetches both lists again, not only the one that was tapped, since one
                        // letter can change what either list holds.
                        initData();
                    }
                }));
    }
}

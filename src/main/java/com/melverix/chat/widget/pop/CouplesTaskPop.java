/*
 * Shows how many days the user has been a couple with another member, lists the couple's tasks,
 * claims task rewards and sends a request to dissolve the couple. setData fills the header and the
 * list. Tapping a task goes through the adapter to onTaskClick, which claims only claimable tasks
 * and updates that row in place on success. All requests use familyApi and are tracked in
 * disposables so that onDestroy can dispose them.
 */
package com.melverix.chat.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.adapter.CouplesTaskAdapter;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.BaseCenterPop;

import chat.api.ChatApi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 情侣任务：在一起的天数、任务和领奖，以及解除情侣的申请
 */
public class CouplesTaskPop extends BaseCenterPop {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A single API instance serves both the claim request and the dissolve request.
     */
    public final ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
    public final CouplesTaskAdapter adapter = new CouplesTaskAdapter(this::onTaskClick);
    public final String familyId;
    /** 情侣对方 */
    public final String userId;

    public CouplesTaskPop(Activity activity, String familyId, String userId) {
        super(activity);
        this.familyId = familyId;
        this.userId = userId;
        RecyclerView taskList = findViewById(R.id.recycleview);
        taskList.setLayoutManager(new LinearLayoutManager(activity));
        taskList.setAdapter(adapter);
        findViewById(R.id.tv_btn_dissolve_couple).setOnClickListener(this::onDissolveClick);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_couples_task);
    }

    public void setData(GroupCoupleDto couple) {
        ((TextView) findViewById(R.id.tv_couple_num)).setText("和" + couple.nickname + "在一起 " + couple.days + " 天");
        adapter.setList(couple.task);
    }

    public void show() {
        showPopupWindow();
    }

    /**
     * 只有待领取（1）的任务能领奖，领到后为已领取（2）
     */
    private void onTaskClick(int pos, GroupCoupleDto.CoupleTask task) {
        // Tasks in any other status are ignored, including status 2 after a claim, so a second tap
        // on a claimed task sends nothing.
        if (task.status != 1) {
            return;
        }
        disposables.add(familyApi.receiveCoupleTask(familyId, String.valueOf(task.id))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // Marking the task as claimed locally and refreshing only its row keeps
                        // the list in step without reloading it.
                        task.status = 2;
                        adapter.updateTask(task, pos);
                        ToastUtil.showToast("奖励已领取");
                    }
                }));
    }

    private void onDissolveClick(View view) {
        // userId must be numeric, because Long.parseLong throws NumberFormatException otherwise.
        // On success the user is told the request was sent and the popup closes.
        disposables.add(familyApi.applyCoupleRelieve(Long.parseLong(userId), 1)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        ToastUtil.showToast("已向对方发出解除申请");
                        dismiss();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}

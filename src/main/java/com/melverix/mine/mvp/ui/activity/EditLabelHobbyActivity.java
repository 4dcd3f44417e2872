/*
 * Lets the user edit the selected labels of one type, which arrive and leave as a JSON string
 * array. initView parses the incoming selection into labelList, shows it as removable chips in a
 * wrapping RecyclerView, and asks the server for label groups; setupTabs then builds one
 * SelectLabelFragment tab per group and hands each the same labelList reference. Fragments report
 * changes through onLabelChanged, which redraws the chips and marks the screen modified. Saving
 * sends the list as JSON and, on a true result, returns the type and JSON to the caller. The back
 * button and back key both go through handleExit.
 */
package com.melverix.mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.entity.LabelBean;
import com.melverix.mine.mvp.ui.fragment.SelectLabelFragment;
import com.netease.nim.uikit.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.UserApi;
import app.common.rxbus.RxBus;

public class EditLabelHobbyActivity extends BaseMvpActivity implements View.OnClickListener, SelectLabelFragment.OnLabelChangeListener {
    /**
     * The "type" extra: sent to getTagList and addTags, and the value "label" hides the tab strip.
     */
    public String labelType;
    public UserApi userApi;
    public RecyclerView recyclerView;
    /**
     * Raw JSON from the caller; saveLabels compares it with the serialized labelList to detect an
     * unchanged selection.
     */
    public String selectedLabels;
    /**
     * Current selection, never null after initView; the chip adapter and every fragment read this
     * one list.
     */
    public List<String> labelList;
    public BaseQuickAdapter<String, BaseViewHolder> labelAdapter;
    /**
     * Set by chip removal and by onLabelChanged; handleExit prompts only when it is true.
     */
    public boolean modified;

    /**
     * Opens the editor for a result with request code 10005; on success the result carries the
     * same "type" and "select" extras.
     */
    public static void start(Activity activity, String selection, String type) {
        Intent intent = new Intent();
        intent.setClass(activity, EditLabelHobbyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("select", selection);
        activity.startActivityForResult(intent, 10005);
    }

    @Override
    public int getLayout() {
        return R.layout.act_edit_laybel_hobby;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        labelType = getIntent().getStringExtra("type");
        selectedLabels = getIntent().getStringExtra("select");
        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
        // If parsing yields null, an empty list is used so later size and isEmpty calls cannot
        // fail.
        labelList = JsonUtil.parseObject(selectedLabels, new TypeReference<List<String>>() {
        });
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        // loadLabels only starts an asynchronous request, so setupAdapter runs first and
        // labelAdapter exists before any fragment can report a change.
        loadLabels();
        setupAdapter();
    }

    @Override
    public void onLabelChanged(boolean isAdd, String labelName) {
        if (labelAdapter != null) {
            labelAdapter.setList(labelList);
            if (labelList != null && !labelList.isEmpty()) {
                // Posting delays the scroll until the RecyclerView has handled the new list, so
                // the last chip is in range.
                recyclerView.post(() -> scrollToLast());
            }
            modified = true;
        }
    }

    private void scrollToLast() {
        // Needs a non-empty list, or the position would be -1; onLabelChanged checks this before
        // posting.
        recyclerView.scrollToPosition(labelList.size() - 1);
    }

    /**
     * Returns true only when the unsaved-changes dialog is shown, so the back key is consumed;
     * otherwise it has already called finish. An empty list with modified true still exits without
     * a prompt.
     */
    public final boolean handleExit() {
        if (labelList.isEmpty() || !modified) {
            finish();
            return false;
        }
        CustomPopWindow popWindow = new CustomPopWindow(mContext)
                .setTitle("本次编辑还未保存")
                .setSureText("保存")
                .setCancelText("直接退出")
                .setListener(new CustomPopWindow.ConfirmCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onSure() {
                        saveLabels();
                    }
                });
        // Hides the dialog's body text so only the title and the two buttons show.
        popWindow.getContentText().setVisibility(View.GONE);
        popWindow.showPopupWindow();
        return true;
    }

    public final void setupTabs(List<LabelBean> labels) {
        if (labels != null && !labels.isEmpty()) {
            SlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
            ViewPager viewPager = findViewById(R.id.vp);
            List<String> tabStrings = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for (LabelBean label : labels) {
                // A null or empty group title becomes an empty tab name, keeping tab names and
                // fragments the same length.
                tabStrings.add(TextUtils.isEmpty(label.title) ? "" : label.title);
                fragments.add(SelectLabelFragment.newInstance(labelType, labelList, label.list, this));
            }
            if (TextUtils.equals("label", labelType)) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }
            viewPager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragments, tabStrings));
            tabLayout.setViewPager(viewPager);
            // With the limit equal to the group count, for example 3 for three groups, every tab's
            // fragment stays alive while the user switches tabs.
            viewPager.setOffscreenPageLimit(labels.size());
            viewPager.setCurrentItem(0);
        }
    }

    public final void setupAdapter() {
        labelAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_sel_laybel) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                TextView tvName = helper.getView(R.id.tvName);
                View llGroup = helper.getView(R.id.llGroup);
                View imgDel = helper.getView(R.id.imgDel);
                tvName.setText(item);
                llGroup.setBackgroundResource(labelList.contains(item) ? R.drawable.bg_red_radius_30 : R.drawable.bg_gray_radius_30);
                imgDel.setVisibility(View.VISIBLE);
                // Each chip's delete icon removes that chip's label.
                imgDel.setOnClickListener(view -> removeItem(item, view));
            }

            private void removeItem(String label, View view) {
                // Removes only the first equal entry, then redraws from the same list.
                labelList.remove(label);
                labelAdapter.setList(labelList);
                // Posts event code 1108 on RxBus so that other subscribers learn a label was
                // removed here.
                RxBus.getInstance().post(new CommonEvent(1108));
                modified = true;
            }
        };
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // The values 0 and 1 are the flexbox library's row direction and wrap settings, so chips
        // flow left to right and wrap onto new lines.
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(labelAdapter);
        labelAdapter.setList(labelList);
    }

    public final void loadLabels() {
        mCompositeDisposable.add(userApi.getTagList(labelType).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<LabelBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LabelBean>> response) {
                        // With null data no tabs are built and only the current chips show.
                        if (response.getData() != null) {
                            setupTabs(response.getData());
                        }
                    }
                }));
    }

    public final void saveLabels() {
        // An empty selection is rejected with a toast and no request is sent.
        if (labelList == null || labelList.isEmpty()) {
            ToastUtil.showToast("请先选择~");
            return;
        }
        String json = JsonUtil.toJson(labelList);
        // Compares the serialized strings, so a reordered list counts as a change: ["a","b"]
        // against an original of ["b","a"] goes on to save.
        if (TextUtils.equals(selectedLabels, json)) {
            ToastUtil.showToast("你还没做任何更改哦~");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", labelType);
        map.put("name", json);
        mCompositeDisposable.add(userApi.addTags(map).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // Only a literal true result saves and closes; false or null leaves the
                        // screen open with no message.
                        if (Boolean.TRUE.equals(response.getData())) {
                            ToastUtil.showToast("保存成功");
                            Intent intent = new Intent();
                            intent.putExtra("type", labelType);
                            intent.putExtra("select", json);
                            EditLabelHobbyActivity.this.setResult(RESULT_OK, intent);
                            finish();
                            // Posts event code 1004 after finish has been requested.
                            RxBus.getInstance().post(new CommonEvent(1004));
                        }
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            handleExit();
        } else if (id == R.id.tvSave) {
            saveLabels();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed only when the dialog was shown; otherwise handleExit has already
            // finished and the default handling also runs.
            if (handleExit()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; both requests are made here and tracked in mCompositeDisposable.
        return null;
    }
}

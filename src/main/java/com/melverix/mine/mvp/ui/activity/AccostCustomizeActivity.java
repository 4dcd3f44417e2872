/*
 * Lists the text accost templates and lets the user add one, edit one through its editor icon, or
 * switch to edit mode and delete the ticked ones. Each change goes through AccostSettingPresenter,
 * and the success callbacks reload the list through initData, so the screen shows the server's
 * copy after a change. Edit mode and the ticked ids live on the adapter, and setEditMode keeps the
 * toolbar label and the delete button in step with them.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.widget.pop.CustomEditPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.AccostCustomizeAdapter;
import com.melverix.mine.entity.AccostSettingListBean;
import com.melverix.mine.entity.AccostType;
import com.melverix.mine.entity.req.DelAccostSettingBean;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.AccostSettingPresenter;
import app.mine.view.AccostSettingView;

/**
 * 自定义招呼语（一键搭讪弹窗的文字栏打开）：列出文字招呼语，添加、修改（编辑模式下每行的编辑按钮）、
 * 勾选后删除。新的与改过的招呼语经审核后才用于搭讪。
 */
@Route(path = "/mine/AccostCustomizeActivity")
public class AccostCustomizeActivity extends BaseMvpActivity<AccostSettingView, AccostSettingPresenter> implements AccostSettingView, View.OnClickListener {

    public AccostCustomizeAdapter adapter;
    public View deleteView;

    @Override
    public int getLayout() {
        return R.layout.activity_accost_customize;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("自定义招呼语")
                .setRightText("编辑", v -> setEditMode(!adapter.editMode)).build();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccostCustomizeAdapter(false);
        // Only the editor icon reports child clicks, and a click opens the edit dialog for that
        // row.
        adapter.addChildClickViewIds(R.id.editor);
        adapter.setOnItemChildClickListener((a, view, position) -> edit(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        deleteView = findViewById(R.id.tv_delete);
        deleteView.setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Asks only for text templates; the picture and voice screens load their own types.
        getP().loadAccostSettings(AccostType.TEXT);
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }

    public void setEditMode(boolean editMode) {
        adapter.editMode = editMode;
        // The ticks are cleared both on entering and on leaving edit mode, so a delete only sees
        // ids ticked in the current session.
        adapter.selectedIds.clear();
        adapter.notifyDataSetChanged();
        ((android.widget.TextView) findViewById(R.id.toolbar_tv_menu)).setText(editMode ? "完成" : "编辑");
        deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            showEditPop("添加招呼语", "", text -> getP().updateAccostSetting(AccostType.TEXT, new AccostSettingListBean(text)));
        } else if (v.getId() == R.id.tv_delete) {
            if (adapter.getSelectedIds().isEmpty()) {
                toastTip("请选择要删除的招呼语");
                return;
            }
            // The ids are copied into a new list so that clearing the adapter's selection
            // afterwards cannot change the request.
            getP().deleteAccostSetting(0, new DelAccostSettingBean(new ArrayList<>(adapter.getSelectedIds())));
        }
    }

    public void edit(AccostSettingListBean item) {
        // Edits are sent through updateAccostState with the item's id, while adds go through
        // updateAccostSetting and carry no id.
        showEditPop("修改招呼语", item.text, text -> getP().updateAccostState(item.id, 0, AccostType.TEXT, new AccostSettingListBean(text)));
    }

    private interface TextCallback {
        void onText(String text);
    }

    private void showEditPop(String title, String text, TextCallback callback) {
        CustomEditPopWindow pop = new CustomEditPopWindow(this);
        pop.setTitle(title);
        pop.setHint("请输入招呼语");
        pop.setMaxLength(50);
        pop.contentInput.setText(text);
        pop.setListener(new CustomEditPopWindow.ConfirmCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                // Input is trimmed first, so text that is only whitespace counts as empty and is
                // rejected with a toast. The field is capped at 50 characters.
                String input = pop.getInputText().trim();
                if (TextUtils.isEmpty(input)) {
                    toastTip("招呼语不能为空");
                } else {
                    callback.onText(input);
                }
            }
        });
        pop.showPopupWindow();
    }

    @Override
    public void showAccostSettings(List<AccostSettingListBean> items) {
        adapter.resetList(items);
    }

    @Override
    public void updateAccostState(int adsInterval) {
        initData();
    }

    @Override
    public void showSaveSuccess() {
        initData();
    }

    @Override
    public void showSaveFailure() {
    }

    @Override
    public void showAccostLevel(int level) {
        // Leaving edit mode also clears the ticked ids before the list reloads.
        setEditMode(false);
        initData();
    }
}

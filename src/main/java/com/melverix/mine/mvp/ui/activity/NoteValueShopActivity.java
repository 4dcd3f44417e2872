/*
 * Exchanges notes for coins in a chain of presenter calls and callbacks. initData loads the
 * balance into showNoteIntegral; the button parses the amount and calls loadNoteValue, whose
 * answer opens a confirm popup in showNoteValueConfirm; confirming calls exchangeNote, and
 * showNoteEmpty then clears the input, posts an event and reloads the balance.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActNoteValueShopBinding;
import com.melverix.mine.entity.NoteValueConfirmDto;

import app.common.rxbus.RxBus;
import app.mine.presenter.NotePresenter;
import app.mine.view.NoteValueView;

/**
 * 音符兑换金币（我的页菜单 laiyu://note_value）：音符余额与最多可兑换的金币，输入数量后确认兑换
 */
@Route(path = "/mine/NoteValueShopActivity")
public class NoteValueShopActivity extends BaseMvpActivity<NoteValueView, NotePresenter> implements NoteValueView {

    public ActNoteValueShopBinding binding;
    /**
     * The amount last entered, already checked to be above 0 before it is sent.
     */
    public int count;

    @Override
    public int getLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_note_value_shop);
        return 0;
    }

    @Override
    public NotePresenter initPresenter() {
        return new NotePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.noteRules.setText("兑换规则：10音符可兑换1金币，兑换后金币立即到账");
        binding.btn.setOnClickListener(v -> {
            String text = binding.edtNum.getText().toString();
            // Empty input counts as 0 and, like any value of 0 or less, is rejected with a toast
            // and no request.
            count = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            if (count <= 0) {
                toastTip("请输入兑换数量");
                return;
            }
            p.loadNoteValue(count);
        });
    }

    @Override
    public void initData() {
        p.loadIntegral();
    }

    @Override
    public void showNoteIntegral(IntegralDto dto) {
        binding.noteValue.setText("我的音符：" + dto.integral);
        binding.maxCoin.setText("最多可兑换" + dto.coin + "金币");
    }

    /**
     * 兑换完成：余额重新读取
     */
    @Override
    public void showNoteEmpty() {
        toastTip("兑换成功");
        binding.edtNum.setText("");
        // Broadcasts CommonEvent 1004 over RxBus to its subscribers after a successful exchange.
        RxBus.getInstance().post(new CommonEvent(1004));
        // Reloads so the balance and the maximum reflect the exchange.
        p.loadIntegral();
    }

    @Override
    public void showNoteValueConfirm(NoteValueConfirmDto dto) {
        // A null answer opens no popup, so nothing is exchanged.
        if (dto == null) {
            return;
        }
        new CustomPopWindow(this).setTitle("确认兑换")
                .setContent("花费" + dto.cost + "音符兑换" + dto.value + "金币")
                .setCancelText("取消")
                .setSureText("确定兑换")
                .setListener(new CustomPopWindow.ConfirmCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure() {
                        // Sends the value from the presenter's answer, the figure shown in the
                        // popup, rather than the typed count.
                        p.exchangeNote(dto.value);
                    }
                })
                .showPopupWindow();
    }
}

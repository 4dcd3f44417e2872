/*
 * Screen for adding a new transfer recipient or editing an existing one. It reads an optional
 * TransferDto from the launch intent, fills the name and user-number fields from it, and gates the
 * confirm button on the number's length. Pressing confirm checks both fields, writes them into
 * that same DTO and passes it to the presenter's updateTransfer. When the presenter reports back
 * through showTransferEmpty, the screen posts event 1201 and closes, and that event is what makes
 * the list screen reload.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.TransferDto;

import java.util.List;

import app.mine.presenter.TransferPresenter;
import app.common.rxbus.RxBus;
import app.mine.view.TransferView;

/**
 * 添加或修改转赠人页
 *
 */
public class TransferAddActivity extends BaseMvpActivity<TransferView, TransferPresenter>
    implements TransferView {
  public TextView menuText;
  /**
   * Holds either the DTO passed in through start or, when none came, a fresh one created in
   * initView. submit writes into it, so it is non-null once initView has run.
   */
  public TransferDto transfer;
  public TextView sureButton;
  public EditText nameInput;
  public EditText numberInput;

  @Override
  public int getLayout() {
    return R.layout.activity_mine_transfer_add;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    if (getIntent() != null) {
      // The extra may be absent or null, since the list screen's add row passes null. That case
      // takes the add branch below.
      transfer = (TransferDto) getIntent().getSerializableExtra("extra_transfer_value");
    }
    StatusBarUtil.fullScreen(this);
    menuText = findViewById(R.id.toolbar_tv_menu);
    sureButton = findViewById(R.id.tvSure);
    nameInput = findViewById(R.id.et_transfer_name);
    numberInput = findViewById(R.id.et_transfer_num);
    sureButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            submit(v);
          }
        });
    // A passed-in DTO means edit mode, so the fields are prefilled and the button starts enabled.
    // Otherwise the button starts disabled and grey until the number is long enough.
    if (transfer != null) {
      nameInput.setText(transfer.nickname);
      numberInput.setText(transfer.user_code);
      new BaseActivity.ToolBarBuilder().showBack(true).setTitle("修改转赠人").build();
      sureButton.setEnabled(true);
      sureButton.setTextColor(getResources().getColor(R.color.white));
    } else {
      transfer = new TransferDto();
      sureButton.setEnabled(false);
      sureButton.setTextColor(Color.parseColor("#999999"));
      new BaseActivity.ToolBarBuilder().showBack(true).setTitle("添加转赠人").build();
    }

    numberInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Enables the button once the number has 8 or more characters, for example on typing
            // the eighth digit of 12345678. After submit disables the button, this watcher is the
            // only code here that turns it back on.
            if (s.length() > 7) {
              sureButton.setEnabled(true);
              sureButton.setTextColor(getResources().getColor(R.color.white));
            }
          }
        });
  }

  private void submit(View v) {
    if (nameInput.getText().toString().isEmpty() || numberInput.getText().toString().isEmpty()) {
      ToastUtil.showToast("请完善信息");
      sureButton.setEnabled(false);
      sureButton.setTextColor(Color.parseColor("#999999"));
      return;
    }
    // Rejects numbers shorter than 8 characters, so 1234567 fails and 12345678 passes, matching
    // the watcher's threshold.
    if (numberInput.getText().toString().isEmpty()
        || numberInput.getText().toString().length() < 8) {
      ToastUtil.showToast("请输入正确的转赠人用户号");
      sureButton.setEnabled(false);
      sureButton.setTextColor(Color.parseColor("#999999"));
      return;
    }
    transfer.nickname = nameInput.getText().toString();

    transfer.user_code = numberInput.getText().toString();
    p.updateTransfer(transfer);
  }

  @Override
  public TransferPresenter initPresenter() {
    return new TransferPresenter();
  }

  @Override
  public void showTransfers(List<TransferDto> list) {}

  @Override
  public void showTransferLoading() {}

  @Override
  public void showTransferSuccess(String msg) {}

  @Override
  public void showTransferError(String msg) {}

  @Override
  public void showTransferWarning(String msg) {
    ToastUtil.showToast(msg);
  }

  @Override
  public void showTransferEmpty() {
    ToastUtil.showToast("保存成功");
    RxBus.getInstance().post(new CommonEvent(1201));
    finish();
  }

  public static void start(Context context, TransferDto transfer) {
    Intent intent = new Intent(context, TransferAddActivity.class);
    intent.putExtra("extra_transfer_value", transfer);

    context.startActivity(intent);
  }
}

/*
 * Collects the reason for an account cancellation request. The options arrive through the intent
 * and are shown in a RecyclerView; picking the last option reveals a free-text box limited to
 * maxLength measured units. initData relies on contentEdit and numberView having been looked up in
 * initView. Submitting checks the choice and sends a one-based index plus text to the presenter,
 * and a successful result closes the screen with RESULT_OK.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.utils.SoftHideKeyBoardUtil;
import com.melverix.common.utils.StringUtils;
import com.melverix.mine.R;
import com.melverix.mine.adapter.CancellationFeedAdapter;
import com.melverix.mine.entity.dto.LogoutStatusDto;

import app.ui.widget.EmojiLengthFilter;
import app.mine.presenter.LogoutStatusPresenter;
import app.mine.view.LogoutView;

import java.util.List;

/**
 * @describe  注销申请界面 填写反馈信息
 */
public class CancellationFeedActivity extends BaseMvpActivity<LogoutView, LogoutStatusPresenter> implements View.OnClickListener, LogoutView {

    // 反馈信息最大字数
    public final int maxLength = 500 ;
    public EditText contentEdit ;
    public TextView numberView ;
    public CancellationFeedAdapter adapter ;
    public List<LogoutStatusDto.Option> options ;
    /**
     * -1 means no option chosen yet, and onClick refuses to submit while it holds; otherwise it is
     * the adapter position of the last tapped item.
     */
    public int selectedIndex = -1 ;

    @Override
    public int getLayout() {
        return R.layout.activity_cancellation_feed;
    }

    @Override
    public void initData() {
        super.initData();

        // The counter uses StringUtils.judgeTextLength rather than String.length, so it matches
        // the units the input filter limits.
        numberView.setText(StringUtils.judgeTextLength(contentEdit.getText().toString()) + "/" + maxLength);
        contentEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(maxLength)});
        contentEdit.setSelection(contentEdit.getText().length());

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clamp keeps the counter from exceeding the limit: a measured length of 503
                // still shows "500/500".
                int length = Math.min(StringUtils.judgeTextLength(s.toString()), maxLength);
                numberView.setText(length + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 处理滑动冲突
        contentEdit.setOnTouchListener((view, event) -> {
            // Claiming the gesture from its first event lets the box scroll its own text inside a
            // scrolling parent. Releasing it on ACTION_UP gives the parent scrolling back, and
            // returning false leaves cursor and focus handling to the EditText.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle("用户反馈").build();
        SoftHideKeyBoardUtil.assistActivity(this);

        contentEdit = findViewById(R.id.et_content);
        numberView = findViewById(R.id.tv_number);
        RelativeLayout contentLayout = findViewById(R.id.rl_content);

        findViewById(R.id.tv_commit).setOnClickListener(this);

        RecyclerView feedRv = findViewById(R.id.rv_feed);
        options = getIntent().getParcelableArrayListExtra("extra_value");
        feedRv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CancellationFeedAdapter();
        adapter.setList(options);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            selectedIndex = position ;
            adapter.setSelectedPosition(position);
            // Only the last option shows the text box. With four options, position 3 shows it and
            // 0 to 2 hide it, while INVISIBLE keeps its space in the layout.
            contentLayout.setVisibility(position == adapter.getData().size() - 1 ? View.VISIBLE : View.INVISIBLE);
        });
        feedRv.setAdapter(adapter);
    }

    @Override
    public void showLogoutStatus(LogoutStatusDto data) {

    }

    @Override
    public void showLogoutError(String message) {

    }

    @Override
    public void showLogoutResult(LogoutStatusDto data) {
        // RESULT_OK tells the caller that the cancellation request was accepted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public LogoutStatusPresenter initPresenter() {
        return new LogoutStatusPresenter();
    }

    @Override
    public void onClick(View v) {
        if (selectedIndex == -1) {
            toastTip("请选择注销原因");
            return ;
        }

        String text = contentEdit.getText().toString();
        // Typed text is required and sent only for the last option; for any other option it is
        // replaced by an empty string.
        if (selectedIndex == adapter.getData().size() - 1) {
            if (TextUtils.isEmpty(text)) {
                toastTip("请输入具体原因");
                return;
            }
        } else {
            text = "";
        }
        // The adapter position becomes a one-based reason code, so the first option sends 1.
        getP().applyLogout(selectedIndex + 1, text);

    }

}

/*
 * Bottom-anchored popup that explains week card rules from a SignWeekBean. The constructor stores
 * the data and then builds the views, since populateRules reads it. A description line is composed
 * from day one's rewards, and two single-column tables are filled row by row: sign-in day labels
 * in one, rewards in the other, each under its own header.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.melverix.common.entity.SignWeekBean;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.mine.R;

public class WeekcardRulePop extends BaseCenterPop {
    public ImageView closeButton;
    public TableLayout dayTable;
    public TableLayout rewardTable;
    public TextView dayDescView;
    public SignWeekBean weekData;

    /**
     * weekData must be stored before initViews, because populateRules reads it.
     */
    public WeekcardRulePop(Context context, SignWeekBean weekData) {
        super(context);
        this.weekData = weekData;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
    }

    @Override
    public View buildContentView() {
        // 加载布局
        return createPopupById(R.layout.activity_week_rule);
    }

    /**
     * Converts dp to pixels by screen density, rounded; at density 2.75, 8dp gives 22px.
     */
    public final int dpToPx(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    public final void initViews() {
        // 绑定视图
        closeButton = (ImageView) findViewById(R.id.iv_close);
        dayTable = (TableLayout) findViewById(R.id.table_day);
        rewardTable = (TableLayout) findViewById(R.id.table_reward);
        dayDescView = (TextView) findViewById(R.id.tv_day_desc);
        // 设置关闭按钮监听
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        populateRules();
    }

    public final void populateRules() {
        // Nothing is filled in when the data or list is null; otherwise the list needs at least
        // one entry, since day one is read directly.
        if(weekData==null||weekData.list==null) {
            return;
        }
        // Coin and card parts are joined only when both are positive: coin 100 and card 2 give
        // "金币*100与视频卡x2"; coin 0 and card 2 give "视频卡x2".
        String text="* 购买优惠立即获得第1天的";
        if(weekData.list.get(0).coin>0){
            text+="金币*"+weekData.list.get(0).coin;
        }
        if(weekData.list.get(0).call_card>0){
            if(weekData.list.get(0).coin>0){
                text+="与";
            }
            text+="视频卡x"+weekData.list.get(0).call_card;
        }
        text+="，且在7日内每天签到可领取更多视频卡";
        dayDescView.setText(text);
        // 动态生成签到规则
        // 签到天数规则：表头
        TableRow row = new TableRow(context);
        // Each table gets its header row here, then the loop adds one row per day to each, so day
        // and reward rows line up by index.
        TextView tvt = new TextView(context);
        tvt.setText("签到天数");
        tvt.setTextColor(Color.parseColor("#171516"));
        tvt.setTextSize(12);
        tvt.setGravity(Gravity.CENTER);
        tvt.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        tvt.setTypeface(null, Typeface.BOLD);
        // Zero width with weight 1 lets the single cell fill the whole row.
        row.addView(tvt, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        dayTable.addView(row);

        row = new TableRow(context);
        tvt = new TextView(context);
        // Needs weekData.shopping to be set, since its price is read without a check.
        tvt.setText("超值周卡礼包（" + weekData.shopping.price + "元）");
        tvt.setTextColor(Color.parseColor("#ed9124"));
        tvt.setTextSize(12);
        tvt.setGravity(Gravity.CENTER);
        tvt.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        tvt.setTypeface(null, Typeface.BOLD);
        row.addView(tvt, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rewardTable.addView(row);

        for (int i = 0; i < weekData.list.size(); i++) {
            SignWeekBean.SignListBean day = weekData.list.get(i);

            row = new TableRow(context);
            tvt = new TextView(context);
            tvt.setText("累计签到" + day.title);
            tvt.setTextColor(Color.parseColor("#616161"));
            tvt.setTextSize(12);
            tvt.setGravity(Gravity.CENTER);
            tvt.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
            row.addView(tvt, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            dayTable.addView(row);


            row = new TableRow(context);
            tvt = new TextView(context);
            // Coin 50 and card 1 give "50金币 视频卡x1"; a day with neither gives an empty cell.
            StringBuilder rewardInfo = new StringBuilder();
            int coin = day.coin;
            if (coin > 0) {
                rewardInfo.append(coin).append("金币");
            }
            Integer videoCard = day.call_card;
            if (videoCard > 0) {
                if (rewardInfo.length() > 0) {
                    rewardInfo.append(" ");
                }
                rewardInfo.append("视频卡x").append(videoCard);
            }
            tvt.setText(rewardInfo.toString());
            tvt.setTextColor(Color.parseColor("#616161"));
            tvt.setTextSize(12);
            tvt.setGravity(Gravity.CENTER);
            tvt.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
            row.addView(tvt, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            rewardTable.addView(row);
        }
    }

}

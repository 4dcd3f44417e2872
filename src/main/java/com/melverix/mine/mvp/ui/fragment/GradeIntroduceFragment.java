/*
 * Shows one level track, built from the type and level arguments: wealth when type is 0, charm for
 * any other value. initUI draws the passed-in level at once and builds two static lists. One holds
 * six level bands with title, badge and a marker on the band that holds the level; the other holds
 * three ways to gain points. initData then asks GradeLevelPresenter for live data of "rich" or
 * "charm", and showGradeLevel overwrites the level and fills in the title, the progress and the
 * remaining gap.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.base.BaseMvpFragment;
import com.melverix.mine.R;
import com.melverix.mine.adapter.GradeIntroduceAdapter;
import com.melverix.mine.adapter.GradeLevelNameAdapter;
import com.melverix.mine.entity.dto.GradeIntroduceInfo;
import com.melverix.mine.entity.dto.GradeLevelDto;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.GradeLevelPresenter;
import app.mine.view.GradeLevelView;

/**
 * GradeIntroduceActivity 的一页：type 0 财富等级，1 魅力等级。上面是当前等级与到下一级的进度（info/level），
 * 下面是各等级段的称号和提升等级的方式。
 */
public class GradeIntroduceFragment extends BaseMvpFragment<GradeLevelView, GradeLevelPresenter> implements GradeLevelView {
    /**
     * Index i of each title array pairs with index i of the matching badge array, so all four
     * arrays must keep one entry per band and the same length.
     */
    private static final String[] RICH_TITLES = {"新秀", "富豪", "大亨", "财阀", "巨贾", "富甲天下"};
    private static final String[] CHARM_TITLES = {"萌新", "佳人", "红颜", "女神", "绝色", "倾城"};
    private static final int[] RICH_BADGES = {R.mipmap.bg_local_tyran_big_1, R.mipmap.bg_local_tyran_11, R.mipmap.bg_local_tyran_21,
            R.mipmap.bg_local_tyran_31, R.mipmap.bg_local_tyran_41, R.mipmap.bg_local_tyran_51};
    private static final int[] CHARM_BADGES = {R.mipmap.mine_bg_charm_level_1, R.mipmap.mine_bg_charm_11, R.mipmap.mine_bg_charm_21,
            R.mipmap.mine_bg_charm_31, R.mipmap.mine_bg_charm_41, R.mipmap.mine_bg_charm_51};

    /**
     * 0 selects the wealth arrays and the "rich" request; anything else selects charm.
     */
    public int type;
    public int level;
    public TextView levelText;
    public TextView titleText;
    public TextView diffText;
    public ProgressBar levelProgress;

    public static GradeIntroduceFragment newInstance(int type, int level) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("level", level);
        GradeIntroduceFragment fragment = new GradeIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_grade_introduce;
    }

    @Override
    public GradeLevelPresenter initPresenter() {
        return new GradeLevelPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Missing arguments fall back to type 0 and level 0.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        level = getArguments() == null ? 0 : getArguments().getInt("level");
        levelText = getView(R.id.tv_level);
        titleText = getView(R.id.tv_title);
        diffText = getView(R.id.tv_diff);
        levelProgress = getView(R.id.pb_level);
        levelText.setText("Lv." + level);

        String[] titles = type == 0 ? RICH_TITLES : CHARM_TITLES;
        int[] badges = type == 0 ? RICH_BADGES : CHARM_BADGES;
        List<GradeIntroduceInfo> levels = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Bands cover 0–10, 11–20, 21–30 and so on up to 41–50, and the last band is
            // open-ended from 51. The first band starts at 0 rather than 1 so that level 0 still
            // has a band.
            int from = i == 0 ? 0 : i * 10 + 1;
            boolean last = i == titles.length - 1;
            // Level 23 fails band 1 (23 > 20) and matches band 2 (21 ≤ 23 ≤ 30), so only
            // "Lv.21-30" gets the current marker. Level 70 matches only the open last band.
            boolean current = level >= from && (last || level <= i * 10 + 10);
            levels.add(new GradeIntroduceInfo(badges[i], last ? "Lv." + from + "+" : "Lv." + from + "-" + (i * 10 + 10), titles[i], current ? "当前" : ""));
        }
        RecyclerView levelList = getView(R.id.rv_level_name);
        levelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        GradeLevelNameAdapter levelAdapter = new GradeLevelNameAdapter();
        levelAdapter.setList(levels);
        levelList.setAdapter(levelAdapter);

        List<GradeIntroduceInfo> ways = new ArrayList<>();
        if (type == 0) {
            ways.add(new GradeIntroduceInfo(R.mipmap.mine_ic_mine_recharge, "充值", "每充值1金币，财富值+1"));
            ways.add(new GradeIntroduceInfo(R.mipmap.mine_ic_charm_gift, "送礼物", "每送出价值1金币的礼物，财富值+1"));
            ways.add(new GradeIntroduceInfo(R.mipmap.mine_ic_charm_video, "视频/语音通话", "通话每花费1金币，财富值+1"));
        } else {
            ways.add(new GradeIntroduceInfo(R.mipmap.mine_ic_charm_gift, "收礼物", "每收到价值1金币的礼物，魅力值+1"));
            ways.add(new GradeIntroduceInfo(R.mipmap.mine_ic_charm_message, "聊天", "收到的消息越多，魅力值越高"));
            ways.add(new GradeIntroduceInfo(R.mipmap.mine_ic_charm_video, "视频/语音通话", "接听通话获得魅力值"));
        }
        RecyclerView wayList = getView(R.id.rv_introduce);
        wayList.setLayoutManager(new LinearLayoutManager(getActivity()));
        GradeIntroduceAdapter wayAdapter = new GradeIntroduceAdapter();
        wayAdapter.setList(ways);
        wayList.setAdapter(wayAdapter);
    }

    @Override
    public void initData() {
        p.loadGradeLevel(type == 0 ? "rich" : "charm");
    }

    @Override
    public void showGradeLevel(GradeLevelDto dto) {
        if (dto == null) {
            return;
        }
        levelText.setText("Lv." + dto.level);
        titleText.setText(dto.title);
        // A max of 0 or below is raised to 1, so the bar never gets a non-positive maximum.
        levelProgress.setMax(Math.max(1, dto.max));
        levelProgress.setProgress(dto.total);
        // The label prefix follows type, matching the request made in initData.
        diffText.setText((type == 0 ? "财富值 " : "魅力值 ") + dto.total + "，距离下一级还差 " + dto.diff);
    }
}

/*
 * Shows noble grades loaded by NoblePresenter.loadNoble. showNobleInfo stores the bean, then
 * builds one tab and one ViewPager2 page per grade; swipes and tab taps both end in showGrade,
 * which records current and rewrites the texts. The buy button opens NoblePayPop with the price of
 * grade current, and privilege taps arrive over RxBus as NobleItemClickEvent and are shown as a
 * toast. noble is null until the presenter answers, and every handler checks that first.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActMyNobleBinding;
import com.melverix.mine.entity.NobleBean;
import com.melverix.mine.entity.NobleItemClickEvent;
import com.melverix.mine.entity.dto.NoblePrivilegeDto;
import com.melverix.mine.mvp.ui.fragment.NobleLevelFragment;
import com.melverix.mine.widget.pop.NoblePayPop;

import java.util.ArrayList;

import app.common.rxbus.RxBus;
import app.mine.presenter.NoblePresenter;
import app.mine.view.NobleView;

/**
 * 贵族（nobility/home）：当前贵族等级与累计消费；每个等级一页特权宫格（NobleLevelFragment，
 * 该等级拥有的特权点亮），点特权显示其说明；“开通”按所选等级的价格打开 NoblePayPop。
 */
@Route(path = "/mine/NobleActivity")
public class NobleActivity extends BaseMvpActivity<NobleView, NoblePresenter> implements NobleView {

    public ActMyNobleBinding binding;
    public NobleBean noble;
    /**
     * Index of the grade shown; written only by showGrade and read by the buy button.
     */
    public int current;

    @Override
    public int getLayout() {
        // The content view is set through data binding here, and 0 is returned instead of a layout
        // id.
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_noble);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Swiping pages goes through showGrade, keeping the tab colours and texts in line with the
        // page.
        binding.noblePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showGrade(position);
            }
        });
        binding.nameText.setOnClickListener(v -> {
            // Ignored until the noble data has loaded.
            if (noble != null) {
                new NoblePayPop(this, noble.grade.get(current).price).showPopupWindow();
            }
        });
        // The subscription is added to mCompositeDisposable, so it is disposed together with the
        // activity's other subscriptions.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(NobleItemClickEvent.class).subscribe(event -> {
            // Positions past the privilege table are ignored.
            if (noble != null && event.position < noble.privilege.size()) {
                NobleBean.PrivilegeDTO privilege = noble.privilege.get(event.position);
                // When is_heat is 1, tips is used as a format string with noble.heat as its
                // argument; otherwise it is shown as is.
                toastTip(privilege.name + "：" + (privilege.is_heat == 1 ? String.format(privilege.tips, noble.heat) : privilege.tips));
            }
        }));
    }

    @Override
    public void initData() {
        getP().loadNoble();
    }

    @Override
    public NoblePresenter initPresenter() {
        return new NoblePresenter();
    }

    @Override
    public void showNobleInfo(NobleBean bean) {
        noble = bean;
        binding.priceText.setText("贵族");
        // level is 1-based into grade, with 0 meaning none, e.g. level 2 shows grade.get(1).name.
        binding.levelText.setText((bean.level > 0 ? "当前贵族：" + bean.grade.get(bean.level - 1).name : "尚未开通贵族") + "\n累计消费" + bean.spend + "金币");
        // Old tabs are cleared so a second load does not duplicate them.
        binding.tabContainer.removeAllViews();
        for (int i = 0; i < bean.grade.size(); i++) {
            final int page = i;
            TextView tab = new TextView(this);
            tab.setText(bean.grade.get(i).name);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(16, 16, 16, 16);
            tab.setOnClickListener(v -> binding.noblePager.setCurrentItem(page));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            binding.tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        binding.noblePager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                NobleLevelFragment fragment = new NobleLevelFragment();
                Bundle args = new Bundle();
                // Each page gets its grade's cells under "extra_all_data".
                args.putSerializable("extra_all_data", privileges(bean.grade.get(position)));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return bean.grade.size();
            }
        });
        // Opens on the user's own grade, e.g. level 3 starts at page 2 and level 0 at page 0.
        int start = Math.max(0, bean.level - 1);
        binding.noblePager.setCurrentItem(start, false);
        // Called directly so current and the texts match the start page without relying on the
        // page callback.
        showGrade(start);
    }

    /** One cell per privilege, each carrying the whole table and what this grade has. */
    public ArrayList<NoblePrivilegeDto> privileges(NobleBean.GradeDTO grade) {
        ArrayList<NoblePrivilegeDto> cells = new ArrayList<>();
        // Makes one cell per privilege in the table; every cell holds the same full lists, so a
        // cell is told apart only by its position.
        for (int i = 0; i < noble.privilege.size(); i++) {
            NoblePrivilegeDto cell = new NoblePrivilegeDto();
            cell.privilege = noble.privilege;
            cell.gradeDTO_privilege = grade.privilege;
            cell.privilege_icon = noble.privilege_icon;
            cell.heat = noble.heat;
            cells.add(cell);
        }
        return cells;
    }

    public void showGrade(int position) {
        // Does nothing before the data loads or for a position past the grade list.
        if (noble == null || position >= noble.grade.size()) {
            return;
        }
        current = position;
        NobleBean.GradeDTO grade = noble.grade.get(position);
        for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
            ((TextView) binding.tabContainer.getChildAt(i)).setTextColor(i == position ? 0xFFFFD27A : 0xFF999999);
        }
        binding.titleText.setText(grade.name);
        // e.g. spend 800 against need 1000 asks for 200 more coins; once spend reaches need the
        // grade's privilege count is shown instead.
        binding.descText.setText(noble.spend >= grade.need ? "已达成，享有以下" + grade.privilege.size() + "项特权"
                : "再消费" + (grade.need - noble.spend) + "金币自动升级");
        binding.nameText.setText("开通" + grade.name);
    }
}

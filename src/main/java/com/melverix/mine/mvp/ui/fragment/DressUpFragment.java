/*
 * Shows a three-column grid of dress-up items of one kind, picked by the "extra_type" argument,
 * and lets the user activate one or preview its SVGA animation. initUI builds the grid and asks
 * the presenter to load items. showVipDressUp filters them and marks the active one. A background
 * tap sends updateStatus, and the presenter's showVipEmpty callback then applies the new selection
 * to every item. selectedPosition is the state shared by the click handler and both callbacks, and
 * initData relies on the adapter that initUI creates.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.widget.pop.SVGAPlayerPop;
import com.melverix.mine.R;
import com.melverix.mine.adapter.DressUpAdapter;
import com.melverix.mine.databinding.DressUpBubbleBinding;
import com.melverix.mine.entity.DressUpBean;
import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;
import com.melverix.mine.entity.dto.VipConfigBean;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.VipView;

import app.mine.presenter.VipConfigPresenter;

import com.gyf.immersionbar.ImmersionBar;

import app.common.config.AppConfig;

import app.common.rxbus.RxBus;

public class DressUpFragment extends BaseMvpFragment<VipView,VipConfigPresenter> implements VipView {

    public int type;
    public SVGAPlayerPop svgaPlayer;
    public DressUpBubbleBinding binding;
    public DressUpAdapter adapter;


    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.dress_up_bubble;
    }

    /**
     * -1 means no item is selected; it is set on load from the active item and on each background
     * tap.
     */
    public int selectedPosition = -1;

    @Override
    public void initData() {

        adapter.addChildClickViewIds(R.id.du_bg,R.id.svg_image);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(!ClickUtil.canOperate()){
            return;
        }
        int viewId=view.getId();
        if(viewId== R.id.du_bg){
            // Tapping the already selected item sends no request. The position is stored before
            // the server answers, and showVipEmpty later reads it.
            if(this.selectedPosition!=position){
                p.updateStatus(type,this.adapter.getItem(position).getId());
                this.selectedPosition=position;
                this.adapter.setSelectedPosition(position);
            }
        }else if(viewId==R.id.svg_image){
            DressUpBean bean = this.adapter.getItem(position);
            // The player is created on the first preview and reused for later ones.
            if(svgaPlayer==null){
                svgaPlayer = new SVGAPlayerPop(mContext);
            }
            svgaPlayer.play(bean.getSvg_name(),bean.getSvg_link(),true);
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        // Unlike the phone fragments, this assumes arguments are always present.
        type = getArguments().getInt("extra_type");

        binding = (DressUpBubbleBinding) getBind();

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));

        adapter = new DressUpAdapter();
        adapter.onAttachedToRecyclerView(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        // The grid starts with no items until the presenter delivers them.
        adapter.setList(null);


        p.loadDressUps(type);

    }

    @Override
    public VipConfigPresenter initPresenter() {
        return new VipConfigPresenter();
    }

    @Override
    public void showVipDressUp(List<DressUpBean> beans) {
        adapter.setList(filterByType(beans));
        for(int i=0;i<adapter.getItemCount();i++){
            DressUpBean d=adapter.getItem(i);
            // Only the first active item is selected. If none is active, selectedPosition keeps
            // its earlier value.
            if(d.isActive()){
                selectedPosition=i;
                adapter.setSelectedPosition(i);
                RxBus.getInstance().post(new CommonEvent(1093,type,d.getId(),d.getUrl()));
                break;
            }
        }
    }

    @Override
    public void showVipEmpty() {
        toastTip("设置成功");
        RxBus.getInstance().post(new CommonEvent(1086));
        // Every item is rewritten so that only the selected one is active. For example, with 5
        // items and selectedPosition 2, item 2 gets 1 and items 0, 1, 3 and 4 get 0.
        for(int i=0;i<adapter.getItemCount();i++){
            DressUpBean data = adapter.getData().get(i);
            data.setIs_active(i==selectedPosition?1:0);
            ImageView imageView = (ImageView) adapter.getViewByPosition(i, R.id.tv_is_active);
            // A visible row has its icon toggled directly. An off-screen row is refreshed through
            // setData so it binds correctly when it scrolls into view.
            if (imageView != null) {
                imageView.setVisibility(i==selectedPosition?View.VISIBLE:View.GONE);
            }else{
                adapter.setData(i,data);
            }
            if(i==selectedPosition){
                adapter.setSelectedPosition(i);
                RxBus.getInstance().post(new CommonEvent(1093,type,data.getId(),data.getUrl()));
            }
        }
    }

    @Override
    public void showVipConfig(VipConfigBean bean) {

    }

    @Override
    public void showVipPrivileges(List<VipPrivilegeBean> beans) {

    }

    @Override
    public void showVipPrices(List<VipPriceBean> beans) {

    }

    @Override
    public void showVipConfigUpdate(VipConfigBean bean) {

    }


    // keeps only the dress-ups whose id is listed for the current type
    public final List<DressUpBean> filterByType(List<DressUpBean> beans) {

        // Type 1 checks adminTypes, 2 checks noticeTypes and 4 checks vipTypes. Any other type
        // yields an empty list, so a type of 3 shows an empty grid. The input order is kept, and
        // beans must not be null.
        List<DressUpBean> list=new ArrayList<>();
        for(int i=0;i<beans.size();i++){
            DressUpBean b=beans.get(i);
            if (type== 1 && AppConfig.adminTypes.contains(b.getId())) {
                list.add(b);
            }else if(type== 2 && AppConfig.noticeTypes.contains(b.getId())){
                list.add(b);
            }else if(type== 4 && AppConfig.vipTypes.contains(b.getId())){
                list.add(b);
            }
        }

        return list;
    }

}

/*
 * Centered verification popup whose content and button action depend on a showType string:
 * "show_is_real" for real-name verification, and "show_is_party_self" or "show_is_self" for the
 * self-introduction flow. setShowType stores the type and runs initViews, which reads the shared
 * ConfigInfo to fill the hint text, icon grid or title and attaches every click listener. Clicking
 * the main button fetches the user's status through MineService, hands the data to CommonUtil and
 * dismisses; the close icons just dismiss. Because listeners are attached only in initViews,
 * setShowType must be called before the popup is shown.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.adapter.RealPopAdapter;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

/**
 * 实名认证弹窗
 */
public class RealAuthPopWindow extends BaseCenterPop implements View.OnClickListener {
    /**
     * Assigned in initViews before showIcons uses it.
     */
    public RecyclerView realRecycler;
    /**
     * Compared as a plain string in initViews, onClick and doSelfAuth; values other than the three
     * handled ones land in the empty default branches.
     */
    public String showType = "show_is_real";

    public RealAuthPopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_real_auth);
    }


    public final void showIcons(List<ConfigInfo.RealIcon> realIconList) {
        // A null or empty list leaves the grid without a layout manager or adapter.
        if (realIconList != null && realIconList.size() > 0) {
            // The column count is the icon count capped at 4: 2 icons give 2 columns, and 6 icons
            // give 4 columns over two rows.
            int count = realIconList.size();

            //限制布局宽,宽度不要超过最大少 4 列
            realRecycler.setLayoutManager(new GridLayoutManager(getContext(), Math.min(count, 4)));
            RealPopAdapter adapter = new RealPopAdapter(realIconList);
            realRecycler.setAdapter(adapter);
        }
    }

    /**
     * 实名认证
     */
    public void doRealAuth() {
        ARouter.getInstance().navigation(MineService.class).getRealInfo(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {

            @Override
            public void onSuccess(BaseResponse<RealStatusInfoDto> baseResponse) {
                // When the response has no data, the popup stays open.
                if (baseResponse.getData() != null) {
                    CommonUtil.performReal(baseResponse.getData());
                    RealAuthPopWindow.this.dismiss();
                }
            }
        });
    }

    /**
     * 跳转自我介绍
     */
    public final void doSelfAuth() {
        ARouter.getInstance().navigation(MineService.class).getSelfInfo(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
            @Override
            public void onSuccess(BaseResponse<RealStatusInfoDto> baseResponse) {
                if (baseResponse.getData() != null) {
                    // The party variant passes an explicit route and the showType to CommonUtil;
                    // the other types use the one-argument form.
                    if (TextUtils.equals(showType, "show_is_party_self")) {
                        CommonUtil.performSelf(baseResponse.getData(), "/mine/SelfCheckActivity", showType);
                    } else {
                        CommonUtil.performSelf(baseResponse.getData());
                    }
                    RealAuthPopWindow.this.dismiss();
                }
            }
        });
    }

    public final void initViews() {
        RelativeLayout selfRoot = (RelativeLayout) findViewById(R.id.self_root);
        realRecycler = (RecyclerView) findViewById(R.id.real_recy);

        ConfigInfo baseResponse = ARouter.getInstance().navigation(UserProviderService.class).getConfigInfo();
        // Without a config or its sys.content, no type-specific view is set up, but the listeners
        // below are still attached.
        if (baseResponse != null && baseResponse.sys != null && baseResponse.sys.content != null) {
            switch (showType) {
                case "show_is_real":
                case "show_is_party_self":
                    TextView hintView = (TextView) findViewById(R.id.real_hint);
                    final View del = findViewById(R.id.iv_del);
                    // The iv_del close icon is made visible only for these two types.
                    del.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(showType, "show_is_real")) {
                        showIcons(baseResponse.sys.content.real_icon);
                        hintView.setText(baseResponse.sys.content.real_warn);
                    } else if (TextUtils.equals(showType, "show_is_party_self")) {
                        showIcons(baseResponse.sys.content.party_self_icon);
                        hintView.setText(baseResponse.sys.content.party_self_warn);
                    }
                    break;
                case "show_is_self":
                    // The self type instead reveals self_root, hides img_red and takes its title
                    // from before_girl_to_boy_not_self.
                    selfRoot.setVisibility(View.VISIBLE);
                    findViewById(R.id.img_red).setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.tv_title)).setText(baseResponse.sys.content.before_girl_to_boy_not_self);
                    break;
                default:
                    break;
            }
        }
        // Listeners are bound on every call, so calling setShowType again just replaces them.
        findViewById(R.id.iv_del).setOnClickListener(this);
        findViewById(R.id.real_btn).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_real_name).setOnClickListener(this);
    }


    public void setShowType(String showType) {
        this.showType = showType;
        initViews();
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_real_name || viewId == R.id.real_btn) {
            switch (showType) {
                case "show_is_real":
                    //实名认证
                    doRealAuth();
                    break;
                // "show_is_party_self" has no break and falls through to doSelfAuth together with
                // "show_is_self".
                case "show_is_party_self":
                    //跳转自我介绍
                case "show_is_self":
                    doSelfAuth();
                    break;
                default:
                    break;
            }
        } else if (viewId == R.id.iv_close || viewId == R.id.iv_del) {
            this.dismiss();
        }
    }
}

/*
 * Bottom popup shown before a recharge, offering a recharge button, a task button and a close
 * icon. The constructor looks up UserProviderService and wires the buttons at once; recharge calls
 * the optional rechargeListener, task opens matching links from the config, and each action then
 * dismisses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;

public class RechargeBeforePop extends BaseBottomPop {

    public UserProviderService userProviderService;
    public RechargeListener rechargeListener;
    public RechargeBeforePop(Context context) {
        super(context);
        userProviderService =  ARouter.getInstance().navigation(UserProviderService.class);
        initListeners();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_recharge_before);
    }


    public final void initListeners(){
        // The config is read once here, at construction, and that snapshot is what later task
        // clicks use.
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_recharge).setOnClickListener(this::onRechargeClick);
        findViewById(R.id.tv_task).setOnClickListener(view->onTaskClick(configInfo,view));
    }

    private void onRechargeClick(View view) {
        // Set rechargeListener before the user taps; when it is null the tap only dismisses.
        if (rechargeListener != null){
            rechargeListener.onRecharge();
        }
        dismiss();
    }

    private void onTaskClick(ConfigInfo configInfo ,View view) {
        if (configInfo != null &&
        configInfo.share_config != null && configInfo.share_config.my != null){
            for (int i = 0;i < configInfo.share_config.my.size();i++){
                // Every entry whose link contains "newtask" is opened, passing its index i; with
                // no match, no link opens and the popup still dismisses.
                if (configInfo.share_config.my.get(i).link.contains("newtask")){
                    CommonUtil.performLink(context,configInfo.share_config.my.get(i),i,0);
                }
            }
        }
        dismiss();
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    public interface RechargeListener{
        void onRecharge();
    }
}

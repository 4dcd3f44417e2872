/*
 * Clickable span that opens an agreement link from the startup config when tapped. type is the
 * index into the config's api.about_bot list. The config is read again through the ARouter
 * UserProviderService on every click, and the chosen entry is handed to CommonUtil.performLink.
 */
package span;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

/**
 * 协议文字的点击：type 0 打开《用户协议》，1 打开《隐私政策》，即启动配置 api.about_bot 的第 1、2 项
 * （一键登录页 LoginUiConfig 用的也是这两项）。
 */
public class AgreementClickableSpan extends ClickableSpan {

    public final Context context;
    public final int type;

    public AgreementClickableSpan(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {
        ConfigInfo configInfo = ARouter.getInstance().navigation(UserProviderService.class).getConfigInfo();
        // Nothing happens until the config, and its api part, have been loaded.
        if (configInfo == null || configInfo.api == null) {
            return;
        }
        List<ConfigInfo.MineInfo> list = configInfo.api.about_bot;
        // A type at or past the end of the list is ignored instead of throwing.
        if (list != null && list.size() > type) {
            CommonUtil.performLink(context, list.get(type));
        }
    }
}

/*
 * Handles the server reply for the mini-program WeChat route. On success it creates a WeChat API
 * with the app id from the response and stores it on the popup, builds a launch request with the
 * mini program's original id and path in release mode, and sends it through the stored API.
 */
package com.melverix.mine.widget.pop;

import com.melverix.common.entity.SXYWxPayResultInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxMiniProgramPayObserver extends ResponseObserver<BaseResponse<SXYWxPayResultInfo>> {

    private final VipPayPopWindow popWindow;

    public WxMiniProgramPayObserver(VipPayPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onSuccess(BaseResponse<SXYWxPayResultInfo> result) {
        // 拉起微信支付基础参数
        VipPayPopWindow.setWxApi(popWindow, WXAPIFactory.createWXAPI(VipPayPopWindow.getActivity(popWindow), result.getData().app_id));
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = result.getData().mini_program_original_id;  // 小程序原始id
        launchMiniProgramReq.path = result.getData().url;  // 小程序原指定路径
        launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The API is read back from the popup, so this is the same instance stored a few lines
        // above.
        VipPayPopWindow.getWxApi(popWindow).sendReq(launchMiniProgramReq);
    }

}

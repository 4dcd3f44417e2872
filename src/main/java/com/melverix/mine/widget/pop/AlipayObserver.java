/*
 * Handles the server reply for the alternate Alipay route: on success it takes the order string
 * from the response and opens Alipay with it through CommonUtil, using the popup's activity.
 */
package com.melverix.mine.widget.pop;

import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.utils.CommonUtil;

public class AlipayObserver extends ResponseObserver<BaseResponse<String>> {

    private final VipPayPopWindow popWindow;

    public AlipayObserver(VipPayPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onSuccess(BaseResponse<String> result) {
        // 拉起支付宝支付
        CommonUtil.startIntentToAliPay(VipPayPopWindow.getActivity(popWindow), result.getData());
    }

}

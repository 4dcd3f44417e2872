/*
 * Callbacks HomePresenter uses to deliver results: accost outcomes carry the list position, and
 * recommended or nearby pages arrive through showRecommend with a flag saying whether to replace
 * the list.
 */
package app.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.home.entity.req.RecommendReq;
import com.netease.nim.uikit.bean.AccostDto;

public interface HomeView extends MvpView {
    void showAccost(int position, AccostDto accost);

    void showAccostFail(int position);

    void showError(String message);

    void showMsgCheck(String userId, MsgCheckDto msgCheckDto);

    void showRecommend(RecommendReq recommendReq, boolean replace);
}

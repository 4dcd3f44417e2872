/*
 * Callbacks AccostPresenter uses to deliver pictures, the praise result, the message check and the
 * accost result to a user's picture page.
 */
package app.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.home.entity.InfoPictureBean;
import com.netease.nim.uikit.bean.AccostDto;

public interface PictureView extends MvpView {
    void showAccost(AccostDto accost);

    void showMsgCheck(String userId, MsgCheckDto msgCheckDto);

    void showPictures(InfoPictureBean pictureList);

    void showPraiseResult(Boolean result);
}

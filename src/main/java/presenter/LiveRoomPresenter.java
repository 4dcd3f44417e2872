/*
 * Drives a live-room home screen. loadLiveHome shows the list from the IM API's blind-date list.
 * loadLiveToken fetches a session token and passes it to the view with the caller's type and
 * sessionId so the view can join. sendGroupNotification skips HTTP and sends a custom P2P
 * notification through the NIM SDK.
 */
package presenter;

import chat.api.ChatApi;
import chat.view.LiveHomeView;
import com.alibaba.fastjson.JSONObject;
import com.melverix.chat.model.dto.LiveHomeDto;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.LiveTokenDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;

public class LiveRoomPresenter extends BasePresenter<LiveHomeView> {

    /**
     * Built from RetrofitManager's IM-API factory, not the user-API factory the other presenters
     * use.
     */
    public ChatApi imApi = RetrofitManager.getInstance().createIMApi(ChatApi.class);

    public void loadLiveHome() {
        addNet(imApi.getBlindDateList()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LiveHomeDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveHomeDto> response) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showLiveHomeList(response.getData().list);
                    }
                })
        );

    }

    public void loadLiveToken(int type, String sessionId) {
        addNet(imApi.getBlindDateToken(sessionId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LiveTokenDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveTokenDto> response) {
                        if (getView() == null) {
                            return;
                        }
                        // type never goes to the server; the closure carries it back to the view
                        // along with the token.
                        getView().showLiveRoomJoin(type, sessionId, response.getData().token);
                    }
                })
        );
    }

    public void sendGroupNotification(String accid, String ledGroupId) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(accid);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject json = new JSONObject();
        json.put("groupId", ledGroupId);
        // The content is a JSON object with a single groupId key, e.g. ledGroupId "g7" gives
        // {"groupId":"g7"}.
        notification.setContent(json.toString());
        // Only users online at send time get it, and with push and unread count disabled below it
        // arrives as a silent signal rather than a visible message.
        notification.setSendToOnlineUserOnly(true);
        CustomNotificationConfig config = new CustomNotificationConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;
        notification.setConfig(config);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
}

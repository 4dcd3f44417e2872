/*
 * Declares the HTTP endpoints for chat, follow and block state, couples, gift bags, voice and live
 * rooms, intimacy and calls, as a Retrofit interface. Retrofit builds the implementation, and each
 * relative path is resolved against the base URL of the Retrofit instance that creates it. GET
 * methods send their arguments as query parameters. POST methods marked @FormUrlEncoded send
 * theirs as a form body, and the POSTs without that mark send no body. Every method wraps the
 * server's reply in BaseResponse inside an RxJava Observable, and the request is made only when
 * that Observable is subscribed.
 */
package chat.api;

import com.melverix.chat.model.BgSetBean;
import com.melverix.chat.model.CallStatusInfo;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.model.CoupleRelieveInfo;
import com.melverix.chat.model.FateInfo;
import com.melverix.chat.model.dto.AirdropBagDto;
import com.melverix.chat.model.dto.AirdropDetailDto;
import com.melverix.chat.model.dto.AirdropDto;
import com.melverix.chat.model.dto.AppInitDto;
import com.melverix.chat.model.dto.ButtonConfigDto;
import com.melverix.chat.model.dto.CallLogDto;
import com.melverix.chat.model.dto.CoupleBagDetailDto;
import com.melverix.chat.model.dto.CoupleBagDto;
import com.melverix.chat.model.dto.CoupleLetterDto;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.model.dto.JoinLeaveRoom;
import com.melverix.chat.model.dto.LiveHomeDto;
import com.melverix.chat.model.dto.MessageIntimacyDto;
import com.melverix.chat.model.dto.PullWiresDto;
import com.melverix.chat.model.dto.RoomApplyDto;
import com.melverix.chat.model.dto.VoiceRoleCheckDto;
import com.melverix.chat.model.dto.VoiceRoleCheckNewDto;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.IntimacyDto;
import com.melverix.common.entity.LiveTokenDto;
import com.melverix.common.http.BaseResponse;
import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.common.ChatMsg;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatApi {
    // 屏蔽用户
    @FormUrlEncoded
    @POST("behavior/black")
    Observable<BaseResponse<Boolean>> blackUser(@Field("user_id")long userId);

    // 隐藏用户
    @FormUrlEncoded
    @POST("behavior/hide")
    Observable<BaseResponse<Boolean>> hideUser(@Field("user_id")long userId);

    //隐藏状态
    @GET("behavior/hide")
    Observable<BaseResponse<Boolean>> getHideState(@Query("user_id")long userId);

    // 关注用户
    @FormUrlEncoded
    @POST("behavior/follow")
    Observable<BaseResponse<Boolean>> followUser(@Field("user_id")long userId);

    //取消拉黑
    @FormUrlEncoded
    @POST("behavior/cancel/black")
    Observable<BaseResponse<Boolean>> cancelBlacklist(@Field("user_id")long userId);

    //用户关注状态
    @GET("behavior/follow")
    Observable<BaseResponse<Boolean>> getFollowState(@Query("user_id")long userId);

    //获取绑定关系
    @GET("get_id_by_tid")
    Observable<BaseResponse<FamilyIdDto>> getFamilyId(@Query("tid")String tid);

    //情侣状态
    @GET("couple/info")
    Observable<BaseResponse<GroupCoupleDto>> getCoupleInfo(@Query("user_id")long userId);

    //检查情侣关系
    @GET("couple/check")
    Observable<BaseResponse<GroupCoupleDto>> checkCouple();

    //解除情侣信息
    @GET("couple_relieve/info")
    Observable<BaseResponse<CoupleRelieveInfo>> getCoupleRelieveInfo();

    //购买情侣礼包
    @FormUrlEncoded
    @POST("couple/gift/bag/buy")
    Observable<BaseResponse<Boolean>> buyCoupleGiftBag(@Field("family_id")int familyId,@Field("gift_bag_id")int giftBagId);

    //礼包详情
    @FormUrlEncoded
    @POST("couple/gift/bag/detail")
    Observable<BaseResponse<CoupleBagDetailDto>> getCoupleGiftBagDetail(@Field("family_id")int familyId,@Field("gift_bag_id")int giftBagId);

    //获取情侣礼包
    @POST("couple/gift/bag")
    Observable<BaseResponse<List<CoupleBagDto>>> getCoupleGiftBags();

    //配置信息
    @GET("tips")
    Observable<BaseResponse> getTips();

    /**
     * Fetches one page of a party room's online users; the room id goes out as a string query
     * value and the page as an int, and the result is the OnLineListBean that
     * OnlineListView.showOnlineList receives.
     */
    @GET("userlist")
    Observable<BaseResponse<OnLineListBean>> getUserList(@Query("party_room_id")String party_room_id, @Query("page")int page);

    /**
     * Shares the app_init path with getAppInitByType, but also sends page and limit for a paged
     * result.
     */
    @GET("app_init")
    Observable<BaseResponse<AppInitDto>> getAppInit(@Query("type")String type,@Query("page")int page,@Query("limit")int limit);

    /**
     * Hits the same app_init endpoint as getAppInit but sends only type, so the server gets no
     * page or limit; Retrofit leaves a null type out of the query string.
     */
    @GET("app_init")
    Observable<BaseResponse<AppInitDto>> getAppInitByType(@Query("type")String user_type);

    //获取聊天列表扩展消息
    @GET("msg/list")
    Observable<BaseResponse<List<PullWiresDto>>> getMsgList(@Query("from_type")int fromType,
                                                              @Query("page")int page);

    //被邀请上麦列表
    @GET("room/apply_list")
    Observable<BaseResponse<List<RoomApplyDto>>> getRoomApplyList();

    //处理上麦申请
    @FormUrlEncoded
    @POST("room/apply")
    Observable<BaseResponse<Boolean>> respondRoomApply(@Field("apply_id")int apply_id,@Field("user_id")long user_id,@Field("type")int type);

    /**
     * Reads room audit data for the given type into VoiceRoleCheckNewDto, a different result type
     * from the role check below.
     */
    @GET("room/audit")
    Observable<BaseResponse<VoiceRoleCheckNewDto>> getRoomAudit(@Query("type")int type);

    /**
     * Asks for one user's role in the room, keyed by user_id.
     */
    @GET("room/role_check")
    Observable<BaseResponse<VoiceRoleCheckDto>> checkRoomRole(@Query("user_id")long user_id);

    /**
     * Posts only the peer's id as to_user_id, passed as a string rather than the long used by the
     * behavior endpoints, and returns a JoinLeaveRoom result.
     */
    @FormUrlEncoded
    @POST("join_leave_room/p2p")
    Observable<BaseResponse<JoinLeaveRoom>> joinLeaveP2p(@Field("to_user_id")String to_user_id);

    //获取红包列表
    @GET("gift/bag")
    Observable<BaseResponse<List<AirdropDto>>> getGiftBags();

    /**
     * Sends a gift bag by id; rule and time_type are passed through as ints exactly as the caller
     * gives them, with no checking here.
     */
    @FormUrlEncoded
    @POST("gift/bag/send")
    Observable<BaseResponse<Boolean>> sendGiftBag(@Field("gift_bag_id")int giftBagId,
                                                    @Field("rule")int rule,
                                                    @Field("time_type")int timeType);


    /**
     * Lists the recent AirdropBagDto entries tied to one gift bag id.
     */
    @GET("gift/bag/lately")
    Observable<BaseResponse<List<AirdropBagDto>>> getLatelyGiftBag(@Query("gift_bag_id")int giftBagId);

    /**
     * Despite its name this is a GET, so the id travels in the query string; it returns the
     * AirdropDetailDto that AirdropDetailView.showAirdropDetail takes.
     */
    @GET("gift/bag/receive")
    Observable<BaseResponse<AirdropDetailDto>> receiveGiftBag(@Query("gift_bag_id")int giftBagId);

    /**
     * Opens the bag given by id as a form POST and returns a Boolean result.
     */
    @FormUrlEncoded
    @POST("gift/bag/open")
    Observable<BaseResponse<Boolean>> openGiftBag(@Field("gift_bag_id")int giftBagId);


    //设置聊天背景
    @FormUrlEncoded
    @POST("chat/bg/set")
    Observable<BaseResponse<Boolean>> setChatBg(@Field("to_user_id")String to_user_id,
                                                        @Field("id")int id,
                                                        @Field("used")int used);

    //获取聊天背景
    @FormUrlEncoded
    @POST("chat/bg/config")
    Observable<BaseResponse<List<BgSetBean>>> getChatBgConfig(@Field("to_user_id")String to_user_id);

    //相亲直播列表
    @GET("live/blind_date/list")
    Observable<BaseResponse<LiveHomeDto>> getBlindDateList();

    //进入直播间
    @FormUrlEncoded
    @POST("room/join_check")
    Observable<BaseResponse<Boolean>> checkRoomJoin(@Field("index")int index);

    //创建直播间
    @POST("room/create")
    Observable<BaseResponse<Boolean>> createRoom();

    //删除直播间
    @POST("room/delete")
    Observable<BaseResponse<Boolean>> deleteRoom();

    //麦位操作
    @FormUrlEncoded
    @POST("room/microphone")
    Observable<BaseResponse<Boolean>> setRoomMicrophone(@Field("type")int type,
                                                     @Field("user_id")long user_id,
                                                     @Field("status")int status);

    //设置房间信息
    @FormUrlEncoded
    @POST("room/edit")
    Observable<BaseResponse<Boolean>> editRoom(@Field("field")String field,
                                         @Field("value")String value);

    //离开房间
    @POST("room/leave")
    Observable<BaseResponse<Boolean>> leaveRoom();

    //情侣任务
    @FormUrlEncoded
    @POST("couple/task/receive")
    Observable<BaseResponse<Boolean>> receiveCoupleTask(@Field("family_id")String family_id,
                                  @Field("task_id")String task_id);
    //聊天弹窗
    @GET("button/config")
    Observable<BaseResponse<ButtonConfigDto>> getButtonConfig();
    //掷骰子任务
    @FormUrlEncoded
    @POST("dice_game")
    Observable<BaseResponse<Boolean>> playDiceGame(@Field("type")int type);

    // 获取关注，隐身，拉黑的状态不分类型
    @GET("behavior/follow_hide_black")
    Observable<BaseResponse<HidenBean>> getFollowHideBlackState(@Query("user_id")long user_id);

    /**
     * Returns the nested ChatMsg.InfoCard type for the given sender, whose id is sent as a string.
     */
    @GET("get_info_card")
    Observable<BaseResponse<ChatMsg.InfoCard>> getInfoCard(@Query("from_user_id")String from_user_id);

    //语音速配
    @FormUrlEncoded
    @POST("matching/voice/action")
    Observable<BaseResponse<Boolean>> sendVoiceMatchAction(@Field("from_user_id")String from_user_id,
                        @Field("to_user_id")String to_user_id,
                        @Field("action")String action);


    //视频速配
    @FormUrlEncoded
    @POST("matching/video/action")
    Observable<BaseResponse<Boolean>> sendVideoMatchAction(@Field("from_user_id")String from_user_id,
                                                       @Field("to_user_id")String to_user_id,
                                                       @Field("action")String action);
    //缘分速配
    @GET("msg/detail")
    Observable<BaseResponse<List<FateInfo>>> getMsgDetail(@Query("from_type")String from_type,
                                                     @Query("to_user_id")long to_user_id);

    /**
     * Pages through contacts as ContactInfo, the same type the contact list and contact page views
     * display.
     */
    @GET("intimacy/list_new")
    Observable<BaseResponse<List<ContactInfo>>> getIntimacyListNew(@Query("page")int page);

    /**
     * Takes all ids as one string query value; any joining of several ids into that string is up
     * to the caller.
     */
    @GET("intimacy/list")
    Observable<BaseResponse<List<MessageIntimacyDto>>> getIntimacyList(@Query("ids")String ids);

    /**
     * Fetches the intimacy data between the current user and the given user_id.
     */
    @GET("info/intimacy")
    Observable<BaseResponse<IntimacyDto>> getIntimacyInfo(@Query("user_id")long user_id);

    /**
     * The Java parameter names differ from the wire names: Users_id is sent as user_id and
     * loveLetter is sent as type.
     */
    @FormUrlEncoded
    @POST("couple_relieve/apply")
    Observable<BaseResponse<Boolean>> applyCoupleRelieve(@Field("user_id")long Users_id,
                                                      @Field("type")int loveLetter);

    /**
     * Answers a relieve application: apply_id picks the application, and result is sent under the
     * form key type.
     */
    @FormUrlEncoded
    @POST("couple_relieve/handle")
    Observable<BaseResponse<Boolean>> relieveCoupleHandler(@Field("apply_id")int apply_id,
                                                        @Field("type")int result);

    //发送情书
    @FormUrlEncoded
    @POST("couple_letter/send")
    Observable<BaseResponse<Boolean>> sendCoupleLetter(@Field("user_id")long user_id);

    //收到的情书
    @GET("couple_letter/list")
    Observable<BaseResponse<List<CoupleLetterDto>>> getCoupleLetters();

    //可以写情书的家族成员
    @GET("couple_letter/member")
    Observable<BaseResponse<List<CoupleLetterDto>>> getCoupleLetterMembers(@Query("tid")String tid);

    /**
     * Checks a call by call_id before it is accepted; this is a form POST, while the coin check
     * below sends the same id as a GET query, and both return CallStatusInfo for
     * CallView.showCallStatus.
     */
    @FormUrlEncoded
    @POST("behavior/before_call_accept_check")
    Observable<BaseResponse<CallStatusInfo>> checkBeforeCallAccept(@Field("call_id")String callId);

    //发起呼叫前检查金币
    @GET("call_check_coin")
    Observable<BaseResponse<CallStatusInfo>> getCallStatusCoin(@Query("call_id")String callId);

    /**
     * Returns one page of call history as CallLogDto items for CallLogView.
     */
    @GET("call/list")
    Observable<BaseResponse<List<CallLogDto>>> getCallList(@Query("page")int page);

    /**
     * Requests a LiveTokenDto for the named blind-date channel.
     */
    @GET("live/blind_date/get_token")
    Observable<BaseResponse<LiveTokenDto>> getBlindDateToken(@Query("channel_name")String channel_name);
}

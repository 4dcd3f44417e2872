/*
 * Declares the HTTP calls the client makes to its backend for profiles, pictures, social lists,
 * VIP and pricing settings, identity checks, payment orders, withdrawals, the shop and saved quick
 * messages. Retrofit builds the implementation from the annotations, and each method maps to
 * exactly one request. GET methods put their arguments in the query string, form-encoded POSTs
 * send them as fields, and @Body methods hand a whole object to the configured converter. The
 * returned Observable is cold: no request leaves until a subscriber attaches, and every new
 * subscription sends the request again. The interface keeps no state, and several paths are
 * declared more than once with different arguments or result types so callers can pick the shape
 * they need.
 */
package api;

import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.ExchangeRecord;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.LiveTokenDto;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.NextDto;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.entity.PaymentDto;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.entity.SXYWxPayResultInfo;
import com.melverix.common.entity.SignInWeekSuccessBean;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.entity.SignWeekBean;
import com.melverix.common.entity.WithdrawReq;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.mine.entity.AccostSettingBean;
import com.melverix.mine.entity.AccostSettingListBean;
import com.melverix.mine.entity.DressListDto;
import com.melverix.mine.entity.DressUpBean;
import com.melverix.mine.entity.LabelBean;
import com.melverix.mine.entity.NobleBean;
import com.melverix.mine.entity.NoteValueConfirmDto;
import com.melverix.mine.entity.UpdateAccostSettingBean;
import com.melverix.mine.entity.UserCertifyBean;
import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;
import com.melverix.mine.entity.VisitorDto;
import com.melverix.mine.entity.dto.AuthDto;
import com.melverix.mine.entity.dto.ChargeInfoDto;
import com.melverix.mine.entity.dto.ChargeItemDto;
import com.melverix.mine.entity.dto.CheckExchangeDto;
import com.melverix.mine.entity.dto.FriendDto;
import com.melverix.mine.entity.dto.GiftDto;
import com.melverix.mine.entity.dto.GradeLevelDto;
import com.melverix.mine.entity.dto.LoginDto;
import com.melverix.mine.entity.dto.LogoutStatusDto;
import com.melverix.mine.entity.dto.MineLabelDto;
import com.melverix.mine.entity.dto.MinePhotoDto;
import com.melverix.mine.entity.dto.NearUserDto;
import com.melverix.mine.entity.dto.OcrCheckDto;
import com.melverix.mine.entity.dto.PrivacyDto;
import com.melverix.mine.entity.dto.ShopInfoDto;
import com.melverix.mine.entity.dto.ShopShowDto;
import com.melverix.mine.entity.dto.TransferDto;
import com.melverix.mine.entity.dto.TrendDto;
import com.melverix.mine.entity.dto.VipConfigBean;
import com.melverix.mine.entity.req.BindData;
import com.melverix.mine.entity.req.CompleteReq;
import com.melverix.mine.entity.req.DelAccostSettingBean;
import com.melverix.mine.entity.req.GetBindData;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import req.InfoDataReq;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for the app's backend. Every call comes back wrapped in
 * BaseResponse and returned as an Observable. Primitive int and long
 * parameters are always sent. A String parameter passed as null is left out of the request by
 * Retrofit, so the server sees no key at all rather than an empty value.
 */
public interface MagicApi {

    /**
     * A parameterless GET. Resubscribing to the returned Observable issues a fresh request, so
     * keep the result if it is needed more than once.
     */
    @GET("common/init")
    Observable<BaseResponse<NearUserDto>> getCommonInit();

    /**
     * Each subscription sends its own request, so two subscribers do not share one result.
     */
    @GET("rand/nickname")
    Observable<BaseResponse<String>> getRandomNickname();


    /**
     * Either value may be left out. For example, getInfoFields(null, "a") requests
     * info/fields?fields=a with no type key at all.
     */
    @GET("info/fields")
    Observable<BaseResponse<IntegralDto>> getInfoFields(@Query("type") String type, @Query("fields") String fields);

    /**
     * 获取聊天提示文本
     */
    @GET("verbaltrick/get")
    Observable<BaseResponse<ArrayList<ChatTipWordBean>>> getVerbalTricks(@Query("page") int page, @Query("limit") int limit ,@Query("rank") int rank, @Query("to_user_id") String toucerid);


    /**
     * 使用聊天提示文本
     */

    @FormUrlEncoded
    @POST("verbaltrick/use")
    Observable<BaseResponse<String>> useVerbalTrick(@Field("verbaltrickid") int verbaltrickid, @Field("to_user_id") String touserid);

    /**
     * 广播聊天内容
     */

    @FormUrlEncoded
    @POST("verbaltrick/chatbroad")
    Observable<BaseResponse<Map<String, Object>>> broadcastVerbalTrick(@Field("usernum") int usernum, @Field("chatcontent") String chatcontent);

    /**
     * 用户信息相关
     */
    @GET("info/my")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("scene") String scene);

    /**
     * The long id is written as its decimal text, so 42L becomes info/they?user_id=42.
     */
    @GET("info/they")
    Observable<BaseResponse<UserInfo>> getTheirInfo(@Query("user_id") long uid);

    /**
     * Unlike the two calls above, this one takes no scene or user id, yet it parses into the same
     * UserInfo type.
     */
    @GET("info/detail")
    Observable<BaseResponse<UserInfo>> getUserDetail();

    /**
     * getMyPictures(0) still sends limit=0, and what a zero limit means is up to the server.
     */
    @GET("info/picture/my")
    Observable<BaseResponse<List<String>>> getMyPictures(@Query("limit") int limit);

    /**
     * Query keys follow parameter order, so getTheirPictures(6, 42L) requests
     * info/picture/they?limit=6&user_id=42.
     */
    @GET("info/picture/they")
    Observable<BaseResponse<List<String>>> getTheirPictures(@Query("limit") int limit, @Query("user_id") long uid);

    /**
     * Paged by page number only; the client sets no page size in this call.
     */
    @GET("convert/record")
    Observable<BaseResponse<List<ExchangeRecord>>> getConvertRecord(@Query("page") int page);

    /**
     * 获取魔力币流水记录
     */
    @GET("flow/coin/list")
    Observable<BaseResponse<List<ExchangeRecord>>> getCoinFlow(@Query("page") int page);


    /**
     * 获取七日签到记录
     */
    @GET("/weekcard/sign_list")
    Observable<BaseResponse<SignWeekBean>> getSignWeekList();

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/weekcard/sign_add")
    Observable<BaseResponse<SignInWeekSuccessBean>> addWeekSign(@Field("sign_type") int signType);

    /**
     * 获取聊天卡流水记录
     */
    @GET("/chat_card/flow")
    Observable<BaseResponse<List<ExchangeRecord>>> getChatCardFlow(@Query("page") int page);


    /**
     * 获取聊天卡信息
     */
    @GET("chat_card/info")
    Observable<BaseResponse<SignNumBean>> getChatCardInfo();



    /**
     * Unlike the other paged lists, this page comes back inside a VisitorDto rather than as a bare
     * List.
     */
    @GET("visitors/list")
    Observable<BaseResponse<VisitorDto>> getVisitors(@Query("page") int page);

    /**
     * A read-only GET with no arguments; the payload is parsed as a NobleBean.
     */
    @GET("nobility/home")
    Observable<BaseResponse<NobleBean>> getNobilityHome();

    /**
     * A null roomName drops the room_name field, which leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("live/blind_date/create")
    Observable<BaseResponse<LiveTokenDto>> createBlindDateLive(@Field("room_name") String roomName);

    /**
     * 黑名单和隐身名单
     *
     */
    @GET("hide/list")
    Observable<BaseResponse<List<FriendDto>>> getHideList(@Query("page") int page);

    /**
     * Same paging contract and FriendDto rows as getHideList, only on a different path.
     */
    @GET("black/list")
    Observable<BaseResponse<List<FriendDto>>> getBlackList(@Query("page") int page);

    /**
     * A null type omits that key, so only watch/list?page=1 is sent.
     */
    @GET("watch/list")
    Observable<BaseResponse<List<FriendDto>>> getWatchList(@Query("page") int page, @Query("type") String type);

    /**
     * The id travels as a form field, giving the body user_id=42 for 42L.
     */
    @FormUrlEncoded
    @POST("behavior/cancel/black")
    Observable<BaseResponse<Boolean>> cancelBlack(@Field("user_id") long uid);

    /**
     * Both values are form fields, for example user_id=42&from=1. Since from is an int, a caller
     * cannot leave it out.
     */
    @FormUrlEncoded
    @POST("behavior/before_call_check")
    Observable<BaseResponse<CallCheckDto>> checkBeforeCall(@Field("user_id") long uid, @Field("from") int from);

    /**
     * This path has no behavior/ prefix, unlike the calls around it, so it resolves directly under
     * the base URL.
     */
    @FormUrlEncoded
    @POST("before_send_msg_check")
    Observable<BaseResponse<MsgCheckDto>> checkBeforeSendMsg(@Field("user_id") long uid, @Field("type") int type);

    /**
     * Posts only user_id and reads back a Boolean.
     */
    @FormUrlEncoded
    @POST("behavior/check_cancel_hide")
    Observable<BaseResponse<Boolean>> cancelHide(@Field("user_id") long uid);

    /**
     * The full form of the log call. It always posts int_index, while logAliyunEventSimple posts
     * to the same path without that field.
     */
    @FormUrlEncoded
    @POST("behavior/aliyun/log")
    Observable<BaseResponse<Boolean>> logAliyunEvent(@Field("scene") String scene, @Field("event") String event, @Field("index") String index, @Field("int_index") int i, @Field("extend") String extend);

    /**
     * Null String arguments are dropped, so a call with only scene and event set sends just those
     * two fields.
     */
    @FormUrlEncoded
    @POST("behavior/aliyun/log")
    Observable<BaseResponse<Boolean>> logAliyunEventSimple(@Field("scene") String scene, @Field("event") String event, @Field("index") String index, @Field("extend") String extend);


    /**
     * 账户相关
     */

    @POST("info/data")
    Observable<BaseResponse<String>> uploadInfoData(@Body InfoDataReq infoDataReq);

    /**
     * 修改资料的单项（昵称、职业、签名），json 请求体
     */
    @POST("info/data")
    Observable<BaseResponse<String>> updateUserInfo(@Body RequestBody body);

    /**
     * The icon is taken as a string and sent as one form field; no file bytes travel in this
     * request.
     */
    @FormUrlEncoded
    @POST("info/icon")
    Observable<BaseResponse<String>> uploadIcon(@Field("icon") String iconUrl);

    /**
     * Parameterless GET parsed into a PaymentDto.
     */
    @GET("payment/new")
    Observable<BaseResponse<PaymentDto>> getNewPayment();

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path
     * segments the base URL carries. Paths without the slash resolve under the base URL.
     */
    @GET("/info/transfer/list")
    Observable<BaseResponse<List<TransferDto>>> getTransferList();

    /**
     * The map becomes the request body through the configured converter, so its keys and values
     * must be types that converter can serialise. It follows the same root-relative rule as
     * getTransferList.
     */
    @POST("/info/transfer/save")
    Observable<BaseResponse<RealCheckDto>> saveTransfer(@Body Map<String, Object> transferSaveMap);

    /**
     * Deletes by the int id sent as a form field; this path is also root-relative.
     */
    @FormUrlEncoded
    @POST("/info/transfer/del")
    Observable<BaseResponse<RealCheckDto>> deleteTransfer(@Field("id") int id);

    /**
     * Returns a list of price beans, while getNewVip reads a different path and returns a
     * VipConfigBean.
     */
    @GET("vip")
    Observable<BaseResponse<List<VipPriceBean>>> getVipPrices();

    /**
     * Shares VipConfigBean with getVipConfig but reads vip/new instead.
     */
    @GET("vip/new")
    Observable<BaseResponse<VipConfigBean>> getNewVip();

    /**
     * The int parameter named type is sent under the key type_id; convert posts the same key to a
     * different path.
     */
    @FormUrlEncoded
    @POST("convert/vip")
    Observable<BaseResponse<Boolean>> convertVip(@Field("type_id") int type);

    /**
     * Shares the vip/privilege path with setVipPrivilege; the verb decides whether the call reads
     * or writes.
     */
    @GET("vip/privilege")
    Observable<BaseResponse<PrivacyDto>> getVipPrivilege();

    /**
     * The underscore path vip_privilege is a different endpoint from vip/privilege and returns a
     * list rather than a PrivacyDto.
     */
    @GET("vip_privilege")
    Observable<BaseResponse<List<VipPrivilegeBean>>> getVipPrivilegeList();

    /**
     * The GET side of vip/config returns the full VipConfigBean.
     */
    @GET("vip/config")
    Observable<BaseResponse<VipConfigBean>> getVipConfig();

    /**
     * The POST side of vip/config sends type and material_id and gets back only a Boolean, so
     * re-read with getVipConfig to see the new state.
     */
    @FormUrlEncoded
    @POST("vip/config")
    Observable<BaseResponse<Boolean>> setVipConfig(@Field("type") int type, @Field("material_id") int materialId);

    /**
     * Posts type_id to the bare convert path and returns a Boolean.
     */
    @FormUrlEncoded
    @POST("convert")
    Observable<BaseResponse<Boolean>> convert(@Field("type_id") int type);

    /**
     * Both values are ints, so both keys are always in the body, for example type=2&value=0.
     */
    @FormUrlEncoded
    @POST("vip/privilege")
    Observable<BaseResponse<Boolean>> setVipPrivilege(@Field("type") int type, @Field("value") int value);

    /**
     * Reads the charge path, which is separate from the info/charge pair below.
     */
    @GET("charge")
    Observable<BaseResponse<ChargeItemDto>> getChargeItems();

    /**
     * Read side of info/charge, parsed into a ChargeInfoDto.
     */
    @GET("info/charge")
    Observable<BaseResponse<ChargeInfoDto>> getCharge();

    /**
     * field names the setting as a string and value carries its int, so setCharge("x", 5) sends
     * field=x&value=5. A null field sends only value.
     */
    @FormUrlEncoded
    @POST("info/charge")
    Observable<BaseResponse<Boolean>> setCharge(@Field("field") String field, @Field("value") int value);

    /**
     * Same limit contract as getMyPictures, returning GiftDto rows.
     */
    @GET("gift/list/my")
    Observable<BaseResponse<List<GiftDto>>> getMyGiftList(@Query("limit") int limit);

    /**
     * Query order is limit then user_id, as in getTheirPictures.
     */
    @GET("gift/list/they")
    Observable<BaseResponse<List<GiftDto>>> getTheirGiftList(@Query("limit") int limit, @Query("user_id") long uid);


    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("behavior/destroy")
    Observable<BaseResponse<LogoutStatusDto>> destroyAccount(@Field("option") int option, @Field("desc") String desc);

    /**
     * Returns the same LogoutStatusDto type as destroyAccount, so one model serves both the
     * request and the later status check.
     */
    @GET("account/status")
    Observable<BaseResponse<LogoutStatusDto>> getAccountStatus();

    /**
     * The rollback is a GET, so it has no body and sends nothing but the path.
     */
    @GET("behavior/destroy/account/rollback")
    Observable<BaseResponse<String>> rollbackAccountDestroy();

    /**
     * 获取流水记录
     */
    @GET("flow/list")
    Observable<BaseResponse<List<ExchangeRecord>>> getFlowList(@Query("page") int page);

    /**
     * 获取音浪流水记录
     */
    @GET("flow/musical_note/list")
    Observable<BaseResponse<List<ExchangeRecord>>> getMusicalNoteFlow(@Query("page") int page);

    /**
     * The payload is a raw String; any parsing of it is left to the caller.
     */
    @GET("launch")
    Observable<BaseResponse<String>> getConfig();

    /**
     * The voice is sent as text in one form field, with voice_time beside it. No multipart part is
     * used, so the audio has to arrive already as a String.
     */
    @FormUrlEncoded
    @POST("info/voice")
    Observable<BaseResponse<Boolean>> uploadVoice(@Field("voice") String fileStr, @Field("voice_time") int time);


    /**
     * Returns the same RealStatusInfoDto type as getSelfInfo but reads check/real.
     */
    @GET("check/real")
    Observable<BaseResponse<RealStatusInfoDto>> getRealInfo();

    /**
     * The path has no slash grouping; the int limit is always in the query.
     */
    @GET("get_my_list_simple")
    Observable<BaseResponse<List<TrendDto>>> getMyTrendList(@Query("limit") int limit);


    /**
     * Two string fields; a null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("info/real")
    Observable<BaseResponse<Boolean>> submitRealPhoto(@Field("icon") String iconUrl, @Field("image") String imageUrl);

    /**
     * Parameterless GET returning a RealCheckDto.
     */
    @GET("facedetect/check")
    Observable<BaseResponse<RealCheckDto>> checkFaceDetect();

    /**
     * Returns MinePhotoDto rows rather than the plain strings that the other picture reads return.
     */
    @GET("info/picture/edit")
    Observable<BaseResponse<List<MinePhotoDto>>> getPictureEdit();

    /**
     * images is one string field, so several pictures must be packed into that single value by the
     * caller.
     */
    @FormUrlEncoded
    @POST("info/picture")
    Observable<BaseResponse<Boolean>> uploadPicture(@Field("images") String image);

    /**
     * Sends a single image string under the key image.
     */
    @FormUrlEncoded
    @POST("info/picture/once")
    Observable<BaseResponse<Boolean>> uploadOncePicture(@Field("image") String image);

    /**
     * Identifies the picture to remove by the same image string used when it was uploaded.
     */
    @FormUrlEncoded
    @POST("info/picture/delete")
    Observable<BaseResponse<Boolean>> deletePicture(@Field("image") String image);

    /**
     * The whole new order goes in one images string, the same key that uploadPicture uses.
     */
    @FormUrlEncoded
    @POST("info/picture/sort")
    Observable<BaseResponse<Boolean>> sortPictures(@Field("images") String images);

    /**
     * Parameterless GET parsed into a NextDto.
     */
    @GET("next")
    Observable<BaseResponse<NextDto>> getNext();

    /**
     * Parameterless GET parsed into an AuthDto.
     */
    @GET("info/auth")
    Observable<BaseResponse<AuthDto>> getAuth();

    /**
     * Same path and fields as submitRealCheck, but this variant parses the payload as a Boolean.
     * Choose the one whose result type the caller reads.
     */
    @FormUrlEncoded
    @POST("info/self")
    Observable<BaseResponse<Boolean>> submitRealName(@Field("realname") String realName, @Field("identity") String idCard, @Field("image_identity_up") String front, @Field("image_identity_down") String back);

    /**
     * Parses the same four-field post as a RealCheckDto; a null image argument omits that field.
     */
    @FormUrlEncoded
    @POST("info/self")
    Observable<BaseResponse<RealCheckDto>> submitRealCheck(@Field("realname") String realName, @Field("identity") String idCard, @Field("image_identity_up") String front, @Field("image_identity_down") String back);

    /**
     * 实名认证分两步校验：先姓名，再身份证号
     */
    @FormUrlEncoded
    @POST("info/self/check_name")
    Observable<BaseResponse<RealCheckDto>> checkRealNameFirst(@Field("realname") String realName);

    /**
     * Posts only the identity field and does not resend the name.
     */
    @FormUrlEncoded
    @POST("info/self/check_identity")
    Observable<BaseResponse<RealCheckDto>> checkRealNameSecond(@Field("identity") String idCard);

    /**
     * 姓名与身份证号是否一致
     */
    @FormUrlEncoded
    @POST("info/self/verify")
    Observable<BaseResponse<Boolean>> verifyCredentials(@Field("realname") String realName, @Field("identity") String idCard);

    /**
     * Either image argument may be null, in which case only the other side is posted.
     */
    @FormUrlEncoded
    @POST("ocr/check")
    Observable<BaseResponse<OcrCheckDto>> checkOcr(@Field("image_identity_up") String front, @Field("image_identity_down") String back);

    /**
     * Shares RealStatusInfoDto with getRealInfo but reads check/self.
     */
    @GET("check/self")
    Observable<BaseResponse<RealStatusInfoDto>> getSelfInfo();

    /**
     * Three form fields; the result is parsed into a UserCertifyBean.
     */
    @FormUrlEncoded
    @POST("alipay/user_certify")
    Observable<BaseResponse<UserCertifyBean>> certifyAlipayUser(@Field("realname") String realName, @Field("identity") String idCard, @Field("account") String account);

    /**
     * certify_id goes in the query string of a GET, so it appears in the request URL.
     */
    @GET("alipay/user_certify_callback")
    Observable<BaseResponse<Boolean>> alipayCertifyCallback(@Query("certify_id") String certifyId);

    /**
     * Posts a single code field and returns a String payload.
     */
    @FormUrlEncoded
    @POST("info/bind/wechat_repair")
    Observable<BaseResponse<String>> repairWechatBind(@Field("code") String code);

    /**
     * Parameterless GET returning MineLabelDto rows.
     */
    @GET("tag")
    Observable<BaseResponse<List<MineLabelDto>>> getTag();

    /**
     * tag_id holds every chosen tag in one string, so a multi-tag choice must be joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("tag/set")
    Observable<BaseResponse<Boolean>> setTag(@Field("tag_id") String tags);

    /**
     * Ten form fields. Each null String is dropped on its own, but is_first is always present, so
     * a call with only oaid set sends oaid and is_first=1.
     */
    @FormUrlEncoded
    @POST("user/active")
    Observable<BaseResponse<Boolean>> activateUser(@Field("umeng_id") String umengId, @Field("imei") String imei,
                                                @Field("oaid") String oaid, @Field("android_id") String androidId,
                                                @Field("mac") String mac, @Field("from_channel") String fromChannel,
                                                @Field("from_type") String fromType, @Field("key") String key,
                                                @Field("is_first") int first, @Field("from") String from);

    /**
     * The camel-case path is used exactly as written; the uid goes in a form field.
     */
    @FormUrlEncoded
    @POST("heartBeat")
    Observable<BaseResponse<String>> sendHeartBeat(@Field("uid") long uid);

    /**
     * A null type omits the key and sends plain tags/list.
     */
    @GET("tags/list")
    Observable<BaseResponse<List<LabelBean>>> getTagList(@Query("type") String type);

    /**
     * The map is serialised by the converter as the whole body, not form-encoded.
     */
    @POST("tags/add")
    Observable<BaseResponse<Boolean>> addTags(@Body Map<String, Object> map);

    /**
     * Shares IntegralDto with getIntegral and getInfoFields, so one model covers all three reads.
     */
    @GET("info/note_value")
    Observable<BaseResponse<IntegralDto>> getNoteValue();

    /**
     * Parameterless GET parsed into an IntegralDto.
     */
    @GET("info/integral")
    Observable<BaseResponse<IntegralDto>> getIntegral();

    /**
     * The int type is sent as type_id in the query, the same key the convert POSTs use in their
     * bodies.
     */
    @GET("convert/check")
    Observable<BaseResponse<CheckExchangeDto>> checkConvert(@Query("type_id") int type);

    /**
     * Confirm is a GET, so type and value travel in the URL, for example
     * convert/confirm?type=a&value=100.
     */
    @GET("convert/confirm")
    Observable<BaseResponse<NoteValueConfirmDto>> confirmConvert(@Query("type") String type, @Query("value") int value);

    /**
     * The read and the write of info/complete share CompleteReq, so a fetched object can be edited
     * and posted back.
     */
    @GET("info/complete")
    Observable<BaseResponse<CompleteReq>> getCompleteInfo();

    /**
     * Write side of info/complete; the whole CompleteReq goes through the converter as the body.
     */
    @POST("info/complete")
    Observable<BaseResponse<String>> submitCompleteInfo(@Body CompleteReq completeReq);

    /**
     * A null type omits the key from the query.
     */
    @GET("info/level")
    Observable<BaseResponse<GradeLevelDto>> getLevel(@Query("type") String type);

    /**
     * Unlike info/complete, the read and the write here use different types: GetBindData in,
     * BindData out.
     */
    @GET("info/bind")
    Observable<BaseResponse<GetBindData>> getBindInfo();

    /**
     * Write side of info/bind; the BindData object is the whole body.
     */
    @POST("info/bind")
    Observable<BaseResponse<String>> bindInfo(@Body BindData bindData);

    /**
     * 登录
     */
    @POST("login")
    Observable<BaseResponse<LoginDto>> login(@Body LoginReq loginReq);

    /**
     * Posts a single token field.
     */
    @FormUrlEncoded
    @POST("liveperson/recheck")
    Observable<BaseResponse<RealCheckDto>> recheckLivePerson(@Field("token") String token);

    /**
     * The same token post as recheckLivePerson, sent to the party_recheck path.
     */
    @FormUrlEncoded
    @POST("liveperson/party_recheck")
    Observable<BaseResponse<RealCheckDto>> recheckLivePersonParty(@Field("token") String token);
    /**
     * 魔币相关
     */
    @FormUrlEncoded
    @POST("wechat/create")
    Observable<BaseResponse<WxPayResultInfo>> createWechatOrder(@Field("type_id") int value, @Field("from_type") String from_type);

    /**
     * The Alipay order returns a plain String payload, while the WeChat order returns a
     * WxPayResultInfo.
     */
    @FormUrlEncoded
    @POST("alipay/create")
    Observable<BaseResponse<String>> createAlipayOrder(@Field("type_id") int value, @Field("from_type") String from_type);

    /**
     * This path is root-relative because of its leading slash.
     */
    @FormUrlEncoded
    @POST("/shouxinyi/wechat/create")
    Observable<BaseResponse<SXYWxPayResultInfo>> createShouxinyiWechatOrder(@Field("type_id") int value, @Field("from_type") String from_type);

    /**
     * No leading slash here, so this path resolves under the base URL, unlike the WeChat variant
     * above.
     */
    @FormUrlEncoded
    @POST("shouxinyi/alipay/create")
    Observable<BaseResponse<String>> createShouxinyiAlipayOrder(@Field("type_id") int value, @Field("from_type") String from_type);

    /**
     * The int value is always posted, even when it is zero.
     */
    @FormUrlEncoded
    @POST("convert/musical_note_coin")
    Observable<BaseResponse<Boolean>> convertMusicalNoteCoin(@Field("value") int value);

    /**
     * Paged by page number, like the other ExchangeRecord lists.
     */
    @GET("convert/musical_note/record")
    Observable<BaseResponse<List<ExchangeRecord>>> getMusicalNoteRecord(@Query("page") int page);

    /**
     * 关于提现的相关接口
     */
    @POST("convert/rmb/v2")
    Observable<BaseResponse<String>> withdraw(@Body WithdrawReq withdrawReq);

    /**
     * Parses into the nested WithdrawReq.Withdraw type rather than the outer request class.
     */
    @GET("info/withdraw")
    Observable<BaseResponse<WithdrawReq.Withdraw>> getWithdraw();

    /**
     * A null type sends info/withdraw/list with no query.
     */
    @GET("info/withdraw/list")
    Observable<BaseResponse<PayEditDto>> getWithdrawList(@Query("type") String type);

    /**
     * The map is the whole body, as in saveTransfer.
     */
    @POST("info/withdraw/save")
    Observable<BaseResponse<RealCheckDto>> saveWithdraw(@Body Map<String, Object> pwdSaveMap);

    /**
     * Deletes by an int id, with no leading slash here.
     */
    @FormUrlEncoded
    @POST("info/withdraw/del")
    Observable<BaseResponse<RealCheckDto>> deleteWithdraw(@Field("id") int id);


    /**
     * Parameterless GET parsed into a ShopShowDto.
     */
    @GET("shopping/show")
    Observable<BaseResponse<ShopShowDto>> getShopShow();

    /**
     * getShopByType and getShoppingList hit the same shopping path; getShopByType(null) sends the
     * same request as getShoppingList().
     */
    @GET("shopping")
    Observable<BaseResponse<List<ShopInfoDto>>> getShopByType(@Query("type") String type);

    /**
     * Sends no query at all, so the result matches an unfiltered getShopByType call.
     */
    @GET("shopping")
    Observable<BaseResponse<List<ShopInfoDto>>> getShoppingList();

    /**
     * Parameterless GET returning DressListDto rows.
     */
    @GET("dress/category/list")
    Observable<BaseResponse<List<DressListDto>>> getDressCategories();

    /**
     * type is an int, so it is always in the query, including type=0.
     */
    @GET("vip_material_all")
    Observable<BaseResponse<List<DressUpBean>>> getDressMaterials(@Query("type") int type);

    /**
     * 判断是否有更新
     */
    @GET("app_update_check")
    Observable<BaseResponse<ConfigInfo.MineInfo>> checkAppUpdate();

    /**
     * 登出
     */
    @POST("login_out")
    Observable<BaseResponse<Boolean>> logout();

    /**
     * 常用语相关
     */
    @GET("user/quick")
    Observable<BaseResponse<AccostSettingBean>> getUserQuickAccost();

    /**
     * The add and update calls share UpdateAccostSettingBean as their body.
     */
    @POST("quick/message/add")
    Observable<BaseResponse<Boolean>> addQuickMessage(@Body UpdateAccostSettingBean updateAccostSettingBean);

    /**
     * Delete uses its own body type, DelAccostSettingBean.
     */
    @POST("quick/message/delete")
    Observable<BaseResponse<Boolean>> deleteQuickMessage(@Body DelAccostSettingBean delAccostSettingBean);

    /**
     * Same body type as addQuickMessage, posted to the update path.
     */
    @POST("quick/message/update")
    Observable<BaseResponse<Boolean>> updateQuickMessage(@Body UpdateAccostSettingBean updateAccostSettingBean);

    /**
     * A null type omits the key and requests the list unqualified.
     */
    @GET("quick/message/list")
    Observable<BaseResponse<List<AccostSettingListBean>>> getQuickMessageList(@Query("type") String type);

}

/*
 * Declares the Retrofit endpoints shared by several business hosts; each method only describes a
 * request, and the instance RetrofitManager creates for a host resolves these relative paths
 * against that host's base URL. Every call returns a cold RxJava Observable, so nothing is sent
 * until it is subscribed, usually with a ResponseObserver that splits the BaseResponse by its
 * code. GET methods put their arguments in the query string, and @FormUrlEncoded POSTs send them
 * as form fields. @Body arguments are serialized to JSON by the Gson converter, and the upload
 * method sends a multipart body.
 */
package com.melverix.common.http;

import com.melverix.common.entity.AccostPopList;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.CoupleRelieveApplyInfo;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.entity.FamilyInactiveDto;
import com.melverix.common.entity.FamilyRoleDto;
import com.melverix.common.entity.GifTitleDto;
import com.melverix.common.entity.HandyVideoBean;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.entity.PackGiftDto;
import com.melverix.common.entity.PartyInfoDto;
import com.melverix.common.entity.RedDetailInfo;
import com.melverix.common.entity.RedOpenDetails;
import com.melverix.common.entity.RechargeDto;
import com.melverix.common.entity.RedPacketDto;
import com.melverix.common.entity.ShareDto;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.entity.TaskBean;
import com.melverix.common.entity.TaskIconBean;
import com.melverix.common.entity.UserIDs;
import com.melverix.common.entity.UserOnline;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 各业务域名共用的接口（由 RetrofitManager 按域名创建：user、family、exch、config、chatroom、party、upload、payment）。
 * 关注、隐身、拉黑等接口与 chat.api.ChatApi 中同路径的接口相同（ChatApi 尚不在构建中）。
 */
public interface PublicService {

    /**
     * 发送短信验证码
     */
    @POST("login/send_code")
    Observable<BaseResponse<String>> sendCode(@Body LoginReq req);

    /**
     * 任务列表，scene 为 "info" 等
     */
    @GET("task/list")
    Observable<BaseResponse<TaskBean>> getTaskList(@Query("scene") String scene);

    @GET("task/icon")
    Observable<BaseResponse<TaskIconBean>> getTaskIcon();

    /**
     * 签到列表，scene 为 "my" / "home"
     */
    @GET("sign/list")
    Observable<BaseResponse<SignInBean>> signList(@Query("scene") String scene, @Query("type") int type);

    /**
     * Unlike signList, type travels in the form body rather than the query string, and the reply
     * is a different bean.
     */
    @FormUrlEncoded
    @POST("sign/add")
    Observable<BaseResponse<SignInSuccessBean>> sign(@Field("type") int type);

    /**
     * 关闭青少年模式
     */
    @FormUrlEncoded
    @POST("teen/close")
    Observable<BaseResponse<SignInBean>> closeTeen(@Field("password") String password);

    /**
     * 设置青少年模式密码
     */
    @FormUrlEncoded
    @POST("teen/edit")
    Observable<BaseResponse<SignInBean>> editTeen(@Field("password") String password);

    /**
     * 提交转赠：{type_id, transfer: {user_code, nickname}}，JSON 请求体
     */
    @POST("transfer/commit")
    Observable<BaseResponse<String>> commitTransfer(@Body Map<String, Object> map);

    /**
     * The code is sent as a single form field, and the Boolean payload only matters when the
     * BaseResponse code is 0.
     */
    @FormUrlEncoded
    @POST("invite/code")
    Observable<BaseResponse<Boolean>> inviteCode(@Field("code") String code);

    /**
     * notify goes out as the decimal text of the int, with no range check on this side.
     */
    @FormUrlEncoded
    @POST("notify/update")
    Observable<BaseResponse<Boolean>> updateNotify(@Field("notify") int notify);

    /**
     * The UserIDs object is written as a JSON request body by the Gson converter rather than as
     * form fields, and the reply is a list of UserOnline.
     */
    @POST("user/is_online")
    Observable<BaseResponse<List<UserOnline>>> is_online(@Body UserIDs ids);

    @GET("share/config")
    Observable<BaseResponse<ShareDto>> getShareConfig(@Query("type") String type);

    /**
     * Uses the same path as getShareConfig and adds party_status and party_id as query parameters.
     * Retrofit leaves out query values passed as null, so with both set to null the request is the
     * same as getShareConfig(type).
     */
    @GET("share/config")
    Observable<BaseResponse<ShareDto>> getShareConfigToPartyParam(@Query("type") String type, @Query("party_status") String partyStatus, @Query("party_id") String partyId);

    /**
     * 一键搭讪弹窗
     */
    @GET("accost/quick_pop")
    Observable<BaseResponse<AccostPopList>> getQuickAccostPop();

    /**
     * 一键搭讪，users 为用户 id 的 json 数组
     */
    @FormUrlEncoded
    @POST("accost/onekey")
    Observable<BaseResponse<String>> onekeyaccost(@Field("users") String users);

    /**
     * All four ids are sent as strings in one form body; the caller has to build userIds itself,
     * because nothing here joins or encodes lists.
     */
    @FormUrlEncoded
    @POST("accost/popup_new")
    Observable<BaseResponse<Boolean>> accostPopupNew(@Field("user_ids") String userIds, @Field("text_id") String textId, @Field("voice_id") String voiceId, @Field("pic_id") String picId);

    @FormUrlEncoded
    @POST("stories/send")
    Observable<BaseResponse<Boolean>> sendStories(@Field("content") String content);

    /**
     * user_id is a query argument, so Retrofit URL-encodes it into the GET.
     */
    @GET("video/handy")
    Observable<BaseResponse<HandyVideoBean>> getHandyVideo(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("relation/paid")
    Observable<BaseResponse<String>> setRelationPaid(@Field("relation_id") String relationId);

    /**
     * 上报防作弊 token
     */
    @FormUrlEncoded
    @POST("cheat/upload")
    Observable<BaseResponse<Boolean>> uploadCheat(@Field("scene") String scene, @Field("ext") String ext, @Field("token") String token);

    /**
     * 礼物分类
     */
    @GET("gift/child_cate")
    Observable<BaseResponse<List<GifTitleDto>>> getGiftChildCate(@Query("cate_type") int cateType, @Query("child_cate") int childCate);

    /**
     * 礼物列表（加密的 json 字符串，前 6 位为密钥种子）
     */
    @GET("gift/list")
    Observable<BaseResponse<String>> getGiftList(@Query("cate_type") int cateType, @Query("child_cate") int childCate, @Query("cate") int cate);

    /**
     * Takes no parameters; the answer is a single PackGiftDto inside the common response.
     */
    @GET("gift/has_tag_gift")
    Observable<BaseResponse<PackGiftDto>> hasTagGift();

    /**
     * 红包
     */
    @GET("red_packet/detail")
    Observable<BaseResponse<RedDetailInfo>> getRedDetail(@Query("id") int id);

    /**
     * Uses the same red packet id as getRedDetail: opening is a form POST, while open_list below
     * is a GET with the id in the query.
     */
    @FormUrlEncoded
    @POST("red_packet/open")
    Observable<BaseResponse<RedPacketDto>> openRedPacket(@Field("id") int id);

    @GET("red_packet/open_list")
    Observable<BaseResponse<RedOpenDetails>> openList(@Query("id") int id);

    /**
     * All amounts are int form fields and time is passed as text; the recruit and room variants
     * below leave out total_gold.
     */
    @FormUrlEncoded
    @POST("red_packet/send_family")
    Observable<BaseResponse<Boolean>> sendGoldRedEnvelopeFamily(@Field("each_gold") int eachGold, @Field("num") int num, @Field("total_gold") int totalGold, @Field("time") String time);

    @FormUrlEncoded
    @POST("red_packet/send_family_recruit")
    Observable<BaseResponse<Boolean>> sendGoldRedEnvelopeFamilyRecruit(@Field("each_gold") int eachGold, @Field("num") int num, @Field("time") String time);

    /**
     * room_id is the only target field, and like the recruit variant it sends no total_gold.
     */
    @FormUrlEncoded
    @POST("red_packet/send_room")
    Observable<BaseResponse<Boolean>> sendGoldRedEnvelopeRoom(@Field("room_id") String roomId, @Field("each_gold") int eachGold, @Field("num") int num, @Field("time") String time);

    /**
     * 家族
     */
    @GET("get_id_by_tid")
    Observable<BaseResponse<FamilyIdDto>> getFamilyId(@Query("tid") String tid);

    /**
     * Unlike getFamilyId, which uses the bare path get_id_by_tid, this takes the user id as a
     * string and the family id as an int, both in the query.
     */
    @GET("family/user_info")
    Observable<BaseResponse<FamilyIdDto>> getFamilyInfoById(@Query("user_id") String userId, @Query("family_id") int familyId);

    @GET("family/role_info")
    Observable<BaseResponse<FamilyIdDto>> getFamilyRole(@Query("user_id") String userId);

    /**
     * Here the user id is a long, while the neighbouring family reads take it as a String; either
     * way Retrofit writes it as text in the query.
     */
    @GET("family/roles")
    Observable<BaseResponse<List<FamilyRoleDto>>> getRole(@Query("user_id") long userId);

    @GET("family/mute_map")
    Observable<BaseResponse<List<FamilyInactiveDto>>> getMuteMap();

    /**
     * is_mute and type are passed through exactly as given; their meaning is decided by the
     * server.
     */
    @FormUrlEncoded
    @POST("family/mute")
    Observable<BaseResponse<Boolean>> muteUser(@Field("family_id") int familyId, @Field("user_id") long userId, @Field("is_mute") int isMute, @Field("type") int type);

    @FormUrlEncoded
    @POST("family/set_role")
    Observable<BaseResponse<Boolean>> setUserRole(@Field("user_id") long userId, @Field("role") int role);

    /**
     * This family blacklist call shares the name blackUser with the behavior/black overload below,
     * so whether family_id and type are supplied decides which endpoint is called.
     */
    @FormUrlEncoded
    @POST("family/black")
    Observable<BaseResponse<Boolean>> blackUser(@Field("family_id") int familyId, @Field("user_id") long userId, @Field("type") int type);

    /**
     * complainUser and reportBlog send the same four form fields and differ only in the target id
     * name and the path; resource is plain text.
     */
    @FormUrlEncoded
    @POST("behavior/complain/user")
    Observable<BaseResponse<Boolean>> complainUser(@Field("type_id") int typeId, @Field("user_id") long userId, @Field("message") String message, @Field("resource") String resource);

    @FormUrlEncoded
    @POST("blog_report")
    Observable<BaseResponse<Boolean>> reportBlog(@Field("type_id") int typeId, @Field("blog_id") long blogId, @Field("message") String message, @Field("resource") String resource);

    @GET("recharge/list")
    Observable<BaseResponse<List<RechargeDto>>> getRechargeList();

    @FormUrlEncoded
    @POST("family/remove")
    Observable<BaseResponse<Boolean>> removeUser(@Field("user_id") long userId);

    @GET("party/user_info")
    Observable<BaseResponse<PartyInfoDto>> getPartyUserInfo(@Query("user_id") String userId, @Query("tid") String tid);

    /**
     * Declared with a raw BaseResponse, so callers get code and message but no typed data.
     */
    @FormUrlEncoded
    @POST("room/leave")
    Observable<BaseResponse> leaveRoom(@Field("room_id") String roomId);

    /**
     * 解除情侣
     */
    @FormUrlEncoded
    @POST("couple_relieve/handle")
    Observable<BaseResponse<Boolean>> relieveCoupleHandler(@Field("relation_id") int relationId, @Field("type") int type);

    /**
     * Unlike relieveCoupleHandler, which takes relation_id, this takes couple_id and returns the
     * apply info bean.
     */
    @FormUrlEncoded
    @POST("couple_relieve/apply")
    Observable<BaseResponse<CoupleRelieveApplyInfo>> coupleRelieveApply(@Field("couple_id") int coupleId);

    /**
     * 关注、隐身、拉黑
     */
    @FormUrlEncoded
    @POST("behavior/follow")
    Observable<BaseResponse<Boolean>> followUser(@Field("user_id") long userId);

    @FormUrlEncoded
    @POST("behavior/hide")
    Observable<BaseResponse<Boolean>> hideUser(@Field("user_id") long userId);

    /**
     * A single GET returns the combined follow, hide and black state as one HidenBean.
     */
    @GET("behavior/follow_hide_black")
    Observable<BaseResponse<HidenBean>> getFollowHideBlackState(@Query("user_id") long userId);

    /**
     * This one-argument overload posts to behavior/black; the family/black overload above takes
     * family_id and type as well.
     */
    @FormUrlEncoded
    @POST("behavior/black")
    Observable<BaseResponse<Boolean>> blackUser(@Field("user_id") long userId);

    /**
     * 上传文件（上传域名），返回文件的地址
     */
    @Multipart
    @POST("upload/file")
    Observable<BaseResponse<String>> uploadFile(@Part("type") RequestBody type, @Part("dir") RequestBody dir, @Part("folder") RequestBody folder, @Part MultipartBody.Part file);
}

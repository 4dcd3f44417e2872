/*
 * Retrofit declaration of the backend calls the presenters use. Each method returns an RxJava
 * Observable of a BaseResponse wrapping the payload, and nothing is sent until the Observable is
 * subscribed. The base URL comes from whoever creates the proxy, so the same interface serves both
 * the user host and whichever config host loadConfig picks. GET methods send their arguments as
 * query parameters, and the FormUrlEncoded POSTs send theirs as form fields.
 */
package app.network;

import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.home.entity.CallAfterBean;
import com.melverix.home.entity.GiftTvBean;
import com.melverix.home.entity.InfoPictureBean;
import com.melverix.home.entity.req.RecommendReq;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppApi {
    @GET("headlines/tv_new")
    Observable<BaseResponse<List<GiftTvBean>>> getGiftTvHeadlines();

    @GET("city/list")
    Observable<BaseResponse<RecommendReq>> getCityList(@Query("page") int page, @Query("type") String type);

    /**
     * user_id selects whose pictures are returned.
     */
    @GET("info/picture/they/all")
    Observable<BaseResponse<InfoPictureBean>> getInfoPictures(@Query("user_id") long userId);

    @GET("behavior/after_call_balance")
    Observable<BaseResponse<CallAfterBean>> getAfterCallBalance(@Query("call_id") String callId);

    @GET("info/fields")
    Observable<BaseResponse<IntegralDto>> getInfoFields(@Query("type") String callType, @Query("fields") String fields);

    @GET("info/my")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * The data string is an encoded, encrypted payload that HomePresenter.loadConfig decrypts; it
     * is requested from a config host, not the user host.
     */
    @GET("launch")
    Observable<BaseResponse<String>> getConfig();

    @GET("search/list")
    Observable<BaseResponse<List<UserInfo>>> searchUsers(@Query("page") int page, @Query("keywords") String keywords);

    /**
     * Longitude is declared before latitude, so callers must pass them in that order; limit sets
     * the page size.
     */
    @GET("near/list")
    Observable<BaseResponse<RecommendReq>> getNearList(@Query("page") int page, @Query("limit") int limit, @Query("longitude") double longitude, @Query("latitude") double latitude);

    @GET("call_check")
    Observable<BaseResponse<CallCheckDto>> checkCall(@Query("to_user_id") String toUserId, @Query("call_type") String callType);

    /**
     * FormUrlEncoded is required here because the arguments are sent as Field form parameters.
     */
    @FormUrlEncoded
    @POST("behavior/accost")
    Observable<BaseResponse<AccostDto>> postAccost(@Field("user_id") long userId, @Field("accost_type") int accostType, @Field("accost_from") int accostFrom);

    /**
     * Same endpoint as postAccost, with blog_id added as a fourth form field.
     */
    @FormUrlEncoded
    @POST("behavior/accost")
    Observable<BaseResponse<AccostDto>> postAccostWithBlog(@Field("user_id") long userId, @Field("accost_type") int accostType, @Field("accost_from") int accostFrom, @Field("blog_id") int blogId);

    @FormUrlEncoded
    @POST("behavior/picture/praise")
    Observable<BaseResponse<Boolean>> praisePicture(@Field("user_id") long userId);

    /**
     * The six matching calls are POSTs with no body, told apart only by path: voice or video, then
     * add, beat or quit.
     */
    @POST("matching/voice/add")
    Observable<BaseResponse<Boolean>> addVoiceMatching();

    @POST("matching/voice/beat")
    Observable<BaseResponse<Boolean>> beatVoiceMatching();

    @POST("matching/voice/quit")
    Observable<BaseResponse<Boolean>> quitVoiceMatching();

    @POST("matching/video/add")
    Observable<BaseResponse<Boolean>> addVideoMatching();

    @POST("matching/video/beat")
    Observable<BaseResponse<Boolean>> beatVideoMatching();

    @POST("matching/video/quit")
    Observable<BaseResponse<Boolean>> quitVideoMatching();
}

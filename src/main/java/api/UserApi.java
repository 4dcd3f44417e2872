/*
 * Retrofit declarations for the video, tag, hidden-user and charge endpoints. Each method returns
 * an RxJava Observable that sends its request when subscribed and emits the server's BaseResponse
 * wrapper. The paths are relative, so they resolve against whatever base URL the Retrofit instance
 * was built with.
 */
package api;

import com.melverix.common.http.BaseResponse;
import com.melverix.mine.entity.LabelBean;
import com.melverix.mine.entity.dto.FriendDto;
import com.melverix.video.entity.MyVideoBean;
import com.melverix.video.entity.VideoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户域名上的视频、标签、隐身、收费设置接口
 */
public interface UserApi {

    /**
     * 视频列表，type 为 "sale"（特惠）或 "recommend"
     */
    @GET("video/list")
    Observable<BaseResponse<VideoBean>> getVideoList(@Query("page") int page, @Query("limit") int limit);

    /**
     * This is the same endpoint with the type query added; the two-argument overload sends no type
     * parameter at all.
     */
    @GET("video/list")
    Observable<BaseResponse<VideoBean>> getVideoList(@Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    @GET("video/my")
    Observable<BaseResponse<MyVideoBean>> getMyVideos();

    /**
     * 上传视频，map 含 path 等
     */
    @POST("video/add")
    Observable<BaseResponse<Object>> addVideo(@Body Map<String, Object> map);

    /**
     * 删除视频，map 含 id
     */
    @POST("video/delete")
    Observable<BaseResponse<Object>> deleteVideo(@Body Map<String, Object> map);

    /**
     * The request is form-encoded, so the id travels as a form field in the POST body rather than
     * as JSON.
     */
    @FormUrlEncoded
    @POST("video/praise")
    Observable<BaseResponse<Object>> praiseVideo(@Field("id") long id);

    @GET("tags/list")
    Observable<BaseResponse<List<LabelBean>>> getTagList(@Query("type") String type);

    @POST("tags/add")
    Observable<BaseResponse<Boolean>> addTags(@Body Map<String, Object> map);

    @GET("hide/list")
    Observable<BaseResponse<List<FriendDto>>> getHideList(@Query("page") int page);

    /**
     * The request is form-encoded, so the user id is sent as the user_id field of the POST body.
     */
    @FormUrlEncoded
    @POST("behavior/check_cancel_hide")
    Observable<BaseResponse<Boolean>> cancelHide(@Field("user_id") long uid);

    /**
     * 收费设置，例 ("is_sale_video", 1)
     */
    @FormUrlEncoded
    @POST("info/charge")
    Observable<BaseResponse<Boolean>> setCharge(@Field("field") String field, @Field("value") int value);
}

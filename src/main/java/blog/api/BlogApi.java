/*
 * Declares the blog service's HTTP endpoints as Retrofit methods, each returning an RxJava
 * Observable of BaseResponse whose data holds blogs, comments, topics, notices or a Boolean. Paths
 * are relative and resolve against the base URL of the Retrofit instance that creates the
 * interface, as RetrofitManager does for BlogPresenter. With Retrofit's RxJava adapter, a request
 * is sent only when its Observable is subscribed. GET methods put arguments in the query string
 * and @FormUrlEncoded POSTs send them as form fields. deleteBlog puts the id in the path, and
 * publish and addWish send a PublishReq as the body through the configured converter.
 */
package blog.api;

import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.HotBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.trend.entity.CommentListItem;
import com.melverix.trend.entity.req.PublishReq;
import com.melverix.trend.mvp.entity.NoticeBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * praiseBlog is a POST yet carries blog_id as a query parameter rather than a form field.
 * getNoticeList and getNoticeListByType hit the same notice/list path; the second only adds the
 * type and blog_type filters. Paging always uses the page parameter, and only the topic and wish
 * list calls also send a limit chosen by the caller; the other list calls send no limit.
 */
public interface BlogApi {


    /**
     * 获得动态列表
     */
    @GET("get_blog_list")
    Observable<BaseResponse<List<CircleBean>>> getBlogList(@Query("type") String type, @Query("page") int pageNum);


    /**
     * 我的动态
     */
    @GET("get_my_info")
    Observable<BaseResponse<List<CircleBean>>> getMyInfo(@Query("page") int pageNum);


    /**
     * 动态信息
     */
    @GET("get_info")
    Observable<BaseResponse<CircleBean>> getBlogInfo(@Query("blog_id") int blog_id);


    /**
     * 点赞
     */
    @POST("blog_praise")
    Observable<BaseResponse<Boolean>> praiseBlog(@Query("blog_id") int blog_id);


    /**
     * 删除日记
     */
    @DELETE("blog_delete/{blog_id}")
    Observable<BaseResponse<Boolean>> deleteBlog(@Path("blog_id") int blog_id);


    /***
     * 获得一级评论
     */
    @GET("get_blog_comment")
    Observable<BaseResponse<List<CommentListItem>>> getBlogComments(@Query("page") int pageNum,
                                                                @Query("blog_id") long blog_id);

    /***
     * 新增日记一级评论
     */
    @FormUrlEncoded
    @POST("blog_comment")
    Observable<BaseResponse<Boolean>> addComment(@Field("blog_id") int blog_id,
                                             @Field("content") String blog_content
    );

    /***
     * 日记回复接口
     */
    @FormUrlEncoded
    @POST("comment/reply")
    Observable<BaseResponse<Boolean>> replyComment(@Field("comment_id") int blog_comment_id,
                                               @Field("content") String content
    );


    /**日记举报
     */
    @FormUrlEncoded
    @POST("blog_report")
    Observable<BaseResponse<Boolean>> reportBlog(@Field("type_id") int type_id,
                                             @Field("blog_id") long blog_id,
                                             @Field("message") String message,
            @Field("resource") String resource
    );


    /**
     * Sends no parameters; the Boolean in data is its only result.
     */
    @GET("before_check")
    Observable<BaseResponse<Boolean>> beforeCheck();


    /**他的资料
     */
    @GET("get_they_info")
    Observable<BaseResponse<List<CircleBean>>> getTheirInfo(@Query("page") int pageNum, @Query("user_id") long to_user_id);

    /*-----------------------------------话题---------------------------------*/

    @GET("get_topic_list")
    Observable<BaseResponse<List<HotBean>>> getTopicList(@Query("page") int page, @Query("limit") int limit);

    /**
     * getTopic returns a single HotBean by topic id. getTopicBlogList pages a topic's blogs with
     * an order string and an explicit limit (BlogPresenter passes 10), while getTopicFirstBlogs
     * uses a separate path and sends no order.
     */
    @GET("get_topic")
    Observable<BaseResponse<HotBean>> getTopic(@Query("topic_id") int topic_id);

    /**话题日记列表
    * @param pageNum 页码
    * @param limit 页限制数
    */
    @GET("topic/get_blog_list")
    Observable<BaseResponse<List<CircleBean>>> getTopicBlogList(@Query("topic_id") int topic_id,
                                                            @Query("order") String order,
                                                            @Query("page") int pageNum,
                                                            @Query("limit") int limit);


    /**话题日记第一页数据
    * @param pageNum 页码
    * @param limit 页限制数
    */
    @GET("topic/get_blog_first")
    Observable<BaseResponse<List<CircleBean>>> getTopicFirstBlogs(@Query("topic_id") int topic_id,
                                                              @Query("page") int pageNum,
                                                              @Query("limit") int limit);



    /**
     *举报系统接口
     */
    @FormUrlEncoded
    @POST("behavior/complain/system")
    Observable<BaseResponse<Boolean>> complainSystem(
            @Field("message") String message,
            @Field("resource") String resource);


    /**
     * 举报用户
     */
    @FormUrlEncoded
    @POST("behavior/complain/user")
    Observable<BaseResponse<Boolean>> complainUser(
            @Field("type_id") int type_id,
            @Field("user_id") long user_id,
            @Field("message") String message,
            @Field("resource") String resource
             );



    /**
     * 访问量统计接口
     */
    @FormUrlEncoded
    @POST("views_count")
    Observable<BaseResponse<Boolean>> recordViews(@Field("blog_ids") String blog_ids);



    /**我的收藏列表
     */
    @GET("get_my_wish_list")
    Observable<BaseResponse<List<CircleBean>>> getMyWishList(@Query("page") int pageNum);


    /**系统通知列表
     */
    @GET("notice/list")
    Observable<BaseResponse<List<NoticeBean>>> getNoticeList(@Query("page") int pageNum);


    /**通知列表
     */
    @GET("notice/list")
    Observable<BaseResponse<List<NoticeBean>>> getNoticeListByType(@Query("type") int noticeType,
                                                               @Query("blog_type") int blog_type,
                                                               @Query("page") int pageNum);


    /**删除评论
     */
    @FormUrlEncoded
    @POST("blog_comment_del")
    Observable<BaseResponse<Boolean>> deleteComment(@Field("comment_id") int comment_id);

    /**
     * app发布
     */
    @POST("add")
    Observable<BaseResponse<Boolean>> publish(@Body PublishReq body);


    /**心愿新增
    */
    @POST("wish/add")
    Observable<BaseResponse<Boolean>> addWish(@Body PublishReq body);

    /**心愿列表
    * @param pageNum 页码 当前页
    * @param limit 页限制数 每页数量
    */
    @GET("get_wish_list")
    Observable<BaseResponse<List<CircleBean>>> getWishList(@Query("page") int pageNum, @Query("limit") int limit);

}

package search.api;

import com.melverix.common.http.BaseResponse;
import com.melverix.main.entity.SetAddressReq;

import call.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Search endpoint. The address request is sent as the JSON body.
 */
public interface SearchApi {
    @POST("search/start")
    ApiCall<BaseResponse<String>> startSearch(@Body SetAddressReq entity);
}

/*
 * Retrofit interface with one call that POSTs a SetAddressReq body to search/start and emits the
 * string result.
 */
package search.api;

import com.melverix.common.http.BaseResponse;
import com.melverix.main.entity.SetAddressReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {
    @POST("search/start")
    Observable<BaseResponse<String>> startSearch(@Body SetAddressReq entity);
}

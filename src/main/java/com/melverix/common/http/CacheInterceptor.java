/*
 * Swaps in FORCE_CACHE when the device is offline, so OkHttp answers only from its cache. Online
 * requests pass through unchanged.
 */
package com.melverix.common.http;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)//强制使用数据缓存
                    .build();
        }
        // With FORCE_CACHE and nothing cached, OkHttp returns a 504 response instead of going to
        // the network.
        return chain.proceed(request);
    }
}

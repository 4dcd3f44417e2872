/*
 * Rewrites each request's host onto a configured common domain. The current URL is stored in MMKV
 * under "current_request_url", and requests pass unchanged while "update_config_launch" decodes to
 * 0. Otherwise everything after the host's first label is replaced with
 * configInfo.sys.common_domain, and the rewritten URL is stored before proceeding. The
 * UserProviderService comes from ARouter in the constructor and is fetched again on a request if
 * that lookup gave null.
 */
package com.melverix.common.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class ParmaInterceptor implements Interceptor {

    private UserProviderService service;

    public ParmaInterceptor() {
        service = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /*
     * 域名处理
     * */
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        int launchTimes = MMKVUtils.getInstance().decodeInt("update_config_launch");
        Request.Builder builder = chain.request().newBuilder();
        HttpUrl currentUrl = chain.request().url();

        // This is written before any rewrite, so on the early-return path the key keeps the
        // original URL; otherwise the write below overwrites it.
        MMKVUtils.getInstance().encode("current_request_url", currentUrl.toString());
        if (launchTimes == 0) {
            return chain.proceed(builder.url(currentUrl).build());
        }

        String oldUrl = currentUrl.host();

        // host is the length of the first label: for "api.a.com" it is 3, so keyUrl is "a.com". A
        // host with no dot makes substring throw StringIndexOutOfBoundsException.
        int host = oldUrl.substring(0, oldUrl.indexOf(".")).length();
        String keyUrl = oldUrl.substring(host + 1);

        if (service == null) {
            // If this lookup also returns null, the next line throws NullPointerException.
            service = ARouter.getInstance().navigation(UserProviderService.class);
        }
        ConfigInfo configInfo = service.getConfigInfo();
        String newUrl = oldUrl;
        if (configInfo != null && configInfo.sys != null) {
            // "api.a.com" with common_domain "b.net" becomes "api.b.net". Without config, newUrl
            // keeps the original host.
            newUrl = oldUrl.replace(keyUrl, configInfo.sys.common_domain);
        }

        // The builder starts from the original URL, so path, query, scheme and port carry over and
        // only the host changes.
        HttpUrl httpUrl = currentUrl.newBuilder()
                .scheme(currentUrl.scheme())
                .host(newUrl.replace(":" + currentUrl.port(), ""))
                .port(currentUrl.port())
                .build();
        MMKVUtils.getInstance().encode("current_request_url", httpUrl.uri().toString());

        if (TextUtils.isEmpty(httpUrl.uri().toString())) {
            return chain.proceed(builder.url(currentUrl).build());
        } else {
            return chain.proceed(builder.url(httpUrl).build());
        }
    }


}

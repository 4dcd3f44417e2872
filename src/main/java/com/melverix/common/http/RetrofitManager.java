/*
 * Builds and caches Retrofit service objects per business host. Each createXxxApi call resolves
 * the host's base URL through hostUrl, then fetches or builds a Retrofit for that URL. That
 * Retrofit uses one lazily built OkHttpClient, or its logging variant. The Retrofit map and both
 * clients are static and guarded by the class lock, so every host shares the same timeouts,
 * interceptors and disk cache.
 */
package com.melverix.common.http;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.config.AppConfig;
import app.login.UserSession;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 各业务域名的 Retrofit 接口。域名为 协议 + AppConfig 的 "://xxx." + 域名：协议和域名取启动配置
 * (ConfigInfo.sys.common_api_scheme / common_domain)，配置还没有时取配置地址 sp_config_host_url 的协议和主域名。
 * 每个请求带上登录 token，经过 ParmaInterceptor（换域名）和 CacheInterceptor（无网读缓存）。
 */
public class RetrofitManager {

    public static final String DEFAULT_CONFIG_HOST = "https://config.sample-host.example/";

    /**
     * Created lazily without synchronization; the instance holds no state of its own, since all
     * caches are static.
     */
    private static RetrofitManager instance;
    private static OkHttpClient client;
    private static OkHttpClient clientNoLog;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    public static RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T createUserApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.userHost));
    }

    /**
     * 同 createUserApi，但不打印请求日志
     */
    public <T> T createUserApiNoLog(Class<T> service) {
        // Calls retrofit(..., false) directly, so the request still gets the token,
        // ParmaInterceptor and CacheInterceptor; only the request log is left out.
        return retrofit(hostUrl(AppConfig.userHost), false).create(service);
    }

    public <T> T createBlogApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.blogHost));
    }

    public <T> T createFamilyApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.familyHost));
    }

    public <T> T createExchApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.exchHost));
    }

    public <T> T createConfigApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.configHost));
    }

    public <T> T createIMApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.imHost));
    }

    /**
     * 同 createIMApi
     */
    public <T> T createIMApi2(Class<T> service) {
        return createIMApi(service);
    }

    public <T> T createPaymentApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.paymentHost));
    }

    public <T> T createChatRoomApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.chatroomHost));
    }

    public <T> T createPartyApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.partyHost));
    }

    public <T> T createUploadCheatApi(Class<T> service) {
        return createApi(service, hostUrl(AppConfig.uploadHost));
    }

    /**
     * Retrofit resolves relative paths against baseUrl, so it should end with '/', as hostUrl's
     * result does.
     */
    public <T> T createApi(Class<T> service, String baseUrl) {
        return retrofit(baseUrl, true).create(service);
    }

    /**
     * 例：协议 https、域名 a.com、host "://user." 得到 https://user.a.com/
     */
    public static String hostUrl(String host) {
        // The URL is resolved on every call. An api created before the startup config arrives
        // keeps the fallback URL, while later calls get a new Retrofit for the new URL.
        String scheme = null;
        String domain = null;
        UserProviderService service = ARouter.getInstance().navigation(UserProviderService.class);
        ConfigInfo configInfo = service == null ? null : service.getConfigInfo();
        if (configInfo != null && configInfo.sys != null) {
            scheme = configInfo.sys.common_api_scheme;
            domain = configInfo.sys.common_domain;
        }
        // Falls back piece by piece: only the missing scheme or domain is taken from the saved
        // config host URL, which defaults to DEFAULT_CONFIG_HOST.
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(domain)) {
            Uri configHost = Uri.parse(MMKVUtils.getInstance().decodeString("sp_config_host_url", DEFAULT_CONFIG_HOST));
            String configDomain = configHost.getHost() == null ? "" : configHost.getHost();
            if (TextUtils.isEmpty(scheme)) {
                scheme = configHost.getScheme();
            }
            if (TextUtils.isEmpty(domain)) {
                // Drops the first label, so a stored host of config.b.com gives the domain b.com.
                // For a host without a dot, indexOf returns -1 and the host is kept whole.
                domain = configDomain.substring(configDomain.indexOf('.') + 1);
            }
            if (configHost.getPort() != -1) {
                domain = domain + ":" + configHost.getPort();
            }
        }
        // host supplies its own separators, so the three parts are joined with nothing in between.
        return scheme + host + domain + "/";
    }

    private static synchronized Retrofit retrofit(String baseUrl, boolean log) {
        String key = baseUrl + log;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(log ? client() : clientNoLog())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // Built from clientNoLog, so it keeps the same timeouts, cache and interceptors. The
            // log interceptor is added last, so it prints the request after the token and
            // ParmaInterceptor have run.
            client = clientNoLog().newBuilder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        KLog.d("okhttp", request.method() + " " + request.url());
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    private static synchronized OkHttpClient clientNoLog() {
        if (clientNoLog == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read for each request, so a login or logout takes effect
                        // without rebuilding the client; no header is added when the token is
                        // empty.
                        String token = UserSession.getInstance().getToken();
                        Request.Builder request = chain.request().newBuilder();
                        if (!TextUtils.isEmpty(token)) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .addInterceptor(new ParmaInterceptor())
                    .addInterceptor(new CacheInterceptor());
            // The cache is decided only on the first build: if the application instance is not set
            // yet, this client stays without a disk cache. 10 * 1024 * 1024 bytes is 10 MiB.
            if (BaseApplication.getInstance() != null) {
                builder.cache(new Cache(new File(BaseApplication.getInstance().getCacheDir(), "http_cache"), 10 * 1024 * 1024));
            }
            clientNoLog = builder.build();
        }
        return clientNoLog;
    }
}

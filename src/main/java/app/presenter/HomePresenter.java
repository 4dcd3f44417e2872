/*
 * Drives the home screen: it loads recommended (city) and nearby user pages, sends accosts, runs
 * the message check and refreshes the launch config, reporting results to an attached HomeView.
 * List calls use AppApi with applySchedulers and addNet, while accost and message check go through
 * services found with ARouter. Config refresh is a fallback chain chosen by a status code. A
 * failed recommend request while online triggers loadConfig(0) on the stored host. That falls back
 * to a host read from a static file (status 2), then to the fixed default host (status 3), which
 * ends the chain.
 */
package app.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AesUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.NetworkUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.widget.pop.AccostTipPop;
import com.melverix.home.entity.req.RecommendReq;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.network.AppApi;
import app.view.HomeView;

import com.netease.nim.uikit.common.util.Base64;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Bound to the user API base; loadConfig builds its own AppApi for each config host and does
     * not use this instance.
     */
    public final AppApi api = RetrofitManager.getInstance().createUserApi(AppApi.class);
    public final MineService mineService = ARouter.getInstance().navigation(MineService.class);
    public final AccostService accostService = ARouter.getInstance().navigation(AccostService.class);
    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);

    /**
     * Receives the static-file lookup started by fetchConfigHost and turns its result into the
     * next step of the config chain.
     */
    class ConfigHostCallback implements Callback {
        ConfigHostCallback() {
        }

        @Override
        public void onFailure(Call httpCall, IOException e) {
            // If the file cannot be fetched at all, the chain skips straight to the default host
            // (status 3).
            HomePresenter.this.loadConfig(3, "");
        }

        @Override
        public void onResponse(Call httpCall, Response response) throws IOException {
            ResponseBody body = response.body();
            // A null body throws here, so loadConfig is never reached and the chain stops.
            Objects.requireNonNull(body);
            ResponseBody responseBody = body;
            // string() consumes the body, so it is read once into text.
            String text = body.string();
            // Only text starting with http is taken as a host. Anything else, including an empty
            // file, ends the chain with no fallback to status 3. The appended slash gives Retrofit
            // the trailing slash it requires on a base URL.
            if (!TextUtils.isEmpty(text) && text.startsWith("http")) {
                HomePresenter.this.loadConfig(2, text + "/");
            }
        }
    }

    // Reads the config host from a static file when the usual host fails
    public void fetchConfigHost() {
        // A throwaway client with 2-second connect, read and write timeouts makes a dead host fail
        // fast; the call is asynchronous and its result arrives in ConfigHostCallback.
        new OkHttpClient.Builder().connectTimeout(2L, TimeUnit.SECONDS).readTimeout(2L, TimeUnit.SECONDS).writeTimeout(2L, TimeUnit.SECONDS).build().newCall(new Request.Builder().get().url("https://public-oss.sample-host.example/config/launch.txt").build()).enqueue(new ConfigHostCallback());
    }

    /**
     * status picks the host. 0 uses the host saved under sp_config_host_url, or the default host
     * if none is saved; 2 uses podUrl; any other value uses the fixed default host. podUrl is read
     * only when status is 2.
     */
    public void loadConfig(final int status, final String podUrl) {
        AppApi api;
        if (status == 0) {
            SPUtils.getString("current_host");
            api = RetrofitManager.getInstance().createApi(AppApi.class, MMKVUtils.getInstance().decodeString("sp_config_host_url", "https://config.sample-host.example/"));
        } else if (status == 2) {
            api = RetrofitManager.getInstance().createApi(AppApi.class, podUrl);
        } else {
            api = RetrofitManager.getInstance().createApi(AppApi.class, "https://config.sample-host.example/");
        }
        // Errors and failed responses are handled the same way: status 0 moves to the static file,
        // status 2 to the default host, and any other status stops, so one refresh makes at most
        // three config requests.
        addNet(api.getConfig().compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (status == 0) {
                    HomePresenter.this.fetchConfigHost();
                } else if (status == 2) {
                    HomePresenter.this.loadConfig(3, "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (status == 0) {
                    HomePresenter.this.fetchConfigHost();
                } else if (status == 2) {
                    HomePresenter.this.loadConfig(3, "");
                }
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty payload leaves the stored config untouched.
                if (!TextUtils.isEmpty(response.getData())) {
                    try {
                        // The first six characters derive the AES key and IV for the rest
                        String seed = response.getData().substring(0, 6);
                        byte[] encrypted = Base64.decode(response.getData().substring(6).getBytes());
                        // The key is the 32-character MD5 hex string of the seed and the IV is its
                        // first 16 characters; as ASCII bytes these are 32 and 16 bytes, matching
                        // an AES-256 key and the AES block size.
                        String iv = MD5Util.toMD532(seed).substring(0, 16);
                        byte[] decrypted = AesUtil.AES_cbc_decrypt(encrypted, MD5Util.toMD532(seed).getBytes(), iv.getBytes());
                        HomePresenter.this.userProvider.setConfigInfo(new String(decrypted));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * position names the list row, so the view can update just that item.
     */
    public void accostUser(final int position, final String userId, final String tipInfo) {
        // An empty userId is sent as 0, and non-numeric text throws before any request. The accost
        // type is 1 when isBtnTextHome holds and 2 otherwise. The third argument is fixed at 2
        // here, where AccostPresenter passes 5.
        this.accostService.accostUser(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), CommonUtil.isBtnTextHome(userProvider) ? 1 : 2, 2, new ResponseObserver<BaseResponse<AccostDto>>() {
            @Override
            public void onFail(int code, String msg) {
                // Code -1 goes to the row through showAccostFail instead of the base handling;
                // with no view attached, -1 falls through to super like any other code.
                if (code == -1 && HomePresenter.this.getView() != null) {
                    HomePresenter.this.getView().showAccostFail(position);
                } else {
                    super.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<AccostDto> indexResponseResponse) {
                if (HomePresenter.this.getView() == null) {
                    return;
                }
                HomePresenter.this.getView().showAccost(position, indexResponseResponse.getData());
                // The tip popup is offered only after a successful accost and only while the view
                // is attached.
                AccostTipPop.showTipIfAllowed(userId, tipInfo);
            }
        });
    }

    public void loadNearbyUsers(final int page, final boolean replace) {
        double latitude;
        double longitude;
        // Coordinates are stored per user, under the user id followed by location_lat or
        // location_lon.
        String latText = MMKVUtils.getInstance().decodeString(this.userProvider.getUserId() + "location_lat");
        String lonText = MMKVUtils.getInstance().decodeString(this.userProvider.getUserId() + "location_lon");
        // A missing value becomes 0.0; malformed text makes parseDouble throw.
        if (TextUtils.isEmpty(latText)) {
            latitude = 0.0d;
        } else {
            Objects.requireNonNull(latText);
            latitude = Double.parseDouble(latText);
        }
        if (TextUtils.isEmpty(lonText)) {
            longitude = 0.0d;
        } else {
            Objects.requireNonNull(lonText);
            longitude = Double.parseDouble(lonText);
        }
        // If either coordinate is zero, no request is made and the view receives neither data nor
        // an error.
        if (latitude != 0.0d && longitude != 0.0d) {
            // Page size is fixed at 20, and longitude is passed before latitude to match
            // getNearList.
            addNet(this.api.getNearList(page, 20, longitude, latitude).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<RecommendReq>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (HomePresenter.this.getView() == null) {
                        return;
                    }
                    HomePresenter.this.getView().showError(e.getMessage());
                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    if (HomePresenter.this.getView() == null) {
                        return;
                    }
                    HomePresenter.this.getView().showError(msg);
                }

                @Override
                public void onSuccess(BaseResponse<RecommendReq> recommendReqResponse) {
                    if (HomePresenter.this.getView() == null) {
                        return;
                    }
                    // A success without data is shown to the view as an error with an empty
                    // message.
                    if (recommendReqResponse.getData() == null) {
                        HomePresenter.this.getView().showError("");
                        return;
                    }
                    HomePresenter.this.getView().showRecommend(recommendReqResponse.getData(), replace);
                }
            }));
        }
    }

    public void loadRecommendUsers(final int page, final boolean replace, String type) {
        AppApi appApi = this.api;
        // api is final and set at construction, so this guard only matters if createUserApi
        // returned null.
        if (appApi == null) {
            return;
        }
        addNet(appApi.getCityList(page, type).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<RecommendReq>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (HomePresenter.this.getView() == null) {
                    return;
                }
                HomePresenter.this.getView().showError(e.getMessage());
                // The config refresh runs only while a view is attached and the device reports a
                // network. A failure while online triggers loadConfig(0); an offline failure only
                // shows the error.
                if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                    return;
                }
                HomePresenter.this.loadConfig(0, "");
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (HomePresenter.this.getView() == null) {
                    return;
                }
                HomePresenter.this.getView().showError(msg);
                if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                    return;
                }
                HomePresenter.this.loadConfig(0, "");
            }

            @Override
            public void onSuccess(BaseResponse<RecommendReq> recommendReqResponse) {
                if (HomePresenter.this.getView() == null) {
                    return;
                }
                if (recommendReqResponse.getData() == null) {
                    HomePresenter.this.getView().showError("");
                    // The empty-data case also records a buried point naming getRecommendUser,
                    // with the response code and message.
                    ARouter.getInstance().navigation(MineService.class).buriedPoint("接口请求异常", "getRecommendUser", recommendReqResponse.getCode() + "", recommendReqResponse.getMessage(), null);
                    return;
                }
                HomePresenter.this.getView().showRecommend(recommendReqResponse.getData(), replace);
            }
        }));
    }

    public void loadMsgCheck(final String userId) {
        // Same message check as AccostPresenter but reported to HomeView; failures get only the
        // base handling.
        this.mineService.getMsgCheck(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> msgCheckDto) {
                if (HomePresenter.this.getView() == null) {
                    return;
                }
                HomePresenter.this.getView().showMsgCheck(userId, msgCheckDto.getData());
            }
        });
    }
}

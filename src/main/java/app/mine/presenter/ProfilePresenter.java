/*
 * Runs the profile-completion work for a CompleteProfileView: a random nickname, submitting and
 * reloading the profile, a birthday picker, avatar upload, a marker-wrapped code from the
 * clipboard, and device activation. Requests go through addNet with applySchedulers, and callbacks
 * check getView() first because the view may be detached by the time a response arrives.
 * loadUserInfo chains into loadNearUserConfig, which caches flags and share config and then opens
 * the main screen. registerDevice resolves an OAID and, for the default channel, hands it to
 * uploadOaid, whose one-time flag OaidUploadObserver sets.
 */
package app.mine.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.TimeUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.UploadHelper;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.mine.entity.dto.NearUserDto;
import com.melverix.mine.entity.req.CompleteReq;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import api.MagicApi;
import app.common.config.AppConfig;
import app.common.rxbus.RxBus;
import app.login.UserSession;
import app.mine.view.CompleteProfileView;

public class ProfilePresenter extends BasePresenter<CompleteProfileView> {

    /**
     * Built by RetrofitManager for the user host; carries the nickname, profile, user-info and
     * submit requests.
     */
    public MagicApi userApi;
    /**
     * Points at the host cached in MMKV under sp_config_host_url, or a built-in default, and is
     * read only in the constructor, so a newly stored host applies to presenters built afterwards;
     * used for activateUser.
     */
    public MagicApi configApi;
    /**
     * Keeps submitProfile from sending a second request while one is pending; set before the call
     * and cleared in onFail.
     */
    public boolean submitting = false;

    public ProfilePresenter() {
        SPUtils.getString("current_host");
        String cacheConfigUrl = MMKVUtils.getInstance()
                .decodeString("sp_config_host_url", "https://config.app.example/");
        configApi = RetrofitManager.getInstance().createApi(MagicApi.class, cacheConfigUrl);
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    }

    /**
     * Fetches a random nickname and passes it to showNameError. With a titleView the name appears
     * 300 ms later, when the view's animation is also cleared; on error or failure the animation
     * is cleared at once. Without a titleView the name is shown immediately.
     */
    public void loadAvatarUrl(View titleView) {
        addNet(userApi.getRandomNickname()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() == null) return;
                        if (titleView != null) {
                            // postDelayed queues the task on the view's own handler;
                            // showAvatarDelayed checks getView() again because the view may detach
                            // during those 300 ms.
                            titleView.postDelayed(() -> showAvatarDelayed(titleView, response), 300);
                        } else {
                            getView().showNameError(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (titleView != null) {
                            titleView.clearAnimation();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (titleView != null) {
                            titleView.clearAnimation();
                        }
                    }

                    private void showAvatarDelayed(View titleView, BaseResponse<String> response) {
                        titleView.clearAnimation();
                        if (getView() == null) return;
                        getView().showNameError(response.getData());
                    }

                }));
    }

    /**
     * Shows the loading dialog first, so a call made while submitting is true still shows the
     * dialog but sends nothing. On success the response text goes to showCompleteCodeSent, and the
     * dialog is not hidden here.
     */
    public void submitProfile(CompleteReq completeReq) {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        if (submitting) {
            return;
        }
        submitting = true;
        addNet(userApi.submitCompleteInfo(completeReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                        }
                        // The toast shows even when the view has gone, and submitting is cleared
                        // so a retry can send again.
                        ToastUtil.showToast(msg);
                        submitting = false;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() == null) return;
                        getView().showCompleteCodeSent(response.getData());
                    }
                }));
    }

    /**
     * Opens a year-month-day picker inside relativeLayout at the given date, taking month as
     * 1-based: passing month 3 sets Calendar month 2, the third month, because Calendar counts
     * from 0. The range starts at the beginning of 1900, and a pick is reported to
     * showAvatarUploaded as yyyy-MM-dd text.
     */
    public void showBirthdayPicker(Context context, RelativeLayout relativeLayout, int year, int month, int day) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        selectedDate.set(year, month - 1, day);
        startDate.set(1900, 0, 1);
        // Only the text before the first '-' is used as the end year; the end month and day come
        // from the current date.
        String birthDate = Utils.getOldYearDate(-18);
        String date = birthDate.split("-")[0];
        int currentMonth = TimeUtils.getCurrentMonth();
        int currentDay = TimeUtils.getCurrentDay2();
        endDate.set(Integer.parseInt(date), currentMonth - 1, currentDay);
        new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (getView() == null) return;
                String time = TimeUtils.date2Str(date, "yyyy-MM-dd");
                getView().showAvatarUploaded(time);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
          .setCancelText("取消")
          .setSubmitText("确定")
          .setTitleSize(20)
          .setTitleText("")
          .setOutSideCancelable(false)
          .isCyclic(false)
          .setTitleColor(Color.BLACK)
          .setSubmitColor(Color.BLUE)
          .setCancelColor(Color.BLUE)
          .setDate(selectedDate)
          .setRangDate(startDate, endDate)
          .setLabel("年", "月", "日", "时", "分", "秒")
          .isCenterLabel(false).setDecorView(relativeLayout).build()
          .show();
    }

    /**
     * Uploads the image at picPath through UploadHelper and passes the resulting URL to
     * showIdError. A null path or a missing file produces a toast and returns before the loading
     * dialog appears; otherwise onSuccess or onError hides the dialog if the view is still
     * attached.
     */
    public void uploadAvatar(String picPath) {
        if (picPath == null) {
            ToastUtil.showToast("文件路径不存在，换张图片再试一下吧~");
            return;
        }
        File file = new File(picPath);
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在，换张图片再试一下吧~");
            return;
        }
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        UploadHelper.getInstance(BaseApplication.getInstance())
                    .doUpload(2, "user/avatar/", "images", file, new UploadHelper.OnUploadListener() {
                        @Override
                        public void onStart() {
                            KLog.d("lol>>>onStart=");
                        }

                        // Progress is not reported to the view.
                        @Override
                        public void onLoading(long progress, long total) {
                        }

                        @Override
                        public void onSuccess(String url) {
                            KLog.d("lol>>>onSuccess=" + url);
                            if (getView() == null) return;
                            getView().hideLoadingDialog();
                            getView().showIdError(url);
                        }

                        @Override
                        public void onError() {
                            KLog.d("lol>>>onError=");
                            // The toast comes before the view check, so the user sees the failure
                            // even after the view detaches.
                            ToastUtil.showToast("上传失败咯~ 再试一下吧~");
                            if (getView() == null) return;
                            getView().hideLoadingDialog();
                        }
                    });
    }

    /**
     * Picks an OAID for device activation: the given oaid if it is non-empty, a fixed string on
     * the baidu channel, or else the value UMConfigure later reports through storeOaid. The
     * default channel sends through uploadOaid after a delay and is held back by the stored flag;
     * any other channel calls activateUser at once on every call, with device IDs from AppUtils,
     * and ignores the result.
     */
    public void registerDevice(String oaid, int source, String tag, String ch, String mid, String mami) {
        // A one-element array lets the OAID callback lambda fill in the value after this method
        // returns; imei[0] stays null until something writes it.
        final String[] imei = new String[1];
        if (TextUtils.isEmpty(oaid)) {
            if (Utils.getChannel().equals("baidu")) {
                String errId = "0000000000000000000000000000000000000000000000000000000000000000";
                AppConfig.baseUrl = errId;
                imei[0] = errId;
            } else {
                UMConfigure.getOaid(BaseApplication.getInstance(), (s) -> storeOaid(imei, s));
            }
        } else {
            imei[0] = oaid;
        }
        if (TextUtils.equals("default", ch)) {
            // imei[0] is read only when the delayed task runs 1000 ms later, so an OAID that the
            // UMConfigure callback delivers within that window is included; the other branch reads
            // it immediately.
            Utils.runOnUiThreadDelayed(() -> uploadOaid(imei, tag, ch, mid, source, mami), 1000);
        } else {
            addNet(configApi.activateUser(Utils.getUmId(), AppUtils.getIMEI(BaseApplication.getInstance()),
                                          imei[0], AppUtils.getOrigAndroidID(BaseApplication.getInstance()),
                                          AppUtils.getOrigMacAddr(BaseApplication.getInstance()), tag, ch, mid, source, mami)
                    .compose(applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResponse<Boolean> response) {
                        }
                    }));
        }
    }

    /**
     * Returns when is_upload_oaid is already 1. OaidUploadObserver writes that value on success,
     * so once one request has succeeded, later calls send nothing.
     */
    private void uploadOaid(String[] imei, String tag, String ch, String mid, int source, String mami) {
        if(SPUtils.getInt("is_upload_oaid", 0) == 1){
            return;
        }
        addNet(configApi.activateUser(Utils.getUmId(), AppUtils.getIMEI(BaseApplication.getInstance()),
                                      imei[0], AppUtils.getOrigAndroidID(BaseApplication.getInstance()),
                                      AppUtils.getOrigMacAddr(BaseApplication.getInstance()), tag, ch, mid, source, mami)
                .compose(applySchedulers())
                .subscribeWith(new OaidUploadObserver(this)));
    }

    /**
     * Returns the text between the markers ly#!V{ and }V!#yl in the first clipboard item, or an
     * empty string if either marker is missing or there is no text. For xx ly#!V{abc}V!#yl, start
     * is 3 and end is 12, so the substring is ly#!V{abc, and dropping its first 6 characters (the
     * opening marker's length) leaves abc.
     */
    public String readClipboardCode(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData sendData = clipboard.getPrimaryClip();
        ClipData.Item item;
        String data = "";
        if (sendData != null && (item = sendData.getItemAt(0)) != null && !TextUtils.isEmpty(item.getText())) {
            data = item.getText().toString();
        }
        int start = data.indexOf("ly#!V{");
        // The closing marker is searched for from the opening one onward, so an earlier closing
        // marker is ignored; when start is -1, indexOf treats it as 0, but the check below still
        // fails.
        int end = data.indexOf("}V!#yl", start);
        if (start >= 0 && end >= 0) {
            String base64Code = data.substring(start, end);
            data = base64Code.substring(6);
            return data;
        }
        return "";
    }

    public void loadProfile() {
        addNet(userApi.getCompleteInfo()
                       .compose(applySchedulers())
                       .subscribeWith(new ResponseObserver<BaseResponse<CompleteReq>>(getView()) {
                           @Override
                           public void onSuccess(BaseResponse<CompleteReq> response) {
                               if (getView() == null) return;
                               getView().showCompleteSubmitted(response.getData());
                           }
                       }));
    }

    /**
     * Shows the loading dialog and fetches the current user; with data, it stores the user in
     * UserSession and continues with loadNearUserConfig. A failure in either request hides the
     * dialog; a response without data, or one that arrives after the view detaches, ends the chain
     * without hiding it.
     */
    public void loadUserInfo(Activity activity) {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        addNet(userApi.getUserInfo("")
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response.getData() == null || getView() == null) return;
                        UserSession.getInstance().setUserInfo(response.getData());
                        loadNearUserConfig(activity);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                        }
                    }
                }));
    }

    /**
     * Fetches the common init settings through a freshly created user API, caches them, and then
     * moves to the main screen.
     */
    public void loadNearUserConfig(Activity activity) {
        addNet(RetrofitManager.getInstance()
                              .createUserApi(MagicApi.class)
                              .getCommonInit()
                              .compose(applySchedulers())
                              .subscribeWith(new ResponseObserver<BaseResponse<NearUserDto>>() {
                                  @Override
                                  public void onFail(int code, String msg) {
                                      super.onFail(code, msg);
                                      if (getView() != null) {
                                          getView().hideLoadingDialog();
                                      }
                                  }

                                  @Override
                                  public void onSuccess(BaseResponse<NearUserDto> basicResp) {
                                      AbsNimLog.d("appInitUser-improve", new Gson().toJson(basicResp));
                                      // With no data, nothing below runs: no flags are cached, no
                                      // event is posted and no navigation happens.
                                      if (basicResp.getData() != null) {
                                          MMKVUtils.getInstance().encode("show_near_user", basicResp.getData().show_near_user);
                                          MMKVUtils.getInstance().encode("show_party_icon", basicResp.getData().show_party_icon);
                                          MMKVUtils.getInstance().encode("show_main_blog", basicResp.getData().show_main_blog);
                                          MMKVUtils.getInstance().encode("show_main_video", basicResp.getData().show_main_video);
                                          UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
                                          //更新分享配置并缓存；
                                          if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().share_config != null) {
                                              // Share config changes only when the provider
                                              // already holds a config with share_config. Each of
                                              // my and home_tab_config is replaced only when the
                                              // response carries it, and the new list is cached as
                                              // JSON under the user ID followed by HOME_MAIN_MY or
                                              // HOME_TAB_CONFIG.
                                              ConfigInfo configInfo = userProviderService.getConfigInfo();
                                              if (basicResp.getData().my != null) {
                                                  if (configInfo.share_config.my != null) {
                                                      // clear() empties the old list object itself, so
                                                      // anything else that still refers to it also sees it
                                                      // empty.
                                                      configInfo.share_config.my.clear();
                                                  }
                                                  configInfo.share_config.my = basicResp.getData().my;
                                                  MMKVUtils.getInstance().encode(userProviderService.getUserId() + "HOME_MAIN_MY", JsonUtil.toJson(basicResp.getData().my));
                                              }
                                              if (basicResp.getData().home_tab_config != null) {
                                                  if (configInfo.share_config.home_tab_config != null) {
                                                      configInfo.share_config.home_tab_config.clear();
                                                  }
                                                  configInfo.share_config.home_tab_config = basicResp.getData().home_tab_config;
                                                  MMKVUtils.getInstance().encode(userProviderService.getUserId() + "HOME_TAB_CONFIG", JsonUtil.toJson(basicResp.getData().home_tab_config));
                                              }
                                              // The edited config is written back to the provider
                                              // as a single JSON string.
                                              userProviderService.setConfigInfo(JsonUtil.toJson(configInfo));
                                          }
                                          // The event is posted even if the view has detached;
                                          // only the navigation below depends on the view.
                                          RxBus.getInstance().post(new CommonEvent(1105));
                                          if (getView() != null) {
                                              // Opens the main activity and closes the activity
                                              // that was passed to loadUserInfo.
                                              ARouterUtils.toPathWithId("/main/MainActivity");
                                              activity.finish();
                                          }
                                      }
                                  }
                              }));
    }

    /**
     * Writes the callback value into the shared slot even when it is null or empty, but persists
     * it under sp_oaid only when it has text.
     */
    public static void storeOaid(final String[] imei, String s) {
        imei[0] = s;
        if (imei[0] != null && !TextUtils.isEmpty(imei[0])) {
            MMKVUtils.getInstance().encode("sp_oaid", imei[0]);
            AppConfig.baseUrl = imei[0];
        }
    }
}

/*
 * Loads the profile, the photos and the info-task progress over the network and hands each result
 * to the attached TaskView. It uploads a new avatar in two steps, opens wheel pickers for the
 * profile fields and saves those fields in one request. Every network call is added through
 * addNet, and every callback checks getView() first, so a reply that arrives after the view is
 * detached is dropped. The option pickers share showOptions, which looks up the current value in a
 * fixed list and reports the picked string through an OptionPicked callback.
 */
package com.melverix.mine.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.TaskBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.utils.TimeUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.UploadHelper;

import com.melverix.mine.entity.dto.MinePhotoDto;
import com.netease.nim.uikit.common.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import api.MagicApi;
import app.login.UserSession;
import app.mine.view.TaskView;

/**
 * 我的资料（MineInfoActivity）：资料、照片与资料任务进度的读取，头像上传，生日/家乡/身高/体重/收入的选择，保存。
 * 选择结果交给 TaskView：生日 showTaskProgress(生日, 星座)，家乡 showTaskDone，身高 showTaskLink，体重 showTaskTitle，
 * 收入 showTaskTip；头像保存后 showTaskError（页面随之重新加载），失败 showTaskWarning；保存资料成功 showTaskReward。
 */
public class MineInfoPresenter extends BasePresenter<TaskView> {
    /**
     * Entries have the form "province city" with one space. showAddressPicker joins the current
     * parts with a space and needs an exact match here to preselect an entry; otherwise the first
     * entry is shown.
     */
    public static final List<String> HOMETOWNS = Arrays.asList("北京 北京", "上海 上海", "天津 天津", "重庆 重庆", "广东 广州", "广东 深圳",
            "浙江 杭州", "江苏 南京", "江苏 苏州", "四川 成都", "湖北 武汉", "湖南 长沙", "陕西 西安", "福建 厦门", "山东 青岛", "河南 郑州");
    /**
     * Labels are matched by exact string, so an income not in this list opens the picker on
     * "3千以下".
     */
    public static final List<String> INCOMES = Arrays.asList("3千以下", "3千-5千", "5千-1万", "1万-2万", "2万-5万", "5万以上");

    /**
     * Filled by ARouter.inject in the constructor.
     */
    @Autowired
    public AttentionService attentionService;

    /**
     * Created when the presenter is built, before the constructor body runs, so every load and
     * save method can use it at once.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public MineInfoPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void loadUserInfo() {
        addNet(userApi.getUserInfo("").compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        // A null body is ignored, so the session keeps its previous user. The
                        // session is updated before the view so that anything the view triggers
                        // reads the new info.
                        if (response.getData() == null || getView() == null) {
                            return;
                        }
                        UserSession.getInstance().setUserInfo(response.getData());
                        getView().showTaskUser(response.getData());
                    }
                }));
    }

    public void loadPhotos() {
        addNet(userApi.getPictureEdit().compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<MinePhotoDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MinePhotoDto>> response) {
                        if (getView() != null) {
                            // The list is passed on as received, so the view has to cope with
                            // null.
                            getView().showTaskPhotos(response.getData());
                        }
                    }
                }));
    }

    public void loadTaskProgress() {
        // Uses the shared task service rather than userApi and asks only for the "info" task list.
        addNet(RetrofitManager.getInstance().createUserApi(PublicService.class).getTaskList("info").compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<TaskBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskBean> response) {
                        if (getView() != null) {
                            getView().showTaskDetail(response.getData());
                        }
                    }
                }));
    }

    /**
     * 先把图片传到文件服务器，再把地址存为头像
     */
    public void uploadAvatar(String picPath) {
        // A null or missing path stops here with a toast, before the loading dialog is shown.
        if (picPath == null || !new File(picPath).exists()) {
            ToastUtil.showToast("文件不存在，换张图片再试一下吧~");
            return;
        }
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        // The file-server upload comes first. Only its returned URL is saved as the avatar, by
        // saveAvatar, which also hides the loading dialog on success.
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "user/avatar/", "images", new File(picPath), new UploadHelper.OnUploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long current, long total) {
            }

            @Override
            public void onSuccess(String url) {
                saveAvatar(url);
            }

            @Override
            public void onError() {
                if (getView() != null) {
                    getView().showTaskWarning("上传失败");
                }
            }
        });
    }

    public void saveAvatar(String url) {
        addNet(userApi.uploadIcon(url).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                            getView().showTaskError(response.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().showTaskWarning(msg);
                        }
                    }
                }));
    }

    /**
     * month 从 1 开始；可选到满 18 岁的那天为止
     */
    public void showBirthdayPicker(Context context, RelativeLayout decorView, int year, int month, int day) {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months start at 0, so a month of 3 becomes 2, which is March. A day such as 31
        // in a 30-day month rolls into the next month under Calendar's lenient rules.
        selectedDate.set(year, month - 1, day);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today shifted back 18 years, so any picked birthday makes
        // the user at least 18.
        endDate.add(Calendar.YEAR, -18);
        new TimePickerBuilder(context, (date, v) -> {
            if (getView() == null) {
                return;
            }
            Calendar picked = Calendar.getInstance();
            picked.setTime(date);
            // The astro lookup takes a 1-based month, hence the +1. The date string is reported as
            // yyyy-MM-dd, with the sign alongside it.
            getView().showTaskProgress(TimeUtils.date2Str(date, "yyyy-MM-dd"),
                    TimeUtils.getAstro(picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH)));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("生日")
                .setTitleColor(Color.BLACK)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDecorView(decorView)
                .build()
                .show();
    }

    /**
     * addressParts：当前家乡按空格拆开（省 市），用来定位选中项；可为 null
     */
    public void showAddressPicker(Context context, RelativeLayout decorView, String[] addressParts) {
        // With null parts the current value is empty, matches nothing, and the picker starts at
        // "北京 北京".
        String current = addressParts == null ? "" : String.join(" ", addressParts);
        // getView() is not null-checked inside the lambda because showOptions only calls it after
        // its own check.
        showOptions(context, decorView, "家乡", HOMETOWNS, current, value -> getView().showTaskDone(value));
    }

    public void showHeightPicker(Context context, RelativeLayout decorView, String height) {
        List<String> heights = new ArrayList<>();
        // Builds 71 entries, from 140cm to 210cm. An empty height preselects 170cm, and a value
        // not in this exact form, such as "170", falls back to 140cm.
        for (int cm = 140; cm <= 210; cm++) {
            heights.add(cm + "cm");
        }
        showOptions(context, decorView, "身高", heights, TextUtils.isEmpty(height) ? "170cm" : height, value -> getView().showTaskLink(value));
    }

    public void showWeightPicker(Context context, RelativeLayout decorView, String weight) {
        List<String> weights = new ArrayList<>();
        // Builds 86 entries, from 35kg to 120kg. An empty weight preselects 55kg, and any other
        // unmatched value preselects 35kg.
        for (int kg = 35; kg <= 120; kg++) {
            weights.add(kg + "kg");
        }
        showOptions(context, decorView, "体重", weights, TextUtils.isEmpty(weight) ? "55kg" : weight, value -> getView().showTaskTitle(value));
    }

    public void showIncomePicker(Context context, RelativeLayout decorView, String income) {
        showOptions(context, decorView, "月收入", INCOMES, income, value -> getView().showTaskTip(value));
    }

    private void showOptions(Context context, RelativeLayout decorView, String title, List<String> items, String current, OptionPicked picked) {
        // options1 is the selected wheel index, mapped back to its label in items; the other two
        // wheels are not used.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (getView() != null) {
                picked.onPicked(items.get(options1));
            }
        }).setDecorView(decorView).build();
        picker.setTitleText(title);
        // indexOf returns -1 for a missing value, which is clamped to 0 so the wheel opens on the
        // first item.
        picker.setSelectOptions(Math.max(0, items.indexOf(current)));
        picker.setPicker(items);
        picker.show();
    }

    /**
     * Lets each picker route the same selection step to a different TaskView method.
     */
    private interface OptionPicked {
        void onPicked(String value);
    }

    public void saveUserInfo(String birthday, String hometown, String height, String weight, String income) {
        // All five keys go into the map even when a value is null or empty, so a blank field is
        // not skipped here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("birthday", birthday);
        params.put("hometown", hometown);
        params.put("height", height);
        params.put("weight", weight);
        params.put("income", income);
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        addNet(userApi.updateUserInfo(createRequestBody(params)).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                            getView().showTaskReward(response.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The base observer handles the failure first, then the message is passed
                        // to the view.
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().showTaskWarning(msg);
                        }
                    }
                }));
    }
}

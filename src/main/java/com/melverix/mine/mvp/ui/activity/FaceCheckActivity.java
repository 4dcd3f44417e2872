/*
 * Runs a liveness check with AliveDetector over the camera preview and sends the resulting token
 * to the server. initView lists the detector's steps, using a fixed first text view and inflating
 * up to three more from view stubs. initData starts the detector, whose listener highlights the
 * current step and calls recheck once the check is passed. A passed server result shows a toast,
 * posts the two events and closes the screen. A failed result shows its message in place, and the
 * detector is stopped in onDestroy.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActFaceCheckBinding;
import com.melverix.mine.databinding.LayoutTvStepBinding;
import com.netease.nis.alivedetected.AliveDetector;

import api.MagicApi;
import app.common.rxbus.RxBus;

/**
 * 真人认证的活体检测（RealAuthenticationActivityNew 打开）：按检测器的提示依次做动作，通过后把检测器给的
 * token 交给 liveperson/recheck；认证通过时发 CommonEvent 1045（关闭认证页）与 1004（刷新我的资料）并关闭。
 */
public class FaceCheckActivity extends BaseMvpActivity {

    public ActFaceCheckBinding binding;
    public AliveDetector detector;
    public TextView[] stepViews;

    @Override
    public int getLayout() {
        // The content view is set by data binding here, before initView relies on binding; the
        // layout id returned is 0.
        binding = DataBindingUtil.setContentView(this, R.layout.act_face_check);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(v -> finish());
        detector = new AliveDetector(binding.cameraPreview);
        String[] steps = detector.getSteps();
        // The array is sized by the detector's step count. Entries beyond the first view plus
        // three stubs stay null and are skipped below.
        stepViews = new TextView[steps.length];
        stepViews[0] = binding.stepOneText;
        androidx.databinding.ViewStubProxy[] stubs = {binding.stepTwoStub, binding.stepThreeStub, binding.stepFourStub};
        // For example, 3 steps inflate stubs two and three. 6 steps inflate all three stubs and
        // leave stepViews[4] and [5] null.
        for (int i = 1; i < steps.length && i <= stubs.length; i++) {
            stubs[i - 1].getViewStub().inflate();
            stepViews[i] = ((LayoutTvStepBinding) stubs[i - 1].getBinding()).stepText;
        }
        for (int i = 0; i < steps.length; i++) {
            if (stepViews[i] != null) {
                // Steps are numbered from 1, so index 0 reads 「1.」 followed by its text.
                stepViews[i].setText((i + 1) + "." + steps[i]);
            }
        }
    }

    @Override
    public void initData() {
        detector.start(new AliveDetector.Listener() {
            @Override
            public void onStep(int index, String tip) {
                binding.tipText.setText(tip);
                // Only the step at index is selected; every other shown step is unselected.
                for (int i = 0; i < stepViews.length; i++) {
                    if (stepViews[i] != null) {
                        stepViews[i].setSelected(i == index);
                    }
                }
            }

            @Override
            public void onPassed(String token) {
                recheck(token);
            }
        });
    }

    public void recheck(String token) {
        // Added to mCompositeDisposable so it is disposed with the activity's other subscriptions.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(MagicApi.class).recheckLivePerson(token)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> response) {
                        RealCheckDto result = response.getData();
                        if (result != null && result.pass) {
                            toastTip(result.msg);
                            // 1004 is posted before 1045, and finish runs after both.
                            RxBus.getInstance().post(new CommonEvent(1004));
                            RxBus.getInstance().post(new CommonEvent(1045));
                            finish();
                        } else if (result != null) {
                            // On a failed check the screen stays open with the server's message; a
                            // null result changes nothing.
                            binding.errorTipText.setText(result.msg);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Stops the detector started in initData when the screen goes away.
        detector.stop();
        super.onDestroy();
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; this screen calls the API itself in recheck.
        return null;
    }
}

/*
 * Center popup for the one-key accost feature: it lists users from a SystemAccostDto in a
 * two-column grid, lets the user toggle them, and sends the selected ids in one request. The
 * constructor sets up services and views, bindData must then supply the list before the confirm
 * button is used, and onClick joins the selected user ids and calls sendOneKeyAccost. A looping
 * scale animation pulses an image while the popup lives, and onDestroy stops it and disposes
 * pending requests.
 */
package com.melverix.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.common.entity.SystemAccostDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;
import com.melverix.main.R;
import com.melverix.main.adapter.AccostUserAdapter;

import app.common.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

/**
 * 一键搭讪
 */
public class AccostPopWindow extends BasePopupWindow implements View.OnClickListener {
    public final Context                 context;
    public AccostUserAdapter                userAdapter;
    public RecyclerView                     userList;
    public ConstraintLayout                        confirmLayout;
    public TextView                         confirmText;
    public ImageView animImage;
    public SystemAccostDto accostDto;
    public PublicService publicService;
    /**
     * Holds in-flight accost requests so onDestroy can dispose them.
     */
    public CompositeDisposable requestDisposable;
    /**
     * Pulse animation; it restarts itself from its end listener, so it keeps running until
     * onDestroy removes that listener.
     */
    private AnimatorSet animatorSet;

    public AccostPopWindow(Context context, SystemAccostDto accostDto) {
        super(context);
        this.context = context;
        this.accostDto = accostDto;
        // userProvider is final and declared further down, so it must be assigned here in the
        // constructor.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        requestDisposable = new CompositeDisposable();
        // Taps outside the popup do not close it, so it closes through its own buttons or a
        // successful request.
        setOutSideDismiss(false);
        initViews();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.pop_center_enter_anim);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_accost);
    }

    public final void initViews() {
        userList = findViewById(R.id.rv_accost);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(context, 2);
        ((SimpleItemAnimator) userList.getItemAnimator()).setSupportsChangeAnimations(false);
        userList.setLayoutManager(gridLayoutManager);

        findViewById(R.id.iv_close).setOnClickListener(this);
        confirmLayout = findViewById(R.id.ll_accost);
        confirmText = findViewById(R.id.tv_accost0);
        confirmLayout.setOnClickListener(this);
        animImage = findViewById(R.id.ani_img);
        // Each half lasts 500 ms: scale 1 to 1.2, then 1.2 back to 1, giving a one-second pulse on
        // both axes.
        ObjectAnimator objScaleAnim_X1 = ObjectAnimator.ofFloat(animImage, "scaleX", 1,1.2f);
        ObjectAnimator objScaleAnim_Y1 = ObjectAnimator.ofFloat(animImage, "scaleY", 1,1.2f);
        ObjectAnimator objScaleAnim_X2 = ObjectAnimator.ofFloat(animImage, "scaleX", 1.2f,1);
        ObjectAnimator objScaleAnim_Y2 = ObjectAnimator.ofFloat(animImage, "scaleY", 1.2f,1);
        objScaleAnim_X1.setDuration(500);
        objScaleAnim_Y1.setDuration(500);
        objScaleAnim_X2.setDuration(500);
        objScaleAnim_Y2.setDuration(500);

        animatorSet = new AnimatorSet();
        animatorSet.play(objScaleAnim_X1).with(objScaleAnim_Y1);
        // The shrink pair plays after the grow pair because it is ordered after objScaleAnim_X1.
        animatorSet.play(objScaleAnim_X2).with(objScaleAnim_Y2).after(objScaleAnim_X1);

        animatorSet.start();

        // Restart when finished so the pulse loops forever
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animatorSet.start();
            }

        });
    }

    /**
     * 一键搭讪
     */
    public final void sendOneKeyAccost(String users) {
        // users is the comma-separated id list built in onClick; the subscription is kept in
        // requestDisposable so it can be disposed later.
        requestDisposable.add(publicService.onekeyaccost(users)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // On success, posts event code 1003 carrying the gift animation only when
                        // the DTO has gift info, then closes the popup and shows a success toast.
                        if (accostDto.gift_info != null) {
                            RxBus.getInstance().post(new CommonEvent(1003, accostDto.gift_info.gift.animation));
                        }
                        dismiss();
                        Utils.toast("一键搭讪成功");
                    }
                }));
    }

    /**
     * Must run before the confirm button is tapped, since userAdapter is only created here and
     * onClick reads it; selections are stored on the UserInfo objects from alert_accost_list.
     */
    public void bindData(SystemAccostDto accostDto){
        this.accostDto = accostDto;
        userAdapter = new AccostUserAdapter(this.accostDto.alert_accost_list);
        userList.setAdapter(userAdapter);

        confirmText.setText( this.accostDto.button);
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                userAdapter.toggleItemSelected(position);
                // After each toggle the whole list is scanned: any selected user enables the red
                // confirm button, none disables and greys it. Example: select user A, then tap A
                // again, the scan finds nothing selected and the button is disabled.
                boolean isSelect = false;
                for (int i=0;i< userAdapter.getData().size();i++){
                    if(userAdapter.getData().get(i).isSelected()){
                        isSelect = true;
                        break;
                    }
                 }
                if(isSelect){
                    confirmLayout.setEnabled(true);
                    confirmLayout.setBackgroundResource(R.drawable.bg_red_radius_30);
                    confirmText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }else {
                    confirmLayout.setEnabled(false);
                    confirmLayout.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
                    confirmText.setTextColor(ContextCompat.getColor(context, R.color.color_light_font));
                }
            }
        });
    }


    public final UserProviderService userProvider;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.ll_accost == viewId) {
            // Joins selected ids with commas, e.g. users 11 and 42 selected gives "11,42".
            StringBuilder builder = new StringBuilder();
            for (int i=0;i< userAdapter.getData().size();i++){
                if(userAdapter.getData().get(i).isSelected()){
                    if(builder.length()>0){
                        builder.append(",");
                    }
                    builder.append(userAdapter.getData().get(i).getUser_id());
                }
            }

            // No request is sent when nothing is selected, but the popup closes either way.
            if(builder.length()>0) {
                sendOneKeyAccost(builder.toString());
            }
                dismiss();

        } else if (R.id.iv_close == viewId) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise start the set again.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        // Disposing drops the callbacks of requests still pending, so onSuccess does not run after
        // the popup is destroyed.
        if (requestDisposable != null
                && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            requestDisposable.clear();
        }
    }
}

/*
 * Shows a bottom popup with a red envelope's details, loaded from the server. A caller sets an id
 * with setEnvelopeId, which asks PublicService.openList for that envelope. On success, bindDetails
 * fills in the sender, title, the current user's amount, a message and the list of receivers, and
 * only then shows the popup. A failed request leaves the popup hidden. Requests are held in a
 * CompositeDisposable that onDestroy disposes, and the list's height is fixed once when the views
 * are set up.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.melverix.common.R;
import com.melverix.common.adapter.RedEnvelopeDetailsAdapter;
import com.melverix.common.entity.RedOpenDetails;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @Description 红包详情弹框
 */
public class RedEnvelopeDetailsPopWindow extends BaseBottomPop implements View.OnClickListener {

    public CompositeDisposable request;
    /**
     * 0 means no envelope is set; loadDetails sends no request in that case.
     */
    public int envelopeId;
    public final PublicService publicService;
    public ImageView icon;
    public TextView senderName;
    public TextView titleView;
    public TextView goldAmount;
    public TextView myGold;
    public RecyclerView recyclerView;
    public RedEnvelopeDetailsAdapter detailsAdapter;
    public TextView goldUnit;
    public TextView receivedMessage;
    public Context ownerContext;
    public UserProviderService userProvider;

    public RedEnvelopeDetailsPopWindow(Context context) {
        super(context);
        this.ownerContext = context;
        // Created once per popup and reused by every loadDetails call.
        publicService = RetrofitManager.getInstance().createExchApi(PublicService.class);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        request = new CompositeDisposable();

        setOutSideDismiss(true);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_red_envelope_details);
    }

    /**
     * Adds the request to the composite so onDestroy can cancel it; the response arrives on the
     * schedulers chosen by RxUtil.applySchedulers.
     */
    public final void loadDetails() {
        if (envelopeId != 0) {
            request.add(publicService.openList(envelopeId)
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<RedOpenDetails>>() {
                        @Override
                        public void onFail(int code, String errorMsg) {
                            // Only the base handling runs on failure, so the popup is never shown
                            // for that id.
                            super.onFail(code, errorMsg);
                        }

                        @Override
                        public void onSuccess(BaseResponse<RedOpenDetails> envelope) {
                            // bindDetails uses every field of the data without a null check, so a
                            // success response must carry data.
                            RedOpenDetails openDetails = envelope.getData();
                            bindDetails(openDetails);
                        }
                    }));
        }
    }

    /**
     * Called from the constructor once the content view exists, so the view fields are set before
     * any response can bind to them.
     */
    public final void initViews() {
        icon = findViewById(R.id.icon);
        senderName = findViewById(R.id.form_name);
        titleView = findViewById(R.id.tv_title);
        goldAmount = findViewById(R.id.tv_gold);
        goldUnit = findViewById(R.id.gold_unit);
        myGold = findViewById(R.id.my_gold);
        findViewById(R.id.ic_close).setOnClickListener(this);
        myGold.setOnClickListener(this);
        receivedMessage = findViewById(R.id.tv_received);
        recyclerView = findViewById(R.id.recycleview);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // Fixed list height: the value of ScreenUtils.getScreenHeight() divided by 2.3 and truncated. For example,
        // 2300 gives 1000.
        double minHeight = ScreenUtils.getScreenHeight() / 2.3;
        layoutParams.height = (int) minHeight;
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Runs once per successful response. It replaces the layout manager and adapter each time, so
     * nothing from the last envelope's list is kept.
     */
    public final void bindDetails(RedOpenDetails openDetails) {
        GlideUtils.loadRoundImage(ownerContext, icon, openDetails.icon, 3);
        senderName.setText(String.format("%s的红包", openDetails.nickname));
        titleView.setText(openDetails.des);
        // Only 1 shows the amount, its unit and the link to the user's gold; any other value hides
        // all three.
        if (openDetails.is_receive == 1) {
            goldAmount.setText(String.valueOf(openDetails.get_coin));
            goldAmount.setVisibility(View.VISIBLE);
            goldUnit.setVisibility(View.VISIBLE);
            myGold.setVisibility(View.VISIBLE);
        } else {
            goldAmount.setVisibility(View.GONE);
            goldUnit.setVisibility(View.GONE);
            myGold.setVisibility(View.GONE);
        }
        receivedMessage.setText(openDetails.plan_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(ownerContext));
        // The adapter gets max_user_id along with the context, so it can mark that user's row.
        detailsAdapter = new RedEnvelopeDetailsAdapter(ownerContext, openDetails.max_user_id);
        recyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setList(openDetails.list);
        // Shown only after every view is filled, so the user never sees an empty popup.
        showPopupWindow();
    }

    public void setEnvelopeId(int envelopeId) {
        // While the popup is showing, a new id is ignored, so the envelope on screen is not
        // replaced mid-view.
        if (isShowing()) return;
        this.envelopeId = envelopeId;
        loadDetails();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.my_gold) {
            // Opens the gold detail screen with argument 1; the popup stays open.
            ARouterUtils.toIntegralDetailedActivity(1);
        } else if (id == R.id.ic_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips disposing a composite already disposed; pending requests are cancelled
        // so no callback binds to a destroyed popup.
        if (request != null && !request.isDisposed()) {
            request.dispose();
            request.clear();
        }
    }
}

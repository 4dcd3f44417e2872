/*
 * Shows a confirmation popup that asks the server, through the user API, to mark one relation as
 * paid. Confirm sends the relation id given at construction, and cancel only dismisses. The popup
 * closes on either a success or a failure reply, with the base observer handling the failure
 * first. Requests are kept in a CompositeDisposable that onDestroy disposes.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

public class RelationPaidPopWindow extends BaseCenterPop implements View.OnClickListener {
    //服务端通讯Api
    public final PublicService publicService;
    public CompositeDisposable disposables;
    public String relationId;

    public RelationPaidPopWindow( Context context,String relationId) {
        super(context);
        this.relationId=relationId;
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        disposables = new CompositeDisposable();
        // Taps outside are ignored, so the popup closes only through cancel or a reply to the
        // request.
        setOutSideDismiss(false);
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_relation_paid);
    }

    public final void initViews() {
        findViewById(R.id.tv_cancel1).setOnClickListener(this);
        findViewById(R.id.tv_sure1).setOnClickListener(this);
    }


    /**
     * The id comes from the parameter, not the field; onClick passes the field, so both hold the
     * same value on that path.
     */
    public void submitPaid(String relationId) {
        disposables.add(publicService.setRelationPaid(relationId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        RelationPaidPopWindow.this.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> orderInfoBaseResponse) {
                            RelationPaidPopWindow.this.dismiss();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        final int vId = v.getId();
        if (vId == R.id.tv_sure1) {
            submitPaid(relationId);
        } else if (vId == R.id.tv_cancel1) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isDisposed check makes a second destroy call skip disposal.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}

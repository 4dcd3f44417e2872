/*
 * Centered popup that sends the text of contentInput as a story through PublicService and, on
 * success, toasts the server's message while leaving the popup open. sendStories needs
 * contentInput, publicService and disposables to be set first. Its request is tracked in
 * disposables so onDestroy can cancel it.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.melverix.common.R;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 发送Stories弹窗
 */
public class GoStoriesPopWindow extends BaseCenterPop implements View.OnClickListener {

    public EditText contentInput;
    public PublicService publicService;
    public CompositeDisposable disposables;


    /**
     * Only subclasses or same-package code can create it.
     */
    protected GoStoriesPopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_go_stories);
    }

    public void sendStories() {
        // The input is sent as typed, without trimming or a check for empty text.
        String trim = contentInput.getText().toString();
        disposables.add(publicService.sendStories(trim)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> data) {
                        ToastUtil.showToast(GoStoriesPopWindow.this.context, data.getMessage());
                    }

                }));
    }

    @Override
    public void onClick(View v) {
        // Only the tv_send_stories id triggers a send; other clicks are ignored.
        if (v.getId() == R.id.tv_send_stories) {
            sendStories();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            // Dispose cancels any pending send, so its toast does not fire after destroy.
            disposables.dispose();
            disposables.clear();
        }
    }


}

/*
 * Activity base that adds a presenter. The presenter hook that BaseActivity calls between
 * setContentView and initView creates it and attaches this activity as its view. onDestroy
 * detaches it. The loading dialog is added as a fragment on the main thread, and at most one is
 * shown at a time.
 */
package com.melverix.common.base;

import com.melverix.common.widget.pop.AndroidLoadingDialogNew;

/**
 * MVP activity 基类：initView 之前创建 presenter 并绑定 view，onDestroy 时解绑。
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>> extends BaseActivity implements MvpView {

    public P p;
    public int mPage = 1;
    public int mPageSize = 20;
    private AndroidLoadingDialogNew loadingDialog;

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    void onCreatePresenter() {
        p = initPresenter();
        if (p != null) {
            // The cast is unchecked, so the activity must implement V, or the presenter gets a
            // wrong type.
            p.attachView((V) this);
        }
    }

    public P getP() {
        return p;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so its pending requests are cancelled
        // while the activity still exists.
        if (p != null) {
            p.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {
        // Posting to the UI thread lets presenters call this from any thread.
        runOnUiThread(() -> {
            // No dialog is added to a finishing or destroyed activity, and none is added while one
            // is already showing.
            if (isFinishing() || isDestroyed() || isLoadingDialogShow()) {
                return;
            }
            loadingDialog = new AndroidLoadingDialogNew();
            // at once, and also while a picker on top has this screen stopped (its result comes then)
            getSupportFragmentManager().beginTransaction().add(loadingDialog, "loading").commitNowAllowingStateLoss();
        });
    }

    @Override
    public void hideLoadingDialog() {
        runOnUiThread(() -> {
            // Dismissing with state loss allowed lets this run after onSaveInstanceState. The
            // field is cleared either way, so the next show creates a fresh dialog.
            if (loadingDialog != null && loadingDialog.isAdded()) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        });
    }

    public boolean isLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isAdded();
    }
}

/*
 * Fragment base that adds a presenter. It is created and attached before initUI in onViewCreated
 * and detached in onDestroy.
 */
package com.melverix.common.base;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * MVP fragment 基类：initUI 之前创建 presenter 并绑定 view，onDestroy 时解绑。
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment implements MvpView {

    public P p;
    public int mPage = 1;
    public int mPageSize = 20;
    public SmartRefreshLayout mSmartRefreshLayout;

    public abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    void onCreatePresenter() {
        // onViewCreated runs again whenever the view is recreated, for example when the fragment
        // returns from the back stack. The null check keeps the same presenter and its attached
        // view instead of creating another.
        if (p == null) {
            p = initPresenter();
            if (p != null) {
                p.attachView((V) this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaching in onDestroy, not onDestroyView, keeps the presenter across view recreation.
        if (p != null) {
            p.detachView();
        }
        super.onDestroy();
    }
}

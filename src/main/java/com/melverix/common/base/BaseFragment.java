/*
 * Common base for fragments. onCreateView inflates either a plain layout or a data-binding layout.
 * onViewCreated then runs the presenter hook, initUI and initData. initDataLazy runs at most once,
 * the first time the fragment is resumed, marked visible to the user and not hidden. Resume,
 * visibility-hint and hidden-state changes all funnel into checkLazy. A child-fragment loading
 * dialog and the Rx disposables round out the shared helpers.
 */
package com.melverix.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.AndroidLoadingDialogNew;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * fragment 基类：getLayout() 不为 0 时直接加载该布局，否则加载 getBindLayout() 的 data binding 布局（getBind() 取得）。
 * initUI、initData 在视图创建后调用；initDataLazy 在第一次对用户可见时调用一次。
 */
public abstract class BaseFragment extends RxFragment {

    public Context mContext;
    public Activity mActivity;
    public View rootView;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ViewDataBinding binding;
    private AndroidLoadingDialogNew loadingDialog;
    /**
     * A one-shot flag for initDataLazy. It is never reset, so a recreated view does not trigger
     * the lazy load again for the same fragment instance.
     */
    private boolean lazyLoaded;

    /**
     * This is separate from BaseActivity's click time, and it is shared by all fragments.
     */
    private static long lastClickTime;

    public abstract int getLayout();

    public abstract void initUI(Bundle savedInstanceState);

    public abstract void initData();

    public int getBindLayout() {
        return 0;
    }

    public void initDataLazy() {
    }

    public void checkToThisPage() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayout() takes priority. If both layouts are 0, rootView stays null and the fragment
        // has no view. In that case onViewCreated is not called and checkLazy never fires.
        if (getLayout() != 0) {
            rootView = inflater.inflate(getLayout(), container, false);
        } else if (getBindLayout() != 0) {
            binding = DataBindingUtil.inflate(inflater, getBindLayout(), container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before initUI, so initUI can use it.
        onCreatePresenter();
        initUI(savedInstanceState);
        initData();
    }

    /**
     * BaseMvpFragment 在 initUI 之前创建 presenter
     */
    void onCreatePresenter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLazy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager may set the hint before the fragment is resumed. The isResumed guard leaves
        // that case to onResume.
        if (isResumed()) {
            checkLazy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            checkLazy();
        }
    }

    private void checkLazy() {
        // All four conditions must hold. For example, a ViewPager page that is resumed off-screen
        // has the hint false and does not load. When it is swiped in, setUserVisibleHint(true)
        // arrives while it is resumed, and the load runs once.
        if (!lazyLoaded && getUserVisibleHint() && !isHidden() && rootView != null) {
            lazyLoaded = true;
            initDataLazy();
        }
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    public ViewDataBinding getBind() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // The result is cast unchecked to whatever the caller expects. A wrong type fails with
        // ClassCastException at the caller.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public void toastTip(String msg) {
        ToastUtil.showToast(msg);
    }

    public void showLoadingDialog() {
        // Skips when the fragment is detached or when a dialog is already showing, so repeated
        // calls show one dialog.
        if (!isAdded() || (loadingDialog != null && loadingDialog.isAdded())) {
            return;
        }
        loadingDialog = new AndroidLoadingDialogNew();
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // Dismissing with state loss allowed lets this work after onSaveInstanceState. The
            // reference is cleared even when the dialog was never added.
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * 列表的空布局（base_empty_view，文字在 tv_empty）
     */
    public View getListEmptyView() {
        // The view is inflated with a null parent, so layout params on the layout's root are not
        // applied.
        return getLayoutInflater().inflate(R.layout.base_empty_view, null, false);
    }
}

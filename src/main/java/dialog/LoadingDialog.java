/*
 * Keeps at most one loading fragment at a time in a process-wide singleton. The fragment field is
 * the only state: show sets it, dismiss clears it, and isShowing reports whether it is set.
 * LoadingFragment builds the dialog itself from the message passed in its arguments.
 */
package dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * 全局共用的加载框：show(FragmentManager, 提示文字) 显示（已显示时不再弹），dismiss() 关闭（没有显示时什么也不做），
 * 不能点外面或返回键关闭。
 */
public class LoadingDialog {

    private static LoadingDialog instance;

    private LoadingFragment fragment;

    public static LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    public void show(FragmentManager fragmentManager, String message) {
        // A second show while one is up is ignored, even with a different message or fragment
        // manager.
        if (fragment != null) {
            return;
        }
        fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        // This is set on the fragment, because a DialogFragment applies its own cancelable flag to
        // the dialog it shows.
        fragment.setCancelable(false);
        fragment.show(fragmentManager, "loading_dialog");
    }

    public void dismiss() {
        if (fragment == null) {
            return;
        }
        // A fragment that is no longer attached has no manager, and then only the field is
        // cleared.
        if (fragment.getFragmentManager() != null) {
            // This allows dismissing after the host has saved its state, where a plain dismiss
            // would throw.
            fragment.dismissAllowingStateLoss();
        }
        fragment = null;
    }

    public boolean isShowing() {
        return fragment != null;
    }

    /**
     * 加载框本身：转圈和提示文字
     */
    public static class LoadingFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The message is read from the arguments so it survives the fragment being recreated.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setIndeterminate(true);
            dialog.setMessage(getArguments() == null ? null : getArguments().getString("message"));
            return dialog;
        }
    }
}

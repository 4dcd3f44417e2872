/*
 * Bottom pop that inflates pop_update_account and offers block and report actions. onClick sends a
 * tap on tv_black to onBlock and a tap on tv_report to onReport when a listener is set, then
 * dismisses in both cases; taps on other views are ignored.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.mine.R;

public class UpdateAccountPopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * May be left null; the two actions then only dismiss.
     */
    public AccountActionListener listener;

    /**
     * Passes the context to the base pop.
     */
    protected UpdateAccountPopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_update_account);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_black) {
            if (this.listener != null) {
                this.listener.onBlock();
            }
            dismiss();
        } else if (id == R.id.tv_report) {
            if (this.listener != null) {
                this.listener.onReport();
            }
            dismiss();
        }
    }

    public interface AccountActionListener {
        void onBlock();

        void onReport();
    }
}

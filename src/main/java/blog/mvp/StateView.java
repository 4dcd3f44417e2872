/*
 * Minimal callback contract: a Boolean result plus a completion signal with no data.
 */
package blog.mvp;

import com.melverix.common.base.MvpView;

public interface StateView extends MvpView {
    void onResult(Boolean response);
    void onDone();
}

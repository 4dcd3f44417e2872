/*
 * Reports a block action as empty, as a message result, or as an error.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;

public interface BlockListView extends MvpView {
    void showBlockEmpty();

    void showBlockResult(String message);

    void showBlockError();
}

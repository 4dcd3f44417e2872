/*
 * Four boolean callbacks, one each for the follow, black, hide and block states of a user.
 */
package chat.view;

import com.melverix.common.base.MvpView;

public interface FollowStateView extends MvpView {

    void showFollowState(boolean data);

    void showBlackState(boolean data);

    void showHideState(boolean data);

    void showBlockState(boolean data);
}

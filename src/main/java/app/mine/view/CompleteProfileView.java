/*
 * Callbacks for completing a profile: a code-sent message, the submitted CompleteReq, separate
 * name and id errors, and an uploaded avatar URL.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.req.CompleteReq;

public interface CompleteProfileView extends MvpView {
    void showCompleteCodeSent(String message);

    void showCompleteSubmitted(CompleteReq req);

    void showNameError(String message);

    void showIdError(String message);

    void showAvatarUploaded(String url);
}

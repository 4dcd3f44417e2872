package app.mine.presenter;

import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.utils.SPUtils;

/**
 * Only a successful response sets the flag, so uploadOaid skips later calls. Failures leave it
 * unset and the upload is retried.
 */
public class OaidUploadObserver extends ResponseObserver<BaseResponse<Boolean>> {
    public final ProfilePresenter presenter;

    public OaidUploadObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<Boolean> response) {
        SPUtils.put("is_upload_oaid", 1);
    }

}

/*
 * Completes a device activation request sent by ProfilePresenter.uploadOaid. A successful response
 * stores 1 under is_upload_oaid, which uploadOaid checks in order to skip any later request, and
 * then logs the success. Failures keep the ResponseObserver defaults, so the flag stays unset.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.log.KLog;

public class OaidUploadObserver extends ResponseObserver<BaseResponse<Boolean>> {
    public final BasePresenter<?> presenter;

    public OaidUploadObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public OaidUploadObserver(LoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<Boolean> response) {
        SPUtils.put("is_upload_oaid", 1);
        KLog.d("uploadDeviceInfo Success");
    }

}

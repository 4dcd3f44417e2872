/*
 * Starts an identity certification through the payment API and later asks whether it succeeded,
 * passing each result to the attached PasswordView. requestCertify hands the view a URL and a
 * certify id. queryPayStatus takes a certify id, such as that one, and reports a Boolean outcome.
 * Both calls share the payment API created in the constructor.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.UserCertifyBean;

import api.MagicApi;
import app.mine.view.PasswordView;

public class CertifyPresenter extends BasePresenter<PasswordView> {


    public MagicApi paymentApi;

    public CertifyPresenter(){
        paymentApi = RetrofitManager.getInstance().createPaymentApi(MagicApi.class);
    }


    /**
     * 请求认证
     */
    public void requestCertify(String name, String cardId, String phone){
        addNet(paymentApi.certifyAlipayUser(name,cardId,phone).
                compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<UserCertifyBean>>(getView()) {


                    @Override
                    public void onSuccess(BaseResponse<UserCertifyBean> bean) {
                        // A missing data payload, or a view that has already detached, ends the
                        // callback silently, so no field of the bean is read.
                        if (bean.getData() == null || getView() == null){
                            return ;
                        }
                        getView().showPasswordUpdated(bean.getData().url,bean.getData().certify_id);
                    }
                }));
    }

    //查询是否认证成功
    public void queryPayStatus(String zhimaCertifyId){
        addNet(paymentApi.alipayCertifyCallback(zhimaCertifyId).
                compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>(){
                    @Override
                    public void onSuccess(BaseResponse<Boolean> bean) {
                        // Null data or a detached view means the result is dropped without any
                        // view call.
                        if (bean.getData() == null || getView() == null){
                            return ;
                        }
                        getView().showPasswordCheck(bean.getData());
                    }
                }));
    }

}

/*
 * Limits the length of profile text input and sends a change to one profile field to the user
 * service. limitInputLength installs an EmojiLengthFilter on an EditText, while updateProfile maps
 * a numeric type to a single request key and reports success to ErrorCodeView.
 */
package app.mine.presenter;

import android.text.InputFilter;
import android.widget.EditText;

import api.MagicApi;
import app.mine.view.ErrorCodeView;
import app.ui.widget.EmojiLengthFilter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.util.HashMap;

public class EditProfilePresenter extends BasePresenter<ErrorCodeView> {

    public MagicApi userApi;

    public EditProfilePresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    /**
     * setFilters replaces any filters already on the field, so this length filter becomes its only
     * filter.
     */
    public void limitInputLength(EditText editText, int maxLength) {
        InputFilter[] inputFilters = {new EmojiLengthFilter(maxLength)};
        editText.setFilters(inputFilters);
    }

    public void updateProfile(int type, final String value) {
        // type: 1 = nickname, 2 = job, 3 = description
        HashMap mapParams = new HashMap<>();
        // A type outside 1 to 3 puts nothing in the map, and the request is still sent with no
        // field set.
        if (type == 1) {
            mapParams.put("nickname", value);
        } else if (type == 2) {
            mapParams.put("job", value);
        } else if (type == 3) {
            mapParams.put("desc", value);
        }

        addNet(userApi.updateUserInfo(createRequestBody(mapParams))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        if (null == getView()) {
                            return;
                        }
                        // On success the view receives the same type and value that were sent, not
                        // data read from the response.
                        getView().showErrorMessage(type, value);
                    }
                }));
    }
}

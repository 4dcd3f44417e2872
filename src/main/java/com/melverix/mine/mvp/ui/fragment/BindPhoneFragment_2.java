/*
 * Hosts a PhoneCode widget and passes the finished code to a registered CodeInputListener,
 * ignoring partial input changes. clearCode touches binding, which initUI assigns, so it must not
 * be called before initUI has run.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;

import com.melverix.common.base.BaseFragment;
import com.melverix.mine.R;
import com.melverix.mine.databinding.FrgBindPhone2Binding;
import com.melverix.mine.widget.PhoneCode;

public class BindPhoneFragment_2 extends BaseFragment {

    public FrgBindPhone2Binding binding;

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.frg_bind_phone_2;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        binding = (FrgBindPhone2Binding) getBind();


        binding.phoneCode.setOnInputListener(new PhoneCode.InputListener() {
            @Override
            public void onSuccess(String code) {
                // A code completed while no listener is set is dropped, not held for later
                // delivery.
                if(listener!=null){
                    listener.onCodeComplete(code);
                }
            }

            @Override
            public void onInputChanged() {

            }
        });




    }

    @Override
    public void initData() {

    }


    public interface CodeInputListener{
        void onCodeComplete(String code);
    }

    public CodeInputListener listener;

    public void setListener(CodeInputListener listener) {
        this.listener = listener;
    }

    public void clearCode() {
        binding.phoneCode.clear();
    }
}

/*
 * Shows a phone-number field, optionally prefilled from the "extra_phone" argument, and reports
 * every edit to a registered PhoneTextListener. initUI wires the clear button, a watcher that
 * reports the text and toggles the clear icon, and a spacing watcher, and only then sets the
 * initial text, so the prefilled number passes through both watchers. A listener set after initUI
 * misses the prefilled value.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melverix.common.base.BaseFragment;
import com.melverix.common.utils.AddSpaceTextWatcher;
import com.melverix.mine.R;
import com.melverix.mine.databinding.FrgBindPhone1Binding;

public class BindPhoneFragment_1 extends BaseFragment {

    public FrgBindPhone1Binding binding;
    public String phone;

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.frg_bind_phone_1;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        if(getArguments()!=null){
            phone=getArguments().getString("extra_phone");
        }

        binding = (FrgBindPhone1Binding) getBind();

        binding.ivDel.setOnClickListener(this::onClearClicked);

        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The listener is optional; edits made before setListener is called are not
                // reported later.
                if(listener!=null){
                    listener.onPhoneTextChanged(s.toString());
                }
                // The clear icon is shown only while the field holds text, so an empty field has
                // no clear button.
                binding.ivDel.setVisibility(TextUtils.isEmpty(s)?View.GONE:View.VISIBLE);
            }
        });

        // The watcher is built for its effect on edtPhone with mobile-number spacing, and the
        // instance is not kept.
        new AddSpaceTextWatcher(binding.edtPhone, AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);

        // This runs after both watchers are attached so the initial number is formatted and
        // reported; a null phone leaves the field empty.
        binding.edtPhone.setText(phone);

    }

    private void onClearClicked(View view) {
        // Clearing through setText fires afterTextChanged, which reports an empty string and hides
        // the clear icon.
        binding.edtPhone.setText(null);
    }

    @Override
    public void initData() {

    }


    public interface PhoneTextListener{
        void onPhoneTextChanged(String phone);
    }

    public PhoneTextListener listener;

    public void setListener(PhoneTextListener listener) {
        this.listener = listener;
    }


}

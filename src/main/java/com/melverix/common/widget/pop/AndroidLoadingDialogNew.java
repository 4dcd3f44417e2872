/*
 * A loading dialog fragment that asks to be retained across configuration changes, setting this
 * before the parent's onCreate runs.
 */
package com.melverix.common.widget.pop;

import android.os.Bundle;

import com.loading.dialog.AndroidLoadingDialog;

public class AndroidLoadingDialogNew extends AndroidLoadingDialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }
}

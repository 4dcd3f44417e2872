/*
 * Handles the paste menu item. If the clipboard holds text made only of whitespace, it empties the
 * clipboard before the default paste runs, so nothing blank is pasted. Every menu item, paste
 * included, is still passed to the superclass.
 */
package com.melverix.common.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.StringUtils;

public class EditTextClipboard extends AppCompatEditText {


    public EditTextClipboard(Context context) {
        super(context);
    }

    public EditTextClipboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextClipboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) { //粘贴事件
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The whitespace check only runs when the clipboard service exists and holds non-empty
            // text.
            if (cmb != null && !TextUtils.isEmpty(cmb.getText())) {
                if (StringUtils.isSpace(cmb.getText().toString())) {
                    cmb.setText("");
                }
            }
        }
        // Runs after any clearing, so the default paste reads the emptied clipboard.
        return super.onTextContextMenuItem(id);
    }
}

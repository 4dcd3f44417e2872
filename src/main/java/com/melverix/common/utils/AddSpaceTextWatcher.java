/*
 * Re-formats an EditText's content on every edit by stripping all spaces and inserting one before
 * digit positions 3 and 7. The result is written back only when it differs from the current text.
 * The constructor registers the watcher itself.
 */
package com.melverix.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时自动加空格，例：手机号 13812345678 显示为 138 1234 5678
 */
public class AddSpaceTextWatcher implements TextWatcher {

    public enum SpaceType {
        /**
         * 3-4-4
         */
        mobilePhoneNumberType
    }

    private final EditText editText;
    private final SpaceType spaceType;
    /**
     * Set while this watcher rewrites the text. s.replace fires afterTextChanged again, and
     * without this guard the watcher would re-enter itself.
     */
    private boolean formatting;

    public AddSpaceTextWatcher(EditText editText, SpaceType spaceType) {
        this.editText = editText;
        this.spaceType = spaceType;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Spaces are removed first, so typed or pasted spaces never stack. For example, "1381"
        // becomes "138 1".
        String digits = s.toString().replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (spaceType == SpaceType.mobilePhoneNumberType && (i == 3 || i == 7)) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        // Without this comparison, every already-formatted edit would trigger a replace and move
        // the cursor.
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            // The cursor always jumps to the end after reformatting, including for edits made in
            // the middle.
            editText.setSelection(s.length());
            formatting = false;
        }
    }
}

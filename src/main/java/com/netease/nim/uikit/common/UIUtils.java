/*
 * Shows a family role title in a TextView, and hides the view for any role it does not know.
 */
package com.netease.nim.uikit.common;

import android.view.View;
import android.widget.TextView;

public class UIUtils {

    /**
     * 家族身份：1 族长，2 副族长，3 长老；其他不显示
     */
    public static void setFamilyTitle(TextView textView, int roleId) {
        String title;
        switch (roleId) {
            case 1:
                title = "族长";
                break;
            case 2:
                title = "副族长";
                break;
            case 3:
                title = "长老";
                break;
            default:
                // Any other roleId, such as 0, hides the view and leaves its previous text in
                // place.
                textView.setVisibility(View.GONE);
                return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
    }
}

/*
 * An InputFilter that limits length in chars and warns with a toast on the given activity whenever
 * it trims.
 */
package app.ui.widget;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Caps an input at maxLength characters; input that would go over is cut to what fits and a toast
 * says so.
 */
public class MaxTextLengthFilter implements InputFilter {
    public final int maxLength;
    public final Activity activity;

    public MaxTextLengthFilter(int maxLength, Activity activity) {
        this.maxLength = maxLength;
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left after the edit. For example, maxLength 20 with 18 chars, 2 of them
        // selected for replacement, gives 20 - 16 = 4. The toast also shows when nothing fits.
        int room = maxLength - (dest.length() - (dend - dstart));
        if (end - start <= room) {
            return null;
        }
        Toast.makeText(activity, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        if (room <= 0) {
            return "";
        }
        return source.subSequence(start, start + room);
    }
}

/*
 * An InputFilter whose filter method measures text in code points rather than in chars.
 */
package app.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps an input at maxLength characters, an emoji (or any character outside the basic plane)
 * counting as one. Input that would go over is cut to what fits.
 */
public class EmojiLengthFilter implements InputFilter {
    public final int maxLength;

    public EmojiLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Counts the code points that survive the edit: the text before dstart plus the text after
        // dend, with the replaced range left out.
        int kept = Character.codePointCount(dest, 0, dstart) + Character.codePointCount(dest, dend, dest.length());
        int room = maxLength - kept;
        int incoming = Character.codePointCount(source, start, end);
        if (incoming <= room) {
            // Null tells the framework to keep the source exactly as typed.
            return null;
        }
        if (room <= 0) {
            return "";
        }
        // Example: maxLength 10 with 8 kept and three emoji arriving gives room 2; the cut lands
        // after two surrogate pairs at char offset 4, so only two emoji are kept.
        int cut = Character.offsetByCodePoints(source, start, room);
        return source.subSequence(start, cut);
    }
}

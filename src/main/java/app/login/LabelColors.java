/*
 * Hands out pairs of a text colour and a matching drawable resource id for labels. Each call to
 * nextLabelColor advances a shared static counter and cycles through six pairs, except that every
 * third call picks one of the six at random. defaultLabelColor always returns the grey pair.
 */
package app.login;

import android.graphics.Color;

import com.melverix.mine.R;

import java.util.Random;

public class LabelColors {
    public static int colorIndex;

    public static int[] nextLabelColor() {
        colorIndex++;
        int mod;
        // With the counter at 3, 6 or 9 the pair is random (nextInt(100) % 6 is 0..5). Otherwise
        // counter % 6 picks it, so counter 4 gives case 4. If the counter wraps past
        // Integer.MAX_VALUE the remainder goes negative and falls to the default branch.
        if (colorIndex % 3 == 0) {
            mod = new Random().nextInt(100) % 6;
        } else {
            mod = colorIndex % 6;
        }

        switch (mod) {
            case 0:
                return new int[]{Color.parseColor("#F02E2E"), R.drawable.label_color1};
            case 1:
                return new int[]{Color.parseColor("#50A809"), R.drawable.label_color2};
            case 2:
                return new int[]{Color.parseColor("#6840D9"), R.drawable.label_color3};
            case 3:
                return new int[]{Color.parseColor("#ED8408"), R.drawable.label_color4};
            case 4:
                return new int[]{Color.parseColor("#0A9F97"), R.drawable.label_color5};
            case 5:
                return new int[]{Color.parseColor("#1D6ED2"), R.drawable.label_color6};
            default:
                return new int[]{Color.parseColor("#F02E2E"), R.drawable.label_color1};
        }
    }

    public static int[] defaultLabelColor() {
        return new int[]{Color.parseColor("#333333"), R.drawable.label_color0};
    }
}

/*
 * A Mojito number indicator that also keeps the activity it was created for in a public field.
 */
package app.ui.widget;

import android.app.Activity;

import net.mikaelzero.mojito.impl.NumIndicator;

/**
 * The picture viewer's page counter ("2/5" at the top), Mojito's NumIndicator.
 */
public class PageCounter extends NumIndicator {
    public final Activity activity;

    public PageCounter(Activity activity) {
        this.activity = activity;
    }
}

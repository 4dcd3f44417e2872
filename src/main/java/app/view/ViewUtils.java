/*
 * Static helpers that take a MatchView and a string to display.
 */
package app.view;

public final class ViewUtils {
    public static void showText(MatchView view, String text) {
    }

    public static void showHint(MatchView view, String hint) {
    }
}

package app.view;

public final class ViewUtils {
    public static void showText(MatchView view, String str) {
    }

    public static void showHint(MatchView view, String str) {
    }
}

package helpers;

/**
 * Screen ids passed to MainActivity.trackScreen, and the names analytics records for them.
 */
public final class Screens {
    public static final int SCREEN_FAQ = 1;
    public static final int SCREEN_ESPECE = 2;

    private Screens() {
    }

    public static String nameOf(int screenId) {
        switch (screenId) {
            case SCREEN_FAQ:
                return "faq";
            case SCREEN_ESPECE:
                return "espece";
            default:
                // Unknown ids still get a distinct name: 7 gives "screen_7".
                return "screen_" + screenId;
        }
    }
}

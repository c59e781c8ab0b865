package font;

/** Typeface helpers of the app's text views (named by the hot-patch checks of the views that set their own face). */
public final class TypefaceUtils {
    private TypefaceUtils() {
    }
}

package provider;

import android.graphics.Typeface;

import appenv.AppEnv;

/**
 * The typeface of the numbers on the album's items (pick order), read once from the app's font
 * assets; bold default when the font is not there.
 */
public final class ContentViewProvider {
    public static final ContentViewProvider INSTANCE = new ContentViewProvider();
    static final String FONT_ASSET = "fonts/alte-din.ttf";

    private Typeface typeface;

    private ContentViewProvider() {
    }

    public synchronized Typeface getTypeface() {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(AppEnv.getAppContext().getAssets(), FONT_ASSET);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT_BOLD;
            }
        }
        return typeface;
    }
}

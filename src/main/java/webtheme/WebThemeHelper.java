package webtheme;

import android.net.Uri;

/** The web container theme a page asks for in its URL ("webTheme"); "0" when it asks for none. */
public final class WebThemeHelper {
    private WebThemeHelper() {
    }

    public static String getTheme(String url) {
        if (url == null) {
            return "0";
        }
        String theme = Uri.parse(url).getQueryParameter("webTheme");
        return theme == null || theme.isEmpty() ? "0" : theme;
    }
}

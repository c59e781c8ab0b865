package util;

import java.util.Locale;

/** The app's language. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** Whether the default locale's language is Chinese. */
    public static boolean isChinese() {
        return "zh".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }
}

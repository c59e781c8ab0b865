/*
 * Returns the first locale of the app resources' configuration. It falls back to the JVM default
 * when there is no app context or the locale list is empty.
 */
package locale;

import java.util.Locale;

import appenv.AppEnv;

/**
 * The locale the app shows its texts in.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale getLocale() {
        android.content.Context context = AppEnv.getAppContext();
        if (context != null && !context.getResources().getConfiguration().getLocales().isEmpty()) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }
}

package language;

import java.util.Locale;

import appenv.AppEnv;

/** The language requests are made in: the one the user set in the app, else the given locale's. */
public final class LanguagePreferenceUtil {
    private LanguagePreferenceUtil() {
    }

    public static String getLanguage(Locale locale) {
        String set = AppEnv.getAppContext().getSharedPreferences("language", 0).getString("app_language", null);
        if (set != null && !set.isEmpty()) {
            return set;
        }
        return locale.getLanguage() + "-" + locale.getCountry().toLowerCase(Locale.US);
    }
}

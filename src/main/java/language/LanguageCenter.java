package language;

import android.content.SharedPreferences;

import java.util.Locale;

import appenv.AppEnv;

/**
 * The app's language setting: a language tag kept in the "language" preferences under
 * "app_language"; with none set the app follows the system.
 */
public final class LanguageCenter {

    static final LanguageCenter INSTANCE = new LanguageCenter();

    public static LanguageCenter getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        SharedPreferences preferences = AppEnv.getAppContext().getSharedPreferences("language", 0);
        return new Config(new Language(preferences.getString("app_language", null)));
    }

    public static final class Config {
        final Language language;

        Config(Language language) {
            this.language = language;
        }

        public Language getLanguage() {
            return language;
        }
    }

    public static final class Language {
        final String tag;

        Language(String tag) {
            this.tag = tag;
        }

        /** The chosen locale, or null when the app follows the system. */
        public Locale getLocale() {
            return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
        }
    }
}

package emotion.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class ProcessorResult {

    private ProcessorResult() {
    }

    /** The locale that context's resources use, or null when it has none. */
    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.getLocales().isEmpty() ? null : configuration.getLocales().get(0);
    }
}

package misc;

import java.util.regex.Pattern;

/** Shared regular expressions (a web URL). */
public final class RegexUtils {
    public static final Pattern PATTERN = android.util.Patterns.WEB_URL;

    private RegexUtils() {
    }
}

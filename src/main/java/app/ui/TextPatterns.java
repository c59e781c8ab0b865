package app.ui;

import java.util.regex.Pattern;

/**
 * Patterns of text that the editors mark up.
 */
public final class TextPatterns {

    /** A mention written with its user id, "@name(id)"; group 1 is the visible "@name". */
    public static final Pattern MARKUP = Pattern.compile("(@[^@\\s()]+)\\([^()\\s]+\\)");

    private TextPatterns() {
    }
}

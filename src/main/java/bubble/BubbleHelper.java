package bubble;

import java.util.regex.Pattern;

/**
 * Text patterns of comment bubbles.
 */
public final class BubbleHelper {
    /** A mention as the editor writes it: "@name(userId)"; group 1 is "@name", group 2 the id. */
    public static final Pattern PATTERN_AT_PARSER = Pattern.compile("(@[^@()\\s]+)\\(([^()\\s]+)\\)");

    private BubbleHelper() {}
}

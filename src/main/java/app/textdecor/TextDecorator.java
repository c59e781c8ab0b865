package app.textdecor;

/**
 * Decoration of rich text (inline pictures sized to the text) through the span renderer; on unless
 * turned off.
 */
public class TextDecorator {
    private static final TextDecorator INSTANCE = new TextDecorator();

    public volatile boolean enabled = true;

    public static TextDecorator getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

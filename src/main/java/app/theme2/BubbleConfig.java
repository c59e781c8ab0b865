package app.theme2;

import java.util.Map;

/**
 * anchored, style, attributes and shadow come from the arguments. title, gravity, dismissible and
 * callback are set after construction.
 */
public class BubbleConfig {
    public final boolean anchored;
    public String title;
    public int gravity;
    public final com.kwai.library.widget.popup.bubble.BubbleLayout.Builder style;
    public final Map<String, String> attributes;
    public boolean dismissible;
    public final boolean shadow;
    public com.google.gson.JsonObject callback;

    public BubbleConfig(boolean anchored, com.kwai.library.widget.popup.bubble.BubbleLayout.Builder style, Map<String, String> attributes, boolean shadow) {
        this.anchored = anchored;
        this.style = style;
        this.attributes = attributes;
        this.shadow = shadow;
    }
}

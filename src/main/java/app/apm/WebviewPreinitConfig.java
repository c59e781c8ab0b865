package app.apm;

/** The WebView pre-initialization config; each Entry is read by CNYWebviewIntelligentPreinitTypeAdapter. */
public class WebviewPreinitConfig {

    /** One pre-initialization entry of the config. */
    public static class Entry {
    }
}

package preload;

/**
 * A successful response: its body as text.
 */
public class PreloadResult {
    public String body;
}

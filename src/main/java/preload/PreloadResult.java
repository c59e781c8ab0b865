package preload;

/**
 * A successful response: its body as text.
 */
public class PreloadResult {
    public String body;
    public String allHeaderFields;
    public int statusCode;
}

package tokenplugin;

/** The share-token plugin (service 636320223): whether a scanned text is a token it can open. */
public interface TokenPlugin {
    boolean canHandle(String text);
}

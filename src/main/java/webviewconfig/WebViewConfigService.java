package webviewconfig;

/** The key config for the web view (a default one before the server sent any). */
public interface WebViewConfigService {
    WebViewConfig getConfig();
}

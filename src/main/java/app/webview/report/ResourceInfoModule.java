package app.webview.report;

/** The resource loads of one web-view session (nothing is gathered into it in this build). */
public class ResourceInfoModule {
}

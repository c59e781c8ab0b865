package app.webview.report;

/**
 * The bridge calls of one web-view session. Each call is reported as a "bridge" batch entry by
 * WebViewSessionLogger.recordNativeBridgeEvent; nothing is kept here in this build.
 */
public class NativeBridgeRecorder {
}

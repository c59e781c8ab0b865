package yoda.webview;

import bridgeparams.StatusBarParams;

/**
 * Binds a view from status bar params.
 */
public interface ViewBinder {

    void attachView(StatusBarParams params);
}

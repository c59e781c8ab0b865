/*
 * Single-method interface that attaches a view from StatusBarParams.
 */
package yoda.webview;

import yoda.params.StatusBarParams;

public interface ViewBinder {

    void attachView(StatusBarParams params);
}

/*
 * Receives show and hide calls, each carrying title bar parameters.
 */
package yoda.webview;

import yoda.params.TitleBarParams;

public interface VisibilityListener {

    void onShow(TitleBarParams titleBarParams);

    void onHide(TitleBarParams params);
}

/*
 * Controls a web view. It evaluates a script from dialog parameters with a ButtonResult callback,
 * reads progress and visibility, sets progress, and reloads. It also adds and removes listener
 * parameters, clears history and releases the view.
 */
package yoda.webview;

import com.kuaishou.webkit.ValueCallback;

import yoda.params.ButtonResult;
import yoda.params.DialogParams;
import yoda.params.LoadingParams;
import yoda.params.ToastParams;

public interface YodaWebController {

    void evaluateScript(DialogParams yodaJsBridge,
            ValueCallback<ButtonResult> buttonResultValueCallback);

    @Deprecated
    void clearCache();

    int getProgress();

    int getVisibility();

    void setProgress(int progress);

    void reload();

    void addListener(ToastParams loadingParams);

    void removeListener(LoadingParams loadingParams);

    void clearHistory();

    void release();
}

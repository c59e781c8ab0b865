package yoda.webview;

import com.kuaishou.webkit.ValueCallback;

import bridgeparams.ButtonResult;
import bridgeparams.DialogParams;
import bridgeparams.LoadingParams;
import bridgeparams.ToastParams;

/**
 * Controls a Yoda web view: scripts, progress, reload, listeners and release.
 */
public interface YodaWebController {

    /**
     * The callback receives the script's button result.
     */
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

    /**
     * Frees the underlying view.
     */
    void release();
}

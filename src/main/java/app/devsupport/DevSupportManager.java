/*
 * Declares the development-support contract: reload and hot-reload control, remote debugging and
 * inspector toggles, the JS bundle URL, bundle fetching and download files, packager polling,
 * callback invocation, error views and toasts, and host, device and app name queries.
 * DevSettingsListener and StackFrameTransformer are attached through its setters. A React context
 * is handed in through onReactContextReady and setReactContext.
 */
package app.devsupport;

import android.view.View;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;

import java.io.File;

import app.shared.PlayerState2;

/**
 * Development support surface; being a JSExceptionHandler, it also receives
 * exceptions raised in native module calls.
 */
public interface DevSupportManager extends JSExceptionHandler {
    void handleReloadRequest();

    void setHotModuleReload(boolean hotModuleReload);

    void setRemoteDebugging(boolean enableRemoteDebugger);

    boolean isHotModuleReloadEnabled();

    /**
     * The transformer receives and returns a pair of a string and a StackFrame array, so it can
     * replace either part.
     */
    void setStackFrameTransformer(StackFrameTransformer stackFrameTransformer);

    void toggleInspector();

    View createRootView(String appKey);

    void reloadApp();

    void setJsBundleUrl(String jsBundleUrl);

    String getJsBundleUrl();

    void logError(String errorMessage, Throwable cause);

    void setInspectorEnabled(boolean enableInspector);

    void stopReloadTimer();

    void invokeCallback(String str, ReadableArray readableArray, int i);

    void invokeJsCallback(String str, ReadableArray args, int id);

    void fetchBundle(String bundlePath, MapMarker mapMarker);

    File getDownloadFile(String str, File file);

    void stopPolling();

    void startPolling();

    void setDevSettingsListener(DevSettingsListener devSettingsListener);

    void setLiveReloadEnabled(boolean enable);

    /**
     * Frames come back as StackFrameInfo, which adds JSON extras and a native-frame flag.
     */
    StackFrameInfo[] getStackFrames();

    String getAppName();

    PlayerState2 getDebugOverlay();

    String getDeviceName();

    String getDebugServerHost();

    String getHostName();

    boolean isPackagerRunning();

    void onReactContextReady(ReactContext context);

    void setReactContext(ReactContext instance);

    void showErrorView(View view);

    void hideErrorView();

    void showToast(String message);
}

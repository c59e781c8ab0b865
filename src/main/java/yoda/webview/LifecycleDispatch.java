/*
 * Static helpers that forward each lifecycle stage from an EndCallback to the lifecycler it
 * returns. Every dispatch calls getLifeCycler() again, so the callback must return a non-null
 * lifecycler each time.
 */
package yoda.webview;

import com.kuaishou.webkit.WebChromeClient;
import com.kuaishou.webkit.WebViewClient;

import yoda.PageState;

public final class LifecycleDispatch {
    /**
     * Returns true once onCreate returns; if onCreate throws, the exception propagates instead of
     * giving false.
     */
    public static boolean dispatchCreate(EndCallback callback) {
        callback.getLifeCycler().onCreate();
        return true;
    }

    public static PageState getPageState(EndCallback callback) {
        return null;
    }

    public static WebViewClient getViewClient(EndCallback callback) {
        return null;
    }

    public static WebChromeClient getChromeClient(EndCallback callback) {
        return null;
    }

    public static void dispatchResume(EndCallback callback) {
        callback.getLifeCycler().onResume();
    }

    public static void dispatchPause(EndCallback callback) {
        callback.getLifeCycler().onPause();
    }

    public static void dispatchStop(EndCallback callback) {
        callback.getLifeCycler().onStop();
    }

    public static void dispatchStart(EndCallback callback) {
        callback.getLifeCycler().onStart();
    }

    public static void dispatchDestroy(EndCallback callback) {
        callback.getLifeCycler().onDestroy();
    }
}

package asyncresult;

import app.webview.jsbridge.DownloadDispatcher2;

/**
 * Hands the result of a web page's asynchronous bridge call to the listener waiting for it. One
 * listener waits at a time: a later wait replaces an earlier one, and a result is delivered once.
 */
public final class AsyncResultDispatcher {

    /** Told the result ("result" and "error_msg") of the call it waits for. */
    public interface Listener {
        void onResult(DownloadDispatcher2 result);
    }

    private static Listener waiting;

    private AsyncResultDispatcher() {
    }

    /** Makes listener the one told of the next result. */
    public static synchronized void await(Listener listener) {
        waiting = listener;
    }

    /** Delivers result to the waiting listener, if any; false when nothing waited. */
    public static boolean dispatch(DownloadDispatcher2 result) {
        Listener listener;
        synchronized (AsyncResultDispatcher.class) {
            listener = waiting;
            waiting = null;
        }
        if (listener == null) {
            return false;
        }
        listener.onResult(result);
        return true;
    }
}

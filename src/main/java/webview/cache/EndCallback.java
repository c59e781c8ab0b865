package webview.cache;

import app.hybrid.MatchedResult;
import app.webview.report.PreConnectTask;

/**
 * The web engine's memory-injection hook: set once the engine can take package resources into its
 * memory cache. Until then prepared matches wait on their task (PreConnectTask.getPendingMatches()).
 */
public final class EndCallback {
    public static final EndCallback INSTANCE = new EndCallback();

    /** Takes one prepared resource into the engine's memory cache. */
    public interface Callback {
        void inject(MatchedResult matchResult, PreConnectTask task);
    }

    private volatile Callback callback;

    private EndCallback() {
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}

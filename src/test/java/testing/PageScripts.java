package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.shadows.ShadowLooper;

/**
 * The scripts that a page runs. The app runs them on the main thread and the engine keeps only the last one, so the
 * main looper's due tasks run one at a time here, each followed by a look: a script run right after the awaited one
 * (an event for every open page, such as the offline packages' "hybrid-updated") can't hide it.
 */
public final class PageScripts {
    private PageScripts() {
    }

    /** The page's last script, or the first that it runs next (within ten seconds), that contains text; else its last. */
    public static String await(WebView engine, String text) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000L;
        String script = shadowOf(engine).getLastEvaluatedJavascript();
        while ((script == null || !script.contains(text)) && System.currentTimeMillis() < deadline) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
            script = shadowOf(engine).getLastEvaluatedJavascript();
        }
        return script;
    }
}

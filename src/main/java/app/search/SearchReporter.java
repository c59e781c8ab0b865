/*
 * Static entry points that forward search messages to the shared SearchPlugin, either under fixed
 * keys or under a tag the caller gives.
 */
package app.search;

import com.kwai.robust.PatchProxy;

public class SearchReporter {
    public static void reportSearchEvent(final String msg) {
        // A true result from PatchProxy ends the call here, and nothing is logged.
        if (PatchProxy.applyVoidOneRefs(msg, null, SearchReporter.class, "14")) {
            return;
        }
        final SearchPlugin instance = SearchPlugin.getInstance();
        instance.logEvent("search_plugin", msg);
    }

    public static void reportUserSignalEvent(final String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, SearchReporter.class, "19")) {
            return;
        }
        final SearchPlugin instance = SearchPlugin.getInstance();
        instance.logEvent("user_signal_event", msg);
    }

    /**
     * Unlike the two methods above, this one calls log with the caller's tag instead of logEvent
     * with a fixed key.
     */
    public static void reportEvent(final String tag, final String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, SearchReporter.class, "4")) {
            return;
        }
        final SearchPlugin instance = SearchPlugin.getInstance();
        instance.log(tag, msg);
    }
}

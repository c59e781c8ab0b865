/*
 * Single shared Search logger built on ToastErrorLogger, created lazily and only once through the
 * holder-class idiom when getInstance is first called.
 */
package app.search;

import app.debuglog.ToastErrorLogger;

public final class SearchPlugin extends ToastErrorLogger {
    public SearchPlugin() {
        super("Search", false);
    }

    public static SearchPlugin getInstance() {
        return SingletonHolder.instance;
    }

    public static final class SingletonHolder {
        public static final SearchPlugin instance = new SearchPlugin();
    }
}

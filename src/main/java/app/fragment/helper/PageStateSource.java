package app.fragment.helper;

import reactive.EventStream;

/**
 * Streams of refresh and empty state plus whether a page has loaded.
 */
public interface PageStateSource {
    EventStream<Boolean> observeRefreshing();
    EventStream<Boolean> observeEmpty();
    boolean isLoaded();
}

package app.fragment.helper;

import reactive.EventStream;

/**
 * Streams of loading and error state plus the current loading flag.
 */
public interface LoadingStateSource {
    EventStream<Boolean> observeLoadingState();
    EventStream<Boolean> observeErrorState();
    boolean isLoading();
}

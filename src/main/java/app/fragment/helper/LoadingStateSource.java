/*
 * Exposes loading and error flags as Boolean streams, plus a check of the current loading state.
 */
package app.fragment.helper;

import io.reactivex.Observable;

public interface LoadingStateSource {
    Observable<Boolean> observeLoadingState();
    Observable<Boolean> observeErrorState();
    boolean isLoading();
}

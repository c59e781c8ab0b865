/*
 * Exposes refreshing and empty flags as Boolean streams, plus a check of the current loaded state.
 */
package app.fragment.helper;

import io.reactivex.Observable;

public interface PageStateSource {
    Observable<Boolean> observeRefreshing();
    Observable<Boolean> observeEmpty();
    boolean isLoaded();
}

/*
 * Supplies values on demand as an Observable; RetryLimiter calls request once for each attempt its
 * window allows.
 */
package player.multisource;

import io.reactivex.Observable;

public interface RequestSource<T> {
    Observable<T> request();
}

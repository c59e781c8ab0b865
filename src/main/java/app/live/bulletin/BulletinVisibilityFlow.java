/*
 * Exposes count and visibility-flag streams as RxJava Observables.
 */
package app.live.bulletin;

import marker.MapMarker;

import io.reactivex.Observable;

public interface BulletinVisibilityFlow extends MapMarker {
    Observable<Integer> observeCount();
    Observable<Boolean> observeVisible();
}

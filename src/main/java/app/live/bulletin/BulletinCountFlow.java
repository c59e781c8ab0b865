/*
 * Exposes a count stream and an enabled-flag stream as RxJava Observables.
 */
package app.live.bulletin;

import marker.MapMarker;

import io.reactivex.Observable;

public interface BulletinCountFlow extends MapMarker {
    Observable<Integer> observeCount();
    Observable<Boolean> observeEnabled();
}

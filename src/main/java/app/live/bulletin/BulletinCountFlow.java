package app.live.bulletin;

import io.reactivex.Observable;

public interface BulletinCountFlow extends MapMarker {
    /**
     * Emits the current bulletin count.
     */
    Observable<Integer> observeCount();
    Observable<Boolean> observeEnabled();
}

/*
 * Entries go in through addBulletin and come out as an Observable; BulletinEntry is an abstract
 * base with empty constructors.
 */
package app.live.bulletin;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface BulletinStore {
    public abstract class BulletinEntry {
        public BulletinEntry() {
        }

        public BulletinEntry(DefaultConstructorMarker marker) {
        }
    }

    void addBulletin(BulletinEntry entry);

    Observable<BulletinEntry> getBulletins();
}

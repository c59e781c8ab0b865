package app.live.bulletin;

import reactive.Observable;

import markers.ConstructorMarker;

public interface BulletinStore {
    /**
     * Base type for entries held in the store.
     */
    public abstract class BulletinEntry {
        public BulletinEntry() {
        }

        public BulletinEntry(ConstructorMarker marker) {
        }
    }

    void addBulletin(BulletinEntry entry);

    /**
     * Emits bulletins as they are added.
     */
    Observable<BulletinEntry> getBulletins();
}

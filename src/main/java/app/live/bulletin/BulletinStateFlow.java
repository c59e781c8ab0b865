package app.live.bulletin;

public interface BulletinStateFlow extends MapMarker {
    /**
     * Current state as an integer code.
     */
    int getState();
}

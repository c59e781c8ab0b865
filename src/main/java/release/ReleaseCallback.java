package release;

/** Told when a player released off the main thread has freed its resources. */
public interface ReleaseCallback {
    void onReleased();
}

package reflux;

/**
 * Told when the app's reflux state (a user coming back after a long absence) changes.
 */
public interface RefluxStateListener {
    void onRefluxStateChanged(boolean isAlive);

    boolean isAvailable();
}

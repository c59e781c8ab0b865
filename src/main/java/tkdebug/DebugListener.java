package tkdebug;

/** Told when the script engine's debug tooling is ready. */
public interface DebugListener {
    void onDebugReady();
}

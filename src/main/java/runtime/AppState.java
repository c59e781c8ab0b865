package runtime;

/** Whether the app has finished initializing (its launch is over). */
public final class AppState {
    private AppState() {
    }

    public static boolean isInitialized() {
        return RuntimeFlags.launchFinished;
    }
}

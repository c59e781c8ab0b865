package app.runtime;

/** Run-time states of the app that other parts check, such as the splash screen showing. */
public final class RuntimeFlags {
    public static volatile boolean splashShowing;

    private RuntimeFlags() {
    }
}

package lifecycle;

/** Told when the app comes to the foreground or goes to the background. */
public interface ForegroundObserver {
    void onForeground(boolean isForeground);

    void onBackground(boolean isForeground);
}

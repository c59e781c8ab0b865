package app.inapp.api;

/** The in-app module's debug switches. */
public interface InAppDebugConfig {
    boolean isDebugDialogEnabled();

    boolean isCurrentPageToastEnabled();

    int getPayTestUrlDebug();

    boolean isDebugEnabled();
}

/*
 * Static helper that gives a fixed default text for a reason label.
 */
package app.live.stop;

public final class StopLabels {

    public static String defaultLabel(StopConfirmView.ReasonLabel reasonLabel) {
        return "UNKNOWN";
    }
}

/*
 * Static helper that accepts a dev support manager and a developer option name.
 */
package app.devsupport;

public final class DevMenuHelper {

    public static void dispatchDevOption(DevSupportManager devSupportManager, String developerOption) {
    }
}

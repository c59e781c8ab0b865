/*
 * Static versions of ActivityHost methods, each taking the host as its first argument. None of
 * them calls the host: the void methods return at once, isReady, isAllowed and isSupported give
 * false, and resolvePath and fetchValue give null.
 */
package app.bridge4;

import androidx.annotation.NonNull;

import java.io.File;

public final class HostHelper {

    public static void onError(@NonNull ActivityHost activityHost, String message) {
    }

    public static void notifyStatus(ActivityHost activityHost, int stage, int status, String error) {
    }

    public static String resolvePath(ActivityHost activityHost, File accountDir) {
        return null;
    }

    public static boolean isReady(ActivityHost activityHost) {
        return false;
    }

    public static boolean isAllowed(ActivityHost activityHost, String action, String fid) {
        return false;
    }

    /**
     * Gives false for every stage, whatever the host itself would answer.
     */
    public static boolean isSupported(@NonNull ActivityHost activityHost, String stage) {
        return false;
    }

    public static String fetchValue(ActivityHost activityHost, int stage, String data) {
        return null;
    }
}

package support;

import android.content.Context;

public class PermissionChecker {
    // Method to check a permission
    public static int checkPermission(Context context, String permission, int pid, int uid) {
        // A RuntimeException from the context is mapped to -1 rather than propagated, so callers
        // always get an int result.
        try {
            // Directly use the passed pid and uid
            return context.checkPermission(permission, pid, uid);
        } catch (RuntimeException e) {
            return -1; // Permission denied
        }
    }
}

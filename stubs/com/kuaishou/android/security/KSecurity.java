package com.kuaishou.android.security;

/**
 * Stand-in for the Kuaishou security SDK (native, not available): it is never initialized here,
 * so it answers not initialized, no DRM bridge and no security values.
 */
public final class KSecurity {
    private KSecurity() {
    }

    public static boolean isInitialize() {
        return false;
    }

    public static long getDRMBridgeFuncAddr() {
        return 0L;
    }

    public static void setDrmDebugHost(boolean debugHost) {
    }

    /** The secret kept under the id (carrier app ids and keys): none here, so empty. */
    public static String getSecurityValue(int id) {
        return "";
    }
}

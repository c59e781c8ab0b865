package com.kuaishou.aegon;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the native network library's entry (Aegon, not served): it keeps the hosts to
 * pre-connect with their URLs and IPs, and whether log messages are passed up.
 */
public final class Aegon {
    public static final Map<String, List<String>> preconnectIps = new ConcurrentHashMap<>();
    public static volatile boolean loggingCallbackEnabled;

    private Aegon() {
    }

    /** Whether the native library is loaded and initialised: never in this build. */
    public static boolean m() {
        return false;
    }

    /** Whether requests may go over IPv6; off unless the app turns it on. */
    public static volatile boolean ipv6Enabled;

    public static boolean isIpv6Enabled() {
        return ipv6Enabled;
    }

    public static void nativeSetLoggingCallback(long handle, boolean enabled) {
        loggingCallbackEnabled = enabled;
    }

    public static void nativeSetPreconnectUrlsByIps(String host, String[] urls, String[] ips, boolean secure, boolean force) {
        preconnectIps.put(host, Arrays.asList(ips == null ? new String[0] : ips));
    }
}

package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Device checks: whether the active network is a mobile (carrier) one. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Whether the SIM card is present and ready. */
    public static boolean isSimReady(Context context) {
        android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == android.telephony.TelephonyManager.SIM_STATE_READY;
    }

    /** The active network's type in lower case: wifi, 2g, 3g, 4g, 5g, mobile or none. */
    public static String getNetworkType(Context context) {
        return network.NetworkUtils.getNetType(context).toLowerCase(java.util.Locale.US);
    }

    /** Whether any network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The device's own IPv4 address on its active network (the first up, non-loopback interface), or "" when none. */
    public static String getPrivateIp() {
        try {
            for (java.net.NetworkInterface face : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp() || face.isLoopback()) {
                    continue;
                }
                for (java.net.InetAddress address : java.util.Collections.list(face.getInetAddresses())) {
                    if (address instanceof java.net.Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException | RuntimeException e) {
            return "";
        }
        return "";
    }

    /** Whether the device is a tablet (smallest screen width of 600dp or more). */
    public static boolean isTablet() {
        return appenv.AppEnv.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The host of url, or "" when it has none. */
    public static String getHost(String url) {
        String host = url == null ? null : android.net.Uri.parse(url).getHost();
        return host != null ? host : "";
    }
}

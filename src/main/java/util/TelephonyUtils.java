/*
 * Reads phone identifiers through TelephonyManager, behind a READ_PHONE_STATE check kept in one
 * helper. Each getter turns a missing grant, a null value or a SecurityException from the system
 * into an empty string or an empty list.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/** Phone ids the device log carries; empty without READ_PHONE_STATE or where the system refuses them. */
public final class TelephonyUtils {
    private TelephonyUtils() {
    }

    private static TelephonyManager manager(Context context) {
        // A null return is the signal every getter below treats as "no data".
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public static String getImsi(Context context) {
        TelephonyManager manager = manager(context);
        try {
            // getSubscriberId is called twice, once to test for null and once to return the value.
            return manager != null && manager.getSubscriberId() != null ? manager.getSubscriberId() : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressWarnings("MissingPermission")
    public static String getImei(Context context) {
        TelephonyManager manager = manager(context);
        try {
            return manager != null && manager.getImei() != null ? manager.getImei() : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The IMEI of each SIM slot that has one. */
    @SuppressWarnings("MissingPermission")
    public static List<String> getImeis(Context context) {
        List<String> imeis = new ArrayList<>();
        TelephonyManager manager = manager(context);
        if (manager == null) {
            return imeis;
        }
        try {
            // getPhoneCount is read on each pass, and slots without an IMEI are skipped, so the
            // list can be shorter than the slot count.
            for (int slot = 0; slot < manager.getPhoneCount(); slot++) {
                String imei = manager.getImei(slot);
                if (imei != null && !imei.isEmpty()) {
                    imeis.add(imei);
                }
            }
        } catch (SecurityException e) {
            // IMEIs already gathered are dropped, so a partial list is never returned.
            imeis.clear();
        }
        return imeis;
    }
}

/*
 * Returns the device's country code in lower case. It tries the network's ISO code, then the
 * SIM's, then the default locale's country, and returns an empty string rather than null when all
 * of them are missing.
 */
package locale;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import appenv.AppEnv;

/** The country the device is in: the network's, else the SIM's, else the locale's (lower case). */
public final class CountryIsoUtils {
    private CountryIsoUtils() {
    }

    public static String getCountryIso() {
        Context context = AppEnv.getAppContext();
        // Without an app context, telephony stays null, both telephony lookups are skipped and the
        // locale decides.
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony == null ? null : telephony.getNetworkCountryIso();
        if (TextUtils.isEmpty(iso) && telephony != null) {
            iso = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the lowering independent of the device language, so "CN" always becomes
        // "cn".
        return iso == null ? "" : iso.toLowerCase(Locale.US);
    }
}

package preference;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;
import com.kwai.framework.model.user.QCurrentUser;

/**
 * The app's default preference store: bound phone, country code and device ids.
 */
public final class AppSharedPreference {
    public static final String NAME = "DefaultPreferenceHelper";
    public static final String KEY_BIND_MOBILE = "bind_mobile";
    public static final String KEY_BIND_COUNTRY_CODE = "bind_mobile_country_code";
    public static final String KEY_LAST_PHONE = "last_phone";
    public static final String KEY_COUNTRY_ISO = "country_iso";

    public static SharedPreferences sPreferences = AppEnv.APP.getSharedPreferences(NAME, Context.MODE_PRIVATE);

    private AppSharedPreference() {
    }

    public static String getBindPhone() {
        return sPreferences.getString(KEY_BIND_MOBILE, "");
    }

    public static String getBindMobileCountryCode() {
        return sPreferences.getString(KEY_BIND_COUNTRY_CODE, "");
    }

    public static String getLastPhone() {
        return sPreferences.getString(KEY_LAST_PHONE, "");
    }

    public static String getCountryIso() {
        return sPreferences.getString(KEY_COUNTRY_ISO, "");
    }

    public static void setMobile(String mobile) {
        sPreferences.edit().putString(KEY_BIND_MOBILE, mobile).putString(KEY_LAST_PHONE, mobile).apply();
    }

    public static void setCountryCode(String countryCode) {
        sPreferences.edit().putString(KEY_BIND_COUNTRY_CODE, countryCode).apply();
    }

    /** Cursor of the last incremental sync of the current user's followed-user search table ("" before any). */
    public static String getFolUserLastRequestTime() {
        return sPreferences.getString("fol_user_last_request_time" + QCurrentUser.me().getId(), "");
    }

    public static void setFolUserLastRequestTime(String lastRequestTime) {
        sPreferences.edit().putString("fol_user_last_request_time" + QCurrentUser.me().getId(), lastRequestTime).apply();
    }

    /** Time of the last full sync of the current user's followed-user search table (0 before any). */
    public static Long getFolUserLastAllRequestTime() {
        return sPreferences.getLong("fol_user_last_all_request_time" + QCurrentUser.me().getId(), 0L);
    }

    public static void setFolUserLastAllRequestTime(long requestTime) {
        sPreferences.edit().putLong("fol_user_last_all_request_time" + QCurrentUser.me().getId(), requestTime).apply();
    }

    /** The device's global id given by the server ("" until one is stored). */
    public static String getGlobalId() {
        return sPreferences.getString("global_id", "");
    }

    /** The device model the server reported for this device ("" until one is stored). */
    public static String getMiniDevice() {
        return sPreferences.getString("mini_device", "");
    }
}

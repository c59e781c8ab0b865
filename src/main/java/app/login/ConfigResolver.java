/*
 * Resolves a config string by key. A patch hook may supply the value first. KWAI_APP_ID maps to
 * one of two resource names, and any other key is read from the application's manifest meta-data.
 */
package app.login;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigSource;

import appenv.AppEnv;

import flags.FlagChecker;

import androidx.annotation.NonNull;

public class ConfigResolver {
    public static String resolveConfigString(ConfigSource configSource, @NonNull Context context, String key) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(configSource, context, key, null, ConfigResolver.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (String) applyThreeRefs;
        }
        String value = null;
        if ("KWAI_APP_ID".equals(key)) {
            return AppEnv.isActive() && FlagChecker.isEnabled() ? "string/YOUR_KWAI_APP_ID_ALT" : "string/YOUR_KWAI_APP_ID";
        }
        try {
            // 128 is PackageManager.GET_META_DATA. A missing key makes getString return null; a
            // failed lookup or null metaData throws, and the catch turns that into null as well.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString(key);
        } catch (Throwable unused) {
            return value;
        }
    }
}

/*
 * Copies the product, version and device id from the app environment into one shared map when the
 * module runs.
 */
package com.kwai.framework.network.access;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Builds the access params every request carries (product, version, device). */
public class AccessParamsInitModule extends InitModule {
    public static final Map<String, String> PARAMS = new ConcurrentHashMap<>();

    @Override
    public void execute() {
        PARAMS.put("kpn", AppEnv.KPN);
        // ConcurrentHashMap rejects null values, so each optional value is put only when it is
        // known, and its key stays absent otherwise.
        if (AppEnv.versionName != null) {
            PARAMS.put("appver", AppEnv.versionName);
        }
        if (AppEnv.deviceId != null) {
            PARAMS.put("did", AppEnv.deviceId);
        }
    }
}

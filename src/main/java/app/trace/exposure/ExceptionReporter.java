/*
 * Builds a log parameter set from business type, level, exception type and a JSON context, and
 * sends it through EventLogger. reportException is the public entry; it always passes no extra
 * fields and the flag true, so it logs under "search_business_exception". doReport merges extra
 * JSON when given and uses a different event name when the flag is false.
 */
package app.trace.exposure;

import com.kwai.robust.PatchProxy;

import util.StringUtils;

import com.google.gson.JsonObject;

import logparam.LogParam;

import eventlog.EventLogger;

public class ExceptionReporter {
    public static void doReport(String str, String str2, String str3, JsonObject jsonObject, JsonObject jsonObject2, boolean z) {
        if (PatchProxy.isSupport(ExceptionReporter.class) && PatchProxy.applyVoid(new Object[]{str, str2, str3, jsonObject, jsonObject2, Boolean.valueOf(z)}, null, ExceptionReporter.class, "2")) {
            return;
        }
        LogParam logParam = LogParam.newInstance().putString("exception_level", str2).putString("biz_type", str).putString("exception_type", str3).putJson("exception_context", jsonObject);
        // Null skips the merge; reportException always passes null here.
        if (jsonObject2 != null) {
            logParam.putAll(jsonObject2);
        }
        // true selects the search_business_exception event; false falls through to the offline
        // event below.
        if (z) {
            EventLogger.log("search_business_exception", logParam.build());
            return;
        }
        StringUtils.isEqual(str3, "scan_qr_succeed_in_area");
        StringUtils.isEqual(str3, "scan_qr_area_detect");
        EventLogger.log("LLMERCHANT_SEARCH_BUSINESS_INFO_OFFLINE", logParam.build());
    }

    public static void reportException(String str, String str2, String str3, JsonObject jsonObject) {
        if (PatchProxy.applyVoidFourRefs(str, str2, str3, jsonObject, null, ExceptionReporter.class, "1")) {
            return;
        }
        // Fixed arguments: no extra fields and the flag true.
        doReport(str, str2, str3, jsonObject, null, true);
    }
}

/*
 * Static logging helpers for the pay flow. Each method first asks PatchProxy, and a patched
 * result, or a true void check, replaces the rest of the method. Messages are JSON built from a
 * tag, a msg and a param map. debug, info and warn write that JSON to Log when Logger2 logging is
 * enabled. The error helpers funnel into logException, which adds throwable details, sends a
 * record to PayLogAggregator, sends the message to Logger2 and optionally sends it remotely. The
 * report helpers send a record to Logger2 and to the aggregator.
 */
package paylog;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayManager;
import com.velbeno.utility.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import azeroth.Azeroth;
import metric.DialogInstaller;
import metric.MetricRecord;
import paycore.Logger2;
import paycore.RuntimeConfig;
import com.google.gson.JsonObject;

public class PayLogger {

    /**
     * Builds the JSON message and writes it at debug level under a fixed tag. It writes only when
     * the Logger2 PatchProxy check returns false and Logger2.isLogEnabled() is true.
     */
    public static void debug(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> params) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, params, null, PayLogger.class, "3")) {
            return;
        }
        String stringify = PayLogger.stringify(buildMessage(tag, msg, params));
        if (!PatchProxy.applyVoidOneRefs(stringify, null, Logger2.class, "14")
                && Logger2.isLogEnabled()) {
            Log.debug("KwaiPaySdk", stringify);
        }
    }

    /**
     * Same path as debug, at info level.
     */
    public static void info(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> params) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, params, null, PayLogger.class, "1")) {
            return;
        }
        String stringify = PayLogger.stringify(buildMessage(tag, msg, params));
        if (!PatchProxy.applyVoidOneRefs(stringify, null, Logger2.class, "11")
                && Logger2.isLogEnabled()) {
            Log.i("KwaiPaySdk", stringify);
        }
    }

    /**
     * Same path as debug, at warning level.
     */
    public static void warn(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> params) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, params, null, PayLogger.class, "4")) {
            return;
        }
        String stringify = PayLogger.stringify(buildMessage(tag, msg, params));
        if (!PatchProxy.applyVoidOneRefs(stringify, null, Logger2.class, "13")
                && Logger2.isLogEnabled()) {
            Log.w("KwaiPaySdk", stringify);
        }
    }

    /**
     * Produces the JSON string for the local log paths: fixed business and biz fields, then tag
     * and msg, then params when a map is given. Either of two PatchProxy checks can supply the
     * whole string. An exception while filling is swallowed, and the partly filled object is still
     * returned as a string.
     */
    public static String buildMessage(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> map) {
        Object apply = PatchProxy.applyThreeRefs(tag, msg, map, null, PayLogger.class, "17");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }

        String tagMessage;
        Object result = PatchProxy.applyFourRefs(tag, msg, map, null, null, PayLogger.class, "19");
        if (result != PatchProxyResult.class) {
            tagMessage = (String) result;
        } else {
            JsonObject jsonObject = new JsonObject();
            try {
                jsonObject.addProperty("business", "KSPaySdk");
                jsonObject.addProperty("biz", "pay");
                jsonObject.addProperty("tag", tag);
                jsonObject.addProperty("msg", msg);
                // Without a map the params key is left out, rather than written as null.
                if (map != null) {
                    jsonObject.add("params", toParams(map));
                }
                if (!TextUtils.isEmpty(null)) {
                    jsonObject.addProperty("keyLogId", (String) null);
                }
            } catch (Exception unused) {
            }
            tagMessage = jsonObject.toString();
        }

        return tagMessage;
    }

    /**
     * Central error path. Given a throwable, it replaces an empty msg with the throwable's text
     * and builds a fresh params map holding the caller's entries plus Throwable and StackTrace.
     * The result then goes three ways: a record to the aggregator, the JSON message to
     * Logger2.logError, and the remote error log when isEnableSentryLogger is true.
     */
    public static void logException(@androidx.annotation.NonNull String tag, String msg, Throwable th, Map<String, Object> params) {
        Map<String, Object> params_copy;
        JSONObject jSONObject = null;
        if (PatchProxy.applyVoidFourRefs(tag, msg, th, params, null, PayLogger.class, "12")) {
            return;
        }

        if (th != null) {
            if (TextUtils.isEmpty(msg)) {
                msg = th.toString();
            }
            // Copying into a HashMap lets immutable maps from the error helpers work here, because
            // put on an ImmutableMap throws.
            if (params == null) {
                params_copy = new HashMap<>(4);
            } else {
                params_copy = new HashMap<>(params);
            }
            params_copy.put("Throwable", th.toString());
            Object apply = PatchProxy.applyOneRefs(th, null, PayLogger.class, "21");
            if (apply != PatchProxyResult.class) {
                jSONObject = (JSONObject) apply;
            } else {
                jSONObject = new JSONObject();
                try {
                    // Keeps only the top ten frames, keyed "1" to "10" with an "at " prefix; a
                    // 25-frame trace yields keys 1 through 10. A failure keeps the frames gathered
                    // so far.
                    int count = 0;
                    for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                        if (count >= 10) {
                            break;
                        }
                        count++;
                        jSONObject.put(String.valueOf(count), "at " + stackTraceElement);
                    }
                } catch (Throwable unused) {
                }
            }
            // An org.json object goes into the map, and toParams later hands it to the serializer
            // because it is none of the scalar types.
            params_copy.put("StackTrace", jSONObject);
            params = params_copy;
        }

        // The record and the message both read the same params, enriched when a throwable was
        // given.
        PayLogRecord createRecord = PayLogger.createRecord(tag, msg, params);
        PayLogAggregator.getInstance().logRecord(createRecord);

        String message = PayLogger.buildMessage(tag, msg, params);
        Logger2.logError(message);
        if (PayManager.getInstance().isEnableSentryLogger()) {
            PayLogger.logRemote("ClientBusinessErrorLog", message);
        }
    }

    /**
     * Converts a map to a Gson object. Numbers, strings, booleans and characters become
     * primitives; anything else, including null values, goes through RuntimeConfig.serializer. An
     * exception stops the loop, and the entries converted so far are returned.
     */
    public static JsonObject toParams(@androidx.annotation.NonNull Map<String, Object> params) {
        Object obj = PatchProxy.applyOneRefs(params, null, PayLogger.class, "20");
        if (obj != PatchProxyResult.class) {
            return (JsonObject) obj;
        }
        JsonObject jsonObject = new JsonObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof Number) {
                    jsonObject.addProperty(entry.getKey(), (Number) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    jsonObject.addProperty(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    jsonObject.addProperty(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Character) {
                    jsonObject.addProperty(entry.getKey(), (Character) entry.getValue());
                } else {
                    jsonObject.add(entry.getKey(), RuntimeConfig.serializer.toJsonTree(entry.getValue()));
                }
            }
        } catch (Exception unused) {
        }
        return jsonObject;
    }

    /**
     * Sends msg as a metric record under key, with the SDK name from Logger2 and a fixed biz
     * value, through the logger from Azeroth.get(). Nothing here catches exceptions.
     */
    public static void logRemote(@androidx.annotation.NonNull String key, String msg) {
        if (PatchProxy.applyVoidTwoRefs(key, msg, null, PayLogger.class, "16")) {
            return;
        }

        DialogInstaller logger = Azeroth.get().getLogger();

        MetricRecord.Builder metricLogBuilder = MetricRecord.builder();
        metricLogBuilder.setSdkName(Logger2.getSdkName());
        metricLogBuilder.setKey(key);
        metricLogBuilder.setValue(msg);
        metricLogBuilder.setBiz("ESHOP");

        logger.log(metricLogBuilder.build());
    }

    /**
     * Stamps the current time with the pattern "yyyy-MM-dd HH:mm:ss SSS". A new SimpleDateFormat
     * per call avoids sharing that non-thread-safe class. paramJson stays null when map is null.
     */
    public static PayLogRecord createRecord(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> map) {
        Object obj = PatchProxy.applyThreeRefs(tag, msg, map, null, PayLogger.class, "18");
        if (obj != PatchProxyResult.class) {
            return (PayLogRecord) obj;
        }
        PayLogRecord jSONLog = new PayLogRecord();
        jSONLog.ts = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.CHINA).format(new Date());
        jSONLog.tag = tag;
        jSONLog.msg = msg;
        if (map != null) {
            jSONLog.paramJson = toParams(map);
        }
        return jSONLog;
    }

    /**
     * Error with no throwable and no params.
     */
    public static void error(@androidx.annotation.NonNull String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, PayLogger.class, "9")) {
            return;
        }
        logException(tag, msg, null, null);
    }

    /**
     * Error with a throwable and no params; logException adds the throwable text and stack frames.
     */
    public static void errorWithThrowable(@androidx.annotation.NonNull String tag, String msg, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, null, PayLogger.class, "11")) {
            return;
        }
        logException(tag, msg, throwable, null);
    }

    /**
     * Wraps one extra in a single-entry immutable map. The value is stringified, so null becomes
     * the text null; ImmutableMap.of rejects a null key.
     */
    public static void errorWithExtra(@androidx.annotation.NonNull String tag, String msg, Throwable throwable, @androidx.annotation.NonNull String key, Object obj) {
        if (PatchProxy.isSupport(PayLogger.class) && PatchProxy.applyVoid(new Object[]{tag, msg, throwable, key, obj}, null, PayLogger.class, "15")) {
            return;
        }
        logException(tag, msg, throwable, com.google.common.collect.ImmutableMap.of(key, PayLogger.stringify(obj)));
    }

    /**
     * Two stringified extras. Duplicate keys make ImmutableMap.of throw IllegalArgumentException.
     */
    public static void errorWithTwoExtras(@androidx.annotation.NonNull String p, String event, Throwable th, @androidx.annotation.NonNull String key_l, Object v_l, @androidx.annotation.NonNull String key_r, Object v_r) {
        if (PatchProxy.isSupport(PayLogger.class)
                && PatchProxy.applyVoid(new Object[]{p, event, null, key_l, v_l, key_r, v_r}, null, PayLogger.class, "14")) {
            return;
        }
        logException(p, event, null, com.google.common.collect.ImmutableMap.of(key_l, stringify(v_l), key_r, stringify(v_r)));
    }

    /**
     * Three stringified extras, whose keys must all differ.
     */
    public static void errorWithThreeExtras(@androidx.annotation.NonNull String k1, String k2, Throwable th, @androidx.annotation.NonNull String k3_1, Object o1, @androidx.annotation.NonNull String k3_2, Object o2, @androidx.annotation.NonNull String k3_3, Object o3) {
        if (PatchProxy.isSupport(PayLogger.class)
                && PatchProxy.applyVoid(new Object[]{k1, k2, null, k3_1, o1, k3_2, o2, k3_3, o3}, null, PayLogger.class, "13")) {
            return;
        }
        logException(k1, k2, null, com.google.common.collect.ImmutableMap.of(k3_1, stringify(o1), k3_2, stringify(o2), k3_3, stringify(o3)));
    }

    /**
     * Error path without a throwable, so the caller's map is passed on unchanged.
     */
    public static void logWithMap(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> map) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, map, null, PayLogger.class, "10")) {
            return;
        }
        logException(tag, msg, null, map);
    }

    /**
     * Null-safe toString: null gives the string "null".
     */
    public static String stringify(Object obj) {
        Object obj2 = PatchProxy.applyOneRefs(obj, null, PayLogger.class, "22");
        if (obj2 != PatchProxyResult.class) {
            return (String) obj2;
        }
        return obj == null ? "null" : obj.toString();
    }



    /**
     * Writes the JSON message to Logger2 only, with no record and no aggregator.
     */
    public static void logLocal(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> map) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, map, null, PayLogger.class, "2")) {
            return;
        }
        Logger2.log(stringify(buildMessage(tag, msg, map)));
    }

    /**
     * Report with no params.
     */
    public static void logSimple(@androidx.annotation.NonNull String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, null, PayLogger.class, "5")) {
            return;
        }
        report(tag, msg, null);
    }

    /**
     * Report with one stringified extra.
     */
    public static void logWithExtra(@androidx.annotation.NonNull String p, String msg, @androidx.annotation.NonNull String key, Object v) {
        if (PatchProxy.applyVoidFourRefs(p, msg, key, v, null, PayLogger.class, "6")) {
            return;
        }
        report(p, msg, com.google.common.collect.ImmutableMap.of(key, stringify(v)));
    }

    /**
     * Report with two stringified extras; the keys must differ.
     */
    public static void logWithTwoExtras(@androidx.annotation.NonNull String p, String msg, @androidx.annotation.NonNull String key_l, Object v_l, @androidx.annotation.NonNull String key_r, Object v_r) {
        if (PatchProxy.isSupport(PayLogger.class)
                && PatchProxy.applyVoid(new Object[]{p, msg, key_l, v_l, key_r, v_r}, null, PayLogger.class, "7")) {
            return;
        }
        report(p, msg, com.google.common.collect.ImmutableMap.of(key_l, stringify(v_l), key_r, stringify(v_r)));
    }

    /**
     * Non-error path. It builds a record, writes its Gson JSON to Logger2, then offers the same
     * record to the aggregator, which may emit, buffer or drop it.
     */
    public static void report(@androidx.annotation.NonNull String tag, String msg, Map<String, Object> map) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, map, null, PayLogger.class, "8")) {
            return;
        }
        PayLogRecord createRecordLog = createRecord(tag, msg, map);
        Logger2.log(RuntimeConfig.serializer.toJson(createRecordLog));
        PayLogAggregator.getInstance().logRecord(createRecordLog);
    }
}

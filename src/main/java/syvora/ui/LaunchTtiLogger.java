/*
 * Reports launch time-to-interactive once per enabled flag. logTti reads launch and module-init
 * timestamps stored in shared preferences, then turns them and its own arguments into offsets with
 * offsetFromLaunch. For the prerequest maps it uses putRelativeTimestamps to build a JSON extra,
 * then clears those shared maps. Every Long in the result must fall in the range checked below;
 * otherwise an exception event is logged instead. Each method first asks PatchProxy, and any
 * result other than PatchProxyResult.class replaces the method's own work.
 */
package syvora.ui;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.apm.ApmTracker;

import eventlog.EventLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import json.JsonUtils;

import launch.EventData;

import com.google.common.base.Supplier;

import logging.LogBizProvider;

import prerequest.PreRequestStats;

import runtime.RuntimeConfig;

import app.debugprefs.DebugEnv;

import com.google.gson.JsonObject;

public final class LaunchTtiLogger {
    /**
     * Shared instance; the class has no fields besides these two constants.
     */
    public static final LaunchTtiLogger INSTANCE = new LaunchTtiLogger();

    /**
     * Supplies LLCRM_TTI as the logBiz written into the final payload.
     */
    public static final LogBizProvider logBizConfig = new LogBizProvider() {
        @Override
        public String getLogBiz() {
            return "LLCRM_TTI";
        }
    };

    /**
     * Maps an absolute timestamp to an offset: launchPreTime plus whatever ApmTracker's
     * toRelativeTime returns for timestamp. logTti uses it for every stored and passed-in time.
     */
    public final long offsetFromLaunch(long timestamp, long launchPreTime) {
        if (PatchProxy.isSupport(LaunchTtiLogger.class)) {
            Object result = PatchProxy.applyTwoRefs(
                    Long.valueOf(timestamp),
                    Long.valueOf(launchPreTime),
                    this,
                    LaunchTtiLogger.class,
                    "6");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        return launchPreTime + ApmTracker.getInstance().toRelativeTime(timestamp);
    }

    /**
     * Rewrites each value of source in place to its launch offset, then adds the whole map under
     * key as JSON. Because the caller's map is changed, the prerequest maps hold offsets
     * afterwards. A null value throws NullPointerException on unboxing.
     */
    public final void putRelativeTimestamps(JsonObject extra, long launchPreTime, HashMap<String, Long> source, String key) {
        if (PatchProxy.isSupport(LaunchTtiLogger.class)
                && PatchProxy.applyVoidFourRefs(extra, Long.valueOf(launchPreTime), source, key, this, LaunchTtiLogger.class, "5")) {
            return;
        }

        for (Map.Entry<String, Long> entry : source.entrySet()) {
            long timestamp = entry.getValue().longValue();
            source.put(entry.getKey(), Long.valueOf(offsetFromLaunch(timestamp, launchPreTime)));
        }

        extra.add(key, JsonUtils.toJson(source, String.class, Long.TYPE));
    }

    /**
     * Arguments are not stored under their own names. tti0, tti1 and tti2 become tti1, tti2 and
     * tti3, and tti3 becomes pageCreateTime. prerequest_reqStart, prerequest_reqEnd and
     * prerequest_reset become bundleLoadStartTime, engineEndTime and bundleLoadEndTime.
     */
    public final void logTti(long tti0, long tti1, long tti2, long tti3, long prerequest_reqStart,
                             long prerequest_reqEnd, long prerequest_reset) {
        if (PatchProxy.isSupport(LaunchTtiLogger.class)
                && PatchProxy.applyVoid(new Object[]{
                Long.valueOf(tti0), Long.valueOf(tti1), Long.valueOf(tti2), Long.valueOf(tti3),
                Long.valueOf(prerequest_reqStart), Long.valueOf(prerequest_reqEnd), Long.valueOf(prerequest_reset)
                }, this, LaunchTtiLogger.class, "1")) {
            return;
        }
        SharedPreferences sharedPreferences = EventData.preferences;
        // A missing canLogTTI reads as false, so nothing is logged until something sets it.
        if (!sharedPreferences.getBoolean("canLogTTI", false)) {
            return;
        }
        // Runs before params are built, so it happens even when the range check later rejects
        // them.
        EventData.setCanLogTti(false);

        Object paramsObj;
        HashMap<String, Object> params;
        // A patch can supply the whole params map, which skips both the preference reads and the
        // prerequest extra below.
        if (PatchProxy.isSupport(LaunchTtiLogger.class)
                && (paramsObj = PatchProxy.apply(new Object[]{
                Long.valueOf(tti3), Long.valueOf(prerequest_reqStart), Long.valueOf(prerequest_reqEnd),
                Long.valueOf(prerequest_reset), Long.valueOf(tti0), Long.valueOf(tti1), Long.valueOf(tti2)
                }, this, LaunchTtiLogger.class, "3")) != PatchProxyResult.class) {
            params = (HashMap<String, Object>) paramsObj;
        } else {
            // Missing preferences read as 0. launchTime, launchPreTime and launchMode go into
            // params as Longs, so a missing one fails the range check.
            long launchMode = sharedPreferences.getLong("launchMode", 0L);
            long launchTime = sharedPreferences.getLong("launchTime", 0L);
            long launchPreTime = sharedPreferences.getLong("launchPreTime", 0L);

            long krnInitModuleStartTime = offsetFromLaunch(sharedPreferences.getLong("krnInitModuleStartTime", 0L), launchPreTime);
            long krnInitModuleEndTime = offsetFromLaunch(sharedPreferences.getLong("krnInitModuleEndTime", 0L), launchPreTime);

            long krnInitStartTime = offsetFromLaunch(sharedPreferences.getLong("krnInitStartTime", 0L), launchPreTime);
            long krnInitEndTime = offsetFromLaunch(sharedPreferences.getLong("krnInitEndTime", 0L), launchPreTime);

            long kxbInitModuleStartTime = offsetFromLaunch(sharedPreferences.getLong("kxbInitModuleStartTime", 0L), launchPreTime);
            long kxbInitModuleEndTime = offsetFromLaunch(sharedPreferences.getLong("kxbInitModuleEndTime", 0L), launchPreTime);

            long pageCreateTime = offsetFromLaunch(tti3, launchPreTime);
            long bundleLoadStartTime = offsetFromLaunch(prerequest_reqStart, launchPreTime);
            long engineEndTime = offsetFromLaunch(prerequest_reqEnd, launchPreTime);
            long bundleLoadEndTime = offsetFromLaunch(prerequest_reset, launchPreTime);

            long convertedTti1 = offsetFromLaunch(tti0, launchPreTime);
            long convertedTti2 = offsetFromLaunch(tti1, launchPreTime);
            long convertedTti3 = offsetFromLaunch(tti2, launchPreTime);

            params = new HashMap<>();
            params.put("launchTime", Long.valueOf(launchTime));
            params.put("launchPreTime", Long.valueOf(launchPreTime));
            params.put("launchMode", Long.valueOf(launchMode));
            params.put("krnInitModuleStartTime", Long.valueOf(krnInitModuleStartTime));
            params.put("krnInitModuleEndTime", Long.valueOf(krnInitModuleEndTime));
            params.put("krnInitStartTime", Long.valueOf(krnInitStartTime));
            params.put("krnInitEndTime", Long.valueOf(krnInitEndTime));
            params.put("kxbInitModuleStartTime", Long.valueOf(kxbInitModuleStartTime));
            params.put("kxbInitModuleEndTime", Long.valueOf(kxbInitModuleEndTime));
            params.put("pageCreateTime", Long.valueOf(pageCreateTime));
            params.put("bundleLoadStartTime", Long.valueOf(bundleLoadStartTime));
            params.put("engineEndTime", Long.valueOf(engineEndTime));
            params.put("bundleLoadEndTime", Long.valueOf(bundleLoadEndTime));
            // tti0 is the later of engine end and bundle load end; for example, 820 and 910 give
            // 910.
            params.put("tti0", Long.valueOf(Math.max(engineEndTime, bundleLoadEndTime)));
            params.put("tti1", Long.valueOf(convertedTti1));
            params.put("tti2", Long.valueOf(convertedTti2));
            params.put("tti3", Long.valueOf(convertedTti3));

            if (!PatchProxy.isSupport(LaunchTtiLogger.class)
                    || !PatchProxy.applyVoidTwoRefs(params, Long.valueOf(launchPreTime), this, LaunchTtiLogger.class, "4")) {
                PreRequestStats management = PreRequestStats.INSTANCE;
                // Turns prerequest collection off before its maps are read and cleared.
                PreRequestStats.preRequestEnabled = false;

                JsonObject extra = new JsonObject();
                // These calls convert the shared timestamp maps in place before serializing them.
                putRelativeTimestamps(extra, launchPreTime, PreRequestStats.preRequestTimestamps, "prerequest_timestamp");
                putRelativeTimestamps(extra, launchPreTime, PreRequestStats.preResponseTimestamps, "preresponse_timestamp");

                extra.add("prerequest_cost", JsonUtils.toJson(PreRequestStats.preRequestCost, String.class, Long.TYPE));
                extra.add("prerequest_no_net", JsonUtils.toJson(PreRequestStats.preRequestNoNet, String.class, Boolean.TYPE));
                extra.add("prerequest_hit_info", JsonUtils.toJson(PreRequestStats.preRequestHitInfo, String.class, new StatusMapType().getType()));
                extra.addProperty("prerequest_start", Long.valueOf(PreRequestStats.preRequestStart));

                String extraString = extra.toString();
                // Stored as a String, so the range check below skips it.
                params.put("prerequest_extra", extraString);

                // Clearing comes after extra.toString(), so the JSON already holds the data;
                // clearing first would emit empty maps.
                if (!PatchProxy.applyVoid(null, management, PreRequestStats.class, "6")) {
                    PreRequestStats.preRequestNoNet.clear();
                    PreRequestStats.preRequestCost.clear();
                    PreRequestStats.preRequestTimestamps.clear();
                    PreRequestStats.preResponseTimestamps.clear();
                    PreRequestStats.preRequestHitInfo.clear();
                }
            }
        }

        // Only Long values are checked; they must lie in (0, 10000]
        boolean isParamLegal;
        // A patch result, cast to Boolean, replaces the loop. In the loop, an entry of 0 or 10001
        // stops the scan and drops the whole report, while 10000 passes.
        Object legalResult = PatchProxy.applyOneRefs(params, this, LaunchTtiLogger.class, "2");
        if (legalResult == PatchProxyResult.class) {
            isParamLegal = true;
            Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                Object value = entry.getValue();
                if (!(value instanceof Long)) {
                    continue;
                }
                if ((Long) value <= 0) {
                    isParamLegal = false;
                    break;
                }
                if ((Long) value > 10000) {
                    isParamLegal = false;
                    break;
                }
            }
        } else {
            isParamLegal = (Boolean) legalResult;
        }

        if (!isParamLegal) {
            String errorMessage = "logTTI: params ilLegal " + params;
            // The error event is sent only when debug mode is off.
            if (!PatchProxy.applyVoidTwoRefs(errorMessage, "LLCRM_TTI_EXCEPTION", null, EventLogger.class, "3")) {
                if (!DebugEnv.isDebugEnabled()) {
                    EventLogger.log("LLCRM_TTI_EXCEPTION", errorMessage, null, 4, null);
                }
            }
            // Invalid params end the call without sending the LLCRM_TTI event.
            return;
        }

        if (DebugEnv.isDebugEnabled()) {
            params.toString();
        }

        LogBizProvider bizProvider = logBizConfig;
        String actionName = "LLCRM_TTI";
        Supplier<Boolean> enabledState = RuntimeConfig.enabled;
        String jsonPayload;
        // Unless patched, builds a flat JSON object: tag, logBiz and action, then each non-null
        // entry as a string property, so 910 is written as "910".
        Object payloadResult = PatchProxy.applyFourRefs(bizProvider, actionName, params, null, null, RuntimeConfig.class, "2");
        if (payloadResult != PatchProxyResult.class) {
            jsonPayload = (String) payloadResult;
        } else {
            JsonObject extra = new JsonObject();
            extra.addProperty("tag", "SyvoRa");
            extra.addProperty("logBiz", bizProvider.getLogBiz());
            extra.addProperty("action", actionName);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        String key = entry.getKey();
                        String value = entry.getValue().toString();
                        extra.addProperty(key, value);
                    }
                }
            }
            jsonPayload = extra.toString();
        }

        // Sends the payload under the same action name; a patch only changes how jsonPayload is
        // produced.
        EventLogger.log(actionName, jsonPayload, null, 4, null);
    }
}

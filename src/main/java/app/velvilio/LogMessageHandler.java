/*
 * Flushes log segments whose session has stayed unmodified past its timeout when message 1
 * arrives. For each segment in CommercialLogger.segments it asks SegmentManager for the session's
 * last modify time. An expired segment has its event turned into JSON, with the session's segment
 * info and cache statistics added under msg. That JSON is written through warn and sent to the
 * reporter at the sampled rate, after which the session is cleared and the segment dropped.
 * Segments that are not yet due set the delay before the next message 1, which is re-posted on the
 * logger's handler. Other message codes get the default Handler behaviour.
 */
package app.velvilio;

import android.os.Handler;
import android.os.Message;

import com.kwai.adclient.kscommerciallogger.LogCacheFactory;
import com.kwai.adclient.kscommerciallogger.RTLogCacheFactory;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;
import com.kwai.adclient.kscommerciallogger.snapshot.SegmentManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logger.Reporter;
import logger.SdkLogger;

import event.LogEvent;
import event.LogType;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import segment.LogSegment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LogMessageHandler extends Handler {
    /**
     * Must be assigned before message 1 is handled, because requireNonNull rejects a null logger.
     */
    public CommercialLogger logger;

    @Override
    public void handleMessage(@androidx.annotation.NonNull Message msg) {
        if (PatchProxy.applyVoidOneRefs(msg, this, LogMessageHandler.class, "1")) {
            return;
        }
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        CommercialLogger commercialLogger = this.logger;
        Objects.requireNonNull(commercialLogger);
        if (!PatchProxy.applyVoid(null, commercialLogger, CommercialLogger.class, "35")) {
            // Shortest remaining wait among segments not yet due; -1 means none was found.
            long maxElapsed = -1;
            // A CopyOnWriteArrayList iterator walks a snapshot, so removing the current segment
            // inside the loop does not disturb it.
            Iterator<LogSegment> iterator = commercialLogger.segments.iterator();
            while (iterator.hasNext()) {
                LogSegment logSegment = iterator.next();
                // Timeouts below 60000 ms are raised to 60000, so a 5000 ms timeout still waits a
                // full minute.
                long max = Math.max(logSegment.timeoutMs, 60000);
                SegmentManager segmentManager = SegmentManager.Instance;
                long loadSessionModifyTime = segmentManager.loadSessionModifyTime(logSegment.getSessionId());
                // With a modify time of zero or less, the segment is left alone: it is not
                // flushed, not removed and not counted toward the next delay.
                if (loadSessionModifyTime > 0) {
                    // A segment is due once the session has been idle for at least the timeout, so
                    // a session modified at t with a 60000 ms timeout is due from t + 60000.
                    if (System.currentTimeMillis() - loadSessionModifyTime >= max) {
                        LogEvent logEvent = logSegment.event;
                        String sessionId = logSegment.getSessionId();
                        // Sampled segments report at rate 1 and the others at rate 0.
                        float sampleRate = logSegment.sampled ? 1.0f : 0.0f;
                        if (!PatchProxy.isSupport(CommercialLogger.class) || !PatchProxy.applyVoidThreeRefs(logEvent, sessionId, Float.valueOf(sampleRate), commercialLogger, CommercialLogger.class, "20")) {
                            // The session id goes in a one-element array because the segment
                            // lookup and clear calls take arrays.
                            String[] sessionIds = new String[1];
                            sessionIds[0] = sessionId;
                            if (!PatchProxy.isSupport(CommercialLogger.class) || !PatchProxy.applyVoidFourRefs(logEvent, sessionIds, Boolean.TRUE, Float.valueOf(sampleRate), commercialLogger, CommercialLogger.class, "23")) {
                                // A segment without an event only logs an error line. Its session
                                // is not cleared, but the segment is still removed below.
                                if (logEvent == null) {
                                    SdkLogger sdkLogger = commercialLogger.sdkLogger;
                                    if (sdkLogger != null) {
                                        sdkLogger.errorFormat("KSCommercialLogger", "rl rtLog is null please check it");
                                    } else {
                                        commercialLogger.cachedLogs.add(LogCacheFactory.create("KSCommercialLogger", "rl rtLog is null please check it", null));
                                    }
                                } else {
                                    // Serialize the event to json unless a patch supplies it.
                                    Object eventApply = PatchProxy.apply(null, logEvent, LogEvent.class, "1");
                                    JsonObject eventJson;
                                    if (eventApply != PatchProxyResult.class) {
                                        eventJson = (JsonObject) eventApply;
                                    } else {
                                        eventJson = new JsonObject();
                                        BusinessType businessType = logEvent.businessType;
                                        // Null enums and null msg or extra objects are left out of
                                        // the JSON, while tag and event_id are added
                                        // unconditionally.
                                        if (businessType != null) {
                                            eventJson.addProperty("biz", businessType.value);
                                        }
                                        SubBusinessType subBusinessType = logEvent.subBusinessType;
                                        if (subBusinessType != null) {
                                            eventJson.addProperty("sub_biz", subBusinessType.value);
                                        }
                                        eventJson.addProperty("tag", logEvent.tag);
                                        LogType type = logEvent.type;
                                        if (type != null) {
                                            eventJson.addProperty("type", type.getValue());
                                        }
                                        JsonObject msgParam = logEvent.msg;
                                        if (msgParam != null) {
                                            // In this branch msg is added by reference, so the
                                            // segment info put into it below also ends up in
                                            // logEvent.msg.
                                            eventJson.add("msg", msgParam);
                                        }
                                        JsonObject extraParam = logEvent.extraParam;
                                        if (extraParam != null) {
                                            eventJson.add("extra_param", extraParam);
                                        }
                                        eventJson.addProperty("event_id", logEvent.eventId);
                                    }
                                    JsonArray segmentInfos = segmentManager.justLoadInfoBySessionIds(sessionIds);
                                    // If the lookup returns no entries, the event is sent without
                                    // segment info or cache statistics.
                                    if (segmentInfos.size() > 0) {
                                        if (eventJson.has("msg")) {
                                            JsonObject msgJson = eventJson.getAsJsonObject("msg");
                                            // An existing content key is kept, and the info goes
                                            // under content_1 instead.
                                            if (!msgJson.has("content")) {
                                                msgJson.add("content", segmentInfos);
                                            } else {
                                                msgJson.add("content_1", segmentInfos);
                                            }
                                            // Checks whether msg already uses one of the reserved keys.
                                            Object reservedApply = PatchProxy.applyOneRefs(msgJson, null, LogFieldRules.class, "4");
                                            boolean hasReservedKey;
                                            if (reservedApply == PatchProxyResult.class) {
                                                hasReservedKey = false;
                                                for (String key : LogFieldRules.reservedKeys) {
                                                    if (msgJson.has(key)) {
                                                        hasReservedKey = true;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                hasReservedKey = (Boolean) reservedApply;
                                            }
                                            // Cache limit and count are added as strings. The most
                                            // used segment's name and count are added only when
                                            // the manager reports being over its threshold.
                                            if (!hasReservedKey) {
                                                msgJson.addProperty("cache_limit", String.valueOf(segmentManager.cacheLimit()));
                                                msgJson.addProperty("cache_num", String.valueOf(segmentManager.segmentSize()));
                                                if (segmentManager.isOverThreshold()) {
                                                    Map.Entry<String, Integer> mostUsedSegmentInfo = segmentManager.mostUsedSegmentInfo();
                                                    msgJson.addProperty("segment_name_top1", mostUsedSegmentInfo.getKey());
                                                    msgJson.addProperty("segment_count_top1", String.valueOf(mostUsedSegmentInfo.getValue()));
                                                }
                                            } else {
                                                boolean strict = commercialLogger.strictMode;
                                                // In strict mode the exception leaves handleMessage
                                                // before anything is sent, so the session is not
                                                // cleared and the segment stays queued.
                                                if (strict && hasReservedKey) {
                                                    throw new IllegalArgumentException("msg contain reserved field, please check it");
                                                }
                                                // Outside strict mode, the clash is reported as a
                                                // custom event, or queued in cachedRtLogs if no
                                                // reporter is set yet. The event is still sent, just
                                                // without the cache statistics.
                                                Reporter reporter = commercialLogger.reporter;
                                                if (reporter != null) {
                                                    reporter.logCustomEvent(logEvent.getName(), "this is an error: msg contain reserved field");
                                                } else {
                                                    commercialLogger.cachedRtLogs.add(RTLogCacheFactory.createDefault(logEvent.getName(), "this is an error: msg contain reserved field"));
                                                }
                                            }
                                        } else {
                                            // Segment info exists but the event has no msg object,
                                            // so the info is dropped and the problem is reported
                                            // instead.
                                            Reporter reporter2 = commercialLogger.reporter;
                                            if (reporter2 != null) {
                                                reporter2.logCustomEvent(logEvent.getName(), "this is an error: msg point is null");
                                            } else {
                                                commercialLogger.cachedRtLogs.add(RTLogCacheFactory.createDefault(logEvent.getName(), "this is an error: msg point is null"));
                                            }
                                        }
                                    }
                                    String json = eventJson.toString();
                                    // The same JSON is logged through warn under the event's
                                    // category and then sent at sampleRate, or queued in
                                    // cachedRtLogs when no reporter is set.
                                    commercialLogger.warn(logEvent.getCategory(), json);
                                    Reporter reporter3 = commercialLogger.reporter;
                                    if (reporter3 != null) {
                                        reporter3.logRate(sampleRate, logEvent.getName(), json);
                                    } else {
                                        commercialLogger.cachedRtLogs.add(RTLogCacheFactory.createWithRate(sampleRate, logEvent.getName(), json));
                                    }
                                    // The session's segment data is cleared only on this path,
                                    // after a successful send.
                                    SegmentManager.Instance.clearBySessionIds(sessionIds);
                                }
                            }
                        }
                        // Every expired segment leaves the list here, whether it was sent, had no
                        // event, or a patch hook handled it.
                        commercialLogger.segments.remove(logSegment);
                    } else {
                        // Keeps the shortest remaining time among segments not yet due, which sets
                        // the next check delay.
                        long remaining = max - (System.currentTimeMillis() - loadSessionModifyTime);
                        maxElapsed = maxElapsed < 0 ? remaining : Math.min(maxElapsed, remaining);
                    }
                }
            }
            // maxElapsed is either -1 or a positive wait, so when no segment is pending no further
            // check is scheduled.
            if (maxElapsed > 0 && (!PatchProxy.isSupport(CommercialLogger.class) || !PatchProxy.applyVoidOneRefs(Long.valueOf(maxElapsed), commercialLogger, CommercialLogger.class, "34"))) {
                Handler handler = commercialLogger.handler;
                if (handler != null) {
                    // Any earlier queued check is dropped first, so only one message 1 stays
                    // pending.
                    handler.removeMessages(1);
                    // The delay is at least 60000 ms; for example 20000 ms remaining gives a 60000 ms
                    // delay and 90000 ms gives 90000 ms.
                    commercialLogger.handler.sendEmptyMessageDelayed(1, Math.max(maxElapsed, 60000L));
                }
            }
        }
    }
}

/*
 * Runnable that turns each signal map produced by mapping into a SignalInfo and sends it through
 * SignalSender. Every map is first logged through SearchReporter. Fields are read by fixed keys,
 * and "action" fills the signal type. The helper methods turn raw values into an author id, a
 * content type and strings. A null map, or a null SignalInfo returned by the per-map hook, is
 * skipped, and the remaining maps are still processed.
 */
package app.signal2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import app.search.SearchReporter;

import signalsender.SignalSender;

import utils.CollectionUtils;

import util.StringUtils;

import usersignal.SignalInfo;

/**
 * 信号上传任务
 */
public class SignalUploadTask implements Runnable {
    /**
     * The list is kept exactly as passed in and is read only in run.
     */
    public final List<Map<String, Object>> signals;

    @Override
    public void run() {
        // A true result from PatchProxy skips the whole run.
        if (PatchProxy.applyVoid(null, this, SignalUploadTask.class, "1")) {
            return;
        }

        // 如果没有信号，则直接退出
        if (CollectionUtils.isEmpty(this.signals)) {
            return;
        }

        for (Map<String, Object> param : signals) {
            // The map is logged before conversion, so a null entry appears as " run SignalTask =
            // null".
            SearchReporter.reportUserSignalEvent(" run SignalTask = " + param);
            // This per-map hook can supply the SignalInfo, and a null result from it skips sending
            // that map.
            Object patchResult = PatchProxy.applyOneRefs(param, this, SignalUploadTask.class, "2");
            SignalInfo signalInfo;
            if (patchResult != PatchProxyResult.class) {
                signalInfo = (SignalInfo) patchResult;
            } else if (param == null) {
                signalInfo = null;
            } else {
                SignalInfo newSignalInfo;
                newSignalInfo = new SignalInfo();
                Object authorId = param.get("author_id");
                Object extParams = param.get("ext_params");
                param.get("timestamp");
                Object sessionId = param.get("session_id");
                Object llsid = param.get("llsid");
                Object contentId = param.get("content_id");
                Object contentType = param.get("content_type");
                Object action = param.get("action");
                Object signalValue = param.get("signal_value");
                Object signalSubType = param.get("signal_sub_type");
                Object signalSubValue = param.get("signal_sub_value");
                // If the author_id text is "12a", parsing fails, the error is reported and the id
                // becomes 0.
                newSignalInfo.mAuthorId = getAuthorIdSafely(authorId);
                newSignalInfo.mExtParams = toSafeString(extParams);
                newSignalInfo.mSessionId = toSafeString(sessionId);
                newSignalInfo.mLlsid = toSafeString(llsid);
                newSignalInfo.mContentId = toSafeString(contentId);
                // The mapped "action" value, not a separate type key, becomes the signal type.
                newSignalInfo.mSignalType = toSafeString(action);
                newSignalInfo.mSignalValue = toSafeString(signalValue);
                newSignalInfo.mSignalSubType = toSafeString(signalSubType);
                newSignalInfo.mSignalSubValue = toSafeString(signalSubValue);
                // An Integer 2 gives 2, while a Long 2 or the string "2" gives 0.
                newSignalInfo.mContentType = getContentTypeSafely(contentType);
                // Signals built from maps are always marked as not being of the overall event
                // type.
                newSignalInfo.mIsOverAllEventType = false;
                signalInfo = newSignalInfo;
            }
            if (signalInfo != null) {
                SignalSender.send(signalInfo);
            }
        }
    }

    /**
     * A null value gives 0 without a report. Otherwise the text from toSafeString goes to
     * Long.parseLong, and any exception is reported through SearchReporter and turned into 0.
     */
    private long getAuthorIdSafely(Object value) {
        Object result = PatchProxy.applyOneRefs(value, this, SignalUploadTask.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(toSafeString(value));
        } catch (Exception e) {
            SearchReporter.reportUserSignalEvent("getAuthorIdSafely error" + e.getMessage());
            return 0L;
        }
    }

    /**
     * Only an Integer instance is used; a null, a Long or a string falls through to 0.
     */
    private int getContentTypeSafely(Object value) {
        Object result = PatchProxy.applyOneRefs(value, this, SignalUploadTask.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }

    /**
     * Converts through util.StringUtils.asString, which is a different class from the
     * utils.StringUtils used by ActionSignalConsumer. A PatchProxy result replaces the conversion.
     */
    public final String toSafeString(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, SignalUploadTask.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        return StringUtils.asString(obj);
    }

    public SignalUploadTask(List<Map<String, Object>> list) {
        this.signals = list;
    }

}

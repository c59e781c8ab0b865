/*
 * Turns an EventProtos.EventBatch into the string form of a TraceInfo. The batch's appId,
 * appVersion and sdkVersion fill the entry fields, and each EventRecord becomes one TraceItem in
 * traceList, in array order. Numeric fields are copied or passed in, status and errorCode only
 * when positive. Each string field is copied only when StringUtils reports it non-empty, so unset
 * fields keep the TraceItem defaults. An empty string is returned for a null batch, a null or
 * empty events array, or a null first record.
 */
package app.trace.exposure;

import proto.EventProtos;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import tracemodel.TraceInfo;
import tracemodel.TraceItem;

import util.StringUtils;

import pagename.PageNameConverter;

public class TraceJsonBuilder {
    public static String buildTraceJson(EventProtos.EventBatch eventBatch) {
        EventProtos.EventRecord[] eventRecordArr;
        Object applyOneRefs = PatchProxy.applyOneRefs(eventBatch, null, TraceJsonBuilder.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The guard looks at index 0 only; a batch whose events start with null yields "" even if
        // later records exist.
        if (eventBatch != null && (eventRecordArr = eventBatch.events) != null && eventRecordArr.length > 0 && eventRecordArr[0] != null) {
            TraceInfo traceInfo = new TraceInfo();
            // Batch-level fields are set once on the TraceInfo, shared by all its items.
            traceInfo.entrySource = eventBatch.appId;
            traceInfo.entryStyle = eventBatch.appVersion;
            traceInfo.entryReferPage2 = eventBatch.sdkVersion;
            if (eventRecordArr == null || eventRecordArr.length < 1) {
                return "";
            }
            traceInfo.traceList = new ArrayList();
            // One item per record; e.g. a batch of three records yields a traceList of three items
            // in the same order.
            for (int i = 0; i < eventRecordArr.length; i++) {
                TraceItem traceItem = new TraceItem();
                EventProtos.EventRecord eventRecord = eventRecordArr[i];
                traceItem.createPageDepth = eventRecord.type;
                traceItem.createTimestamp = eventRecord.timestamp;
                // The record name goes through PageNameConverter before it is stored, unlike the
                // other strings, which are copied as they are.
                traceItem.createPage2 = PageNameConverter.convert(eventRecord.name);
                // Level and source are handed to the item through these calls for every record.
                traceItem.getGenerateFrom(eventRecord.level);
                traceItem.getTraceType(eventRecord.source);
                int status = eventRecord.status;
                // A status of zero or below is not passed on, so such a record never reaches
                // getCategory.
                if (status > 0) {
                    traceItem.getCategory(status);
                }
                int errorCode = eventRecord.errorCode;
                // Likewise an errorCode of zero or below skips getLifeCycle.
                if (errorCode > 0) {
                    traceItem.getLifeCycle(errorCode);
                }
                // From here each non-empty record string goes to a fixed item field; a null or
                // empty one leaves that field unset.
                if (!StringUtils.isEmpty(eventRecord.sessionId)) {
                    traceItem.photoId = eventRecord.sessionId;
                }
                if (!StringUtils.isEmpty(eventRecord.message)) {
                    traceItem.authorId = eventRecord.message;
                }
                if (!StringUtils.isEmpty(eventRecord.pageUrl)) {
                    traceItem.liveId = eventRecord.pageUrl;
                }
                if (!StringUtils.isEmpty(eventRecord.referrer)) {
                    traceItem.commentId = eventRecord.referrer;
                }
                if (!StringUtils.isEmpty(eventRecord.deviceId)) {
                    traceItem.queryId = eventRecord.deviceId;
                }
                if (!StringUtils.isEmpty(eventRecord.networkType)) {
                    traceItem.plcGoodsId = eventRecord.networkType;
                }
                if (!StringUtils.isEmpty(eventRecord.channel)) {
                    traceItem.plcName = eventRecord.channel;
                }
                if (!StringUtils.isEmpty(eventRecord.carrier)) {
                    traceItem.plcPoiId = eventRecord.carrier;
                }
                if (!StringUtils.isEmpty(eventRecord.extra)) {
                    traceItem.headLiveId = eventRecord.extra;
                }
                if (!StringUtils.isEmpty(eventRecord.model)) {
                    traceItem.queryListId = eventRecord.model;
                }
                if (!StringUtils.isEmpty(eventRecord.osVersion)) {
                    traceItem.actId = eventRecord.osVersion;
                }
                if (!StringUtils.isEmpty(eventRecord.appVersion)) {
                    traceItem.stgRecallSource = eventRecord.appVersion;
                }
                traceInfo.traceList.add(traceItem);
            }
            // The result is whatever TraceInfo.toString produces for the filled object.
            return traceInfo.toString();
        }
        // Reached for a null batch, a null or empty events array, or a null first record.
        return "";
    }
}

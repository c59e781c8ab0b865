/*
 * Keeps per-message tracing for the IM SDK. One shared TraceManager, built by init, creates a
 * Segment for each key, and each ImTraceManager instance, obtained per sub-business through the
 * dispatcher, holds its own map from SegmentKey to SegmentTracer. The expected order is init, then
 * createSegment for a key, then paired startOperationForMessage and stopOperationForMessage calls
 * that add and end Spans on that segment, and finally stopSegment or
 * stopSegmentWithErrorForMessage, which flush the tracer and drop it from the map. Message-based
 * methods derive the key as SegmentKeys.of(mSubBiz, clientSeq), so the segment must have been
 * created under that same key or they do nothing. Every method that changes state first checks
 * disableTrace and returns early when it is true.
 */
package com.kwai.imsdk.internal.trace;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.infra.ITraceHost;
import com.kwai.infra.Segment;
import com.kwai.infra.Span;
import com.kwai.infra.TraceManager;

import azeroth.Azeroth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;

import app.chat.db.ImConfig;

import metrics.MetricPoint;
import metrics.MetricRecord;

import segment.SegmentKey;
import segment.SegmentKeys;

import app.im.config.ConfigHolder;

import imsdk.trace.ImLogger;
import imsdk.trace.SegmentTracer;

@Keep
public class ImTraceManager {

    public static final String TAG = "ImTraceManager";
    /**
     * Static and shared by all sub-business instances. It stays null until init runs with tracing
     * enabled, and createSegment dereferences it directly, so init must come first.
     */
    public static TraceManager sTraceManager; // 用于trace追踪的TraceManager
    /**
     * Factory the dispatcher calls to build an instance for a sub-business name; getInstance()
     * passes null as that name.
     */
    public static final BizDispatcher<ImTraceManager> mDispatcher = new BizDispatcher<ImTraceManager>() {
        @Override
        public ImTraceManager create(String subBiz) {
            return new ImTraceManager(subBiz);
        }
    };
    /**
     * Host handed to the TraceManager in init. Each report becomes a MetricRecord whose sdkName is
     * the metric type, with sample ratio 1.0, key the event name and value the log text; the
     * record is then logged and passed to the global reporter as a custom event.
     */
    public static final ITraceHost sTraceHost = (metricType, logEvent, logString) -> {
        MetricRecord.Builder builder = MetricRecord.builder();
        builder.commonParams(MetricPoint.builder().sdkName(metricType).sampleRatio(1.0F).build());
        builder.key(logEvent);
        builder.value(logString);
        MetricRecord metricRecord = builder.build();
        Logger2.i(TAG, "ITraceHost value: " + logString);
        Azeroth.get().getReporter().addCustomEvent(metricRecord);
    };
    public final String mSubBiz; // 每个TraceManager维护单独的biz
    /**
     * Live segments of this sub-business, keyed by SegmentKey, held in a ConcurrentHashMap so
     * lookups, inserts and removals from different threads do not corrupt it.
     */
    public final Map<SegmentKey, SegmentTracer> segments = new ConcurrentHashMap<>();

    /**
     * @return 是否可以跳过当前 trace.
     */
    public static boolean disableTrace() {
        // && binds tighter than ||, so tracing is skipped when the config holder is disabled, or
        // when a config exists and has enableMerge set; a null config alone does not disable it.
        return !ConfigHolder.getInstance().isEnabled() || ConfigHolder.getInstance().config != null && ConfigHolder.getInstance().config.enableMerge;

    }

    public static ImTraceManager getInstance() {
        return getInstance(null);
    }

    public static ImTraceManager getInstance(String subBiz) {
        return mDispatcher.get(subBiz);
    }

    public ImTraceManager(String subBiz) {
        mSubBiz = subBiz;
    }

    /**
     * 获取消息对应的SegmentTracer
     *
     * @return SegmentTracer对象
     */
    public final SegmentTracer getSegmentForMessage(@NonNull ChatMessage message) {
        // Returns null when no segment was created for this message's clientSeq under this
        // instance's sub-business.
        return segments.get(SegmentKeys.of(mSubBiz, message.getClientSeq()));
    }

    public String getTraceContext(@NonNull SegmentKey segmentKey) {
        String strTrace = "";
        // An empty string, not null, is returned for a null key, an unknown key, or a tracer
        // without a segment.
        if (segmentKey == null) {
            return strTrace;
        }
        SegmentTracer tracer = segments.get(segmentKey);
        if (tracer != null && tracer.segment != null) {
            strTrace = tracer.segment.getTraceContext();
        }
        return strTrace;
    }

    public String getTraceId(@NonNull SegmentKey segmentKey) {
        String strTrace = "";
        // Same fallback rules as getTraceContext, yielding the segment's trace id instead.
        if (segmentKey == null) {
            return strTrace;
        }
        SegmentTracer tracer = segments.get(segmentKey);
        if (tracer != null && tracer.segment != null) {
            strTrace = tracer.segment.getTraceId();
        }
        return strTrace;
    }

    /**
     * 设置trace配置
     */
    public void setTraceConfig(String domain) {
        if (disableTrace()) {
            return;
        }
        // Before init, or when init returned early because tracing was off, the domain is dropped
        // without effect.
        if(sTraceManager != null) {
            sTraceManager.setTraceConfig(domain);
        }
    }

    /**
     * 创建消息trace
     *
     * @param segmentKey 记录segmentKey
     */
    public void createSegment(@NonNull SegmentKey segmentKey) {
        if (disableTrace()) {
            return;
        }
        // Creating twice for one key keeps the first segment, so spans already stored on it are
        // not lost.
        if(segments.containsKey(segmentKey)){
            return;
        }
        Segment segment = sTraceManager.createTrace(mSubBiz);
        SegmentTracer messageTracer = new SegmentTracer(segment);
        segments.put(segmentKey, messageTracer);
    }

    /**
     * 销毁消息trace
     */
    public void stopSegment(@NonNull SegmentKey segmentKey) {
        ImLogger.executeLog(() -> {
            if (disableTrace()) {
                return;
            }
            SegmentTracer tracer = segments.get(segmentKey);
            if (tracer == null) {
                return;
            }
            // After removal, later operations on this key find no tracer and return early, and
            // createSegment may start a fresh one for it.
            tracer.flush();
            segments.remove(segmentKey);
        });
    }

    public static void init(String config) {
        if (disableTrace()) {
            return;
        }
        Logger2.i(TAG, "config = " + config);

        // Rebuilds the shared TraceManager on each call, replacing any previous one for all
        // instances. It is built from the app context, sTraceHost, the given config, the device id
        // and a fixed service name.
        sTraceManager = new TraceManager.Builder(Azeroth.get().getContext(),
                sTraceHost, config)
                .setDeviceId(Azeroth.get().getCommonParams().getDeviceId())
                .setServiceName("KWAIIM_CLIENT")
                .build();
    }

    /**
     * 创建消息的某个操作对应的trace，如：对消息做处理的时间
     *
     * @param message       消息对象
     * @param operationName 操作名称
     */
    public void startOperationForMessage(@NonNull ChatMessage message, @NonNull String operationName) {
        ImLogger.executeLog(() -> {
            if (disableTrace()) {
                return;
            }
            Logger2.i(TAG, "startOperation: " + operationName + " clientSeq =" + message.getClientSeq() + " traceId = " + SegmentKeys.of(mSubBiz, message.getClientSeq()).getKey());
            // Without a prior createSegment for this message's key, the span is never created.
            SegmentTracer segmentTracer = getSegmentForMessage(message);
            if (segmentTracer == null) {
                return;
            }
            long clientSeq = message.getClientSeq();
            // A second start of the same operation for the same message replaces the stored span,
            // so the matching stop ends only the newest one.
            Span span = segmentTracer.segment.createSpan(operationName);
            // 使用<operationName, clientSeq>对作为span的主键
            // 这样如果同事出现多个重复的operation时，可以保证一个会话不同消息的同名操作不会冲突
            segmentTracer.spans.put(SegmentTracer.buildKey(operationName, clientSeq), span);
            // 添加消息全局字段
            span.addTag("subBiz", mSubBiz);
            // Both conversationID and to carry the message target; numeric fields are stored as
            // decimal strings.
            span.addTag("type", Integer.toString(message.getMsgType()));
            span.addTag("conversationID", message.getTarget());
            span.addTag("conversationType", Integer.toString(message.getTargetType()));
            span.addTag("from", message.getSender());
            span.addTag("to", message.getTarget());
            span.addTag("clientSeq", Long.toString(message.getClientSeq()));
            span.addTag("seq", Long.toString(message.getSeq()));
        });
    }

    /**
     * 完成消息的某个操作对应的trace，如：对消息做处理的时间
     *
     * @param message       消息对象
     * @param operationName 操作名称
     */
    public void stopOperationForMessage(@NonNull ChatMessage message, @NonNull String operationName) {
        ImLogger.executeLog(() -> {
            if (disableTrace()) {
                return;
            }
            Logger2.i(TAG, "stopOperation: " + operationName + " clientSeq =" + message.getClientSeq() + " traceId = " + SegmentKeys.of(mSubBiz, message.getClientSeq()).getKey());
            SegmentTracer segmentTracer = getSegmentForMessage(message);
            if (segmentTracer == null) {
                return;
            }
            // The key must match the one built in startOperationForMessage, meaning the same
            // operation name and clientSeq, or the lookup finds no span.
            String key = SegmentTracer.buildKey(operationName, message.getClientSeq());
            segmentTracer.endSpan(segmentTracer.spans.get(key));
            // Removing the entry lets the same operation be started again for this message.
            segmentTracer.spans.remove(key);
        });
    }

    /**
     * 结束消息的trace，并在对应操作的Span上记录错误信息
     *
     * @param message       消息对象
     * @param operationName 操作名称
     * @param errorMessage  错误信息
     * @param errCode       错误码
     */
    public void stopSegmentWithErrorForMessage(@NonNull ChatMessage message, String operationName, String errorMessage, int errCode) {
        ImLogger.executeLog(() -> {
            if (disableTrace()) {
                return;
            }
            Logger2.i(TAG, "stopSegmentWithError: " + operationName + " clientSeq =" + message.getClientSeq() + " traceId = " + SegmentKeys.of(mSubBiz, message.getClientSeq()).getKey());
            SegmentTracer segmentTracer = getSegmentForMessage(message);
            if (segmentTracer == null) {
                return;
            }
            String key = SegmentTracer.buildKey(operationName, message.getClientSeq());
            // If the operation was never started or was already stopped, no span is found and the
            // error tags are skipped, but the segment is still flushed and dropped.
            Span lastSpan = segmentTracer.spans.get(key);
            if (lastSpan != null) {
                // 添加错误相关信息
                lastSpan.addTag("errorCode", Integer.toString(errCode));
                // 添加错误详细信息
                lastSpan.addTag("errorMessage", errorMessage);
            }
            segmentTracer.flush();
            // The key is rebuilt from the sub-business and clientSeq, the same key
            // getSegmentForMessage used, so exactly that segment is removed.
            segments.remove(SegmentKeys.of(mSubBiz, message.getClientSeq()));
        });
    }
}

/*
 * Base for events that carry a channel id and an engine result, and it sends feedback reports for
 * that channel. reportFeedback first builds a JSON parameter package describing the feedback. It
 * then checks KgiStatus and KgiHandlers to choose a route. When both report enabled, a
 * FeedbackEvent message is posted to the handler from KgiHandlers. Otherwise a FeedbackEvent is
 * dispatched through EventDispatcher on a pool thread. Both routes use sub-channel 0.
 */
package engine.event;

import android.os.Handler;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dispatch.EventDispatcher;

import feedback.FeedbackEvent;

import java.util.Objects;

import kgi.KgiEngineState;
import kgi.KgiHandlers;
import kgi.KgiReportingTool;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import plugin.PluginInfo;

import report.KgiLogger;
import report.KgiReportConfig;

import status.KgiStatus;

import threads.ThreadPools;

import time.Clock;

public abstract class BaseEngineEvent<EngineResult> implements Event {
    public volatile boolean closed;
    @JvmField
    public final int channelId;
    @JvmField
    public final EngineResult engineResult;

    public BaseEngineEvent(int i, EngineResult engineresult) {
        this.channelId = i;
        this.engineResult = engineresult;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, BaseEngineEvent.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "{\"channelId\"=" + this.channelId + ",\"engineResult\"=" + this.engineResult + "}";
    }

    /**
     * str is the feedback type and must be non-null, or checkNotNullParameter throws before
     * anything is reported.
     */
    public final void reportFeedback(final String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, BaseEngineEvent.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "type");
        int i = this.channelId;
        if (!PatchProxy.isSupport(KgiReportConfig.class) || !PatchProxy.applyVoidThreeRefs(i, 0, str, null, KgiReportConfig.class, "6")) {
            Intrinsics.checkNotNullParameter(str, "type");
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "INTELLIGENCE_BUSINESS_FEEDBACK";
            try {
                // Any failure while building the JSON is caught and logged, which leaves params
                // unset, and the method still goes on to the routing below.
                JSONObject object = new JSONObject();
                object.put("business", i);
                object.put("sub_channel", 0);
                object.put("feedback_type", str);
                // feedback_time is the Clock.now() reading taken while the package is built, not
                // when it is delivered.
                object.put("feedback_time", Clock.now());
                object.put("plug_version", PluginInfo.getVersion());
                elementPackage.params = object.toString();
            } catch (Throwable e) {
                KgiLogger.log("KgiReport#reportKgiFeedback : catch Throwable = " + e, false, 2, null);
            }
            Objects.requireNonNull(KgiReportConfig.INSTANCE);
        }
        int kgiState = KgiStatus.state;
        Object statusResult = PatchProxy.apply(null, null, KgiStatus.class, "11");
        boolean handlerEnabled;
        // handlerEnabled ends up true only when KgiStatus.isKgiEnabled() holds and the engine
        // state, or a value returned by PatchProxy, is also true. If either is false, the
        // pool-thread path runs instead.
        if (statusResult != PatchProxyResult.class) {
            handlerEnabled = (Boolean) statusResult;
        } else if (KgiStatus.isKgiEnabled()) {
            int handlersState = KgiHandlers.state;
            Object handlersResult = PatchProxy.apply(null, null, KgiHandlers.class, "13");
            if (handlersResult != PatchProxyResult.class ? ((Boolean) handlersResult).booleanValue() : KgiEngineState.INSTANCE.isEnabled()) {
                handlerEnabled = true;
            } else {
                handlerEnabled = false;
            }
        } else {
            handlerEnabled = false;
        }
        if (handlerEnabled) {
            int channel = this.channelId;
            if (!PatchProxy.isSupport(KgiReportingTool.class) || !PatchProxy.applyVoidThreeRefs(channel, 0, str, null, KgiReportingTool.class, "9")) {
                Intrinsics.checkNotNullParameter(str, "feedbackType");
                Handler handler = KgiHandlers.getHandler();
                // The FeedbackEvent for this channel and sub-channel 0 goes onto the handler's
                // message queue in a message built by buildMessage.
                handler.sendMessage(KgiReportingTool.buildMessage(handler, 6, channel, new FeedbackEvent(str, channel, 0), null, null, null, null, null, null,
                        504, null));
            }
        } else {
            // The task captures str and the enclosing event, and dispatches through
            // EventDispatcher.INSTANCE off the caller's thread, so reportFeedback returns before
            // dispatch happens.
            ThreadPools.execute(new Runnable() {
                @Override
                public final void run() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    String feedbackType = str;
                    BaseEngineEvent<EngineResult> event = BaseEngineEvent.this;
                    int eventChannelId = event.channelId;
                    Objects.requireNonNull(event);
                    FeedbackEvent feedbackEvent = new FeedbackEvent(feedbackType, eventChannelId, 0);
                    EventDispatcher.INSTANCE.dispatch(feedbackEvent);
                }
            });
        }
    }
}

/*
 * Reports push-channel request and response failures as events. Each report wraps the reason in a
 * JSON object under "reason", picks an event key from the Channel, and passes both to log, which
 * hands them to EventReporter.logEvent. One shared INSTANCE is exposed, and logDefault can
 * substitute "1" for the value before delegating to log.
 */
package app.push.report;

import com.kwai.android.common.bean.Channel;
import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.JsonBuilder;

public final class ChannelReporter {
    public static final ChannelReporter INSTANCE = new ChannelReporter();

    /**
     * When bit 2 of dflt is set, the passed value is replaced with "1". For example, dflt = 3
     * gives 3 & 2 = 2 and logs "1", while dflt = 1 keeps the caller's value. obj is ignored.
     */
    public static void logDefault(ChannelReporter host, String key, String value, int dflt, Object obj) {
        if ((dflt &= 2) != 0) {
            value = "1";
        }
        host.log(key, value);
    }

    /**
     * Returns early if PatchProxy reports the call as handled. Otherwise both arguments must be
     * non-null before the event is passed on.
     */
    public final void log(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, ChannelReporter.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        EventReporter.logEvent(key, value, 9);
    }

    /**
     * Only MATRIX, MATRIX_JPUSH, MATRIX_GETUI and CONTACT have event keys; any other Channel
     * builds the JSON but logs nothing. Each branch serialises the JSON itself and checks the
     * string is non-null before logging.
     */
    public final void reportRequestFailure(String error, Channel channel) {
        if (PatchProxy.applyVoidTwoRefs(error, channel, this, ChannelReporter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(error, "reason");
        Intrinsics.checkNotNullParameter(channel, "channel");
        JsonBuilder json = JsonBuilder.create();
        json.putString("reason", error);
        switch (channel) {
            case MATRIX: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("MATRIX_REQ_FAIL", jsonStr);
            }
            break;
            case MATRIX_JPUSH: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("JPUSH_REQ_FAIL", jsonStr);
            }
            break;
            case MATRIX_GETUI: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("GEPUSH_REQ_FAIL", jsonStr);
            }
            break;
            case CONTACT: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("CONTACT_REQ_FAIL", jsonStr);
            }
            break;
        }
    }

    /**
     * Same channel mapping as reportRequestFailure, but with _RES_FAIL keys. Here only channel is
     * null-checked before the JSON is built.
     */
    public final void reportResponseFailure(String error, Channel channel) {
        if (PatchProxy.applyVoidTwoRefs(error, channel, this, ChannelReporter.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(channel, "channel");
        JsonBuilder json = JsonBuilder.create();
        json.putString("reason", error);
        switch (channel) {
            case MATRIX: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("MATRIX_RES_FAIL", jsonStr);
            }
            break;
            case MATRIX_JPUSH: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("JPUSH_RES_FAIL", jsonStr);
            }
            break;
            case MATRIX_GETUI: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("GEPUSH_RES_FAIL", jsonStr);
            }
            break;
            case CONTACT: {
                String jsonStr = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonStr, "json.toString()");
                log("CONTACT_RES_FAIL", jsonStr);
            }
            break;
        }
    }
}

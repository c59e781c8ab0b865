/*
 * Reports a throwable as a client exception event, with the JSON of its ThrowableInfo as the
 * message, through EventReporter.
 */
package app.monitor;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.gson2.GsonRegistry;
import app.metrics2.EventReporter;

import crash.ThrowableInfo;

import kotlin.jvm.JvmStatic;

public final class ExceptionReporter {
    public static final ExceptionReporter instance = new ExceptionReporter();

    @JvmStatic
    public final static void reportException(Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, null, ExceptionReporter.class, "1")) {
            return;
        }
        ClientEvent.ExceptionEvent exceptionEvent = new ClientEvent.ExceptionEvent();
        exceptionEvent.message = GsonRegistry.gson.toJson(ThrowableInfo.of(e));
        // Every report carries the same type value, 20.
        exceptionEvent.type = 20;
        EventReporter.logExceptionEvent(exceptionEvent);
    }
}

/*
 * Writes instance-level messages to Logger under the KrnReactInstance tag. logFrameworkMessage
 * prefixes the framework in brackets and then delegates to logMessage.
 */
package krn;

import com.kuaishou.krn.instance.JsFramework;
import com.kwai.robust.PatchProxy;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class KrnLogger {
    public static final KrnLogger instance = new KrnLogger();

    public final void logFrameworkMessage(JsFramework jsFramework, String message) {
        // Both arguments must be non-null; the Intrinsics checks throw otherwise.
        if (!PatchProxy.applyVoidTwoRefs(jsFramework, message, this, KrnLogger.class, "2")) {
            Intrinsics.checkNotNullParameter(jsFramework, "jsFramework");
            Intrinsics.checkNotNullParameter(message, "msg");
            // For example, framework X and message "ready" are logged as "[X] ==> ready".
            logMessage("[" + jsFramework + "] ==> " + message);
        }
    }

    public final void logMessage(String message) {
        if (!PatchProxy.applyVoidOneRefs(message, this, KrnLogger.class, "3")) {
            Intrinsics.checkNotNullParameter(message, "msg");
            Logger.log("KrnReactInstance", message, null);
        }
    }
}

/*
 * Routes debug, info and warning messages, each with a tag, to the AppLogger singleton through the
 * static Companion instance. Each method returns early when PatchProxy reports that it handled the
 * call. Otherwise it rejects a null tag or message before forwarding.
 */
package dorrotix;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

/**
 * 日志解耦
 **/
public final class DorroTixLog {
    /**
     * The single Companion instance carries the logging methods so callers use
     * DorroTixLog.Companion.logX.
     */
    public static final Companion Companion =  new Companion(null);

    public static final class Companion {
        public final void logDebug(String tag, String msg) {
            // A true result from applyVoidTwoRefs means the call was taken over, so nothing is
            // logged.
            if (PatchProxy.applyVoidTwoRefs(tag, msg, this, Companion.class, "3")) {
                return;
            }

            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            AppLogger.getInstance().debug(tag, msg);
        }

        public final void logInfo(String tag, String msg) {
            if (PatchProxy.applyVoidTwoRefs(tag, msg, this, Companion.class, "2")) {
                return;
            }

            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            AppLogger.getInstance().info(tag, msg);
        }

        public final void logWarning(String tag, String msg) {
            if (PatchProxy.applyVoidTwoRefs(tag, msg, this, Companion.class, "1")) {
                return;
            }

            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
            AppLogger.getInstance().warn(tag, msg);
        }

        public Companion() {
        }

        /**
         * Takes the marker only to match the call in the static initializer, and delegates to the
         * plain constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

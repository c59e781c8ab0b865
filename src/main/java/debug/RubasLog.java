/*
 * Gates debug logging behind two switches: the static enabled flag, and otherwise a cached
 * DebugEnabledCheck result. logLazy takes a content supplier, so while logging is off no content
 * string is ever built.
 */
package debug;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RubasLog {
    public static final RubasLog INSTANCE = new RubasLog();
    public static boolean enabled = false;
    /**
     * Kotlin lazy runs the check at most once, under its default synchronized mode, so a later
     * change to the log property has no effect in this process.
     */
    public static final Lazy lazyEnabled = LazyKt.lazy(DebugEnabledCheck.INSTANCE);

    @JvmStatic
    public static final void logLazy(String tag, Function0<String> contentProvider) {
        if (PatchProxy.applyVoidTwoRefs(tag, contentProvider, (Object) null, RubasLog.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(contentProvider, "contentProvider");
        // When enabled is true the property check is skipped entirely. Otherwise a patch result
        // for "1", or else the cached lazy value, decides, and false returns before the supplier
        // is called.
        if (!enabled) {
            RubasLog rubasLog = INSTANCE;
            Object apply = PatchProxy.apply(null, rubasLog, RubasLog.class, "1");
            if (!(Boolean) (apply == PatchProxyResult.class ? lazyEnabled.getValue() : apply)) {
                return;
            }
        }
        Thread currentThread = Thread.currentThread();
        Intrinsics_check:
        Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        currentThread.getName();
        // the content is only evaluated while debug logging is on
        String content = contentProvider.invoke();
    }
}

package debug;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hf3.i_2;

import app.functions.a_2;

import jf3.k0_2;

import me3.q_2;
import me3.t_2;

public final class RubasLog {
    public static final RubasLog INSTANCE = new RubasLog();
    public static boolean enabled = false;
    public static final q_2 lazyEnabled = t_2.a(DebugEnabledCheck.INSTANCE);

    /**
     * Takes a supplier so the message is built only when debug logging is on.
     */
    @i_2
    public static final void logLazy(String tag, a_2<String> contentProvider) {
        if (PatchProxy.applyVoidTwoRefs(tag, contentProvider, (Object) null, RubasLog.class, "3")) {
            return;
        }
        k0_2.p(tag, "tag");
        k0_2.p(contentProvider, "contentProvider");
        // The static flag forces logging on; otherwise the lazily computed system property
        // decides, checked once.
        if (!enabled) {
            RubasLog rubasLog = INSTANCE;
            Object apply = PatchProxy.apply(null, rubasLog, RubasLog.class, "1");
            if (!(Boolean) (apply == PatchProxyResult.class ? lazyEnabled.getValue() : apply)) {
                return;
            }
        }
        Thread currentThread = Thread.currentThread();
        Intrinsics_check:
        k0_2.o(currentThread, "Thread.currentThread()");
        currentThread.getName();
        // the content is only evaluated while debug logging is on
        String content = contentProvider.invoke();
    }
}

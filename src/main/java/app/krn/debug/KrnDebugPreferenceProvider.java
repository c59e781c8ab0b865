/*
 * Decides which KrnDebugPreference the app uses. Release builds, as reported by KrnManager, get
 * the fixed DefaultKrnDebugPreference; other builds get the object returned by a static get on a
 * debug class found by name.
 */
package app.krn.debug;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eo.KrnManager;

import eq.RuntimeConfig;

import gd3.ReflectionUtils;

import hf3.Exported;

import kotlin.jvm.internal.Intrinsics;

public final class KrnDebugPreferenceProvider {
    public static final KrnDebugPreferenceProvider INSTANCE = new KrnDebugPreferenceProvider();

    @Exported
    public static final KrnDebugPreference getPreference() {
        Object applyResult = PatchProxy.apply(null, null, KrnDebugPreferenceProvider.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (KrnDebugPreference) applyResult;
        }
        KrnManager krnManager = KrnManager.get();
        // Throws if KrnManager.get() returned null, before the release check is made.
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        if (krnManager.isReleaseBuild()) {
            return DefaultKrnDebugPreference.INSTANCE;
        }
        // Looked up reflectively; falls back to the no-op defaults on failure.
        try {
            Object krnDebugService = ReflectionUtils.callStaticMethod("com.kuaishou.krn.debug.preference.KdsDebugPreferenceImpl", "get");
            Intrinsics.checkNotNullExpressionValue(krnDebugService, "JavaCalls.callStaticMeth\u2026          \"get\"\n        )");
            // The cast is inside the try, so an object of the wrong type is caught like any other
            // failure and replaced by the default.
            return (KrnDebugPreference) krnDebugService;
        } catch (Throwable e) {
            // Catching Throwable covers errors as well as exceptions, so nothing thrown inside the
            // try reaches the caller.
            RuntimeConfig.logError("call KdsDebugPreferenceImpl.get() failed", e);
            return DefaultKrnDebugPreference.INSTANCE;
        }
    }
}

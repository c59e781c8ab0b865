/*
 * Process-wide holder of CDN state: the preload config list, two flags, a source tag, the
 * application and the delegate. Each static helper reads the volatile delegate once into a local
 * and forwards to it. When no delegate is installed, a helper does nothing or answers false.
 */
package app.cdn;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class CdnRegistry {


    public static final CdnRegistry INSTANCE = new CdnRegistry();

    public static final List<PreloadConfig> configs = new ArrayList<>();

    public static volatile boolean enabled = true;

    public static volatile String sourceTag;

    public static volatile CdnDelegate delegate;

    public static volatile Application application;

    @JvmStatic
    public static final synchronized List<PreloadConfig> getConfigs() {
        return configs;
    }

    @JvmStatic
    public static final boolean isEnabled() {
        CdnDelegate current = delegate;
        // With no delegate the answer is false, and the enabled field is not read here.
        return current != null ? current.isEnabled() : false;
    }

    @JvmStatic
    public static final void post(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        CdnDelegate current = delegate;
        if (current != null) {
            current.post(runnable);
        }
    }

    @JvmStatic
    public static final void reportException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        CdnDelegate current = delegate;
        if (current != null) {
            current.handleException(e);
        }
    }
}

/*
 * Static helpers that take a LiveJsCallback. canHandleRequest throws through Intrinsics when
 * fragment is null and otherwise answers false, and getPolicyStore yields null, so callers must
 * cope with a null policy.
 */
package live.jsbridge;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiveJsPolicyKt {
    @kotlin.jvm.JvmDefault
    public static void setPolicyEnabled(LiveJsHandler.LiveJsCallback liveJsCallback, boolean enabled) {
    }

    public static LiveJsAccessPolicy getPolicyStore(LiveJsHandler.LiveJsCallback liveJsCallback) {
        return null;
    }

    @kotlin.jvm.JvmDefault
    public static boolean canHandleRequest(LiveJsHandler.LiveJsCallback liveJsCallback, Fragment fragment, String permission) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return false;
    }
}

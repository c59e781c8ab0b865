/*
 * Reads the social holdout decision through a Kotlin lazy holder and returns it to callers as a
 * primitive boolean.
 */
package app.holdout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Exposes the social holdout flag through a lazily computed Lazy holder.
 */
public final class SocialHoldoutSwitch {
    /**
     * Kotlin's lazy runs SocialHoldoutEnabled only on the first getValue and caches the result, so
     * later flag or preference changes are not seen through this holder.
     */
    public static final Lazy enabled = LazyKt.lazy(SocialHoldoutEnabled.INSTANCE);

    public static final boolean isSocialHoldoutEnabled() {
        Object apply = PatchProxy.apply((Object[]) null, (Object) null, SocialHoldoutSwitch.class, "1");
        if (apply == PatchProxyResult.class) {
            apply = enabled.getValue();
        }
        return ((Boolean) apply).booleanValue();
    }
}

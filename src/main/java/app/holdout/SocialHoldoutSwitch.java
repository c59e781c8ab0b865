package app.holdout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import me3.q_2;
import me3.t_2;

/**
 * Exposes the social holdout flag through a lazily computed q_2 holder.
 */
public final class SocialHoldoutSwitch {
    /**
     * Built from SocialHoldoutEnabled.INSTANCE, which supplies the value when it is requested.
     */
    public static final q_2 enabled = t_2.a(SocialHoldoutEnabled.INSTANCE);

    public static final boolean isSocialHoldoutEnabled() {
        Object apply = PatchProxy.apply((Object[]) null, (Object) null, SocialHoldoutSwitch.class, "1");
        if (apply == PatchProxyResult.class) {
            // Used only when no patch result is present.
            apply = enabled.getValue();
        }
        return ((Boolean) apply).booleanValue();
    }
}

/*
 * Writes the social holdout state into a caller's parameter map as the "slh" entry, replacing any
 * value already under that key.
 */
package app.holdout;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import params.ParamsProcessor;

public final class SocialHoldoutParamsInjector
        implements ParamsProcessor {
    public static final SocialHoldoutParamsInjector INSTANCE = new SocialHoldoutParamsInjector();

    @Override
    public final void addParams(Map<String, String> map) {
        // When PatchProxy handles the call, the map is left untouched; otherwise the map must
        // accept put.
        if (PatchProxy.applyVoidOneRefs(map, this, SocialHoldoutParamsInjector.class, "1")) {
            return;
        }
        map.put("slh", !SocialHoldoutSwitch.isSocialHoldoutEnabled() ? "0" : "1");
    }
}

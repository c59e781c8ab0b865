/*
 * Decides whether the social holdout is on and exposes that decision as a no-argument Kotlin
 * function, so SocialHoldoutSwitch can hand the shared INSTANCE to a lazy holder. The feature flag
 * wins outright; otherwise a JSON config stored in preferences decides. Both invoke() and direct
 * calls run the same check.
 */
package app.holdout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import featureflag.FeatureFlags;

import holdoutconfig.SocialHoldoutConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import json.JsonUtils;

import prefs.PreferenceStore;

public final class SocialHoldoutEnabled extends Lambda implements Function0 {
    public static final SocialHoldoutEnabled INSTANCE = new SocialHoldoutEnabled();

    public final boolean isEnabled() {
        Object obj;
        // A PatchProxy result other than the PatchProxyResult.class sentinel replaces the whole
        // computation and is returned as the Boolean.
        Object apply = PatchProxy.apply((Object[]) null, this, SocialHoldoutEnabled.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        boolean isEnabled = FeatureFlags.isEnabled("KEY_ENABLE_SOCIAL_HOLDOUT");
        boolean enabled = true;
        if (isEnabled) {
            return true;
        }
        // With the flag off, the stored SocialHoldoutConfig JSON decides; a missing value leaves
        // obj null, so the result is false.
        String string = PreferenceStore.preferences.getString("SocialHoldoutConfig", "");
        if (string == null || string == "") {
            obj = null;
        } else {
            obj = JsonUtils.fromJson(string, SocialHoldoutConfig.class);
        }
        SocialHoldoutConfig socialHoldoutConfig = (SocialHoldoutConfig) obj;
        // The result is true only when the config parsed to a non-null object and its
        // enableSocialHoldout field is set.
        if (socialHoldoutConfig == null || !socialHoldoutConfig.enableSocialHoldout) {
            enabled = false;
        }
        return enabled;
    }

    public SocialHoldoutEnabled() {
        // 0 is passed to Lambda; invoke() takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return isEnabled();
    }
}

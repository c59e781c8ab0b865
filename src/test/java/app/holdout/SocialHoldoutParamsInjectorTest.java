package app.holdout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import appenv.AppEnv;
import featureflag.FeatureFlags;
import prefs.PreferenceStore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialHoldoutParamsInjectorTest {

    @Test
    public void injectsTheHoldoutStateOverAnyValue() {
        Map<String, String> params = new HashMap<>();
        params.put("slh", "x");
        SocialHoldoutParamsInjector.INSTANCE.addParams(params);
        assertEquals(SocialHoldoutSwitch.isSocialHoldoutEnabled() ? "1" : "0", params.get("slh"));
    }

    @Test
    public void storedConfigOrFlagTurnsHoldoutOn() {
        PreferenceStore.preferences.edit().putString("SocialHoldoutConfig", "broken").commit();
        assertFalse(SocialHoldoutEnabled.INSTANCE.isEnabled());
        PreferenceStore.preferences.edit().putString("SocialHoldoutConfig", "{\"enableSocialHoldout\":false}").commit();
        assertFalse(SocialHoldoutEnabled.INSTANCE.isEnabled());
        PreferenceStore.preferences.edit().putString("SocialHoldoutConfig", "{\"enableSocialHoldout\":true}").commit();
        assertTrue(SocialHoldoutEnabled.INSTANCE.isEnabled());
        PreferenceStore.preferences.edit().remove("SocialHoldoutConfig").commit();
        AppEnv.getContext().getSharedPreferences(FeatureFlags.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_ENABLE_SOCIAL_HOLDOUT", true).commit();
        assertTrue(SocialHoldoutEnabled.INSTANCE.isEnabled());
    }
}

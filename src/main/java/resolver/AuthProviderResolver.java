package resolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velbeno.utility.Log;

import platform.LoginPlatform;

/**
 * Finds the third-party platform a web sign-in page works for. The page's intent names the
 * platform class in {@link #KEY_PROVIDER}; the platform is made for the page's activity, or over
 * the app's context when it takes none (QQ's).
 */
public final class AuthProviderResolver {
    public static final String KEY_PROVIDER = "provider";

    private AuthProviderResolver() {
    }

    /**
     * The platform named by the activity's intent, or by defaultProvider when the intent names
     * none; null when neither names a platform that can be made.
     */
    public static LoginPlatform resolve(Activity activity, String defaultProvider) {
        Intent intent = activity.getIntent();
        String name = intent == null ? null : intent.getStringExtra(KEY_PROVIDER);
        if (TextUtils.isEmpty(name)) {
            name = defaultProvider;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            Class<?> type = Class.forName(name);
            if (!LoginPlatform.class.isAssignableFrom(type)) {
                return null;
            }
            try {
                return (LoginPlatform) type.getConstructor(Context.class).newInstance(activity);
            } catch (NoSuchMethodException e) {
                return (LoginPlatform) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e("AuthProviderResolver", "no platform " + name, e);
            return null;
        }
    }
}

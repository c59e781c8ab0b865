package com.velbeno.login.util;

import android.content.SharedPreferences;

import prefs.PreferenceStore;

/**
 * A page to open once the login has finished, kept in the default preferences until it is
 * cleared: the follow-up pages of a user who just registered through a third-party platform.
 */
public final class ActivityPendingLaunchUtil {
    private static final String KEY = "pending_launch_category";

    public enum PendingCategory {
        NEW_QQ_PLATFORM_REGISTER,
        NEW_QQ_PLATFORM_REGISTER_WITH_PHONE,
        NEW_WECHAT_PLATFORM_REGISTER,
        NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE
    }

    private ActivityPendingLaunchUtil() {
    }

    public static void setPending(PendingCategory category) {
        PreferenceStore.preferences.edit().putString(KEY, category.name()).apply();
    }

    /** The page waiting to be opened, or null. */
    public static PendingCategory getPending() {
        String name = PreferenceStore.preferences.getString(KEY, null);
        return name == null ? null : PendingCategory.valueOf(name);
    }

    /** Forgets the waiting page when it is one of the given categories. */
    public static void clear(PendingCategory... categories) {
        PendingCategory pending = getPending();
        for (PendingCategory category : categories) {
            if (category != null && category == pending) {
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.remove(KEY).apply();
                return;
            }
        }
    }
}

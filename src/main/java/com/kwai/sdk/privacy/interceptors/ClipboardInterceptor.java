package com.kwai.sdk.privacy.interceptors;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * The app's one way to read the clipboard, so that every read of the user's clip goes through one place.
 */
public final class ClipboardInterceptor {
    private ClipboardInterceptor() {
    }

    public static ClipData getPrimaryClip(ClipboardManager clipboardManager) {
        return clipboardManager.getPrimaryClip();
    }
}

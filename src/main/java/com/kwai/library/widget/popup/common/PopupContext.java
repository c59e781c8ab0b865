package com.kwai.library.widget.popup.common;

import android.content.Context;

/**
 * The popup library's context, as the library's dialogs use it.
 */
public final class PopupContext {

    private PopupContext() {
    }

    /** The application context of the popup library. */
    public static Context getApplicationContext() {
        return PopupConfig.getApplicationContext();
    }
}

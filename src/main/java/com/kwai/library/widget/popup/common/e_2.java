package com.kwai.library.widget.popup.common;

import android.content.Context;

/**
 * Short name of the library set-up, as the library's dialogs use it.
 */
public final class e_2 {

    private e_2() {
    }

    /** The application context of the popup library. */
    public static Context b() {
        return PopupConfig.getApplicationContext();
    }
}

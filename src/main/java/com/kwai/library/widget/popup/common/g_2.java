package com.kwai.library.widget.popup.common;

import android.os.Handler;
import android.view.View;

/**
 * Short names of {@link PopupUtils} used by the library's dialogs.
 */
public final class g_2 {

    /** The main-thread handler. */
    public static final Handler a = PopupUtils.mainHandler;

    private g_2() {
    }

    /** Runs the task once the view has been laid out. */
    public static void y(View view, Runnable task) {
        PopupUtils.runAfterLayout(view, task);
    }

    /** Focuses the view and shows the soft keyboard for it after the delay. */
    public static void A(View view, long delayMillis) {
        PopupUtils.showSoftInput(view, delayMillis);
    }
}

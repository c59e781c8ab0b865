package com.kwai.library.widget.popup.common;

import android.os.Handler;
import android.view.View;

/**
 * The {@link PopupUtils} members the library's dialogs use.
 */
public final class PopupDialogUtils {

    /** The main-thread handler. */
    public static final Handler mainHandler = PopupUtils.mainHandler;

    private PopupDialogUtils() {
    }

    /** Runs the task once the view has been laid out. */
    public static void runAfterLayout(View view, Runnable task) {
        PopupUtils.runAfterLayout(view, task);
    }

    /** Focuses the view and shows the soft keyboard for it after the delay. */
    public static void showSoftInput(View view, long delayMillis) {
        PopupUtils.showSoftInput(view, delayMillis);
    }
}

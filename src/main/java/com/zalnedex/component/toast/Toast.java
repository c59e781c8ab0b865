package com.zalnedex.component.toast;

import android.content.Context;

import com.tkruntime.v8.V8Object;

import appenv.AppEnv;
import event.EventWrapper;
import system.SystemToast;

/**
 * The toast of a script page: one text at a time, shown until its time is up or hide is called.
 * The icon and custom view a script names are drawn by the script engine's views, which are not
 * part of this build; the text is shown as a platform toast.
 */
public class Toast {
    private android.widget.Toast current;

    public Toast(EventWrapper page) {
    }

    /** Shows the text for the short time. */
    public void show(String text, String icon) {
        showText(text, android.widget.Toast.LENGTH_SHORT);
    }

    /** Shows the text; a duration over 2000 ms keeps it up for the long time. */
    public void custom(V8Object view, String text, String icon, int durationMillis) {
        showText(text, durationMillis > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
    }

    public void hide() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private void showText(String text, int duration) {
        hide();
        Context context = AppEnv.getAppContext();
        current = SystemToast.create(context, text == null ? "" : text, duration);
        current.show();
    }
}

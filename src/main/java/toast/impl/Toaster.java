package toast.impl;

import android.content.Context;

import system.SystemToast;

/** Shows a plain toast with the given text and duration. */
public final class Toaster {
    private Toaster() {
    }

    public static void show(Context context, CharSequence text, int duration) {
        SystemToast.create(context, text, duration).show();
    }
}

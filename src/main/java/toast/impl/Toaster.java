package toast.impl;

import android.content.Context;

import system.SystemToast;

/** Shows a plain toast with the given text and duration. */
public final class Toaster {
    private Toaster() {
    }

    /** A short toast in the app's context. */
    public static void show(CharSequence text) {
        show(appenv.AppEnv.getContext(), text, android.widget.Toast.LENGTH_SHORT);
    }

    /** A short toast for a success; shown as a plain toast. */
    public static void success(CharSequence text) {
        show(text);
    }

    /** A short toast for an error; shown as a plain toast. */
    public static void error(CharSequence text) {
        show(text);
    }

    public static void show(Context context, CharSequence text, int duration) {
        SystemToast.create(context, text, duration).show();
    }
}

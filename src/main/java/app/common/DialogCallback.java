package app.common;

import android.content.Context;

import appenv.AppEnv;

/** Holds the application context for the dialogs and notices shown over any page. */
public final class DialogCallback {
    public static Context context = AppEnv.getAppContext();

    private DialogCallback() {
    }
}

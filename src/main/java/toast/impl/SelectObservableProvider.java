/*
 * Static Toast helpers. The text-only form uses the app context and the short length; the other
 * takes context and duration from the caller.
 */
package toast.impl;

import android.content.Context;
import android.widget.Toast;

import appenv.AppEnv;

/** Shows a short text toast. */
public final class SelectObservableProvider {

    private SelectObservableProvider() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(AppEnv.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}

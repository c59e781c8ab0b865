/*
 * Base for strategies that load a named native library.
 */
package app.nativelib;

import android.content.Context;

public abstract class NativeLibLoader {
    public abstract void loadLibrary(final String library, final Context context, final String extra);
}

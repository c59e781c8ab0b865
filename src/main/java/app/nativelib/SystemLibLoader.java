/*
 * Loads a native library by its plain name through System.loadLibrary, ignoring the context and
 * extra arguments.
 */
package app.nativelib;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SystemLibLoader extends NativeLibLoader {
    @Override
    public void loadLibrary(final String library, final Context context, final String extra) {
        Intrinsics.checkNotNullParameter(library, "library");
        // A failed load surfaces as the unchecked error System.loadLibrary throws.
        System.loadLibrary(library);
    }
}

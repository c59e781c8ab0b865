package loader;

import android.util.Log;

/**
 * Loads the performance utilities' native library once; when it cannot be loaded the native
 * helpers stay disabled.
 */
public final class NativeLoader {
    public static final NativeLoader INSTANCE = new NativeLoader();
    public static final NativeLoader instance = INSTANCE;

    private static final String LIBRARY = "ksutils";

    private boolean loaded;
    private boolean disabled;

    private NativeLoader() {
    }

    public synchronized void load() {
        if (loaded || disabled) {
            return;
        }
        try {
            System.loadLibrary(LIBRARY);
            loaded = true;
        } catch (Throwable e) {
            disabled = true;
            Log.e("AJKSUTILS", "load " + LIBRARY + " failed", e);
        }
    }

    public synchronized boolean isDisabled() {
        return disabled;
    }
}

/*
 * Holds one process-wide NativeLibraryDelegate, which must be installed once through initialize
 * before any load; loads are then forwarded to it.
 */
package nativeloader;

public class NativeLibraryLoader {
    public static NativeLibraryDelegate delegate;

    public static synchronized boolean isInitialized() {
        boolean initialized;
        synchronized (NativeLibraryLoader.class) {
            initialized = delegate != null;
        }
        return initialized;
    }

    public static synchronized void initialize(NativeLibraryDelegate nativeLoaderDelegate) {
        synchronized (NativeLibraryLoader.class) {
            // A second initialize throws even with the same delegate, though passing null leaves
            // the loader uninitialized and callable again.
            if (delegate != null) {
                throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }
            delegate = nativeLoaderDelegate;
        }
    }

    public static boolean loadLibrary(String name) {
        return loadLibraryWithFlags(name, 0);
    }

    public static boolean loadLibraryWithFlags(String name, int flags) {
        NativeLibraryDelegate nativeLoaderDelegate;
        // The delegate is read under the class lock but used outside it, so a slow load does not
        // block other callers of these methods.
        synchronized (NativeLibraryLoader.class) {
            nativeLoaderDelegate = delegate;
            if (nativeLoaderDelegate == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        return nativeLoaderDelegate.loadLibrary(name, flags);
    }
}

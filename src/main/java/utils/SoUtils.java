package utils;

/**
 * Loads the app's native libraries by name; a library that cannot be loaded is reported as an
 * exception so that callers can handle it.
 */
public final class SoUtils {
    private SoUtils() {
    }

    public static void load(String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            throw new IllegalStateException("cannot load native library " + name, e);
        }
    }
}

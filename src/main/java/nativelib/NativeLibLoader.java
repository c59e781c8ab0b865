package nativelib;

/** Loads a native library of the app. */
public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static void load(String name) {
        System.loadLibrary(name);
    }
}

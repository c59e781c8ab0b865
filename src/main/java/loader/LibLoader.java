package loader;

/** Loads a native library by name; a failure is thrown to the caller. */
public final class LibLoader {
    private LibLoader() {
    }

    public static void load(String name) {
        System.loadLibrary(name);
    }
}

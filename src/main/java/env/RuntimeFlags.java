package env;

/**
 * Keys and values of the hot-patch state written into the log's patch info.
 */
public final class RuntimeFlags {
    /** Key of the patch runtime's on/off flag. */
    public static final String FLAG_KEY = "robustEnable";
    /** This build runs with the patch runtime on. */
    public static final String FLAG_VALUE = "true";
    /** Key of the list of applied patch ids. */
    public static final String FLAG_LIST_KEY = "patchIds";

    private RuntimeFlags() {
    }
}

package build;

/**
 * Build-time switches. This is the release configuration: debug-only code (test logging loops,
 * debug panels) is off.
 */
public final class BuildFlags {

    public static final boolean DEBUG = false;

    /** Whether this is the performance-test build (its own font provider authority). */
    public static final boolean isPerfBuild = false;

    /** Whether this is the Lite edition. */
    public static final boolean isLite = false;

    private BuildFlags() {
    }
}

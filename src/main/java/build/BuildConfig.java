package build;

/** Constants of this build. */
public final class BuildConfig {
    /** The version this build is released as (major.minor.build). */
    public static final String VERSION_NAME = "1.0.0";

    private BuildConfig() {
    }
}

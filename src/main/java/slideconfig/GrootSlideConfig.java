package slideconfig;

/**
 * Switches of the slide (Groot) pager, set from the startup config.
 */
public final class GrootSlideConfig {
    public static final GrootSlideConfig INSTANCE = new GrootSlideConfig();

    public static boolean slideModeEnabled;
    public static boolean slideReuseEnabled;

    public boolean measureOptimizeEnabled;
}

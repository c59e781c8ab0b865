package media.render;

/**
 * EGL configurations of the render surfaces.
 */
public final class EglConfigs {
    private EglConfigs() {
    }

    /** The attributes asked of a surface's EGL config. */
    public static class ConfigSpec {
    }
}

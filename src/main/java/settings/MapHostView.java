package settings;

/**
 * Host of the locally stored settings.
 */
public final class MapHostView {
    private MapHostView() {
    }

    /** The settings holder that {@link FeatureSwitch} hands out. */
    public static final class Holder {
    }
}

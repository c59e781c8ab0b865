package settings;

/**
 * Holder of the feature switch settings that are stored on the device.
 */
public final class FeatureSwitch {
    public static final MapHostView.Holder holder = new MapHostView.Holder();

    private FeatureSwitch() {
    }
}

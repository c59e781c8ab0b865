package bridge.modules;

/** The default members of {@link DeviceBridgeModule}. */
public final class DeviceBridgeModuleDefaults {

    private DeviceBridgeModuleDefaults() {
    }

    /** The bridge namespace of the module. */
    public static String getModuleName(DeviceBridgeModule module) {
        return "device";
    }
}

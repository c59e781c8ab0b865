package bridge.modules;

/** The default members of {@link ClipboardBridgeModule}. */
public final class ClipboardBridgeModuleDefaults {

    private ClipboardBridgeModuleDefaults() {
    }

    /** The bridge namespace of the module. */
    public static String getModuleName(ClipboardBridgeModule module) {
        return "tool";
    }
}

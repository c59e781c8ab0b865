package bridge.modules;

/** The default members of {@link DatePickerBridgeModule}. */
public final class DatePickerBridgeModuleDefaults {

    private DatePickerBridgeModuleDefaults() {
    }

    /** The bridge namespace of the module. */
    public static String getModuleName(DatePickerBridgeModule module) {
        return "picker";
    }
}

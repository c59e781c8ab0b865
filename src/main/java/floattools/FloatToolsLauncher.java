package floattools;

/** Starts the debug float tools with a config. */
public class FloatToolsLauncher {

    private final FloatToolsConfig config;

    public FloatToolsLauncher(FloatToolsConfig config) {
        this.config = config;
        ToolsLogger.Holder.INSTANCE.log("FloatToolsLauncher", "launched with " + config.tools.size() + " tools");
    }
}

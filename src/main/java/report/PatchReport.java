package report;

/** The outcome of one plugin patch, as a patch repository reports it: plugin, whether it applied, why not. */
public class PatchReport {
    public final String pluginName;
    public final boolean success;
    public final String reason;

    public PatchReport(String pluginName, boolean success, String reason) {
        this.pluginName = pluginName;
        this.success = success;
        this.reason = reason;
    }
}

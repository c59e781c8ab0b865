package app.config2;

/** The outcome of one plugin install as reported to result listeners. */
public class InstallCallback {
    public String pluginName;
    public boolean silent;
    public int retryCount;
    public String source;
    public long startTime;
    public String extraInfo;
}

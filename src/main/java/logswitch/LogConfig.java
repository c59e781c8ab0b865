package logswitch;

/** The switches of the structured log pipeline. */
public class LogConfig {
    /** Records go through the interceptor chain and the dispatcher. */
    public boolean mEnableLog = true;
    /** With mEnableLog off, records are still written plainly to the debug log. */
    public boolean mEnableDowngrade;
}

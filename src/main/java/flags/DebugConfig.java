package flags;

/** Debug-tool settings of the image library. */
public final class DebugConfig {

    /** Display metrics are collected unless a debug tool turns them off. */
    public boolean metricsEnabled = true;
}

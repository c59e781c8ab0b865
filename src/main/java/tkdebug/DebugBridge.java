package tkdebug;

/**
 * Debug hooks of the script UI engine: whether debug reporting is on, JS info shown while
 * debugging, the debug server a page's bundle comes from, and loading a bundle from it.
 */
public abstract class DebugBridge {

    /** Told when a bundle load asked through {@link #loadBundle} has finished. */
    public interface Callback {
        void onFinish();
    }

    public abstract boolean isDebugEnabled();

    public abstract void onJsInfo(String jsInfo);

    public abstract String getBundleIp(String page);

    public abstract void loadBundle(String ip, String bundleId, Callback callback);
}

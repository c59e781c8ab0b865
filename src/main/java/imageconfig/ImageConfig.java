package imageconfig;

/** The image library's network switches, as the app's config gives them. */
public class ImageConfig {
    public boolean enableHodor;
    public boolean enableAlternativeCdn;
    public boolean enableHodorPreloadHeader;
    public boolean enableCronet;
    public boolean notifyOnCancel;
    /** Timeouts (ms) the download engine is asked to use. */
    public int hodorConnectTimeout = 3000;
    public int hodorReadTimeout = 5000;
}

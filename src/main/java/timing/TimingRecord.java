package timing;

/** The timings recorded along one post's encode. */
public class TimingRecord {
    /** Set while a launch from the quick-shoot tile is in progress. */
    public static volatile boolean launching;

    public static void setLaunching(boolean value) {
        launching = value;
    }
}

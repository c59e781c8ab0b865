package harfeature;

/**
 * Feature value holding the current human-activity type ("UNKNOWN" when not detected).
 */
public class HarResult {
    public final String harType;

    public HarResult(String harType) {
        this.harType = harType;
    }
}

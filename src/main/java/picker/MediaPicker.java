package picker;

/** The post plugin's media picker. */
public class MediaPicker {

    /** Parameters that the picker is opened with (read by the plugin). */
    public static class Options {
    }
}

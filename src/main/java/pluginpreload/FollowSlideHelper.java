package pluginpreload;

/** Whether the follow page slides (read by the plugin pre-download under this name). */
public final class FollowSlideHelper {
    private FollowSlideHelper() {
    }
}

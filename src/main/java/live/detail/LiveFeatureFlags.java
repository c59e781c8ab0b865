/*
 * Static feature checks for a live detail page; both ignore their argument and return false, even
 * for a null context.
 */
package live.detail;

public final class LiveFeatureFlags {

    public static boolean isLiveAudioEnabled(LiveDetailContext context) {
        return false;
    }

    public static boolean isLiveVideoEnabled(LiveDetailContext context) {
        return false;
    }
}

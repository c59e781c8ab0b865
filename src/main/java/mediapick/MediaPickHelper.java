package mediapick;

/**
 * The media pick of a web page (album pick, then send through the message plugin); its class names
 * the hot-patch point of MediaPickResultHandler's send.
 */
public final class MediaPickHelper {
    private MediaPickHelper() {
    }
}

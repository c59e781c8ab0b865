package settings;

/** How HEIF images are decoded: whether a failed static image is decoded again by the system decoder. */
public final class HeifSettings {

    public static final HeifSettings DEFAULT = new HeifSettings(true);

    public final boolean retryWithSystemDecoder;

    public HeifSettings(boolean retryWithSystemDecoder) {
        this.retryWithSystemDecoder = retryWithSystemDecoder;
    }
}

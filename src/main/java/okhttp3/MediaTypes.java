package okhttp3;

/** Media types the app sends and reads. */
public final class MediaTypes {

    public static final MediaType JSON_UTF_8 = MediaType.parse("application/json; charset=utf-8");

    private MediaTypes() {
    }
}

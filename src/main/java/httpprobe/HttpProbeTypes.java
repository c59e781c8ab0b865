package httpprobe;

/** How an HTTP probe (or one of its requests) ended, and its number in the probe result. */
public final class HttpProbeTypes {
    private HttpProbeTypes() {
    }

    public enum Type {
        SUCCESS, DNS_ERROR, CONNECT_ERROR, TIMEOUT, HTTP_ERROR, UNKNOWN_ERROR
    }

    /** SUCCESS is 1, the errors follow in order; no type is 0. */
    public static int toProto(Type type) {
        return type == null ? 0 : type.ordinal() + 1;
    }
}

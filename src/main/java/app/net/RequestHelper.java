package app.net;

import java.util.UUID;

/** Tags and options of the app's own HTTP requests. */
public final class RequestHelper {
    private RequestHelper() {
    }

    /** A tag telling this request apart from all others, led by prefix. */
    public static String createTag(String prefix) {
        return prefix + "_" + UUID.randomUUID();
    }

    /** How a request goes: the times it may be retried and whether over https. */
    public static Options createOptions(int retryTimes, boolean https) {
        return new Options(retryTimes, https);
    }

    public static final class Options {
        public final int retryTimes;
        public final boolean https;

        public Options(int retryTimes, boolean https) {
            this.retryTimes = retryTimes;
            this.https = https;
        }
    }
}

package logging;

/** Logger of the post (shooting and publishing) features. */
public final class PostLogger extends BaseLogger {

    private static final PostLogger INSTANCE = new PostLogger();

    private PostLogger() {
        super("PostLogger", true);
    }

    public static PostLogger get() {
        return INSTANCE;
    }

    /** Logs msg under tag, then hands the error on. */
    public void logError(String tag, String msg, Throwable throwable) {
        log(tag, msg);
        logError(tag, throwable);
    }
}

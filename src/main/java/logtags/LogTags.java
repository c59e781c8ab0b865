package logtags;

/**
 * Sub-tags of component log lines.
 */
public final class LogTags {

    /** Page lifecycle and state. */
    public static final String PAGE = "page";

    private LogTags() {
    }
}

package notice;

/**
 * The outcome of handling a live notice.
 */
public class LiveNoticeResult {
}

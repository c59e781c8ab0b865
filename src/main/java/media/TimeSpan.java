package media;

/**
 * The span of media a download listener is attached to.
 */
public class TimeSpan {
}

package video;

/**
 * Layout settings handed to a channel registry's listener.
 */
public class VideoLayoutParams {
}

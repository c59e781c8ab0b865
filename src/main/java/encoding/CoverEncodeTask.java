package encoding;

/** An encode of a post's video together with its cover. */
public class CoverEncodeTask {

    /** The encoded video and cover. */
    public static class Result {
    }
}

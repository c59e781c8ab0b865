package encoding;

/** An encode of a post's video. */
public class EncodeTask {

    /** The settings an encode runs with. */
    public static class Config {
    }
}

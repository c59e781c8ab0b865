package commentconfig;

/** Settings of one comment panel, handed out with its comment manager. */
public class CommentConfig {
}

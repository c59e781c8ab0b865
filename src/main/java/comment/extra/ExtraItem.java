package comment.extra;

/** An extra part a comment row can show besides the comment (registered in ExtraItemRegistry). */
public interface ExtraItem {
}

/*
 * Contract that reports minimum, maximum and current height as ints; CommentConfig2 holds one.
 */
package comment.panel;

public interface CommentSizeProvider {
    int getMinHeight();
    int getMaxHeight();
    int getCurrentHeight();
}

/*
 * Single-method contract that reports a height as an int.
 */
package comment.panel;

public interface CommentLayoutProvider {
    int getHeight();
}

/*
 * Callback contract for showing, hiding, expanding and collapsing a comment panel and for toggling
 * four behaviour flags.
 */
package comment.panel;

public interface CommentStateListener {
    void hide();
    void show();
    void setFullscreen(boolean flag);
    void setAnimating(boolean flag);
    void setSwipeable(boolean flag);
    void setDismissible(boolean flag);
    void collapse();
    void expand();
}

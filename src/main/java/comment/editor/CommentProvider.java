/*
 * Supplies a comment manager and a CommentConfig to its callers.
 */
package comment.editor;

import commentconfig.CommentConfig;

public interface CommentProvider {
    com.velbeno.gifshow.comment.CommentManager getCommentManager();
    CommentConfig getCommentConfig();
}

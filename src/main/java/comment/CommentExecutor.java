/*
 * Provides one shared CommentExecutor, built by the holder class on the first getInstance call and
 * set up through ToastErrorLogger with the tag "KsComment".
 */
package comment;

import app.debuglog.ToastErrorLogger;

public class CommentExecutor extends ToastErrorLogger {

    public static final class InstanceHolder {
        public static final CommentExecutor instance = new CommentExecutor();
    }

    public static CommentExecutor getInstance() {
        return InstanceHolder.instance;
    }

    public CommentExecutor() {
        super("KsComment", false);
    }
}

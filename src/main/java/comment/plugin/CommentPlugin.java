package comment.plugin;

import app.presenter2.PresenterItem;

/**
 * The comment plugin (plugin key 1208697459): supplies the presenter item of the comment list's
 * plugin-provided row type (type 5 in app.comment.list.DefaultViewFactory).
 */
public interface CommentPlugin {
    PresenterItem getPresenterItem();
}

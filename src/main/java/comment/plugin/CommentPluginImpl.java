package comment.plugin;

import app.presenter2.PresenterItem;

/**
 * The comment plugin as built into this app: its row item ships with the plugin's own package, which
 * is not part of this build, so it offers none; the list's view factory then uses its empty item for
 * that row type.
 */
public class CommentPluginImpl implements CommentPlugin {
    @Override
    public PresenterItem getPresenterItem() {
        return null;
    }
}

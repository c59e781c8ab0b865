package tkapi;

/** Told once when the script engine's plugin of a page host has finished initializing. */
public interface CommentTextPresenter {
    void onTKPluginInitializeComplete();
}

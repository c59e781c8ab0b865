package tkbridge;

/** Gives a page host's script the native callback it asks for by method and island name. */
public interface CommentTextPresenter {
    Object fetchCallback(String method, String islandName, DownloadDispatcher2 helper);
}

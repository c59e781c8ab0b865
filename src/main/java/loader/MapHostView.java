package loader;

/** A view that shows a list's refresh: told when a first-page load starts, ends or fails. */
public interface MapHostView {
    void onRefreshStart();

    void onRefreshFinish();

    void onRefreshError(Throwable error);
}

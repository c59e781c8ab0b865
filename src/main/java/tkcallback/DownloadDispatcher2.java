package tkcallback;

/** A page's own require handling for one script evaluation; destroyed when a newer one replaces it. */
public interface DownloadDispatcher2 {
    void destroy();
}

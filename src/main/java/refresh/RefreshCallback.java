package refresh;

/** Told when a list refresh starts and how it ends. */
public interface RefreshCallback {
    void onRefreshStart();

    void onRefreshSuccess();

    void onRefreshFail(Throwable error);
}

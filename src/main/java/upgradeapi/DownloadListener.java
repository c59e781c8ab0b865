package upgradeapi;

/** What the upgrade flow hears of its package download. */
public interface DownloadListener {
    /** Percent of the package received. */
    void onProgress(int percent);

    void onComplete();

    void onPaused();

    void onCanceled();

    void onError(Throwable throwable);
}

package upgradeapi;

/** Told how the download of an upgrade package goes. */
public interface DownloadListener {
    void onProgress(int percent);

    void onPaused();

    void onComplete();

    void onCanceled();

    void onError(Throwable error);
}

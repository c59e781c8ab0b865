package upgradecallback;

/** Events of an upgrade package download. */
public final class DownloadEvents {
    private DownloadEvents() {
    }

    /** Told the download's progress and how it ended. */
    public interface Listener {
        void onProgress(int percent);

        void onDownloadFinished(boolean success);
    }
}

package app.download;

/**
 * One download task of the magic-face plugin, reported to its download listeners.
 */
public class DownloadTask2 {
    /** When the download started and how long it took (ms). */
    public long startTime;
    public long costTime;

    public long getCostTime() {
        return costTime;
    }
}

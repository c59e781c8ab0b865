package app.download;

/**
 * One download task of the magic-face plugin, reported to its download listeners.
 */
public class DownloadTask2 {
}

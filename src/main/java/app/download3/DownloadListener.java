package app.download3;

/**
 * Marker type that adds no methods to DownloadCallback.
 */
public interface DownloadListener extends DownloadCallback {}

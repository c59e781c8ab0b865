package admodel;

/** Told of the progress of an ad download. */
public interface DownloadCallback {
}

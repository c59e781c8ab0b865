package progress;

/** Progress of a download. */
public class DownloadProgress {
}

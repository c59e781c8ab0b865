package downloadtask;

/** A photo download task, handed to its callback when it is created. */
public class DownloadTask {
}

package downloadcenter;

/** One entry of the ad download center's list. */
public class DownloadItem {
}

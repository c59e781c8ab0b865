package adcore;

/** The dispatcher that an ad download event was reported through. */
public class DownloadDispatcher2 {
}

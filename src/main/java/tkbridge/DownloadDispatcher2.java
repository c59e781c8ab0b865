package tkbridge;

/** Helper the page host hands to callback providers with each callback request. */
public interface DownloadDispatcher2 {
}

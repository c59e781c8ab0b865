package model;

/**
 * An image to share: its URLs, the first one tried first, and an optional cache key.
 */
public class DownloadDispatcher2 {
    public String[] imageUrls;
    public String key;
}

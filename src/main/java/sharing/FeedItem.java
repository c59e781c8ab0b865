package sharing;

/** One loaded item of a share list, passed to ShareDelegate.onListLoaded. */
public class FeedItem {
}

package feedevent;

/** A feed item removed from a feed list. */
public class FeedItem {
}

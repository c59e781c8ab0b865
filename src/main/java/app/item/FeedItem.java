package app.item;

/** One item of a feed list. */
public class FeedItem {
}

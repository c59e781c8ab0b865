package feedholder;

/** The holder of one feed item view that a feed view factory builds. */
public class FeedHolder {
}

package feeddata;

/** The feed data ad items are built from. */
public class FeedData {
}

package pagelist;

/**
 * The follow feed, loaded page by page.
 */
public interface FollowPageList {

    /** Whether the server has more pages. */
    boolean hasMore();

    /** The last page received (a HomeFeedResponse), or null before the first. */
    Object getLatestResponse();
}

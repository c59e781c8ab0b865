package prefetchinfo;

/** What a prefetch log line names of an item: its photo id, feed offset, author name and caption. */
public class PrefetchInfo {
    public String photoId = "";
    public int offset = -1;
    public String userName = "";
    public String caption = "";
}

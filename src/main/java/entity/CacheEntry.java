package entity;

import java.util.List;

/** One photo of a browse cache: its id, exp tag, when it was first shown and the pages that showed it. */
public class CacheEntry {
    public String mPid;
    public String mExpTag;
    public long mTimestamp;
    public List<BrowsePage> mPages;
}

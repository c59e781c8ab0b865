package search;

import java.io.Serializable;

/**
 * Search context a feed was opened from.
 */
public class SearchParams implements Serializable {
    public String mSearchSessionId;

    /** The search params the feed was opened with (its "SEARCH_PARAMS" extra), or null. */
    public static SearchParams getSearchParams(com.kwai.framework.model.feed.BaseFeed feed) {
        Object params = feed != null ? feed.getExtra("SEARCH_PARAMS") : null;
        return params instanceof SearchParams ? (SearchParams) params : null;
    }

    /** The params as the JSON the logs carry. */
    public String toLoggerString() {
        return new com.google.gson.Gson().toJson(this);
    }
}

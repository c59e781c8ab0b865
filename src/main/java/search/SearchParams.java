package search;

import java.io.Serializable;

/**
 * Search context a feed was opened from.
 */
public class SearchParams implements Serializable {
    public String mSearchSessionId;
}

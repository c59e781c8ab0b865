package searchhistory;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList of SearchHistoryItem; the store argument is unused.
 */
public class SearchHistoryTypeToken extends bf.a_2<ArrayList<SearchHistoryItem>> {
    public SearchHistoryTypeToken(SearchHistoryStore store) {
        super();
    }
}

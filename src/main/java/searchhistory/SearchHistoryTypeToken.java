/*
 * Subclass that fixes ArrayList<SearchHistoryItem> as the Gson type, so parsed history entries
 * come back as SearchHistoryItem objects.
 */
package searchhistory;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import java.util.ArrayList;

public class SearchHistoryTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<SearchHistoryItem>> {
    public SearchHistoryTypeToken(SearchHistoryStore store) {
        super();
    }
}
